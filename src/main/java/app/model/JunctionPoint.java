/*
 * Holds the editable state of a junction-point model element: a pseudo kind string, owned event
 * and action children, tagged values, four collections (stereotypes, comments, voices,
 * references), documentation in HTML and plain form, quality values, project-management values and
 * user ID data. Each value is reached through a typed setter and getter, and also by string key
 * through the generic get/set/add property methods, which hand any key they don't know to the
 * superclass. Most setters skip unchanged values, then call commitChange, fireChange and
 * registerChange; setters for referenced values also move a listener from the old value to the new
 * one. Saving writes only values that differ from their defaults, and loading reads them back
 * through the same setters in two passes: loadChildren for owned content, then loadExtras for
 * stereotypes and project-management values.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Extends ModelElement35, so every property key not matched in the overrides below falls through
 * to the superclass by calling the same method on super.
 */
public class JunctionPoint extends ModelElement35 implements v.IJunctionPoint
{

    /**
     * Each public constant is the key for one property, used in change events, as the XML entry
     * name and in the generic property methods. The private field after it holds the value, and a
     * ChangeListener2 field, where there is one, holds the listener this element registers on the
     * referenced value.
     */
    public static final String PSEUDO_KIND = "pseudoKind";

    /**
     * Null means no pseudo kind; buildSaveStateInner writes nothing for it then.
     */
    private String pseudoKind = null;

    public static final String DEFERRABLE_EVENTS = "deferrableEvents";

    /**
     * Single owned child; null when absent, and loadChildren keeps the current child if the saved
     * element has none.
     */
    private EventElement deferrableEvents = null;

    /**
     * Created on the first non-null assignment and reused after that. It is set back to null when
     * the child is cleared, so a later assignment builds a fresh listener. The other single-value
     * listener fields follow the same rule.
     */
    private ChangeListener2 deferrableEventsListener;

    public static final String ENTRY = "entry";

    private ActionElement entry = null;

    private ChangeListener2 entryListener;

    public static final String EXIT = "exit";

    private ActionElement exit = null;

    private ChangeListener2 exitListener;

    public static final String DO_ACTIVITY = "doActivity";

    private ActionElement doActivity = null;

    private ChangeListener2 doActivityListener;

    public static final String STEREOTYPES = "stereotypes";

    /**
     * Created on demand by ensureStereotypes, so getStereotypes never returns null even though the
     * field starts null.
     */
    private StereotypeList stereotypes = null;

    private ChangeListener2 stereotypesListener;

    public static final String TAGGED_VALUES = "taggedValues";

    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesListener;

    public static final String QUALITY_SCORE = "qualityScore";

    /**
     * -1 stands for no score: save omits the entry at -1, and the property descriptor reports -1
     * as its default.
     */
    private int qualityScore = -1;

    public static final String QUALITY_REASON = "qualityReason";

    private String qualityReason = null;

    public static final String COMMENTS = "comments";

    private CommentList comments = null;

    private ChangeListener2 commentsListener;

    /**
     * Supplied through onChange for the COMMENTS key and passed to the ElementCommand that
     * getProperty builds; it stays null until onChange has run for that key. voicesRef and
     * referencesRef work the same way for their keys.
     */
    private ElementFactory5 commentsRef;

    public static final String DOCUMENTATION = "documentation";

    /**
     * Null means no HTML text is stored, in which case getDocumentation builds its result from
     * documentationPlain instead.
     */
    private String documentation;

    /**
     * Starts as the empty string, which is the one value save skips. Null and any other text are
     * written.
     */
    private String documentationPlain = "";

    public static final String VOICES = "voices";

    private VoiceList voices = null;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesRef;

    public static final String REFERENCES = "references";

    private ReferenceList references = null;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesRef;

    public static final String TRANSIT_FROM = "transitFrom";

    private String transitFrom = null;

    public static final String TRANSIT_TO = "transitTo";

    private String transitTo = null;

    public static final String PM_STATUS = "pmStatus";

    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusListener;

    public static final String PM_DIFFICULTY = "pmDifficulty";

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyListener;

    public static final String PM_PRIORITY = "pmPriority";

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityListener;

    public static final String PM_VERSION = "pmVersion";

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionListener;

    public static final String PM_ITERATION = "pmIteration";

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationListener;

    public static final String PM_PHASE = "pmPhase";

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseListener;

    public static final String PM_DISCIPLINE = "pmDiscipline";

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineListener;

    public static final String PM_AUTHOR = "pmAuthor";

    /**
     * Field initializers run on construction, so a new element starts with the provider's default
     * author and creation time. Both are written on every save, with no skip test.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    public static final String PM_LAST_MODIFIED = "pmLastModified";

    private String pmLastModified = null;

    public static final String USER_ID = "userID";

    private String userID = null;

    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * 0 is the default here, and save writes nothing while the value is 0.
     */
    private int userIDLastNumericValue = 0;


    /**
     * The field initializers, including the two DefaultsProvider calls, run after the superclass
     * constructor returns and before setMetaValue.
     */
    public JunctionPoint(ElementType elementType)
    {
        super(elementType);
        setMetaValue("JunctionPoint");
    }

    /**
     * Follows the string setter pattern shared by the other string properties: a change is fired
     * only if the value differs by identity and by equals.
     */
    public void setPseudoKind(String pseudoKind)
    {
        // The identity test lets two nulls, or the same instance, skip at once; the second test
        // then skips equal strings held in separate instances. Example: old null and new "x"
        // passes both tests and fires; old "x" and an equal "x" built at run time passes the first
        // test but fails the second, so nothing fires.
        if (this.pseudoKind != pseudoKind && (
                this.pseudoKind == null || !this.pseudoKind.equals(pseudoKind)))
        {
            String oldPseudoKind = this.pseudoKind;
            this.pseudoKind = pseudoKind;
            commitChange();
            fireChange(PSEUDO_KIND, oldPseudoKind, pseudoKind);
            registerChange();
        }
    }

