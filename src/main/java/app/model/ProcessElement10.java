/*
 * Holds the editable property set of a process element: child lists, single owned children,
 * project-tracking references, text fields and two counters. Each property goes through one flow,
 * named by a string constant. The constant picks the branch in the generic accessors, names the
 * change event and names the XML element used on save and load. Setters swap the field and then
 * run commitChange, fireChange and registerChange in that order. Child-carrying setters also move
 * a reference-listener link from the old child to the new one and, where the child has one,
 * re-register it with its direct repository. List getters create an empty list on first access
 * without firing events, so callers never receive null lists.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ProcessElement10 extends ModelElement35
{
    /**
     * Property keys shared by getProperty, the generic get/set dispatchers, change events and the
     * element names written by buildSaveStateInner and read back by loadChildren and loadExtras;
     * renaming one changes the stored format.
     */
    public static final String ASSIGNMENTS = "assignments";
    public static final String CATEGORIES = "categories";
    public static final String CHECK_LIST_ITEMS = "checkListItems";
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
    public static final String RESULT = "result";
    
    /**
     * Owned list of assignment elements; stays null until first set, loaded or requested through
     * getAssignments.
     */
    private AssignmentList assignments = null;
    /**
     * Listener registered as a referrer on every element of the current assignments list; it is
     * created lazily by getReferenceProperty and cleared when the list is set to null.
     */
    private ChangeListener2 assignmentsLink;
    /**
     * Factory handed in through onChange and passed to the Assignments descriptor built by
     * getProperty; it stays null until onChange supplies one.
     */
    private ElementFactory5 assignmentsBinding;
    
    private CategoryList categories = null;
    private ChangeListener2 categoriesLink;
    private ElementFactory5 categoriesBinding;
    
    /**
     * Single owned child, linked through a TaggedValueListener rather than a collection listener.
     */
    private CheckListItemContainer checkListItems = null;
    private ChangeListener2 checkListItemsLink;
    
    /**
     * Stereotype list; unlike the other lists it is attached without ownership and is saved and
     * loaded in loadExtras, not loadChildren.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesLink;
    
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesLink;
    
    /**
     * The value -1 means unset: buildSaveStateInner skips it and the Quality Score descriptor uses
     * -1 as its default.
     */
    private int qualityScore = -1; 
    private String qualityReason = null;
    
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    private ElementFactory5 commentsBinding;
    
    /**
     * Rich documentation text; when null, getDocumentationOrPlain falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain documentation text, starting as the empty string; buildSaveStateInner writes it only
     * when it differs from "".
     */
    private String documentationPlain = "";
    
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesBinding;
    
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesBinding;
    
    /**
     * Plain strings with no listener or repository handling; null means unset and is not saved.
     */
    private String transitFrom = null;
    private String transitTo = null;
    
    /**
     * Each pm reference field pairs with a PmListener link that is created when a value is first
     * set and dropped when the value is set to null.
     */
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
     * Filled at construction from DefaultsProvider; buildSaveStateInner writes it unconditionally,
     * even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    
    /**
     * Also taken from DefaultsProvider at construction and always written on save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    
    private String pmLastModified = null;
    
    private String userID = null;
    /**
     * Zero counts as unset and is not saved; setIntProperty and getIntProperty expose it under
     * USER_ID_LAST_NUMERIC_VALUE.
     */
    private int userIDLastNumericValue = 0;
    
    /**
     * Single result child; setResult accepts only null or one of nine model types, so this field
     * never holds a node of another type.
     */
    private ModelNode2 result = null;
    private ChangeListener2 resultLink;

    /**
     * Only forwards the element type; all lists stay null until set, loaded or requested through
     * their getters.
     */
    public ProcessElement10(ElementType elemType)
    {
        super(elemType);
    }

    /**
     * Setter for property assignments.
     * @param value New value of property assignments.
     */
    public void setAssignments(AssignmentList value)
    {
        // Delegates with fire set to true, so replacing the list from outside always raises the
        // change events.
        setAssignments(value, true);
    }

    /**
     * Getter for property assignments.
     * @return Value of property assignments.
     */
    public AssignmentList getAssignments()
    {
        // Does not return null: when no list exists yet, an empty one is installed silently (no
        // change events), so reading the property does not mark the element as changed.
        return getOrCreateAssignments(true);
    }

    /** Setter for property assignments with optional event notification.
     * @param value New value of property assignments.
     * @param fire if true fire the property change events, otherwise
     * fire none.
     */
    public void setAssignments(AssignmentList value, boolean fire)
    {
        // Get the current value of assignments for by ref
        // notification if needed later.
        AssignmentList oldValue = assignments;
        // Retarget the children
        assignments = value;
        // The field is already swapped, so the old list's children are unbound only after the new
        // list is in place; the old list is released even when no link was ever made.
        if(oldValue != null)
        {
            // A null link means no child was ever bound through it, so there is nothing to remove
            // from the old children.
            if(assignmentsLink != null)
            {
                // Handle any necessary unbindings
                ModelNode2[] children = oldValue.getElements();
                // getElements may return null; treating that as zero children keeps both loops
                // safe.
                int count = children == null ? 0 : children.length;
                for(int i = 0; i < count; i++)
                {
                    children[i].removeReferencedBy(assignmentsLink);
                }
            }
            // Releasing the old list ends its attachment to this element; it should not be reused
            // as a child of another property afterwards.
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            // The link is made only when there is at least one child; an empty list leaves it
            // null, yet the list is still attached below.
            if((count > 0) && (assignmentsLink == null))
            {
                assignmentsLink = getReferenceProperty(ASSIGNMENTS);
            }
            for(int i = 0; i < count; i++)
            {
                // Every new child records this element as a referrer through the shared link,
                // mirroring the removeReferencedBy calls made for the old list.
                children[i].addReferencedBy(assignmentsLink);
                ChangeTracker direct_rep =
                            children[i].getDirectRepository();
                // Children without a direct repository skip re-tracking; they only get the
                // referrer link.
                if(direct_rep != null)
                {
                    Subscription[] subs = null;
                    try
                    {
                        // The child's model views are saved before track and setRepository run,
                        // because those calls may change the child's view subscriptions.
                        subs = children[i].getModelViewArray();
                        direct_rep.track(children[i], false);
                        children[i].setRepository(direct_rep);
                    }
                    finally
                    {
                        // Runs in a finally block, so the saved views are put back even if track
                        // or setRepository throws. The child's view list ends up equal to the
                        // snapshot: for example, two saved subscriptions give exactly two views
                        // after clearViewsNoCheck and the re-adds.
                        if(subs != null)
                        {
                            // Restore the saved model views
                            children[i].clearViewsNoCheck();
                            for(int j = 0; j < subs.length; j++)
                            {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // The true flag marks the list as owned by this element under the ASSIGNMENTS name;
            // stereotypes pass false here.
            value.attach(this, ASSIGNMENTS, true);
        }
        else
        {
            // Clearing the link on null means the next non-empty list gets a link freshly fetched
            // through getReferenceProperty.
            assignmentsLink = null;
        }
        // If needed fire the property change events.
        if(fire)
        {
            // commitChange runs before the event and registerChange after it, the same three-step
            // order used by every setter in this class.
            commitChange();
            fireChange(ASSIGNMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that can return null; with true it installs an empty
     * list without events, which is what the public getter relies on.
     */
    protected AssignmentList getOrCreateAssignments(boolean create)
    {
        if(create && (assignments == null))
        {
            setAssignments(new AssignmentList(), false);
        }
        return assignments;
    }

    /**
     * Factory method to create a property from the specified property name.
     * @param name The name of the property to create
     * @return The property descriptor
     */
    @Override
    public PropertyDescriptor getProperty(
        String name)
    {
        // Builds a new descriptor object on each call and falls through to the superclass for
        // names this class does not own.
        if(ASSIGNMENTS.equals(name))
        {
            // The binding argument is whatever onChange last stored for this list, so it is null
            // until a factory has been supplied.
            return new ElementCommand(
                this,
                ASSIGNMENTS,
                "Assignments",
                true,
                new String[] { "BPAssignment" },
                assignmentsBinding);
        }
        else if(CATEGORIES.equals(name))
        {
            return new ElementCommand(
                this,
                CATEGORIES,
                "Categories",
                true,
                new String[] { "ValueSpecification" },
                categoriesBinding);
        }
        else if(CHECK_LIST_ITEMS.equals(name))
        {
            // The trailing false marks check list items as owned data; the Result descriptor
            // passes true.
            return new TaggedValuesDescriptor(
                this,
                CHECK_LIST_ITEMS,
                "Check List Items",
                true,
                new String[] { "CheckListItemContainer" },
                false);
        }
        else if(STEREOTYPES.equals(name))
        {
            // Reading this descriptor has a side effect: it creates an empty stereotype list if
            // none exists, because the holder is given the list itself.
            return new ProxyValueHolder(
                this,
                STEREOTYPES,
                "Stereotypes",
                false,
                new String[] { "Stereotype" },
                getOrCreateStereotypes(true));
        }
        else if(TAGGED_VALUES.equals(name))
        {
            return new TaggedValuesDescriptor(
                this,
                TAGGED_VALUES,
                "Tagged Values",
                true,
                new String[] { "TaggedValueContainer" },
                false);
        }
        else if(QUALITY_SCORE.equals(name))
        {
            // The default -1 matches the field's initial value and the save-skip test in
            // buildSaveStateInner.
            return new IntPropertyDescriptor(
                this,
                QUALITY_SCORE,
                "Quality Score",
                true,
                -1);
        }
        else if(QUALITY_REASON.equals(name))
        {
            return new StringProperty(
                this,
                QUALITY_REASON,
                "Quality Reason",
                true,
                null);
        }
        else if(COMMENTS.equals(name))
        {
            return new ElementCommand(
                this,
                COMMENTS,
                "Comments",
                true,
                new String[] { "Comment" },
                commentsBinding);
        }
        else if(DOCUMENTATION.equals(name))
        {
            // Uses a dedicated descriptor class, since documentation is kept as two fields, rich
            // and plain.
            return new DocumentationProperty(
                this,
                DOCUMENTATION,
                "Documentation",
                true,
                null);
        }
        else if(VOICES.equals(name))
        {
            return new ElementCommand(
                this,
                VOICES,
                "Voices",
                true,
                new String[] { "Voice" },
                voicesBinding);
        }
        else if(REFERENCES.equals(name))
        {
            return new ElementCommand(
                this,
                REFERENCES,
                "References",
                true,
                new String[] { "Reference" },
                referencesBinding);
        }
        else if(TRANSIT_FROM.equals(name))
        {
            return new StringProperty(
                this,
                TRANSIT_FROM,
                "Transit From",
                true,
                null);
        }
        else if(TRANSIT_TO.equals(name))
        {
            return new StringProperty(
                this,
                TRANSIT_TO,
                "Transit To",
                true,
                null);
        }
        else if(PM_STATUS.equals(name))
        {
            // Each pm descriptor names a single enumeration type that its value must belong to.
            return new EnumPropertyDescriptor(
                this,
                PM_STATUS,
                "Pm Status",
                true,
                new String[] { "PMStatus" });
        }
        else if(PM_DIFFICULTY.equals(name))
        {
            return new EnumPropertyDescriptor(
                this,
                PM_DIFFICULTY,
                "Pm Difficulty",
                true,
                new String[] { "PMDifficulty" });
        }
        else if(PM_PRIORITY.equals(name))
        {
            return new EnumPropertyDescriptor(
                this,
                PM_PRIORITY,
                "Pm Priority",
                true,
                new String[] { "PMPriority" });
        }
        else if(PM_VERSION.equals(name))
        {
            return new EnumPropertyDescriptor(
                this,
                PM_VERSION,
                "Pm Version",
                true,
                new String[] { "PMVersion" });
        }
        else if(PM_ITERATION.equals(name))
        {
            return new EnumPropertyDescriptor(
                this,
                PM_ITERATION,
                "Pm Iteration",
                true,
                new String[] { "PMIteration" });
        }
        else if(PM_PHASE.equals(name))
        {
            return new EnumPropertyDescriptor(
                this,
                PM_PHASE,
                "Pm Phase",
                true,
                new String[] { "PMPhase" });
        }
        else if(PM_DISCIPLINE.equals(name))
        {
            return new EnumPropertyDescriptor(
                this,
                PM_DISCIPLINE,
                "Pm Discipline",
                true,
                new String[] { "PMDiscipline" });
        }
        else if(PM_AUTHOR.equals(name))
        {
            // The default is read from DefaultsProvider at the time the descriptor is built, not
            // taken from the field.
            return new StringProperty(
                this,
                PM_AUTHOR,
                "Pm Author",
                true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if(PM_CREATE_DATE_TIME.equals(name))
        {
            return new StringProperty(
                this,
                PM_CREATE_DATE_TIME,
                "Pm Create Date Time",
                true,
                DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if(PM_LAST_MODIFIED.equals(name))
        {
            return new StringProperty(
                this,
                PM_LAST_MODIFIED,
                "Pm Last Modified",
                true,
                null);
        }
        else if(USER_ID.equals(name))
        {
            return new StringProperty(
                this,
                USER_ID,
                "User ID",
                true,
                null);
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return new IntPropertyDescriptor(
                this,
                USER_ID_LAST_NUMERIC_VALUE,
                "User IDLast Numeric Value",
                true,
                0);
        }
        else if(RESULT.equals(name))
        {
            // Lists the same nine result model types that setResult accepts, so the descriptor and
            // the setter agree on what may be stored.
            return new TaggedValuesDescriptor(
                this,
                RESULT,
                "Result",
                false,
                new String[]
                {
                    "BPMessageResult",
                    "BPErrorResult",
                    "BPEscalationResult",
                    "BPCancelResult",
                    "BPCompensationResult",
                    "BPSignalResult",
                    "BPTerminateResult",
                    "BPMultipleResult",
                    "BPLinkResult",
                },
                true);
        }
        // Returns whatever the superclass offers for names not matched above, which may include
        // properties of ModelElement35.
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
        // Each link is created at most once and cached in its field; the set methods call back
        // here so that the same listener object is used to bind and later unbind children.
        if(ASSIGNMENTS.equals(name))
        {
            if(assignmentsLink == null)
            { 
	            assignmentsLink = new CollectionListener(this, ASSIGNMENTS);
	        }
            return assignmentsLink;
        }
        else if(CATEGORIES.equals(name))
        {
            if(categoriesLink == null)
            { 
	            categoriesLink = new CollectionListener(this, CATEGORIES);
	        }
            return categoriesLink;
        }
        else if(STEREOTYPES.equals(name))
        {
            if(stereotypesLink == null)
            { 
	            // Stereotypes get a StereotypeListener while the other five lists share the
	            // CollectionListener class.
	            stereotypesLink = new StereotypeListener(this, STEREOTYPES);
	        }
            return stereotypesLink;
        }
        else if(COMMENTS.equals(name))
        {
            if(commentsLink == null)
            { 
	            commentsLink = new CollectionListener(this, COMMENTS);
	        }
            return commentsLink;
        }
        else if(VOICES.equals(name))
        {
            if(voicesLink == null)
            { 
	            voicesLink = new CollectionListener(this, VOICES);
	        }
            return voicesLink;
        }
        else if(REFERENCES.equals(name))
        {
            if(referencesLink == null)
            { 
	            referencesLink = new CollectionListener(this, REFERENCES);
	        }
            return referencesLink;
        }
        // Names without a link here, such as the single-child properties, are handled by the
        // superclass.
        return super.getReferenceProperty(name);
    }

    @Override
    protected XmlElement buildSaveStateInner(
        WriteContext context)
            throws IOException
    {
        // The superclass writes its own state first; this method then appends one element per
        // property that differs from its unset value.
        XmlElement e = super.buildSaveStateInner(context);
        if(assignments != null)
        {
            // The trailing true marks owned children whose content is written inline; stereotypes
            // and pm values pass false.
            writeChild(e, context, ASSIGNMENTS, assignments,
                true);
        }
        if(categories != null)
        {
            writeChild(e, context, CATEGORIES, categories,
                true);
        }
        if(checkListItems != null)
        {
            writeChild(e, context, CHECK_LIST_ITEMS, checkListItems,
                true);
        }
        if(stereotypes != null)
        {
            writeChild(e, context, STEREOTYPES, stereotypes,
                false);
        }
        if(taggedValues != null)
        {
            writeChild(e, context, TAGGED_VALUES, taggedValues,
                true);
        }
        // Example: a score of 7 is written as an int element, while the default -1 writes nothing
        // and reloading then keeps -1.
        if(qualityScore != -1)
        {
            writeInt(e, QUALITY_SCORE, qualityScore);
        }
        if(qualityReason != null)
        {
            writeString(e, QUALITY_REASON, qualityReason);
        }
        if(comments != null)
        {
            writeChild(e, context, COMMENTS, comments,
                true);
        }
        if(documentation != null)
        {
            writeString(e, DOCUMENTATION, documentation);
        }
        // The plain text is written when it is null or non-empty: "abc" and null are saved, the
        // initial "" is not. The element name is a literal here rather than a class constant.
        if((documentationPlain == null)
           || !documentationPlain.equals(""))
        {
            writeString(e, "documentation_plain", documentationPlain);
        }
        if(voices != null)
        {
            writeChild(e, context, VOICES, voices,
                true);
        }
        if(references != null)
        {
            writeChild(e, context, REFERENCES, references,
                true);
        }
        if(transitFrom != null)
        {
            writeString(e, TRANSIT_FROM, transitFrom);
        }
        if(transitTo != null)
        {
            writeString(e, TRANSIT_TO, transitTo);
        }
        if(pmStatus != null)
        {
            writeChild(e, context, PM_STATUS, pmStatus,
                false);
        }
        if(pmDifficulty != null)
        {
            writeChild(e, context, PM_DIFFICULTY, pmDifficulty,
                false);
        }
        if(pmPriority != null)
        {
            writeChild(e, context, PM_PRIORITY, pmPriority,
                false);
        }
        if(pmVersion != null)
        {
            writeChild(e, context, PM_VERSION, pmVersion,
                false);
        }
        if(pmIteration != null)
        {
            writeChild(e, context, PM_ITERATION, pmIteration,
                false);
        }
        if(pmPhase != null)
        {
            writeChild(e, context, PM_PHASE, pmPhase,
                false);
        }
        if(pmDiscipline != null)
        {
            writeChild(e, context, PM_DISCIPLINE, pmDiscipline,
                false);
        }
        // Written without a null test, unlike every other string in this method.
        writeString(e, PM_AUTHOR, pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if(pmLastModified != null)
        {
            writeString(e, PM_LAST_MODIFIED, pmLastModified);
        }
        if(userID != null)
        {
            writeString(e, USER_ID, userID);
        }
        // Zero is the unset value and is skipped, matching the field's initial value.
        if(userIDLastNumericValue != 0)
        {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if(result != null)
        {
            writeChild(e, context, RESULT, result,
                true);
        }
        return e;
    }

    @Override
    protected void loadChildren(
        XmlElement e,
        ReadContext context,
        ReadOptions opts)
            throws IOException, ParseException
    {
        // The superclass loads its children before this class's owned properties; stereotypes and
        // pm values are read later in loadExtras.
        super.loadChildren(e, context, opts);
        {
            // A null result means the element was absent, and the list is then cleared to null
            // rather than left as it was.
            ModelNode2[] children = readChildren(e, context, ASSIGNMENTS, (ModelNode2[])null,
                true, opts);
            if(children == null)
            { 
                setAssignments(null);
            }
            else
            {
	            int len = children.length;
	            // The list is installed empty first, with events, and then filled through the
	            // list's own add. With an empty list the link is not yet created by
	            // setAssignments.
	            setAssignments(new AssignmentList());
	            for (int i = 0; i < len; i++)
	            {
	                assignments.add(children[i]);
	            }
	        }
        }
        {
            ModelNode2[] children = readChildren(e, context, CATEGORIES, (ModelNode2[])null,
                true, opts);
            if(children == null)
            { 
                setCategories(null);
            }
            else
            {
	            int len = children.length;
	            setCategories(new CategoryList());
	            for (int i = 0; i < len; i++)
	            {
	                categories.add(children[i]);
	            }
	        }
        }
        // The current value is passed in, and the field is replaced only when readChild returns
        // non-null, so a missing element leaves the existing child in place.
        CheckListItemContainer newCheckListItems = (CheckListItemContainer)readChild(e,
            context, CHECK_LIST_ITEMS, checkListItems, true, opts);
        if(newCheckListItems != null)
        {
	        setCheckListItems(newCheckListItems);
	    }
        TaggedValueList newTaggedValues = (TaggedValueList)readChild(e,
            context, TAGGED_VALUES, taggedValues, true, opts);
        if(newTaggedValues != null)
        {
	        setTaggedValues(newTaggedValues);
	    }
        {
            // The current score is passed as the fallback, so an absent element leaves the value
            // unchanged and the equality check in setQualityScore then fires nothing.
            setQualityScore(readInt(e, QUALITY_SCORE, qualityScore));
        }
        {
            setQualityReason(readString(e, QUALITY_REASON, qualityReason));
        }
        {
            ModelNode2[] children = readChildren(e, context, COMMENTS, (ModelNode2[])null,
                true, opts);
            if(children == null)
            { 
                setComments(null);
            }
            else
            {
	            int len = children.length;
	            setComments(new CommentList());
	            for (int i = 0; i < len; i++)
	            {
	                comments.add(children[i]);
	            }
	        }
        }
        {
            // Goes through setDocumentation, so a changed value also raises the htmlDocumentation
            // boolean event.
            String s = readString(e, DOCUMENTATION, documentation);
            setDocumentation(s);
        } 
        {
            // Uses the same literal element name that buildSaveStateInner writes.
            setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
        }
        {
            ModelNode2[] children = readChildren(e, context, VOICES, (ModelNode2[])null,
                true, opts);
            if(children == null)
            { 
                setVoices(null);
            }
            else
            {
	            int len = children.length;
	            setVoices(new VoiceList());
	            for (int i = 0; i < len; i++)
	            {
	                voices.add(children[i]);
	            }
	        }
        }
        {
            ModelNode2[] children = readChildren(e, context, REFERENCES, (ModelNode2[])null,
                true, opts);
            if(children == null)
            { 
                setReferences(null);
            }
            else
            {
	            int len = children.length;
	            setReferences(new ReferenceList());
	            for (int i = 0; i < len; i++)
	            {
	                references.add(children[i]);
	            }
	        }
        }
        {
            setTransitFrom(readString(e, TRANSIT_FROM, transitFrom));
        }
        {
            setTransitTo(readString(e, TRANSIT_TO, transitTo));
        }
        {
            // Unlike the other strings, the fallback is null rather than the current value; the
            // author and creation time read here are whatever readString gives for that fallback.
            setPmAuthor(readString(e, PM_AUTHOR, (String)null));
        }
        {
            setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String)null));
        }
        {
            setPmLastModified(readString(e, PM_LAST_MODIFIED, pmLastModified));
        }
        {
            setUserID(readString(e, USER_ID, userID));
        }
        {
            setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        }
        // The read is not cast, so any node type can come back; setResult then ignores a node
        // whose model type is outside the allowed nine.
        ModelNode2 newResult = readChild(e,
            context, RESULT, result, true, opts);
        if(newResult != null)
        {
	        setResult(newResult);
	    }
    }

    @Override
    protected void loadExtras(XmlElement e, ReadContext context, ReadOptions opts)
            throws IOException, ParseException
    {
        // Runs as a separate pass after loadChildren; these properties are read with the non-owned
        // flag false.
        super.loadExtras(e, context, opts);
        {
            ModelNode2[] children = readChildren(e, context, STEREOTYPES, (ModelNode2[])null,
                false, opts);
            if(children == null)
            { 
                setStereotypes(null);
            }
            else
            {
	            int len = children.length;
	            // StereotypeListImpl is built with this element as its argument and filled through
	            // addNode, where the other lists use add.
	            setStereotypes(new StereotypeListImpl(this));
	            for (int i = 0; i < len; i++)
	            {
	                stereotypes.addNode(children[i]);
	            }
	        }
        }
        // As with the owned single children, a missing element keeps the current pm value.
        PmStatus newPmStatus = (PmStatus)readChild(e,
            context, PM_STATUS, pmStatus, false, opts);
        if(newPmStatus != null)
        {
	        setPmStatus(newPmStatus);
	    }
        PmDifficulty newPmDifficulty = (PmDifficulty)readChild(e,
            context, PM_DIFFICULTY, pmDifficulty, false, opts);
        if(newPmDifficulty != null)
        {
	        setPmDifficulty(newPmDifficulty);
	    }
        PmPriority newPmPriority = (PmPriority)readChild(e,
            context, PM_PRIORITY, pmPriority, false, opts);
        if(newPmPriority != null)
        {
	        setPmPriority(newPmPriority);
	    }
        PmVersion newPmVersion = (PmVersion)readChild(e,
            context, PM_VERSION, pmVersion, false, opts);
        if(newPmVersion != null)
        {
	        setPmVersion(newPmVersion);
	    }
        PmIteration newPmIteration = (PmIteration)readChild(e,
            context, PM_ITERATION, pmIteration, false, opts);
        if(newPmIteration != null)
        {
	        setPmIteration(newPmIteration);
	    }
        PmPhase newPmPhase = (PmPhase)readChild(e,
            context, PM_PHASE, pmPhase, false, opts);
        if(newPmPhase != null)
        {
	        setPmPhase(newPmPhase);
	    }
        PmDiscipline newPmDiscipline = (PmDiscipline)readChild(e,
            context, PM_DISCIPLINE, pmDiscipline, false, opts);
        if(newPmDiscipline != null)
        {
	        setPmDiscipline(newPmDiscipline);
	    }
    }

    /**
     * Sets the named child collection from the given reference.
     * @param name Name of the child field to set.
     * @param child The child to set.
     * @return true if found otherwise false.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference child)
    {
        // Each list is rebuilt around the given reference through its copy-style constructor,
        // which needs the child to be an ElementList3; any other type raises ClassCastException.
        if(ASSIGNMENTS.equals(name))
        {
            setAssignments((child == null) ? null
               : new AssignmentList((ElementList3)child));
            return true;
        }
        else if(CATEGORIES.equals(name))
        {
            setCategories((child == null) ? null
               : new CategoryList((ElementList3)child));
            return true;
        }
        else if(STEREOTYPES.equals(name))
        {
            // There is no null branch here; the given child goes straight into a new
            // StereotypeListImpl.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)child));
            return true;
        }
        else if(COMMENTS.equals(name))
        {
            setComments((child == null) ? null
               : new CommentList((ElementList3)child));
            return true;
        }
        else if(VOICES.equals(name))
        {
            setVoices((child == null) ? null
               : new VoiceList((ElementList3)child));
            return true;
        }
        else if(REFERENCES.equals(name))
        {
            setReferences((child == null) ? null
               : new ReferenceList((ElementList3)child));
            return true;
        }
        return super.setCollectionProperty(name, child);
    }

    /**
     * Returns the named child collection.
     * @param name Name of the child field to retrieve.
     * @return the child with given name, null if no such child.
     */
    @Override
    public ElementReference getCollectionProperty(String name)
    {
        // Goes through the public getters, so asking for a list that has never been set creates
        // and installs an empty one.
        if(ASSIGNMENTS.equals(name))
        {
            return getAssignments();
        }
        else if(CATEGORIES.equals(name))
        {
            return getCategories();
        }
        else if(STEREOTYPES.equals(name))
        {
            return getStereotypes();
        }
        else if(COMMENTS.equals(name))
        {
            return getComments();
        }
        else if(VOICES.equals(name))
        {
            return getVoices();
        }
        else if(REFERENCES.equals(name))
        {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Sets the specified owned child collection through its setter.
     * 
     * @param name The name of the child field to set
     * @param child The child to set the field to.
     * @return true if found otherwise false.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference child)
    {
        // Same as setCollectionProperty but without stereotypes; a stereotypes name falls through
        // to the superclass.
        if(ASSIGNMENTS.equals(name))
        {
            setAssignments((child == null) ? null
               : new AssignmentList((ElementList3)child));
            return true;
        }
        else if(CATEGORIES.equals(name))
        {
            setCategories((child == null) ? null
               : new CategoryList((ElementList3)child));
            return true;
        }
        else if(COMMENTS.equals(name))
        {
            setComments((child == null) ? null
               : new CommentList((ElementList3)child));
            return true;
        }
        else if(VOICES.equals(name))
        {
            setVoices((child == null) ? null
               : new VoiceList((ElementList3)child));
            return true;
        }
        else if(REFERENCES.equals(name))
        {
            setReferences((child == null) ? null
               : new ReferenceList((ElementList3)child));
            return true;
        }
        return super.addCollectionProperty(name, child);
    }

    /**
     * Retrieves the specified owned child collection through its getter.
     * 
     * @param name The name of the child field to get
     * @return The child if found, otherwise null.
     */
    @Override
    public ElementReference getListProperty(String name)
    {
        // Excludes stereotypes, matching addCollectionProperty; like those getters it creates an
        // empty list on first access.
        if(ASSIGNMENTS.equals(name))
        {
            return getAssignments();
        }
        else if(CATEGORIES.equals(name))
        {
            return getCategories();
        }
        else if(COMMENTS.equals(name))
        {
            return getComments();
        }
        else if(VOICES.equals(name))
        {
            return getVoices();
        }
        else if(REFERENCES.equals(name))
        {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String name, ElementFactory5 binding)
    {
        // Stores the factory that the next getProperty call for that list hands to its
        // ElementCommand; it has no effect on descriptors built earlier.
        if(ASSIGNMENTS.equals(name))
        {
            assignmentsBinding = binding;
        }
        else if(CATEGORIES.equals(name))
        {
            categoriesBinding = binding;
        }
        else if(COMMENTS.equals(name))
        {
            commentsBinding = binding;
        }
        else if(VOICES.equals(name))
        {
            voicesBinding = binding;
        }
        else if(REFERENCES.equals(name))
        {
            referencesBinding = binding;
        }
        else
        {
            // Names without a binding field here are forwarded so the superclass can store its
            // own.
            super.onChange(name, binding);
        }
    }

    @Override
    protected boolean isLocalOnly()
    {
        // Returns true as soon as any owned child reports isOwnedByDiagram; stereotypes and pm
        // values are not checked.
        if((result != null) && result.isOwnedByDiagram())
        {
            return true;
        }
        if(references != null)
        {
            // Raw iterators are used, and each element is cast to ModelElement35; a list holding
            // any other type raises ClassCastException.
            Iterator it = references.iterator();
            while(it.hasNext())
            {
                if(((ModelElement35)it.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if(voices != null)
        {
            Iterator it = voices.iterator();
            while(it.hasNext())
            {
                if(((ModelElement35)it.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if(comments != null)
        {
            Iterator it = comments.iterator();
            while(it.hasNext())
            {
                if(((ModelElement35)it.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        // The single owned children are tested directly rather than iterated.
        if((taggedValues != null) && taggedValues.isOwnedByDiagram())
        {
            return true;
        }
        if((checkListItems != null) && checkListItems.isOwnedByDiagram())
        {
            return true;
        }
        if(categories != null)
        {
            Iterator it = categories.iterator();
            while(it.hasNext())
            {
                if(((ModelElement35)it.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if(assignments != null)
        {
            Iterator it = assignments.iterator();
            while(it.hasNext())
            {
                if(((ModelElement35)it.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        // Reached only when no child of this class is diagram-owned; the superclass may still
        // return true.
        return super.isLocalOnly();
    }

    /**
     * Sets the named child element through its setter.
     * @param name the name of the child object to set
     * @param child the object to be set
     * @return true if set was applied, false if not
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 child)
    {
        // Each branch casts the child to the property's type, so a node of the wrong type raises
        // ClassCastException instead of returning false.
        if(CHECK_LIST_ITEMS.equals(name))
        {
            setCheckListItems((CheckListItemContainer) child);
            return true;
        }
        else if(TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList) child);
            return true;
        }
	    else if(PM_STATUS.equals(name))
	    {
	        setPmStatus((PmStatus) child);
	        return true;
	    }
	    else if(PM_DIFFICULTY.equals(name))
	    {
	        setPmDifficulty((PmDifficulty) child);
	        return true;
	    }
	    else if(PM_PRIORITY.equals(name))
	    {
	        setPmPriority((PmPriority) child);
	        return true;
	    }
	    else if(PM_VERSION.equals(name))
	    {
	        setPmVersion((PmVersion) child);
	        return true;
	    }
	    else if(PM_ITERATION.equals(name))
	    {
	        setPmIteration((PmIteration) child);
	        return true;
	    }
	    else if(PM_PHASE.equals(name))
	    {
	        setPmPhase((PmPhase) child);
	        return true;
	    }
	    else if(PM_DISCIPLINE.equals(name))
	    {
	        setPmDiscipline((PmDiscipline) child);
	        return true;
	    }
        else if(RESULT.equals(name))
        {
            // Routed through setResult, so a disallowed model type is silently dropped while this
            // method still returns true.
            setResult(child);
            return true;
        }
        return super.setElementProperty(name, child);
    }

    /**
     * Returns the named child element through its getter.
     * @param name the name of the child object to get
     * @return the object if found, otherwise the superclass result
     */
    @Override
    public ModelNode2 getElementProperty(String name)
    {
        // Returns the stored fields without creating anything, so null is returned for unset
        // children.
        if(CHECK_LIST_ITEMS.equals(name))
        {
            return getCheckListItems();
        }
        else if(TAGGED_VALUES.equals(name))
        {
            return getTaggedValues();
        }
	    else if(PM_STATUS.equals(name))
	    {
	        return getPmStatus();
	    }
	    else if(PM_DIFFICULTY.equals(name))
	    {
	        return getPmDifficulty();
	    }
	    else if(PM_PRIORITY.equals(name))
	    {
	        return getPmPriority();
	    }
	    else if(PM_VERSION.equals(name))
	    {
	        return getPmVersion();
	    }
	    else if(PM_ITERATION.equals(name))
	    {
	        return getPmIteration();
	    }
	    else if(PM_PHASE.equals(name))
	    {
	        return getPmPhase();
	    }
	    else if(PM_DISCIPLINE.equals(name))
	    {
	        return getPmDiscipline();
	    }
        else if(RESULT.equals(name))
        {
            return getResult();
        }
        return super.getElementProperty(name);
    }

    /**
     * Sets the named owned child element through its setter.
     * @param name the name of the child object to set
     * @param child the object to be set
     * @return true if set was applied, false if not
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 child)
    {
        // Only the three owned single children are handled; the pm references fall through to the
        // superclass, unlike in setElementProperty.
        if(CHECK_LIST_ITEMS.equals(name))
        {
            setCheckListItems((CheckListItemContainer) child);
            return true;
        }
        else if(TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList) child);
            return true;
        }
        else if(RESULT.equals(name))
        {
            setResult(child);
            return true;
        }
        return super.addElementProperty(name, child);
    }

    /**
     * Returns the named owned child element through its getter.
     * @param name the name of the child object to get
     * @return the object if found, otherwise the superclass result
     */
    @Override
    public ModelNode2 getElementRef(String name)
    {
        // Mirrors addElementProperty: same three names, everything else goes to the superclass.
        if(CHECK_LIST_ITEMS.equals(name))
        {
            return getCheckListItems();
        }
        else if(TAGGED_VALUES.equals(name))
        {
            return getTaggedValues();
        }
        else if(RESULT.equals(name))
        {
            return getResult();
        }
        return super.getElementRef(name);
    }

    @Override
    public boolean setIntProperty(String name, int value)
    {
        // Both int properties return true after delegating; the setters ignore values equal to the
        // current one.
        if(QUALITY_SCORE.equals(name))
        {
            setQualityScore(value);
            return true;
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name)
    {
        // Unhandled names go to the superclass, which decides the result for them.
        if(QUALITY_SCORE.equals(name))
        {
            return getQualityScore();
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name)
    {
        // The number is turned into text, so an unset score reads as "-1" rather than null.
        if(QUALITY_SCORE.equals(name))
        {
            return String.valueOf(getQualityScore());
        }
        else if(QUALITY_REASON.equals(name))
        {
            return getQualityReason();
        }
        else if(DOCUMENTATION.equals(name))
        {
            // The generic text value of documentation is the plain field, not the rich text.
            return getDocumentationPlain();
        }
        else if(TRANSIT_FROM.equals(name))
        {
            return getTransitFrom();
        }
        else if(TRANSIT_TO.equals(name))
        {
            return getTransitTo();
        }
        else if(PM_AUTHOR.equals(name))
        {
            return getPmAuthor();
        }
        else if(PM_CREATE_DATE_TIME.equals(name))
        {
            return getPmCreateDateTime();
        }
        else if(PM_LAST_MODIFIED.equals(name))
        {
            return getPmLastModified();
        }
        else if(USER_ID.equals(name))
        {
            return getUserID();
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        // Names not handled here, including the list and pm properties, get the superclass result.
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value)
    {
        // Each handled name returns true after delegating to its setter; unchanged values are
        // filtered by the setters themselves.
        if(QUALITY_REASON.equals(name))
        {
            setQualityReason(value);
            return true;
        }
        else if(DOCUMENTATION.equals(name))
        {
            // Writing DOCUMENTATION through this generic path updates only the plain text;
            // setStringPropertyB is the route for rich text.
            setDocumentationPlain(value);
            return true;
        }
        else if(TRANSIT_FROM.equals(name))
        {
            setTransitFrom(value);
            return true;
        }
        else if(TRANSIT_TO.equals(name))
        {
            setTransitTo(value);
            return true;
        }
        else if(PM_AUTHOR.equals(name))
        {
            setPmAuthor(value);
            return true;
        }
        else if(PM_CREATE_DATE_TIME.equals(name))
        {
            setPmCreateDateTime(value);
            return true;
        }
        else if(PM_LAST_MODIFIED.equals(name))
        {
            setPmLastModified(value);
            return true;
        }
        else if(USER_ID.equals(name))
        {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Sets the rich text documentation for the named documentation element.
     * @param name the name of documentation element to set.
     * @param value the new value to be applied.
     * @return true if the name was handled, otherwise the superclass result.
     */
    @Override
    public boolean setStringPropertyB(String name, String value)
    {
        // The rich-text counterpart of setStringProperty; only documentation is handled here.
        if(DOCUMENTATION.equals(name))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * Returns the documentation text for the named documentation element.
     * @param name the name of documentation element to get.
     * @param plain true if plain text version is requested
     * @return the documentation text, or the superclass result for other names
     */
    @Override
    public String getStringPropertyFlag(String name, boolean plain)
    {
        // Passes the flag straight through to getDocumentationOrPlain.
        if(DOCUMENTATION.equals(name))
        {
            return getDocumentationOrPlain(plain);
        }
        return super.getStringPropertyFlag(name, plain);
    }

    /**
     * Setter for property categories.
     * @param value New value of property categories.
     */
    public void setCategories(CategoryList value)
    {
        // Delegates with fire true, like setAssignments.
        setCategories(value, true);
    }

    /**
     * Getter for property categories.
     * @return Value of property categories.
     */
    public CategoryList getCategories()
    {
        // Creates an empty list silently on first access, so the result is never null.
        return getOrCreateCategories(true);
    }

    /** Setter for property categories with optional event notification.
     * @param value New value of property categories.
     * @param fire if true fire the property change events, otherwise
     * fire none.
     */
    public void setCategories(CategoryList value, boolean fire)
    {
        // Get the current value of categories for by ref
        // notification if needed later.
        CategoryList oldValue = categories;
        // Retarget the children
        categories = value;
        // Same unbind, release, bind and re-track sequence as setAssignments, using the categories
        // link and name.
        if(oldValue != null)
        {
            if(categoriesLink != null)
            {
                // Handle any necessary unbindings
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for(int i = 0; i < count; i++)
                {
                    children[i].removeReferencedBy(categoriesLink);
                }
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if((count > 0) && (categoriesLink == null))
            {
                categoriesLink = getReferenceProperty(CATEGORIES);
            }
            for(int i = 0; i < count; i++)
            {
                children[i].addReferencedBy(categoriesLink);
                ChangeTracker direct_rep =
                            children[i].getDirectRepository();
                if(direct_rep != null)
                {
                    Subscription[] subs = null;
                    try
                    {
                        subs = children[i].getModelViewArray();
                        direct_rep.track(children[i], false);
                        children[i].setRepository(direct_rep);
                    }
                    finally
                    {
                        if(subs != null)
                        {
                            // Restore the saved model views
                            children[i].clearViewsNoCheck();
                            for(int j = 0; j < subs.length; j++)
                            {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attached as owned under the CATEGORIES name.
            value.attach(this, CATEGORIES, true);
        }
        else
        {
            categoriesLink = null;
        }
        // If needed fire the property change events.
        if(fire)
        {
            commitChange();
            fireChange(CATEGORIES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns null only when create is false and no list was ever set.
     */
    protected CategoryList getOrCreateCategories(boolean create)
    {
        if(create && (categories == null))
        {
            setCategories(new CategoryList(), false);
        }
        return categories;
    }

    /**
     * The identity test makes setting the same container a no-op; an equal but distinct container
     * is still treated as a change.
     */
    public void setCheckListItems(CheckListItemContainer value)
    {
        if(checkListItems != value)
        {
	        CheckListItemContainer oldValue = checkListItems;
	        checkListItems = value;
	        // The events fire before the links are moved, so listeners see the new field value
	        // while the old container may still hold this element's link.
	        commitChange();
	        fireChange(CHECK_LIST_ITEMS, oldValue, value);
	        registerChange();
	        if(oldValue != null)
	        {
	            // The old container stops listing this element as a referrer.
	            oldValue.removeReferencedBy(checkListItemsLink);
	        }
            if(value != null)
        	{
	        	if(checkListItemsLink == null)
	        	{
	            	checkListItemsLink =
	                	new TaggedValueListener(this, CHECK_LIST_ITEMS);
	            }
	            // The link is created once and reused when the container is later replaced.
	            value.addReferencedBy(checkListItemsLink);
                ChangeTracker direct_rep =
                            value.getDirectRepository();
                // Re-tracking here does not save and restore model views, unlike the list setters.
                if(direct_rep != null)
                {
                    direct_rep.track(value, false);
                    value.setRepository(direct_rep);
                }
	        }
	        else
	        {
	            // Clearing the link means a later non-null value gets a new TaggedValueListener.
	            checkListItemsLink = null;
	        }
	    }
    }

    /**
     * Plain read; returns null until a container is set or loaded.
     */
    public CheckListItemContainer getCheckListItems()
    {
        return checkListItems;
    }

    /**
     * Setter for property stereotypes.
     * @param value New value of property stereotypes.
     */
    public void setStereotypes(StereotypeList value)
    {
        // Delegates with fire true.
        setStereotypes(value, true);
    }

    /**
     * Getter for property stereotypes.
     * @return Value of property stereotypes.
     */
    public StereotypeList getStereotypes()
    {
        // Creates an empty StereotypeListImpl silently on first access.
        return getOrCreateStereotypes(true);
    }

    /** Setter for property stereotypes with optional event notification.
     * @param value New value of property stereotypes.
     * @param fire if true fire the property change events, otherwise
     * fire none.
     */
    public void setStereotypes(StereotypeList value, boolean fire)
    {
        // Get the current value of stereotypes for by ref
        // notification if needed later.
        StereotypeList oldValue = stereotypes;
        // Retarget the children
        stereotypes = value;
        // Follows setAssignments for unbinding and release, but binding differs below.
        if(oldValue != null)
        {
            if(stereotypesLink != null)
            {
                // Handle any necessary unbindings
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for(int i = 0; i < count; i++)
                {
                    children[i].removeReferencedBy(stereotypesLink);
                }
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if((count > 0) && (stereotypesLink == null))
            {
                stereotypesLink = getReferenceProperty(STEREOTYPES);
            }
            for(int i = 0; i < count; i++)
            {
                // Stereotype children only get the referrer link; there is no repository
                // re-tracking for them.
                children[i].addReferencedBy(stereotypesLink);
            }
            // The false flag attaches the list without ownership, matching the non-owned save
            // flag.
            value.attach(this, STEREOTYPES, false);
        }
        else
        {
            stereotypesLink = null;
        }
        // If needed fire the property change events.
        if(fire)
        {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * The default list is created with this element as its argument.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create)
    {
        if(create && (stereotypes == null))
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Setter for property taggedValues.
     * @param value New value of property taggedValues.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        // Same flow as setCheckListItems: identity test, events first, then relink and re-track.
        if(taggedValues != value)
        {
	        TaggedValueList oldValue = taggedValues;
	        taggedValues = value;
	        commitChange();
	        fireChange(TAGGED_VALUES, oldValue, value);
	        registerChange();
	        if(oldValue != null)
	        {
	            oldValue.removeReferencedBy(taggedValuesLink);
	        }
            if(value != null)
        	{
	        	if(taggedValuesLink == null)
	        	{
	            	taggedValuesLink =
	                	new TaggedValueListener(this, TAGGED_VALUES);
	            }
	            value.addReferencedBy(taggedValuesLink);
                ChangeTracker direct_rep =
                            value.getDirectRepository();
                if(direct_rep != null)
                {
                    direct_rep.track(value, false);
                    value.setRepository(direct_rep);
                }
	        }
	        else
	        {
	            taggedValuesLink = null;
	        }
	    }
    }

    /**
     * Returns null until tagged values are set or loaded.
     */
    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Setter for property qualityScore.
     * @param value New value of property qualityScore.
     */
    public void setQualityScore(int value)
    {
        // Equal values fire nothing; an int change uses fireIntChange rather than fireChange.
        if(qualityScore != value)
        {
	        int oldValue = qualityScore;
	        qualityScore = value;
	        commitChange();
	        fireIntChange(QUALITY_SCORE, oldValue, value);
	        registerChange();
	    }
    }

    /**
     * Getter for property qualityScore.
     * @return Value of property qualityScore.
     */
    public int getQualityScore()
    {
        // Returns -1 while unset.
        return qualityScore;
    }

    /**
     * Setter for property qualityReason.
     * @param value New value of property qualityReason.
     */
    public void setQualityReason(String value)
    {
        // A change is counted when the references differ and either the old value is null or the
        // strings are not equal. Example: "a" to "a" fires nothing, null to "a" fires, "a" to null
        // fires.
        if((qualityReason != value) &&
           ((qualityReason == null) ||
            !qualityReason.equals(value)))
        {
	        String oldValue = qualityReason;
	        qualityReason = value;
	        commitChange();
	        fireChange(QUALITY_REASON, oldValue, value);
	        registerChange();
	    }
    }

    /**
     * Getter for property qualityReason.
     * @return Value of property qualityReason.
     */
    public String getQualityReason()
    {
        // Returns null until a reason is set or loaded.
        return qualityReason;
    }

    /**
     * Setter for property comments.
     * @param value New value of property comments.
     */
    public void setComments(CommentList value)
    {
        // Delegates with fire true.
        setComments(value, true);
    }

    /**
     * Getter for property comments.
     * @return Value of property comments.
     */
    public CommentList getComments()
    {
        // Creates an empty list silently on first access.
        return getOrCreateComments(true);
    }

    /** Setter for property comments with optional event notification.
     * @param value New value of property comments.
     * @param fire if true fire the property change events, otherwise
     * fire none.
     */
    public void setComments(CommentList value, boolean fire)
    {
        // Get the current value of comments for by ref
        // notification if needed later.
        CommentList oldValue = comments;
        // Retarget the children
        comments = value;
        // Same unbind, release, bind and re-track sequence as setAssignments, using the comments
        // link and name.
        if(oldValue != null)
        {
            if(commentsLink != null)
            {
                // Handle any necessary unbindings
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for(int i = 0; i < count; i++)
                {
                    children[i].removeReferencedBy(commentsLink);
                }
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if((count > 0) && (commentsLink == null))
            {
                commentsLink = getReferenceProperty(COMMENTS);
            }
            for(int i = 0; i < count; i++)
            {
                children[i].addReferencedBy(commentsLink);
                ChangeTracker direct_rep =
                            children[i].getDirectRepository();
                if(direct_rep != null)
                {
                    Subscription[] subs = null;
                    try
                    {
                        subs = children[i].getModelViewArray();
                        direct_rep.track(children[i], false);
                        children[i].setRepository(direct_rep);
                    }
                    finally
                    {
                        if(subs != null)
                        {
                            // Restore the saved model views
                            children[i].clearViewsNoCheck();
                            for(int j = 0; j < subs.length; j++)
                            {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attached as owned under the COMMENTS name.
            value.attach(this, COMMENTS, true);
        }
        else
        {
            commentsLink = null;
        }
        // If needed fire the property change events.
        if(fire)
        {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns null only when create is false and no list exists.
     */
    protected CommentList getOrCreateComments(boolean create)
    {
        if(create && (comments == null))
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Setter for property documentation.
     * @param value New value of property documentation.
     */
    public void setDocumentation(String value)
    {
        // Same null-aware equality test as the other string setters.
        if((documentation != value) &&
           ((documentation == null) ||
            !documentation.equals(value)))
        {
	        String oldValue = documentation;
	        documentation = value;
	        commitChange();
	        fireChange(DOCUMENTATION, oldValue, value);
	        registerChange();
            // A second boolean event, going from false to true, follows every change to the rich
            // text.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Getter for property documentation.
     * @return Value of property documentation.
     */
    public String getDocumentation()
    {
        // Calls getDocumentationOrPlain with true; when no rich text is stored, the plain text
        // comes back passed through TextUtils.toHtml.
        return getDocumentationOrPlain(true);
    }

    /**
     * Stored rich text wins whatever the flag. Without it, true returns the plain text converted
     * by TextUtils.toHtml and false returns the plain text unchanged.
     */
    public String getDocumentationOrPlain(
        boolean plain)
    {
        // Any non-null rich text, even an empty string, takes priority over the plain field.
        if(documentation != null)
        {
            return documentation;
        }
        // With the initial plain value "", this converts an empty string.
        if(plain)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Setter for property documentationPlain.
     * @param value New value of property documentationPlain.
     */
    public void setDocumentationPlain(String value)
    {
        // Same null-aware equality test as the other string setters.
        if((documentationPlain != value) &&
           ((documentationPlain == null) ||
            !documentationPlain.equals(value)))
        {
	        String oldValue = documentationPlain;
	        documentationPlain = value;
	        commitChange();
	        // Fires under DOCUMENTATION, the same name as setDocumentation, so listeners cannot
	        // tell from the name which form changed.
	        fireChange(DOCUMENTATION, oldValue, value);
	        registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Getter for property documentationPlain.
     * @return Value of property documentationPlain.
     */
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Setter for property voices.
     * @param value New value of property voices.
     */
    public void setVoices(VoiceList value)
    {
        // Delegates with fire true.
        setVoices(value, true);
    }

    /**
     * Getter for property voices.
     * @return Value of property voices.
     */
    public VoiceList getVoices()
    {
        // Creates an empty list silently on first access.
        return getOrCreateVoices(true);
    }

    /** Setter for property voices with optional event notification.
     * @param value New value of property voices.
     * @param fire if true fire the property change events, otherwise
     * fire none.
     */
    public void setVoices(VoiceList value, boolean fire)
    {
        // Get the current value of voices for by ref
        // notification if needed later.
        VoiceList oldValue = voices;
        // Retarget the children
        voices = value;
        // Same unbind, release, bind and re-track sequence as setAssignments, using the voices
        // link and name.
        if(oldValue != null)
        {
            if(voicesLink != null)
            {
                // Handle any necessary unbindings
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for(int i = 0; i < count; i++)
                {
                    children[i].removeReferencedBy(voicesLink);
                }
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if((count > 0) && (voicesLink == null))
            {
                voicesLink = getReferenceProperty(VOICES);
            }
            for(int i = 0; i < count; i++)
            {
                children[i].addReferencedBy(voicesLink);
                ChangeTracker direct_rep =
                            children[i].getDirectRepository();
                if(direct_rep != null)
                {
                    Subscription[] subs = null;
                    try
                    {
                        subs = children[i].getModelViewArray();
                        direct_rep.track(children[i], false);
                        children[i].setRepository(direct_rep);
                    }
                    finally
                    {
                        if(subs != null)
                        {
                            // Restore the saved model views
                            children[i].clearViewsNoCheck();
                            for(int j = 0; j < subs.length; j++)
                            {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attached as owned under the VOICES name.
            value.attach(this, VOICES, true);
        }
        else
        {
            voicesLink = null;
        }
        // If needed fire the property change events.
        if(fire)
        {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns null only when create is false and no list exists.
     */
    protected VoiceList getOrCreateVoices(boolean create)
    {
        if(create && (voices == null))
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Setter for property references.
     * @param value New value of property references.
     */
    public void setReferences(ReferenceList value)
    {
        // Delegates with fire true.
        setReferences(value, true);
    }

    /**
     * Getter for property references.
     * @return Value of property references.
     */
    public ReferenceList getReferences()
    {
        // Creates an empty list silently on first access.
        return getOrCreateReferences(true);
    }

    /** Setter for property references with optional event notification.
     * @param value New value of property references.
     * @param fire if true fire the property change events, otherwise
     * fire none.
     */
    public void setReferences(ReferenceList value, boolean fire)
    {
        // Get the current value of references for by ref
        // notification if needed later.
        ReferenceList oldValue = references;
        // Retarget the children
        references = value;
        // Same unbind, release, bind and re-track sequence as setAssignments, using the references
        // link and name.
        if(oldValue != null)
        {
            if(referencesLink != null)
            {
                // Handle any necessary unbindings
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for(int i = 0; i < count; i++)
                {
                    children[i].removeReferencedBy(referencesLink);
                }
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if((count > 0) && (referencesLink == null))
            {
                referencesLink = getReferenceProperty(REFERENCES);
            }
            for(int i = 0; i < count; i++)
            {
                children[i].addReferencedBy(referencesLink);
                ChangeTracker direct_rep =
                            children[i].getDirectRepository();
                if(direct_rep != null)
                {
                    Subscription[] subs = null;
                    try
                    {
                        subs = children[i].getModelViewArray();
                        direct_rep.track(children[i], false);
                        children[i].setRepository(direct_rep);
                    }
                    finally
                    {
                        if(subs != null)
                        {
                            // Restore the saved model views
                            children[i].clearViewsNoCheck();
                            for(int j = 0; j < subs.length; j++)
                            {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attached as owned under the REFERENCES name.
            value.attach(this, REFERENCES, true);
        }
        else
        {
            referencesLink = null;
        }
        // If needed fire the property change events.
        if(fire)
        {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns null only when create is false and no list exists.
     */
    protected ReferenceList getOrCreateReferences(boolean create)
    {
        if(create && (references == null))
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Setter for property transitFrom.
     * @param value New value of property transitFrom.
     */
    public void setTransitFrom(String value)
    {
        // A change fires only the TRANSIT_FROM event; no links or repositories are involved.
        if((transitFrom != value) &&
           ((transitFrom == null) ||
            !transitFrom.equals(value)))
        {
	        String oldValue = transitFrom;
	        transitFrom = value;
	        commitChange();
	        fireChange(TRANSIT_FROM, oldValue, value);
	        registerChange();
	    }
    }

    /**
     * Getter for property transitFrom.
     * @return Value of property transitFrom.
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Setter for property transitTo.
     * @param transitTo New value of property transitTo.
     */
    public void setTransitTo(String transitTo)
    {
        // The parameter shadows the field, so this. marks the stored value in the comparison and
        // assignment.
        if((this.transitTo != transitTo) &&
           ((this.transitTo == null) ||
            !this.transitTo.equals(transitTo)))
        {
	        String oldValue = this.transitTo;
	        this.transitTo = transitTo;
	        commitChange();
	        fireChange(TRANSIT_TO, oldValue, transitTo);
	        registerChange();
	    }
    }

    /**
     * Getter for property transitTo.
     * @return Value of property transitTo.
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Setter for property pmStatus.
     * @param pmStatus New value of property pmStatus.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        // Identity comparison: only a different object counts as a change.
        if(this.pmStatus != pmStatus)
        {
	        PmStatus oldValue = this.pmStatus;
	        this.pmStatus = pmStatus;
	        commitChange();
	        fireChange(PM_STATUS, oldValue, pmStatus);
	        registerChange();
	        if(oldValue != null)
	        {
	            oldValue.removeReferencedBy(pmStatusLink);
	        }
            if(pmStatus != null)
        	{
	        	if(pmStatusLink == null)
	        	{
	            	pmStatusLink =
	                	new PmListener(this, PM_STATUS);
	            }
	            // The pm value records this element as a referrer through a PmListener; pm values
	            // are not re-tracked with a repository.
	            pmStatus.addReferencedBy(pmStatusLink);
	        }
	        else
	        {
	            // Setting null drops the link, so the next value gets a new PmListener.
	            pmStatusLink = null;
	        }
	    }
    }

    /**
     * Getter for property pmStatus.
     * @return Value of property pmStatus.
     */
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Setter for property pmDifficulty.
     * @param pmDifficulty New value of property pmDifficulty.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        // Same flow as setPmStatus, using the difficulty link and event name.
        if(this.pmDifficulty != pmDifficulty)
        {
	        PmDifficulty oldValue = this.pmDifficulty;
	        this.pmDifficulty = pmDifficulty;
	        commitChange();
	        fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
	        registerChange();
	        if(oldValue != null)
	        {
	            oldValue.removeReferencedBy(pmDifficultyLink);
	        }
            if(pmDifficulty != null)
        	{
	        	if(pmDifficultyLink == null)
	        	{
	            	pmDifficultyLink =
	                	new PmListener(this, PM_DIFFICULTY);
	            }
	            pmDifficulty.addReferencedBy(pmDifficultyLink);
	        }
	        else
	        {
	            pmDifficultyLink = null;
	        }
	    }
    }

    /**
     * Getter for property pmDifficulty.
     * @return Value of property pmDifficulty.
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Setter for property pmPriority.
     * @param pmPriority New value of property pmPriority.
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        // Same flow as setPmStatus, using the priority link and event name.
        if(this.pmPriority != pmPriority)
        {
	        PmPriority oldValue = this.pmPriority;
	        this.pmPriority = pmPriority;
	        commitChange();
	        fireChange(PM_PRIORITY, oldValue, pmPriority);
	        registerChange();
	        if(oldValue != null)
	        {
	            oldValue.removeReferencedBy(pmPriorityLink);
	        }
            if(pmPriority != null)
        	{
	        	if(pmPriorityLink == null)
	        	{
	            	pmPriorityLink =
	                	new PmListener(this, PM_PRIORITY);
	            }
	            pmPriority.addReferencedBy(pmPriorityLink);
	        }
	        else
	        {
	            pmPriorityLink = null;
	        }
	    }
    }

    /**
     * Getter for property pmPriority.
     * @return Value of property pmPriority.
     */
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Setter for property pmVersion.
     * @param pmVersion New value of property pmVersion.
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        // Same flow as setPmStatus, using the version link and event name.
        if(this.pmVersion != pmVersion)
        {
	        PmVersion oldValue = this.pmVersion;
	        this.pmVersion = pmVersion;
	        commitChange();
	        fireChange(PM_VERSION, oldValue, pmVersion);
	        registerChange();
	        if(oldValue != null)
	        {
	            oldValue.removeReferencedBy(pmVersionLink);
	        }
            if(pmVersion != null)
        	{
	        	if(pmVersionLink == null)
	        	{
	            	pmVersionLink =
	                	new PmListener(this, PM_VERSION);
	            }
	            pmVersion.addReferencedBy(pmVersionLink);
	        }
	        else
	        {
	            pmVersionLink = null;
	        }
	    }
    }

    /**
     * Getter for property pmVersion.
     * @return Value of property pmVersion.
     */
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Setter for property pmIteration.
     * @param pmIteration New value of property pmIteration.
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        // Same flow as setPmStatus, using the iteration link and event name.
        if(this.pmIteration != pmIteration)
        {
	        PmIteration oldValue = this.pmIteration;
	        this.pmIteration = pmIteration;
	        commitChange();
	        fireChange(PM_ITERATION, oldValue, pmIteration);
	        registerChange();
	        if(oldValue != null)
	        {
	            oldValue.removeReferencedBy(pmIterationLink);
	        }
            if(pmIteration != null)
        	{
	        	if(pmIterationLink == null)
	        	{
	            	pmIterationLink =
	                	new PmListener(this, PM_ITERATION);
	            }
	            pmIteration.addReferencedBy(pmIterationLink);
	        }
	        else
	        {
	            pmIterationLink = null;
	        }
	    }
    }

    /**
     * Getter for property pmIteration.
     * @return Value of property pmIteration.
     */
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Setter for property pmPhase.
     * @param pmPhase New value of property pmPhase.
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        // Same flow as setPmStatus, using the phase link and event name.
        if(this.pmPhase != pmPhase)
        {
	        PmPhase oldValue = this.pmPhase;
	        this.pmPhase = pmPhase;
	        commitChange();
	        fireChange(PM_PHASE, oldValue, pmPhase);
	        registerChange();
	        if(oldValue != null)
	        {
	            oldValue.removeReferencedBy(pmPhaseLink);
	        }
            if(pmPhase != null)
        	{
	        	if(pmPhaseLink == null)
	        	{
	            	pmPhaseLink =
	                	new PmListener(this, PM_PHASE);
	            }
	            pmPhase.addReferencedBy(pmPhaseLink);
	        }
	        else
	        {
	            pmPhaseLink = null;
	        }
	    }
    }

    /**
     * Getter for property pmPhase.
     * @return Value of property pmPhase.
     */
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Setter for property pmDiscipline.
     * @param pmDiscipline New value of property pmDiscipline.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        // Same flow as setPmStatus, using the discipline link and event name.
        if(this.pmDiscipline != pmDiscipline)
        {
	        PmDiscipline oldValue = this.pmDiscipline;
	        this.pmDiscipline = pmDiscipline;
	        commitChange();
	        fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
	        registerChange();
	        if(oldValue != null)
	        {
	            oldValue.removeReferencedBy(pmDisciplineLink);
	        }
            if(pmDiscipline != null)
        	{
	        	if(pmDisciplineLink == null)
	        	{
	            	pmDisciplineLink =
	                	new PmListener(this, PM_DISCIPLINE);
	            }
	            pmDiscipline.addReferencedBy(pmDisciplineLink);
	        }
	        else
	        {
	            pmDisciplineLink = null;
	        }
	    }
    }

    /**
     * Getter for property pmDiscipline.
     * @return Value of property pmDiscipline.
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Setter for property pmAuthor.
     * @param pmAuthor New value of property pmAuthor.
     */
    public void setPmAuthor(String pmAuthor)
    {
        // Null-aware string comparison; loading with an absent author element passes through here
        // with whatever readString returned for its null fallback.
        if((this.pmAuthor != pmAuthor) &&
           ((this.pmAuthor == null) ||
            !this.pmAuthor.equals(pmAuthor)))
        {
	        String oldValue = this.pmAuthor;
	        this.pmAuthor = pmAuthor;
	        commitChange();
	        fireChange(PM_AUTHOR, oldValue, pmAuthor);
	        registerChange();
	    }
    }

    /**
     * Getter for property pmAuthor.
     * @return Value of property pmAuthor.
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Setter for property pmCreateDateTime.
     * @param pmCreateDateTime New value of property pmCreateDateTime.
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        // Same comparison and event sequence as setPmAuthor, under PM_CREATE_DATE_TIME.
        if((this.pmCreateDateTime != pmCreateDateTime) &&
           ((this.pmCreateDateTime == null) ||
            !this.pmCreateDateTime.equals(pmCreateDateTime)))
        {
	        String oldValue = this.pmCreateDateTime;
	        this.pmCreateDateTime = pmCreateDateTime;
	        commitChange();
	        fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
	        registerChange();
	    }
    }

    /**
     * Getter for property pmCreateDateTime.
     * @return Value of property pmCreateDateTime.
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Setter for property pmLastModified.
     * @param pmLastModified New value of property pmLastModified.
     */
    public void setPmLastModified(String pmLastModified)
    {
        // Same null-aware comparison as the other string setters; on a change it runs commitChange
        // and then fires PM_LAST_MODIFIED.
        if((this.pmLastModified != pmLastModified) &&
           ((this.pmLastModified == null) ||
            !this.pmLastModified.equals(pmLastModified)))
        {
	        String oldValue = this.pmLastModified;
	        this.pmLastModified = pmLastModified;
	        commitChange();
	        fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
	    }
    }

    /**
     * Getter for property pmLastModified.
     * @return Value of property pmLastModified.
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Setter for property userID.
     * @param userID New value of property userID.
     */
    public void setUserID(String userID)
    {
        // Same null-aware comparison as the other string setters.
        if((this.userID != userID) &&
           ((this.userID == null) ||
            !this.userID.equals(userID)))
        {
	        String oldValue = this.userID;
	        this.userID = userID;
	        commitChange();
	        fireChange(USER_ID, oldValue, userID);
	        registerChange();
	        // After the events, ElementIdManager is told to refresh this element so that it picks
	        // up the new user ID.
	        ElementIdManager.getInstance().refreshElement(this);
	    }
    }

    /**
     * Getter for property userID.
     * @return Value of property userID.
     */
    public String getUserID()
    {
        return userID;
    }

    /**
     * Setter for property userIDLastNumericValue.
     * @param userIDLastNumericValue New value of property userIDLastNumericValue.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue)
    {
        // Equal values fire nothing; changes use fireIntChange.
        if(this.userIDLastNumericValue != userIDLastNumericValue)
        {
	        int oldValue = this.userIDLastNumericValue;
	        this.userIDLastNumericValue = userIDLastNumericValue;
	        commitChange();
	        fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIDLastNumericValue);
	        registerChange();
	    }
    }

    /**
     * Getter for property userIDLastNumericValue.
     * @return Value of property userIDLastNumericValue.
     */
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    // Only null or one of the listed result types is accepted.
    public void setResult(ModelNode2 value)
    {
        // Nothing happens when the value is the current one or has a model type outside the nine
        // listed. Example: a node of type "BPSignalResult" is stored and fires RESULT, while a
        // node of any unlisted type leaves the field unchanged and fires no event.
        if((result != value) &&
			(value == null ||
            "BPMessageResult".equals(value.getModelType2()) ||
            "BPErrorResult".equals(value.getModelType2()) ||
            "BPEscalationResult".equals(value.getModelType2()) ||
            "BPCancelResult".equals(value.getModelType2()) ||
            "BPCompensationResult".equals(value.getModelType2()) ||
            "BPSignalResult".equals(value.getModelType2()) ||
            "BPTerminateResult".equals(value.getModelType2()) ||
            "BPMultipleResult".equals(value.getModelType2()) ||
            "BPLinkResult".equals(value.getModelType2())))
        {
	        ModelNode2 oldValue = result;
	        // The field changes before the events, and the link is moved afterwards, as in
	        // setCheckListItems.
	        result = value;
	        commitChange();
	        fireChange(RESULT, oldValue, value);
	        registerChange();
	        if(oldValue != null)
	        {
	            oldValue.removeReferencedBy(resultLink);
	        }
            if(value != null)
        	{
	        	if(resultLink == null)
	        	{
	            	resultLink =
	                	new TaggedValueListener(this, RESULT);
	            }
	            // The result child links back through a TaggedValueListener created on first use
	            // and reused afterwards.
	            value.addReferencedBy(resultLink);
                ChangeTracker direct_rep =
                            value.getDirectRepository();
                if(direct_rep != null)
                {
                    // Re-tracking with the child's own direct repository, without saving its model
                    // views.
                    direct_rep.track(value, false);
                    value.setRepository(direct_rep);
                }
	        }
	        else
	        {
	            resultLink = null;
	        }
	    }
    }

    /**
     * Plain read; returns null until an allowed result is set or loaded.
     */
    public ModelNode2 getResult()
    {
        return result;
    }
}