    public String getPseudoKind()
    {
        return pseudoKind;
    }

    /**
     * Builds a new descriptor on each call, with a display label and either a default value or the
     * allowed type names for the key. Every descriptor here passes true as its fourth argument
     * except the stereotypes one, which passes false and is given the live list. Keys not matched
     * go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if (PSEUDO_KIND.equals(key))
        {
            return new StringProperty(this, PSEUDO_KIND, "Pseudo Kind", true, null);
        }
        else if (DEFERRABLE_EVENTS.equals(key))
        {
            return new TaggedValuesDescriptor(this, DEFERRABLE_EVENTS, "Deferrable Events", true, 
                new String[] { "DeferrableEventContainer" }, false);
        }
        else if (ENTRY.equals(key))
        {
            return new TaggedValuesDescriptor(this, ENTRY, "Entry", true, 
                new String[] { "Action" }, false);
        }
        else if (EXIT.equals(key))
        {
            return new TaggedValuesDescriptor(this, EXIT, "Exit", true, 
                new String[] { "Action" }, false);
        }
        else if (DO_ACTIVITY.equals(key))
        {
            return new TaggedValuesDescriptor(this, DO_ACTIVITY, "Do Activity", true, 
                new String[] { "Action" }, false);
        }
        else if (STEREOTYPES.equals(key))
        {
            // ensureStereotypes(true) creates an empty list without firing a change if none exists
            // yet. Asking for this descriptor can therefore leave the stereotypes field non-null,
            // and a later save then writes it.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {
                    "Stereotype" }, ensureStereotypes(true));
        }
        else if (TAGGED_VALUES.equals(key))
        {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
                new String[] { "TaggedValueContainer" }, false);
        }
        else if (QUALITY_SCORE.equals(key))
        {
            // The -1 default here matches the field's initial value and the skip test in
            // buildSaveStateInner.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON.equals(key))
        {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        else if (COMMENTS.equals(key))
        {
            // commentsRef may still be null at this point if onChange has not yet been called with
            // COMMENTS.
            return new ElementCommand(this,COMMENTS, "Comments",
                true, new String[] { "Comment" }, commentsRef);
        }
        else if (DOCUMENTATION.equals(key))
        {
            return new DocumentationProperty(this,DOCUMENTATION, "Documentation", true, null);
        }
        else if (VOICES.equals(key))
        {
            return new ElementCommand(this,VOICES, "Voices",
                true, new String[] { "Voice" }, voicesRef);
        }
        else if (REFERENCES.equals(key))
        {
            return new ElementCommand(this,REFERENCES, "References",
                true, new String[] { "Reference" }, referencesRef);
        }
        else if (TRANSIT_FROM.equals(key))
        {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        else if (TRANSIT_TO.equals(key))
        {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        else if (PM_STATUS.equals(key))
        {
            // The project-management keys are described as enum properties, each allowing one type
            // name. The matching fields are element references with PmListener listeners, not
            // strings.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, 
                new String[] { "PMStatus" });
        }
        else if (PM_DIFFICULTY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,
                new String[] { "PMDifficulty" });
        }
        else if (PM_PRIORITY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, 
                new String[] { "PMPriority" });
        }
        else if (PM_VERSION.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,
                new String[] { "PMVersion" });
        }
        else if (PM_ITERATION.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true,
                new String[] { "PMIteration" });
        }
        else if (PM_PHASE.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, 
                new String[] { "PMPhase" });
        }
        else if (PM_DISCIPLINE.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,
                new String[] { "PMDiscipline" });
        }
        else if (PM_AUTHOR.equals(key))
        {
            // The default is fetched from DefaultsProvider again on each call, the same source the
            // field initializer uses.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, 
                DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME.equals(key))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
                DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED.equals(key))
        {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        else if (USER_ID.equals(key))
        {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(key))
        {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, 
                "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(key);
    }

    /**
     * Returns the listener for a collection key, creating it on first request and keeping it in
     * the matching field. Stereotypes get a StereotypeListener; comments, voices and references
     * each get a CollectionListener. The collection setters call this when a non-empty list
     * arrives and no listener exists yet.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String prop)
    {
        if (STEREOTYPES.equals(prop))
        {
            if (stereotypesListener == null)
            {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesListener;
        }
        if (COMMENTS.equals(prop))
        {
            if (commentsListener == null)
            {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        }
        if (VOICES.equals(prop))
        {
            if (voicesListener == null)
            {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        }
        if (REFERENCES.equals(prop))
        {
            if (referencesListener == null)
            {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(prop);
    }

    /**
     * Starts from the element the superclass builds and adds one entry per property that differs
     * from its default. The skip tests mirror the field defaults (null, -1, 0, and the empty plain
     * text), so an untouched element adds only author and creation time.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement xe = super.buildSaveStateInner(context);
        if (pseudoKind != null)
        {
            writeString(xe, PSEUDO_KIND, pseudoKind);
        }
        if (deferrableEvents != null)
        {
            // Owned children are written with true as the last argument, matching the true passed
            // when loadChildren reads them. Stereotypes and the project-management values use
            // false here and are read with false in loadExtras.
            writeChild(xe, context, DEFERRABLE_EVENTS, deferrableEvents, true);
        }
        if (entry != null)
        {
            writeChild(xe, context, ENTRY, entry, true);
        }
        if (exit != null)
        {
            writeChild(xe, context, EXIT, exit, true);
        }
        if (doActivity != null)
        {
            writeChild(xe, context, DO_ACTIVITY, doActivity, true);
        }
        // The field is tested directly. A getter call earlier in the element's life may already
        // have created an empty list here, which is then written like any other.
        if (stereotypes != null)
        {
            writeChild(xe, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null)
        {
            writeChild(xe, context, TAGGED_VALUES, taggedValues, true);
        }
        // The int skip tests compare against the same defaults the fields start with: -1 for the
        // score here, 0 for the numeric user ID value below.
        if (qualityScore != -1)
        {
            writeInt(xe, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(xe, QUALITY_REASON, qualityReason);
        }
        if (comments != null)
        {
            writeChild(xe, context, COMMENTS, comments, true);
        }
        if (documentation != null)
        {
            writeString(xe, DOCUMENTATION, documentation);
        }
        // Skipped only when the text is exactly the empty string. Null and any other text are
        // written under the key documentation_plain. Example: "" writes nothing, while "a" is
        // written.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(xe, DOCUMENTATION+"_plain", documentationPlain);
        }
        if (voices != null)
        {
            writeChild(xe, context, VOICES, voices, true);
        }
        if (references != null)
        {
            writeChild(xe, context, REFERENCES, references, true);
        }
        if (transitFrom != null)
        {
            writeString(xe, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(xe, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(xe, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(xe, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(xe, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(xe, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(xe, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(xe, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(xe, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // No skip test precedes these two writes, so author and creation time are passed to
        // writeString on every save, whatever their values.
        writeString(xe, PM_AUTHOR, pmAuthor);
        writeString(xe, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(xe, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null)
        {
            writeString(xe, USER_ID, userID);
        }
        if (userIDLastNumericValue != 0)
        {
            writeInt(xe, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        return xe;
    }

    /**
     * Runs the superclass load first, then sets each owned value through its public setter, so the
     * same change events run as for an edit. Most reads pass the current field value as the
     * default, so an entry missing from the XML leaves that value as it was.
     */
    @Override
    protected void loadChildren(XmlElement xe, ReadContext context, ReadOptions options)
        throws IOException, ParseException
    {
        super.loadChildren(xe, context, options);
        setPseudoKind(readString(xe, PSEUDO_KIND, pseudoKind));
        // readChild returns null when there is no such child, and the current child is then kept
        // rather than cleared. The entry, exit, doActivity and tagged value reads below do the
        // same.
        EventElement child2 = (EventElement) readChild(xe, context, DEFERRABLE_EVENTS,
            deferrableEvents, true, options);
        if (child2 != null)
        {
            setDeferrableEvents(child2);
        }
        ActionElement child3 = (ActionElement) readChild(xe, context, ENTRY, entry, true, options);
        if (child3 != null)
        {
            setEntry(child3);
        }
        ActionElement child4 = (ActionElement) readChild(xe, context, EXIT, exit, true, options);
        if (child4 != null)
        {
            setExit(child4);
        }
        ActionElement child5 = (ActionElement) readChild(xe, context, DO_ACTIVITY, doActivity, true, options);
        if (child5 != null)
        {
            setDoActivity(child5);
        }
        TaggedValueList child7 = (TaggedValueList) readChild(xe, context, TAGGED_VALUES,
            taggedValues, true, options);
        if (child7 != null)
        {
            setTaggedValues(child7);
        }
        // readInt falls back to the current score, so a missing entry keeps -1 on a fresh element.
        setQualityScore(readInt(xe, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xe, QUALITY_REASON, qualityReason));
        // Collections are read with a null default. A missing entry sets the list to null,
        // replacing any current list; a present one installs a new empty list and then adds each
        // child.
        ModelNode2[] children = readChildren(xe, context, COMMENTS,
            (ModelNode2[])null, true, options);
        if (children == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int n = children.length;
            // setComments runs while the new list is still empty, so its listener and repository
            // steps apply to no elements. The children are then added one by one through the
            // list's own add, using the field just set.
            setComments(new CommentList());
            for (int i = 0; i < n; ++i)
            {
                comments.add(children[i]);
            }
        }
        setDocumentation(readString(xe, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xe, DOCUMENTATION+"_plain", documentationPlain));
        // The same children variable is reused for voices and then references. Each of those
        // follows the same null-or-fill rule as comments.
        children = readChildren(xe, context, VOICES,
            (ModelNode2[])null, true, options);
        if (children == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int n = children.length;
            setVoices(new VoiceList());
            for (int i = 0; i < n; ++i)
            {
                voices.add(children[i]);
            }
        }
        children = readChildren(xe, context, REFERENCES,
            (ModelNode2[])null, true, options);
        if (children == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int n = children.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < n; ++i)
            {
                references.add(children[i]);
            }
        }
        setTransitFrom(readString(xe, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xe, TRANSIT_TO, transitTo));
        // Unlike the other reads, author and creation time default to null. A saved element
        // lacking these entries therefore loads with null, not with the provider defaults set at
        // construction.
        setPmAuthor(readString(xe, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(xe, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(xe, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(xe, USER_ID, userID));
        setUserIDLastNumericValue(readInt(xe, USER_ID_LAST_NUMERIC_VALUE,
            userIDLastNumericValue));
    }

    /**
     * Second load pass, run after the superclass version. It covers stereotypes and the seven
     * project-management values, read with the false flag they were written with.
     */
    @Override
    protected void loadExtras(XmlElement xe, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(xe, context, options);
        ModelNode2[] children = readChildren(xe, context, STEREOTYPES,
            (ModelNode2[])null, false, options);
         if (children == null)
         {
             // A missing stereotypes entry sets the list to null. getStereotypes later replaces
             // that null with an empty list on demand.
             setStereotypes((StereotypeList)null);
         }
         else
         {
             int n = children.length;
             // StereotypeListImpl is given this element as its owner, unlike the plain list types
             // used for comments, voices and references.
             setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < n; ++i)
            {
                stereotypes.add(children[i]);
            }
        }
        // As in loadChildren, an absent project-management child returns null and the current
        // value is kept.
        PmStatus child61 = (PmStatus) readChild(xe, context, PM_STATUS,
            pmStatus, false, options);
        if (child61 != null)
        {
            setPmStatus(child61);
        }
        PmDifficulty child62 = (PmDifficulty) readChild(xe, context, PM_DIFFICULTY,
            pmDifficulty, false, options);
        if (child62 != null)
        {
            setPmDifficulty(child62);
        }
        PmPriority child63 = (PmPriority) readChild(xe, context, PM_PRIORITY,
            pmPriority, false, options);
        if (child63 != null)
        {
            setPmPriority(child63);
        }
        PmVersion child64 = (PmVersion) readChild(xe, context, PM_VERSION,
            pmVersion, false, options);
        if (child64 != null)
        {
            setPmVersion(child64);
        }
        PmIteration child65 = (PmIteration) readChild(xe, context, PM_ITERATION,
            pmIteration, false, options);
        if (child65 != null)
        {
            setPmIteration(child65);
        }
        PmPhase child66 = (PmPhase) readChild(xe, context, PM_PHASE,
            pmPhase, false, options);
        if (child66 != null)
        {
            setPmPhase(child66);
        }
        PmDiscipline child67 = (PmDiscipline) readChild(xe, context, PM_DISCIPLINE,
            pmDiscipline, false, options);
        if (child67 != null)
        {
            setPmDiscipline(child67);
        }
     }

    /**
     * Handles string-valued keys and returns true when it consumes the key; any other key goes to
     * the superclass. The two int keys are not matched here; setIntProperty handles them.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if (PSEUDO_KIND.equals(key))
        {
            setPseudoKind(value);
            return true;
        }
        if (QUALITY_REASON.equals(key))
        {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(key))
        {
            // This key writes the plain field, not documentation. getDocumentation keeps returning
            // any HTML text stored earlier, because the HTML form wins when it is non-null.
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(key))
        {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(key))
        {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(key))
        {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(key))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(key))
        {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(key))
        {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Int values are turned into text with String.valueOf, so an unset score reads as "-1".
     * DOCUMENTATION returns the plain form, the same field setStringProperty writes for that key.
     */
    @Override
    public String getPropertyValue(String key)
    {
        if (PSEUDO_KIND.equals(key))
        {
            return getPseudoKind();
        }
        if (QUALITY_SCORE.equals(key))
        {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(key))
        {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(key))
        {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(key))
        {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(key))
        {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(key))
        {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(key))
        {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(key))
        {
            return getPmLastModified();
        }
        if (USER_ID.equals(key))
        {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    /**
     * Replaces the single referenced value for a key, covering the five owned children and the
     * seven project-management values. The value is cast to the field's type, so a node of another
     * type throws ClassCastException; null clears the value through the setter.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        if (DEFERRABLE_EVENTS.equals(key))
        {
            setDeferrableEvents((EventElement)value);
            return true;
        }
        if (ENTRY.equals(key))
        {
            setEntry((ActionElement)value);
            return true;
        }
        if (EXIT.equals(key))
        {
            setExit((ActionElement)value);
            return true;
        }
        if (DO_ACTIVITY.equals(key))
        {
            setDoActivity((ActionElement)value);
            return true;
        }
        if (TAGGED_VALUES.equals(key))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if (PM_STATUS.equals(key))
        {
            setPmStatus((PmStatus)value);
            return true;
        }
        if (PM_DIFFICULTY.equals(key))
        {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if (PM_PRIORITY.equals(key))
        {
            setPmPriority((PmPriority)value);
            return true;
        }
        if (PM_VERSION.equals(key))
        {
            setPmVersion((PmVersion)value);
            return true;
        }
        if (PM_ITERATION.equals(key))
        {
            setPmIteration((PmIteration)value);
            return true;
        }
        if (PM_PHASE.equals(key))
        {
            setPmPhase((PmPhase)value);
            return true;
        }
        if (PM_DISCIPLINE.equals(key))
        {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    /**
     * Returns the field directly for each key, so it gives null for an unset child or
     * project-management value.
     */
    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if (DEFERRABLE_EVENTS.equals(key))
        {
            return getDeferrableEvents();
        }
        if (ENTRY.equals(key))
        {
            return getEntry();
        }
        if (EXIT.equals(key))
        {
            return getExit();
        }
        if (DO_ACTIVITY.equals(key))
        {
            return getDoActivity();
        }
        if (TAGGED_VALUES.equals(key))
        {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(key))
        {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(key))
        {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(key))
        {
            return getPmPriority();
        }
        if (PM_VERSION.equals(key))
        {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(key))
        {
            return getPmIteration();
        }
        if (PM_PHASE.equals(key))
        {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(key))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    /**
     * Covers only the five owned children, not the project-management values. Since each key holds
     * one child, adding replaces the current one exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value)
    {
        if (DEFERRABLE_EVENTS.equals(key))
        {
            setDeferrableEvents((EventElement)value);
            return true;
        }
        if (ENTRY.equals(key))
        {
            setEntry((ActionElement)value);
            return true;
        }
        if (EXIT.equals(key))
        {
            setExit((ActionElement)value);
            return true;
        }
        if (DO_ACTIVITY.equals(key))
        {
            setDoActivity((ActionElement)value);
            return true;
        }
        if (TAGGED_VALUES.equals(key))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    /**
     * Returns the same five owned children that addElementProperty accepts. The project-management
     * values are reached only through getElementProperty.
     */
    @Override
    public ModelNode2 getElementRef(String key)
    {
        if (DEFERRABLE_EVENTS.equals(key))
        {
            return getDeferrableEvents();
        }
        if (ENTRY.equals(key))
        {
            return getEntry();
        }
        if (EXIT.equals(key))
        {
            return getExit();
        }
        if (DO_ACTIVITY.equals(key))
        {
            return getDoActivity();
        }
        if (TAGGED_VALUES.equals(key))
        {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * Returns true as soon as one owned child or collection element reports isOwnedByDiagram. It
     * checks references, voices and comments element by element, then taggedValues, doActivity,
     * exit, entry and deferrableEvents. If none of them does, the superclass decides. Stereotypes
     * and project-management values are not checked.
     */
    @Override
    protected boolean isLocalOnly()
    {
        // The fields are read directly rather than through getReferences and the other getters, so
        // this check never creates an empty list as a side effect.
        if (references != null)
        {
            Iterator it = references.iterator();
            while (it.hasNext())
            {
                // Each element is cast to ModelElement35, so an element of any other type would
                // throw ClassCastException here.
                ModelElement35 e = (ModelElement35)it.next();
                if (e.isOwnedByDiagram())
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
                ModelElement35 e = (ModelElement35)it.next();
                if (e.isOwnedByDiagram())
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
                ModelElement35 e = (ModelElement35)it.next();
                if (e.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (taggedValues != null)
        {
            if (taggedValues.isOwnedByDiagram())
            {
                return true;
            }
        }
        if (doActivity != null)
        {
            if (doActivity.isOwnedByDiagram())
            {
                return true;
            }
        }
        if (exit != null)
        {
            if (exit.isOwnedByDiagram())
            {
                return true;
            }
        }
        if (entry != null)
        {
            if (entry.isOwnedByDiagram())
            {
                return true;
            }
        }
        if (deferrableEvents != null)
        {
            if (deferrableEvents.isOwnedByDiagram())
            {
                return true;
            }
        }
        return super.isLocalOnly();
    }

/**
 * Replaces a whole collection from an ElementReference, which is cast to ElementList3 and wrapped
 * in the list type for the key. The change is fired through the one-argument setter.
 */
@Override
public boolean setCollectionProperty(String key, ElementReference list)
{

    if (STEREOTYPES.equals(key))
        {
            // Stereotypes are always wrapped in a new StereotypeListImpl owned by this element,
            // and a null list is passed to that constructor as it is. The other three keys turn
            // null into no list at all.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
            return true;
        }
        if (COMMENTS.equals(key))
        {
            setComments(list == null ? null : 
                new CommentList((ElementList3)list));
            return true;
        }
        if (VOICES.equals(key))
        {
            setVoices(list == null ? null : 
                new VoiceList((ElementList3)list));
            return true;
        }
        if (REFERENCES.equals(key))
        {
            setReferences(list == null ? null : 
                new ReferenceList((ElementList3)list));
            return true;
        }
    return super.setCollectionProperty(key, list);
}

/**
 * Goes through the getters, which create and store an empty list without firing a change when the
 * field is null, so this never returns null for the four keys.
 */
@Override
public ElementReference getCollectionProperty(String key)
{
    if (STEREOTYPES.equals(key))
    {
        return getStereotypes() ;
    }
    if (COMMENTS.equals(key))
    {
        return getComments() ;
    }
    if (VOICES.equals(key))
    {
        return getVoices() ;
    }
    if (REFERENCES.equals(key))
    {
        return getReferences() ;
    }
    return super.getCollectionProperty(key);
}


    /**
     * Handles the two int keys; -1 for the score and 0 for the numeric user ID value are their
     * defaults, which save skips.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if (QUALITY_SCORE.equals(key))
        {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key))
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key)
    {
        if (QUALITY_SCORE.equals(key))
        {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key))
        {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

/**
 * Same mapping as setCollectionProperty for comments, voices and references; the list is replaced,
 * not appended to. Stereotypes are not accepted here and fall through to the superclass.
 */
@Override
public boolean addCollectionProperty(String key, ElementReference list)
{

    if (COMMENTS.equals(key))
        {
            setComments(list == null ? null : 
                new CommentList((ElementList3)list));
            return true;
        }
        if (VOICES.equals(key))
        {
            setVoices(list == null ? null : 
                new VoiceList((ElementList3)list));
            return true;
        }
        if (REFERENCES.equals(key))
        {
            setReferences(list == null ? null : 
                new ReferenceList((ElementList3)list));
            return true;
        }
    return super.addCollectionProperty(key, list);
}

/**
 * Like getCollectionProperty without the stereotypes key. It uses the same lazy getters, so the
 * three lists are created if they were null.
 */
@Override
public ElementReference getListProperty(String key)
{
    if (COMMENTS.equals(key))
    {
        return getComments() ;
    }
    if (VOICES.equals(key))
    {
        return getVoices() ;
    }
    if (REFERENCES.equals(key))
    {
        return getReferences() ;
    }
    return super.getListProperty(key);
}

/**
 * Stores the factory for a collection key, to be passed to the ElementCommand that getProperty
 * builds later. Keys other than comments, voices and references go to the superclass.
 */
@Override
public void onChange(String key, ElementFactory5 ref)
{
    if (COMMENTS.equals(key))
    {
        commentsRef = ref;
        return;
    }
    if (VOICES.equals(key))
    {
        voicesRef = ref;
        return;
    }
    if (REFERENCES.equals(key))
    {
        referencesRef = ref;
        return;
    }
    super.onChange(key, ref);
}


    /**
     * Path through which the HTML documentation is set. setStringProperty sets the plain form
     * under the same key.
     */
    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        if (DOCUMENTATION.equals(key))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * The flag is passed as resolve: with true, missing HTML is built from the plain text; with
     * false, the plain text is returned unchanged.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean flag)
    {
        if (DOCUMENTATION.equals(key))
        {
            return getDocumentation(flag);
        }
        return super.getStringPropertyFlag(key, flag);
    }

    /**
     * Only a different instance counts as a change, and the event fires before the listener moves.
     * The old child stops being referenced through the listener, the new one gets the listener,
     * and a new child with a direct repository is tracked in it and has its repository set to it.
     */
    public void setDeferrableEvents(EventElement deferrableEvents)
    {
        if (this.deferrableEvents != deferrableEvents)
        {
            EventElement oldDeferrableEvents = this.deferrableEvents;
            this.deferrableEvents = deferrableEvents;
            commitChange();
            fireChange(DEFERRABLE_EVENTS, oldDeferrableEvents, deferrableEvents);
            registerChange();
            
            if (oldDeferrableEvents != null)
            {
                oldDeferrableEvents.removeReferencedBy(deferrableEventsListener);
            }
            if (deferrableEvents != null)
            {
                if (deferrableEventsListener == null)
                {
                    deferrableEventsListener = new TaggedValueListener(this, DEFERRABLE_EVENTS);
                }
                deferrableEvents.addReferencedBy(deferrableEventsListener);
                // getDirectRepository returning null means there is no tracker, and the repository
                // steps are skipped.
                ChangeTracker cm = deferrableEvents.getDirectRepository();
                if (cm != null)
                {
                    cm.track(deferrableEvents, false);
                    deferrableEvents.setRepository(cm);
                }
            }
            else
            {
                // Clearing the listener here means the next non-null assignment creates a new
                // TaggedValueListener.
                deferrableEventsListener = null;
            }
        }
    }

    public EventElement getDeferrableEvents()
    {
        return deferrableEvents;
    }

    /**
     * Same steps as setDeferrableEvents, using entryListener and the ENTRY key, including the
     * repository tracking for the new child.
     */
    public void setEntry(ActionElement entry)
    {
        if (this.entry != entry)
        {
            ActionElement oldEntry = this.entry;
            this.entry = entry;
            commitChange();
            fireChange(ENTRY, oldEntry, entry);
            registerChange();
            
            if (oldEntry != null)
            {
                oldEntry.removeReferencedBy(entryListener);
            }
            if (entry != null)
            {
                if (entryListener == null)
                {
                    entryListener = new TaggedValueListener(this, ENTRY);
                }
                entry.addReferencedBy(entryListener);
                ChangeTracker cm = entry.getDirectRepository();
                if (cm != null)
                {
                    cm.track(entry, false);
                    entry.setRepository(cm);
                }
            }
            else
            {
                entryListener = null;
            }
        }
    }

    public ActionElement getEntry()
    {
        return entry;
    }

    /**
     * Same steps as setDeferrableEvents, using exitListener and the EXIT key.
     */
    public void setExit(ActionElement exit)
    {
        if (this.exit != exit)
        {
            ActionElement oldExit = this.exit;
            this.exit = exit;
            commitChange();
            fireChange(EXIT, oldExit, exit);
            registerChange();
            
            if (oldExit != null)
            {
                oldExit.removeReferencedBy(exitListener);
            }
            if (exit != null)
            {
                if (exitListener == null)
                {
                    exitListener = new TaggedValueListener(this, EXIT);
                }
                exit.addReferencedBy(exitListener);
                ChangeTracker cm = exit.getDirectRepository();
                if (cm != null)
                {
                    cm.track(exit, false);
                    exit.setRepository(cm);
                }
            }
            else
            {
                exitListener = null;
            }
        }
    }

    public ActionElement getExit()
    {
        return exit;
    }

    /**
     * Same steps as setDeferrableEvents, using doActivityListener and the DO_ACTIVITY key.
     */
    public void setDoActivity(ActionElement doActivity)
    {
        if (this.doActivity != doActivity)
        {
            ActionElement oldDoActivity = this.doActivity;
            this.doActivity = doActivity;
            commitChange();
            fireChange(DO_ACTIVITY, oldDoActivity, doActivity);
            registerChange();
            
            if (oldDoActivity != null)
            {
                oldDoActivity.removeReferencedBy(doActivityListener);
            }
            if (doActivity != null)
            {
                if (doActivityListener == null)
                {
                    doActivityListener = new TaggedValueListener(this, DO_ACTIVITY);
                }
                doActivity.addReferencedBy(doActivityListener);
                ChangeTracker cm = doActivity.getDirectRepository();
                if (cm != null)
                {
                    cm.track(doActivity, false);
                    doActivity.setRepository(cm);
                }
            }
            else
            {
                doActivityListener = null;
            }
        }
    }

    public ActionElement getDoActivity()
    {
        return doActivity;
    }

    /**
     * Replaces the list and always fires the change, committing and registering it.
     */
    public void setStereotypes(StereotypeList stereotypes)
    {
        setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null: a missing list is created empty through ensureStereotypes, without a
     * change event.
     */
    public StereotypeList getStereotypes()
    {
        return ensureStereotypes(true);
    }

    /**
     * Swaps the field first, then unhooks the old list's elements and clears that list, then hooks
     * the new list's elements and attaches the list to this element. The change events run only
     * when fire is true.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean fire)
    {
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;
        if (oldStereotypes != null)
        {
            // Elements are unhooked only if a listener exists; with no listener nothing was
            // registered on them. The old list is cleared either way.
            if (stereotypesListener != null)
            {
                ModelNode2[] node = oldStereotypes.toArray();
                int nLen = node == null ? 0 : node.length;
                for (int i = 0; i < nLen; ++i)
                {
                    node[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldStereotypes.clear();
        }
        if (stereotypes != null)
        {
            ModelNode2[] node = stereotypes.toArray();
            int nLen = node == null ? 0 : node.length;       
            // The listener is created only when the new list has at least one element. Example: an
            // empty list with no listener leaves the listener null, and the loop runs zero times.
            if (nLen > 0 && stereotypesListener == null)
            {
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < nLen; ++i)
            {
                node[i].addReferencedBy(stereotypesListener);
            }
            // Stereotypes attach with false, while comments, voices and references attach with
            // true. This list also has no per-element repository step.
            stereotypes.attach(this, STEREOTYPES, false);
        } 
        else
        { 
            stereotypesListener = null;
        }
        // With fire false, nothing is committed, fired or registered. ensureStereotypes uses this
        // so that reading the list does not record an edit.
        if (fire)
        {
            commitChange();
            fireChange(STEREOTYPES, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * With flag false this returns the current field, which may be null. With true it first
     * installs an empty StereotypeListImpl without firing.
     */
    protected StereotypeList ensureStereotypes(boolean flag)
    {
        if (flag && stereotypes == null)
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Same reference pattern as setDeferrableEvents: identity test, then commit, fire and
     * register, then listener move and repository tracking for the new list.
     */
    public void setTaggedValues(TaggedValueList taggedValues)
    {
        if (this.taggedValues != taggedValues)
        {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(TAGGED_VALUES, oldTaggedValues, taggedValues);
            registerChange();
            
            if (oldTaggedValues != null)
            {
                oldTaggedValues.removeReferencedBy(taggedValuesListener);
            }
            if (taggedValues != null)
            {
                if (taggedValuesListener == null)
                {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                taggedValues.addReferencedBy(taggedValuesListener);
                ChangeTracker cm = taggedValues.getDirectRepository();
                if (cm != null)
                {
                    cm.track(taggedValues, false);
                    taggedValues.setRepository(cm);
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
     * Int version of the setter pattern, firing through fireIntChange with the old and new
     * numbers.
     */
    public void setQualityScore(int qualityScore)
    {
        if (this.qualityScore != qualityScore)
        {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Same null-and-equals test as setPseudoKind before the change fires.
     */
    public void setQualityReason(String qualityReason)
    {
        if (this.qualityReason != qualityReason && (
                this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
        {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, oldQualityReason, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList comments)
    {
        setComments(comments, true);
    }

    /**
     * Never returns null; a null field is replaced by an empty CommentList without a change event.
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * Follows setStereotypes(list, fire), but reads elements with getElements, releases rather
     * than clears the old list, and also moves each new element into its direct repository.
     */
    public void setComments(CommentList comments, boolean fire)
    {
        CommentList oldComments = this.comments;
        this.comments = comments;
        if (oldComments != null)
        {
            if (commentsListener != null)
            {
                ModelNode2[] node = oldComments.getElements();
                int nLen = node == null ? 0 : node.length;
                for (int i = 0; i < nLen; ++i)
                {
                    node[i].removeReferencedBy(commentsListener);
                }
            }
            oldComments.release();
        }
        if (comments != null)
        {
            ModelNode2[] node = comments.getElements();
            int nLen = node == null ? 0 : node.length;       
            if (nLen > 0 && commentsListener == null)
            {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < nLen; ++i)
            {
                node[i].addReferencedBy(commentsListener);
                // Only elements with a direct repository get the track and setRepository steps;
                // the others keep just the listener.
                ChangeTracker cm = node[i].getDirectRepository();
                if (cm != null)
                {
                    // the node's views are restored after switching its repository
                    Subscription[] s = null;
                    // The views are captured before the repository switch, and the finally block
                    // clears the node's views and re-adds the captured ones even if track or
                    // setRepository throws. If getModelViewArray returns null or throws, s stays
                    // null and nothing is cleared or restored.
                    try
                    {
                        s = node[i].getModelViewArray();
                        cm.track(node[i], false);
                        node[i].setRepository(cm);
                    }
                    finally
                    {
                        if (s != null)
                        {
                            node[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; j++)
                            {
                                node[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }
            // Attached with true, as voices and references are.
            comments.attach(this, COMMENTS, true);
        } 
        else
        { 
            commentsListener = null;
        }
        // When fire is false, as in ensureComments, the list is installed silently.
        if (fire)
        {
            commitChange();
            fireChange(COMMENTS, oldComments, comments);
            registerChange();
        }
    }

    /**
     * With flag false this may return null; with true, an empty CommentList is installed without
     * firing.
     */
    protected CommentList ensureComments(boolean flag)
    {
        if (flag && comments == null)
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the DOCUMENTATION change, fires htmlDocumentation from false to true after
     * registering the change.
     */
    public void setDocumentation(String documentation)
    {
        if (this.documentation != documentation && (
                this.documentation == null || !this.documentation.equals(documentation)))
        {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, oldDocumentation, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation()
    {
        return getDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is non-null. Otherwise resolve chooses between converting
     * the plain text with TextUtils.toHtml and returning it unchanged. Example: HTML null and
     * plain "note": resolve true gives toHtml("note"), resolve false gives "note".
     */
    public String getDocumentation(boolean resolve)
    {
        if (documentation != null)
        {
            return documentation;
        }
        if (resolve)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION key as setDocumentation, followed by the same
     * htmlDocumentation event, so the key alone doesn't tell which form changed.
     */
    public void setDocumentationPlain(String documentationPlain)
    {
        if (this.documentationPlain != documentationPlain && (
                this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
        {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(DOCUMENTATION, oldDocumentationPlain, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public void setVoices(VoiceList voices)
    {
        setVoices(voices, true);
    }

    /**
     * Never returns null; creates an empty VoiceList on demand without firing.
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments(list, fire), with voicesListener, view-preserving repository moves
     * for each element, and attach with VOICES.
     */
    public void setVoices(VoiceList voices, boolean fire)
    {
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null)
        {
            if (voicesListener != null)
            {
                ModelNode2[] node = oldVoices.getElements();
                int nLen = node == null ? 0 : node.length;
                for (int i = 0; i < nLen; ++i)
                {
                    node[i].removeReferencedBy(voicesListener);
                }
            }
            oldVoices.release();
        }
        if (voices != null)
        {
            ModelNode2[] node = voices.getElements();
            int nLen = node == null ? 0 : node.length;       
            if (nLen > 0 && voicesListener == null)
            {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < nLen; ++i)
            {
                node[i].addReferencedBy(voicesListener);
                ChangeTracker cm = node[i].getDirectRepository();
                if (cm != null)
                {
                    // the node's views are restored after switching its repository
                    Subscription[] s = null;
                    try
                    {
                        s = node[i].getModelViewArray();
                        cm.track(node[i], false);
                        node[i].setRepository(cm);
                    }
                    finally
                    {
                        if (s != null)
                        {
                            node[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; j++)
                            {
                                node[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES, true);
        } 
        else
        { 
            voicesListener = null;
        }
        if (fire)
        {
            commitChange();
            fireChange(VOICES, oldVoices, voices);
            registerChange();
        }
    }

    /**
     * With flag false the field is returned as it is, possibly null.
     */
    protected VoiceList ensureVoices(boolean flag)
    {
        if (flag && voices == null)
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }

    /**
     * Never returns null; creates an empty ReferenceList on demand without firing.
     */
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Same steps as setComments(list, fire), applied to references and referencesListener.
     */
    public void setReferences(ReferenceList references, boolean fire)
    {
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null)
        {
            if (referencesListener != null)
            {
                ModelNode2[] node = oldReferences.getElements();
                int nLen = node == null ? 0 : node.length;
                for (int i = 0; i < nLen; ++i)
                {
                    node[i].removeReferencedBy(referencesListener);
                }
            }
            oldReferences.release();
        }
        if (references != null)
        {
            ModelNode2[] node = references.getElements();
            int nLen = node == null ? 0 : node.length;       
            if (nLen > 0 && referencesListener == null)
            {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < nLen; ++i)
            {
                node[i].addReferencedBy(referencesListener);
                ChangeTracker cm = node[i].getDirectRepository();
                if (cm != null)
                {
                    // the node's views are restored after switching its repository
                    Subscription[] s = null;
                    try
                    {
                        s = node[i].getModelViewArray();
                        cm.track(node[i], false);
                        node[i].setRepository(cm);
                    }
                    finally
                    {
                        if (s != null)
                        {
                            node[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; j++)
                            {
                                node[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES, true);
        } 
        else
        { 
            referencesListener = null;
        }
        if (fire)
        {
            commitChange();
            fireChange(REFERENCES, oldReferences, references);
            registerChange();
        }
    }

    /**
     * With flag false the field is returned as it is, possibly null.
     */
    protected ReferenceList ensureReferences(boolean flag)
    {
        if (flag && references == null)
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same null-and-equals test as setPseudoKind; setTransitTo below does the same for its field.
     */
    public void setTransitFrom(String transitFrom)
    {
        if (this.transitFrom != transitFrom && (
                this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
        {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, oldTransitFrom, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String transitTo)
    {
        if (this.transitTo != transitTo && (
                this.transitTo == null || !this.transitTo.equals(transitTo)))
        {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO, oldTransitTo, transitTo);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Same identity test and listener move as the owned-child setters, but with a PmListener and
     * no repository step. The other six project-management setters follow this shape.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, oldPmStatus, pmStatus);
            registerChange();
            
            if (oldPmStatus != null)
            {
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null)
            {
                if (pmStatusListener == null)
                {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            }
            else
            {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * As setPmStatus, using pmDifficultyListener and PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
            registerChange();
            
            if (oldPmDifficulty != null)
            {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null)
            {
                if (pmDifficultyListener == null)
                {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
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

    /**
     * As setPmStatus, using pmPriorityListener and PM_PRIORITY.
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
            registerChange();
            
            if (oldPmPriority != null)
            {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null)
            {
                if (pmPriorityListener == null)
                {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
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

    /**
     * As setPmStatus, using pmVersionListener and PM_VERSION.
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, oldPmVersion, pmVersion);
            registerChange();
            
            if (oldPmVersion != null)
            {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null)
            {
                if (pmVersionListener == null)
                {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionListener);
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

    /**
     * As setPmStatus, using pmIterationListener and PM_ITERATION.
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, oldPmIteration, pmIteration);
            registerChange();
            
            if (oldPmIteration != null)
            {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null)
            {
                if (pmIterationListener == null)
                {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationListener);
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

    /**
     * As setPmStatus, using pmPhaseListener and PM_PHASE.
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, oldPmPhase, pmPhase);
            registerChange();
            
            if (oldPmPhase != null)
            {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null)
            {
                if (pmPhaseListener == null)
                {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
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

    /**
     * As setPmStatus, using pmDisciplineListener and PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
            registerChange();
            
            if (oldPmDiscipline != null)
            {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null)
            {
                if (pmDisciplineListener == null)
                {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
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
     * Null-and-equals test as in setPseudoKind. loadChildren may pass null here when the saved
     * element has no author entry.
     */
    public void setPmAuthor(String pmAuthor)
    {
        if (this.pmAuthor != pmAuthor && (
                this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
        {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, oldPmAuthor, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * As setPmAuthor; loadChildren passes null when no creation time was saved.
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        if (this.pmCreateDateTime != pmCreateDateTime && (
                this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
        {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified)
    {
        if (this.pmLastModified != pmLastModified && (
                this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
        {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldPmLastModified, pmLastModified);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the usual change handling, passes this element to ElementIdManager.hasValidName, once
     * the new ID is stored and registered. Its return value is not used here.
     */
    public void setUserID(String userID)
    {
        if (this.userID != userID && (
                this.userID == null || !this.userID.equals(userID)))
        {
            String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID, oldUserID, userID);
            registerChange();
            ElementIdManager elmIdManager = ElementIdManager.getInstance();
            elmIdManager.hasValidName(this);
        }
    }

    public String getUserID()
    {
        return userID;
    }

    /**
     * Int setter; 0 is the default that save leaves out, and an unchanged value fires nothing.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue)
    {
        if (this.userIDLastNumericValue != userIDLastNumericValue)
        {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue,
                userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

}
