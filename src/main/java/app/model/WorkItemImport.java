/*
 * Models an import element in the model tree. It holds a quality score and reason, three owned
 * child lists (comments, voices and references), seven single PM elements, plain author, date and
 * ID strings, and four texts that each keep a rich copy and a plain copy. Callers reach features
 * through typed getters and setters or through the name-keyed hooks, which match the feature-name
 * constants and pass any other name to ModelElement35. Most setters act only when the value really
 * changes, and then call commitChange, fire an event and call registerChange. buildSaveStateInner
 * skips most fields that still hold their initial value. loadChildren reads back scalars and
 * lists, and loadExtras then reads the PM elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Overrides the name-keyed hooks of ModelElement35. Each override handles its own feature names
 * first and hands any other name to the superclass, so a new feature must be added to every hook
 * that should know about it.
 */
public class WorkItemImport extends ModelElement35
{
    /**
     * A string representing the 'qualityScore' feature.
     */
    public static final String QUALITY_SCORE = "qualityScore";
    /**
     * A string representing the 'qualityReason' feature.
     */
     public static final String QUALITY_REASON = "qualityReason";
    /**
     * A string representing the 'comments' feature.
     */
     public static final String COMMENTS = "comments";
    /**
     * A string representing the 'documentation' feature.
     */
     public static final String DOCUMENTATION = "documentation";
    /**
     * A string representing the 'voices' feature.
     */
     public static final String VOICES = "voices";
    /**
     * A string representing the 'references' feature.
     */
     public static final String REFERENCES = "references";
    /**
     * A string representing the 'transitFrom' feature.
     */
     public static final String TRANSIT_FROM = "transitFrom";
    /**
     * A string representing the 'transitTo' feature.
     */
     public static final String TRANSIT_TO = "transitTo";
    /**
     * A string representing the 'pmStatus' feature.
     */
     public static final String PM_STATUS = "pmStatus";
    /**
     * A string representing the 'pmDifficulty' feature.
     */
     public static final String PM_DIFFICULTY = "pmDifficulty";
    /**
     * A string representing the 'pmPriority' feature.
     */
     public static final String PM_PRIORITY = "pmPriority";
    /**
     * A string representing the 'pmVersion' feature.
     */
     public static final String PM_VERSION = "pmVersion";
    /**
     * A string representing the 'pmIteration' feature.
     */
     public static final String PM_ITERATION = "pmIteration";
    /**
     * A string representing the 'pmPhase' feature.
     */
     public static final String PM_PHASE = "pmPhase";
    /**
     * A string representing the 'pmDiscipline' feature.
     */
     public static final String PM_DISCIPLINE = "pmDiscipline";
    /**
     * A string representing the 'pmAuthor' feature.
     */
     public static final String PM_AUTHOR = "pmAuthor";
    /**
     * A string representing the 'pmCreateDateTime' feature.
     */
     public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    /**
     * A string representing the 'pmLastModified' feature.
     */
     public static final String PM_LAST_MODIFIED = "pmLastModified";
    /**
     * A string representing the 'userID' feature.
     */
     public static final String USER_ID = "userID";
    /**
     * A string representing the 'userIDLastNumericValue' feature.
     */
     public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * A string representing the 'importType' feature.
     */
     public static final String IMPORT_TYPE = "importType";
    /**
     * A string representing the 'location' feature.
     */
     public static final String LOCATION = "location";
    /**
     * A string representing the 'namespace' feature.
     */
     public static final String NAMESPACE = "namespace";
    /**
     * The 'qualityScore' feature.
     */
     private int qualityScore = -1;
    /**
     * The 'qualityReason' feature.
     */
     private String qualityReason = null;
    /**
     * The 'comments' feature.
     */
     private CommentList comments = null;
    /**
     * Listener passed to addReferencedBy for each comment child. getReferenceProperty creates it
     * lazily and caches it, and setComments sets it back to null when the list is replaced by
     * null.
     */
    private ChangeListener2 commentsHandle;
    /**
     * Factory that onChange stores for the comments feature; getProperty hands it to the
     * ElementCommand it builds. It stays null until onChange supplies one.
     */
    private ElementFactory5 commentsBinding;
    /**
     * The 'documentation' feature.
     */
     private String documentation;
     /**
      * Plain copy of documentation. It starts as the empty string rather than null, and
      * buildSaveStateInner leaves it out only while it equals that empty string. getPropertyValue
      * and setStringProperty read and write this field, not the rich one.
      */
     private String documentationPlain = "";
    /**
     * The 'voices' feature.
     */
     private VoiceList voices = null;
    /**
     * Listener for voice children, with the same lazy creation and clearing rules as
     * commentsHandle.
     */
    private ChangeListener2 voicesHandle;
    /**
     * Factory for the voices ElementCommand, stored by onChange.
     */
    private ElementFactory5 voicesBinding;
    /**
     * The 'references' feature.
     */
     private ReferenceList references = null;
    /**
     * Listener for reference children, with the same lazy creation and clearing rules as
     * commentsHandle.
     */
    private ChangeListener2 referencesHandle;
    /**
     * Factory for the references ElementCommand, stored by onChange.
     */
    private ElementFactory5 referencesBinding;
    /**
     * The 'transitFrom' feature.
     */
     private String transitFrom = null;
    /**
     * The 'transitTo' feature.
     */
     private String transitTo = null;
    /**
     * The 'pmStatus' feature.
     */
     private PmStatus pmStatus = null;
    /**
     * Listener hooked onto the current pmStatus through addReferencedBy. setPmStatus creates it
     * for the first non-null value and sets it back to null when pmStatus becomes null.
     */
    private  ChangeListener2 pmStatusListener;
    /**
     * The 'pmDifficulty' feature.
     */
     private PmDifficulty pmDifficulty = null;
    /**
     * Same role as pmStatusListener, for pmDifficulty.
     */
    private  ChangeListener2 pmDifficultyListener;
    /**
     * The 'pmPriority' feature.
     */
     private PmPriority pmPriority = null;
    /**
     * Same role as pmStatusListener, for pmPriority.
     */
    private  ChangeListener2 pmPriorityListener;
    /**
     * The 'pmVersion' feature.
     */
     private PmVersion pmVersion = null;
    /**
     * Same role as pmStatusListener, for pmVersion.
     */
    private  ChangeListener2 pmVersionListener;
    /**
     * The 'pmIteration' feature.
     */
     private PmIteration pmIteration = null;
    /**
     * Same role as pmStatusListener, for pmIteration.
     */
    private  ChangeListener2 pmIterationListener;
    /**
     * The 'pmPhase' feature.
     */
     private PmPhase pmPhase = null;
    /**
     * Same role as pmStatusListener, for pmPhase.
     */
    private  ChangeListener2 pmPhaseListener;
    /**
     * The 'pmDiscipline' feature.
     */
     private PmDiscipline pmDiscipline = null;
    /**
     * Same role as pmStatusListener, for pmDiscipline.
     */
    private  ChangeListener2 pmDisciplineListener;
    /**
     * The 'pmAuthor' feature.
     */
     private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * The 'pmCreateDateTime' feature.
     */
     private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * The 'pmLastModified' feature.
     */
     private String pmLastModified = null;
    /**
     * The 'userID' feature.
     */
     private String userId = null;
    /**
     * The 'userIDLastNumericValue' feature.
     */
     private int userIdLastNumericValue = 0;
    /**
     * The 'importType' feature.
     */
     private String importType;
     /**
      * Plain copy of importType. Unlike documentationPlain it starts as null, so a new element
      * saves neither copy of this text.
      */
     private String importTypePlain = null;
    /**
     * The 'location' feature.
     */
     private String location;
     /**
      * Plain copy of location; it starts as null and is saved only once it is set.
      */
     private String locationPlain = null;
    /**
     * The 'namespace' feature.
     */
     private String namespace;
     /**
      * Plain copy of namespace; it starts as null and is saved only once it is set.
      */
     private String namespacePlain = null;
    /**
     * Constructor
     *
     * @param type the represented element type.
     */
    public WorkItemImport(ElementType type)
    {
        // Field initialisers, including pmAuthor and pmCreateDateTime taken from DefaultsProvider,
        // run after super(type) returns and before setMetaValue. Code the superclass constructor
        // reaches therefore still sees those fields at their Java defaults.
        super(type);
        setMetaValue("Import");
    }

    
    /**
     * Ints are compared with !=, so setting the same value again fires nothing. The initial -1
     * counts as unset: getProperty offers -1 as the default, and buildSaveStateInner leaves the
     * score out while it is -1. For example, setting 0 makes the score saved, and setting -1 again
     * drops it from the saved form.
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value)
        {
            int oldValue = qualityScore;
            qualityScore = value;
            // commitChange runs before the event and registerChange after it. Most setters below
            // use this order, so listeners already see the new value in the field.
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call. The list features get an ElementCommand that carries
     * the binding onChange last stored, which is null before then. The PM features get an
     * EnumPropertyDescriptor naming their type, and any name not matched here goes to
     * ModelElement35.
     */
    @Override
    public PropertyDescriptor getProperty(String featureName)
    {
        if (QUALITY_SCORE.equals(featureName))
        {
            // The -1 default matches the field's initial value and the value that
            // buildSaveStateInner treats as unset.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score",
                                             true, -1);
        }
        else
        if (QUALITY_REASON.equals(featureName))
        {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason",
                                      true, null);
        }
        else
        if (COMMENTS.equals(featureName))
        {
            return new ElementCommand(this, COMMENTS, "Comments", true,
                                      new String[] { "Comment" }, commentsBinding);
        }
        else
        if (DOCUMENTATION.equals(featureName))
        {
            // DocumentationProperty is used only for documentation, importType, location and
            // namespace, the four features that keep both a rich and a plain copy.
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation",
                                             true, null);
        }
        else
        if (VOICES.equals(featureName))
        {
            return new ElementCommand(this, VOICES, "Voices", true,
                                      new String[] { "Voice" }, voicesBinding);
        }
        else
        if (REFERENCES.equals(featureName))
        {
            return new ElementCommand(this, REFERENCES, "References", true,
                                      new String[] { "Reference" }, referencesBinding);
        }
        else
        if (TRANSIT_FROM.equals(featureName))
        {
            return new StringProperty(this, TRANSIT_FROM, "Transit From",
                                      true, null);
        }
        else
        if (TRANSIT_TO.equals(featureName))
        {
            return new StringProperty(this, TRANSIT_TO, "Transit To",
                                      true, null);
        }
        else
        if (PM_STATUS.equals(featureName))
        {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
                                              true, new String[] { "PMStatus" });
        }
        else
        if (PM_DIFFICULTY.equals(featureName))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty",
                                              true, new String[] { "PMDifficulty" });
        }
        else
        if (PM_PRIORITY.equals(featureName))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",
                                              true, new String[] { "PMPriority" });
        }
        else
        if (PM_VERSION.equals(featureName))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
                                              true, new String[] { "PMVersion" });
        }
        else
        if (PM_ITERATION.equals(featureName))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration",
                                              true, new String[] { "PMIteration" });
        }
        else
        if (PM_PHASE.equals(featureName))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase",
                                              true, new String[] { "PMPhase" });
        }
        else
        if (PM_DISCIPLINE.equals(featureName))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline",
                                              true, new String[] { "PMDiscipline" });
        }
        else
        if (PM_AUTHOR.equals(featureName))
        {
            // The default is fetched from DefaultsProvider on each call, which is the same source
            // the field initialiser uses, so it follows whatever the provider returns at that
            // moment.
            return new StringProperty(this, PM_AUTHOR, "Pm Author",
                                      true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else
        if (PM_CREATE_DATE_TIME.equals(featureName))
        {
            // As with the author, the creation-time default comes fresh from DefaultsProvider for
            // each new descriptor.
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time",
                                      true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else
        if (PM_LAST_MODIFIED.equals(featureName))
        {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified",
                                      true, null);
        }
        else
        if (USER_ID.equals(featureName))
        {
            return new StringProperty(this, USER_ID, "User ID",
                                      true, null);
        }
        else
        if (USER_ID_LAST_NUMERIC_VALUE.equals(featureName))
        {
            // The default of 0 matches the initial value that buildSaveStateInner leaves out.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value",
                                             true, 0);
        }
        else
        if (IMPORT_TYPE.equals(featureName))
        {
            return new DocumentationProperty(this, IMPORT_TYPE, "Import Type",
                                             true, null);
        }
        else
        if (LOCATION.equals(featureName))
        {
            return new DocumentationProperty(this, LOCATION, "Location",
                                             true, null);
        }
        else
        if (NAMESPACE.equals(featureName))
        {
            return new DocumentationProperty(this, NAMESPACE, "Namespace",
                                             true, null);
        }
        return super.getProperty(featureName);
    }

    /**
     * Returns the cached CollectionListener for a list feature and creates it on first request.
     * The list setters call this to get the handle they register children with, so repeated calls
     * return the same instance until a setter clears the field.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String featureName)
    {
        if (COMMENTS.equals(featureName))
        {
            if (commentsHandle == null)
            {
                commentsHandle = new CollectionListener(this, COMMENTS);
            }
            return commentsHandle;
        }
        if (VOICES.equals(featureName))
        {
            if (voicesHandle == null)
            {
                voicesHandle = new CollectionListener(this, VOICES);
            }
            return voicesHandle;
        }
        if (REFERENCES.equals(featureName))
        {
            if (referencesHandle == null)
            {
                referencesHandle = new CollectionListener(this, REFERENCES);
            }
            return referencesHandle;
        }
        return super.getReferenceProperty(featureName);
    }

    /**
     * Adds this class's attributes and children to the element the superclass built. Each field is
     * written under its feature-name constant, and each plain copy under that name plus "_plain".
     * Most fields are skipped while they still hold their initial value.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx)
            throws IOException
    {
        XmlElement element = super.buildSaveStateInner(ctx);

        // Example: a score of 0 is written and -1 is not. When loadChildren then finds no score,
        // it passes the current value as its default, which is -1 on a new element.
        if (qualityScore != -1)
        {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }

        if (qualityReason != null)
        {
            writeString(element, QUALITY_REASON, qualityReason);
        }

        // A list is written whenever its field is non-null, even when the list is empty. Calling
        // getComments earlier makes the field non-null, so the comments child then appears in the
        // output.
        if (comments != null)
        {
            writeChild(element, ctx, COMMENTS, comments, true);
        }

        if (documentation != null)
        {
            writeString(element, DOCUMENTATION, documentation);
        }

        // Written when null or non-empty, so only the initial empty string is left out. Example:
        // "" writes nothing, while "text" is written under documentation_plain.
        if ((documentationPlain == null) || !documentationPlain.equals(""))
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

        // PM elements pass false as the last argument to writeChild, while the three lists pass
        // true.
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

        // Author and creation time are written with no check, because both start from
        // DefaultsProvider values rather than from null.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);

        if (pmLastModified != null)
        {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }

        if (userId != null)
        {
            writeString(element, USER_ID, userId);
        }

        // Zero is the initial value and is left out, matching the default of 0 in getProperty.
        if (userIdLastNumericValue != 0)
        {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }

        // Rich and plain copies are saved independently, each only when it is non-null.
        if (importType != null)
        {
            writeString(element, IMPORT_TYPE, importType);
        }

        if (importTypePlain != null)
        {
            writeString(element, IMPORT_TYPE + "_plain", importTypePlain);
        }

        if (location != null)
        {
            writeString(element, LOCATION, location);
        }

        if (locationPlain != null)
        {
            writeString(element, LOCATION + "_plain", locationPlain);
        }

        if (namespace != null)
        {
            writeString(element, NAMESPACE, namespace);
        }

        if (namespacePlain != null)
        {
            writeString(element, NAMESPACE + "_plain", namespacePlain);
        }

        return element;
    }

    /**
     * Reads back what buildSaveStateInner wrote, except the PM elements, which loadExtras reads.
     * Each scalar is read with the current field value as its default, and each goes through its
     * public setter. Loading therefore fires the same change events as an edit, and reading an
     * unchanged value fires nothing.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext ctx,
                                ReadOptions options)
                                throws IOException, ParseException
    {
        // The superclass reads its own state before this class's features are read.
        super.loadChildren(element, ctx, options);
        setQualityScore(readInt(element, QUALITY_SCORE,
                                          qualityScore));
        setQualityReason(readString(element, QUALITY_REASON,
                                          qualityReason));
        // A null result clears the list. Otherwise setComments first installs a new empty list,
        // and its change event reports that empty list. The children are then added through the
        // list's own add method, after setComments has already handled the list.
        ModelNode2[] comments_children = readChildren(element, ctx, COMMENTS, (ModelNode2[])null, true, options);

        if (comments_children == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int count = comments_children.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
            {
                comments.add(comments_children[i]);
            }
        }
        // Rich and plain documentation are read independently; neither is derived from the other
        // here.
        setDocumentation(readString(element,
                                          DOCUMENTATION, documentation));
        setDocumentationPlain(readString(element,
                                          DOCUMENTATION + "_plain", documentationPlain));
        // Same null-or-rebuild handling as the comments list, for voices.
        ModelNode2[] voices_children = readChildren(element, ctx, VOICES, (ModelNode2[])null, true, options);

        if (voices_children == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int count = voices_children.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
            {
                voices.add(voices_children[i]);
            }
        }
        // Same null-or-rebuild handling as the comments list, for references.
        ModelNode2[] references_children = readChildren(element, ctx, REFERENCES, (ModelNode2[])null, true, options);

        if (references_children == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int count = references_children.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
            {
                references.add(references_children[i]);
            }
        }
        setTransitFrom(readString(element,
                                          TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element,
                                          TRANSIT_TO, transitTo));
        // Author and creation time are read with a null default instead of the current field,
        // unlike the other scalars in this method.
        setPmAuthor(readString(element,
                                          PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(element,
                                          PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(element,
                                          PM_LAST_MODIFIED, pmLastModified));
        // Because this goes through setUserId, ElementIdManager refreshes this element whenever
        // the loaded ID differs from the current one.
        setUserId(readString(element, USER_ID, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        // Each two-form text is restored as separate rich and plain reads, each through its own
        // setter, and each fires its own events.
        setImportType(readString(element, IMPORT_TYPE, importType));
        setImportTypePlain(readString(element, IMPORT_TYPE + "_plain", importTypePlain));
        setLocation(readString(element, LOCATION, location));
        setLocationPlain(readString(element, LOCATION + "_plain", locationPlain));
        setNamespace(readString(element, NAMESPACE, namespace));
        setNamespacePlain(readString(element, NAMESPACE + "_plain", namespacePlain));
    }

    /**
     * Reads the seven PM elements after loadChildren. Each read is given the current value, and
     * the result is applied only when it is non-null, so a PM child missing from element never
     * clears a value that is already set.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext ctx,
                              ReadOptions options)
                              throws IOException, ParseException
    {
        super.loadExtras(element, ctx, options);
        // The cast expects readChild to return a PmStatus for this key; any other type throws
        // ClassCastException. The PM reads below follow the same pattern.
        PmStatus pmStatus_child = (PmStatus)readChild(element, ctx, PM_STATUS,
                                                 pmStatus, false, options);

        if (pmStatus_child != null)
        {
            setPmStatus(pmStatus_child);
        }
        PmDifficulty pmDifficulty_child = (PmDifficulty)readChild(element, ctx, PM_DIFFICULTY,
                                                 pmDifficulty, false, options);

        if (pmDifficulty_child != null)
        {
            setPmDifficulty(pmDifficulty_child);
        }
        PmPriority pmPriority_child = (PmPriority)readChild(element, ctx, PM_PRIORITY,
                                                 pmPriority, false, options);

        if (pmPriority_child != null)
        {
            setPmPriority(pmPriority_child);
        }
        PmVersion pmVersion_child = (PmVersion)readChild(element, ctx, PM_VERSION,
                                                 pmVersion, false, options);

        if (pmVersion_child != null)
        {
            setPmVersion(pmVersion_child);
        }
        PmIteration pmIteration_child = (PmIteration)readChild(element, ctx, PM_ITERATION,
                                                 pmIteration, false, options);

        if (pmIteration_child != null)
        {
            setPmIteration(pmIteration_child);
        }
        PmPhase pmPhase_child = (PmPhase)readChild(element, ctx, PM_PHASE,
                                                 pmPhase, false, options);

        if (pmPhase_child != null)
        {
            setPmPhase(pmPhase_child);
        }
        PmDiscipline pmDiscipline_child = (PmDiscipline)readChild(element, ctx, PM_DISCIPLINE,
                                                 pmDiscipline, false, options);

        if (pmDiscipline_child != null)
        {
            setPmDiscipline(pmDiscipline_child);
        }
    }

    /**
     * Returns true when the name belongs to one of the two int features; the superclass answers
     * for any other name.
     */
    @Override
    public boolean setIntProperty(String featureName, int value)
    {
        if (QUALITY_SCORE.equals(featureName))
        {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(featureName))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(featureName, value);
    }

    /**
     * Answers only the two int features and hands any other name to the superclass.
     */
    @Override
    public int getIntProperty(String featureName)
    {
        if (QUALITY_SCORE.equals(featureName))
        {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(featureName))
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(featureName);
    }

    /**
     * Returns the text form of each scalar feature. For documentation, importType, location and
     * namespace this is the plain copy, not the rich copy that getStringPropertyFlag returns. Ints
     * are converted with String.valueOf, so an unset score reads as "-1".
     */
    @Override
    public java.lang.String getPropertyValue(String featureName)
    {
        if (QUALITY_SCORE.equals(featureName))
        {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(featureName))
        {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(featureName))
        {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(featureName))
        {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(featureName))
        {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(featureName))
        {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(featureName))
        {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(featureName))
        {
            return getPmLastModified();
        }
        if (USER_ID.equals(featureName))
        {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(featureName))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (IMPORT_TYPE.equals(featureName))
        {
            return getImportTypePlain();
        }
        if (LOCATION.equals(featureName))
        {
            return getLocationPlain();
        }
        if (NAMESPACE.equals(featureName))
        {
            return getNamespacePlain();
        }

        return super.getPropertyValue(featureName);
    }

    /**
     * For the four two-form texts this writes the plain copy, pairing with getPropertyValue;
     * setStringPropertyB writes the rich copy. Example: setStringProperty(DOCUMENTATION, "x")
     * changes documentationPlain and leaves documentation as it was.
     */
    @Override
    public boolean setStringProperty(String featureName, String value)
    {
        if (QUALITY_REASON.equals(featureName))
        {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(featureName))
        {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(featureName))
        {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(featureName))
        {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(featureName))
        {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(featureName))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(featureName))
        {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(featureName))
        {
            setUserId(value);
            return true;
        }
        if (IMPORT_TYPE.equals(featureName))
        {
            setImportTypePlain(value);
            return true;
        }
        if (LOCATION.equals(featureName))
        {
            setLocationPlain(value);
            return true;
        }
        if (NAMESPACE.equals(featureName))
        {
            setNamespacePlain(value);
            return true;
        }
        return super.setStringProperty(featureName, value);
    }

    /**
     * Replaces the whole list with a new typed list built from elementRef, or with null. A
     * non-null elementRef must be an ElementList3, or the cast throws ClassCastException. The list
     * setter releases the old list.
     */
    @Override
    public boolean setCollectionProperty(String featureName, ElementReference elementRef)
    {
        if (COMMENTS.equals(featureName))
        {
            setComments((elementRef == null) ? null :
                        new CommentList((ElementList3)elementRef));
            return true;
        }
        if (VOICES.equals(featureName))
        {
            setVoices((elementRef == null) ? null :
                        new VoiceList((ElementList3)elementRef));
            return true;
        }
        if (REFERENCES.equals(featureName))
        {
            setReferences((elementRef == null) ? null :
                        new ReferenceList((ElementList3)elementRef));
            return true;
        }
        return super.setCollectionProperty(featureName, elementRef);
    }

    /**
     * Goes through the getters, so asking for a list that is null creates an empty one without
     * firing a change. buildSaveStateInner then saves that empty list.
     */
    @Override
    public ElementReference getCollectionProperty(String featureName)
    {
        if (COMMENTS.equals(featureName))
        {
            return getComments();
        }
        if (VOICES.equals(featureName))
        {
            return getVoices();
        }
        if (REFERENCES.equals(featureName))
        {
            return getReferences();
        }
        return super.getCollectionProperty(featureName);
    }

    /**
     * For these three features this has the same effect as setCollectionProperty: the current list
     * is replaced by one built from elementRef, not added to.
     */
    @Override
    public boolean addCollectionProperty(String featureName, ElementReference elementRef)
    {
        if (COMMENTS.equals(featureName))
        {
            setComments((elementRef == null) ? null :
                        new CommentList((ElementList3)elementRef));
            return true;
        }
        if (VOICES.equals(featureName))
        {
            setVoices((elementRef == null) ? null :
                        new VoiceList((ElementList3)elementRef));
            return true;
        }
        if (REFERENCES.equals(featureName))
        {
            setReferences((elementRef == null) ? null :
                        new ReferenceList((ElementList3)elementRef));
            return true;
        }
        return super.addCollectionProperty(featureName, elementRef);
    }

    /**
     * Uses the same getter lookups as getCollectionProperty, including the lazy creation of an
     * empty list.
     */
    @Override
    public ElementReference getListProperty(String featureName)
    {
        if (COMMENTS.equals(featureName))
        {
            return getComments();
        }
        if (VOICES.equals(featureName))
        {
            return getVoices();
        }
        if (REFERENCES.equals(featureName))
        {
            return getReferences();
        }
        return super.getListProperty(featureName);
    }

    /**
     * Stores the factory for a list feature so that later getProperty calls pass it to their
     * ElementCommand. Descriptors built earlier keep the binding they were given when they were
     * created.
     */
    @Override
    public void onChange(String featureName, ElementFactory5 binding)
    {
        if (COMMENTS.equals(featureName))
        {
            commentsBinding = binding;
            return;
        }
        if (VOICES.equals(featureName))
        {
            voicesBinding = binding;
            return;
        }
        if (REFERENCES.equals(featureName))
        {
            referencesBinding = binding;
            return;
        }
        super.onChange(featureName, binding);
    }

    @Override
    protected boolean isLocalOnly()
    {
        // True as soon as any contained reference, voice or comment reports it
        if (references != null)
        {
            // The fields are read directly rather than through the getters, so this check never
            // creates empty lists. Each entry is cast to ModelElement35, so anything else in these
            // lists throws ClassCastException.
            Iterator children = references.iterator();
            while (children.hasNext())
            {
                ModelElement35 child = (ModelElement35)children.next();
                if (child.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (voices != null)
        {
            Iterator children = voices.iterator();
            while (children.hasNext())
            {
                ModelElement35 child = (ModelElement35)children.next();
                if (child.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (comments != null)
        {
            Iterator children = comments.iterator();
            while (children.hasNext())
            {
                ModelElement35 child = (ModelElement35)children.next();
                if (child.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        // Reached only when no child in any of the three lists answered true.
        return super.isLocalOnly();
    }

    /**
     * Writes the rich copy of the four two-form texts, the counterpart of the plain copy that
     * setStringProperty writes.
     */
    @Override
    public boolean setStringPropertyB(String featureName, java.lang.String value)
    {
        if (DOCUMENTATION.equals(featureName))
        {
            setDocumentation(value);
            return true;
        }
        if (IMPORT_TYPE.equals(featureName))
        {
            setImportType(value);
            return true;
        }
        if (LOCATION.equals(featureName))
        {
            setLocation(value);
            return true;
        }
        if (NAMESPACE.equals(featureName))
        {
            setNamespace(value);
            return true;
        }
        return super.setStringPropertyB(featureName, value);
    }

    /**
     * Returns the rich form of the four two-form texts. When the rich copy is null, the getter
     * falls back to the plain copy and converts it with TextUtils.toHtml when noLinks is true.
     */
    @Override
    public java.lang.String getStringPropertyFlag(String featureName, boolean noLinks)
    {

        if (DOCUMENTATION.equals(featureName))
        {
            return getHtmlDocumentation(noLinks);
        }
        if (IMPORT_TYPE.equals(featureName))
        {
            return getImportType(noLinks);
        }
        if (LOCATION.equals(featureName))
        {
            return getLocation(noLinks);
        }
        if (NAMESPACE.equals(featureName))
        {
            return getNamespace(noLinks);
        }
        
        return super.getStringPropertyFlag(featureName, noLinks);
    }

    /**
     * Casts node to the feature's type, so a node of another type throws ClassCastException. A
     * null node clears the feature and drops its listener.
     */
    @Override
    public boolean setElementProperty(String featureName, ModelNode2 node)
    {
        if (PM_STATUS.equals(featureName))
        {
            setPmStatus((PmStatus)node);
            return true;
        }
        if (PM_DIFFICULTY.equals(featureName))
        {
            setPmDifficulty((PmDifficulty)node);
            return true;
        }
        if (PM_PRIORITY.equals(featureName))
        {
            setPmPriority((PmPriority)node);
            return true;
        }
        if (PM_VERSION.equals(featureName))
        {
            setPmVersion((PmVersion)node);
            return true;
        }
        if (PM_ITERATION.equals(featureName))
        {
            setPmIteration((PmIteration)node);
            return true;
        }
        if (PM_PHASE.equals(featureName))
        {
            setPmPhase((PmPhase)node);
            return true;
        }
        if (PM_DISCIPLINE.equals(featureName))
        {
            setPmDiscipline((PmDiscipline)node);
            return true;
        }
        return super.setElementProperty(featureName, node);
    }

    /**
     * Returns the stored PM element as it is, which may be null; no element is created on demand,
     * unlike the list getters.
     */
    @Override
    public ModelNode2 getElementProperty(String featureName)
    {
        if (PM_STATUS.equals(featureName))
        {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(featureName))
        {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(featureName))
        {
            return getPmPriority();
        }
        if (PM_VERSION.equals(featureName))
        {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(featureName))
        {
            return getPmIteration();
        }
        if (PM_PHASE.equals(featureName))
        {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(featureName))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(featureName);
    }

    
    /**
     * The identity test catches the same object and null-to-null. Otherwise equals decides, and
     * the null guard keeps a null current value from being dereferenced. Example: null to "low"
     * and "low" to null both count as changes, while "low" to an equal new "low" does not.
     */
    public void setQualityReason(String value)
    {
        if ((qualityReason != value) &&
            ((qualityReason == null) || !qualityReason.equals(value)))
        {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, oldValue, value);
            registerChange();
        }
    }

    
    public String getQualityReason()
    {
        return qualityReason;
    }

    
    /**
     * Replaces the list and notifies listeners; the two-argument form does the detaching and
     * attaching.
     */
    public void setComments(CommentList value)
    {
        setComments(value, true);
    }

    
    /**
     * A null list is replaced by a new empty one before it is returned, without any commit or
     * change event.
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    
    /**
     * Swaps the comments list in three stages. First it unhooks the old children from
     * commentsHandle and releases the old list. Then it registers the new children and attaches
     * the list to this element. Finally it notifies, if asked to. The field is assigned first, so
     * code reached from these calls already sees the new list.
     */
    public void setComments(CommentList value, boolean notify)
    {
        CommentList old = comments;
        comments = value;
        if (old != null)
        {
            // Without a handle there is nothing to pass to removeReferencedBy, so only the list
            // itself is released.
            if (commentsHandle != null)
            {
                ModelNode2[] children = old.getElements();
                // getElements may return null, which counts as zero children.
                int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++)
                {
                    children[i].removeReferencedBy(commentsHandle);
                }
            }
            old.release();
        }

        if (value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = (children == null) ? 0 : children.length;
            // The handle is fetched only when there is a child to register, so an empty list
            // leaves it null.
            if ((count > 0) && (commentsHandle == null))
            {
                commentsHandle = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; i++)
            {
                children[i].addReferencedBy(commentsHandle);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null)
                {
                    // Re-register with the tracker, then restore the child's subscriptions
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        // Runs in finally so the saved subscriptions are restored even when track
                        // or setChangeTracker throws. When getModelViewArray returned null, the
                        // views are not cleared.
                        if (subscriptions != null)
                        {
                            children[i].clearViewsNoCheck();
                            for (int s = 0; s < subscriptions.length; s++)
                            {
                                children[i].addModelView(subscriptions[s]);
                            }
                        }
                    }
                }
            }

            // attach binds the list to this owner under COMMENTS only after every child has been
            // registered.
            value.attach(this, COMMENTS, true);
        }
        else
        {
            // With the list gone the handle is dropped, so the next non-empty list makes
            // getReferenceProperty create a new CollectionListener.
            commentsHandle = null;
        }

        // ensureComments passes false, so lazy creation from a getter neither commits nor fires an
        // event.
        if (notify)
        {
            commitChange();
            fireChange(COMMENTS, old, value);
            registerChange();
        }
    }

    
    /**
     * With create false this only returns the field, which may be null. With create true it first
     * installs an empty list through setComments(value, false).
     */
    protected CommentList ensureComments(boolean create)
    {
        if (create && (comments == null))
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    
    /**
     * Uses the same change test as setQualityReason. After the DOCUMENTATION event it fires the
     * boolean "htmlDocumentation" event from false to true, which setDocumentationPlain also
     * fires, so listeners of the HTML form hear about changes to either copy.
     */
    public void setDocumentation(String value)
    {
        if ((documentation != value) &&
            ((documentation == null) || !documentation.equals(value)))
        {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Passes true for noLinks, so documentation with no rich copy comes back as the plain copy run
     * through TextUtils.toHtml.
     */
    public java.lang.String getHtmlDocumentation()
    {
        return getHtmlDocumentation(true);
    }

    /**
     * A non-null rich copy is returned whatever noLinks is; the flag matters only when the rich
     * copy is null. Example: with documentation null and documentationPlain "a", true gives
     * TextUtils.toHtml("a") and false gives "a".
     */
    public java.lang.String getHtmlDocumentation(boolean noLinks)
    {
        if (documentation != null)
        {
            return documentation;
        }
        if (noLinks)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Reports the change under DOCUMENTATION, the same feature name setDocumentation uses, with
     * plain-text old and new values.
     */
    public void setDocumentationPlain(String value)
    {
        if ((documentationPlain != value) &&
            ((documentationPlain == null) || !documentationPlain.equals(value)))
        {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    
    /**
     * Replaces the voices list and notifies; the two-argument form does the work.
     */
    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }

    
    /**
     * Creates an empty voices list on demand, without events, so the result is never null on this
     * path.
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    
    /**
     * Follows the same steps as setComments(value, notify), using voicesHandle and the VOICES
     * name.
     */
    public void setVoices(VoiceList value, boolean notify)
    {
        VoiceList old = voices;
        voices = value;
        if (old != null)
        {
            if (voicesHandle != null)
            {
                ModelNode2[] children = old.getElements();
                int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++)
                {
                    children[i].removeReferencedBy(voicesHandle);
                }
            }
            old.release();
        }

        if (value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = (children == null) ? 0 : children.length;
            if ((count > 0) && (voicesHandle == null))
            {
                voicesHandle = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++)
            {
                children[i].addReferencedBy(voicesHandle);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            children[i].clearViewsNoCheck();
                            for (int s = 0; s < subscriptions.length; s++)
                            {
                                children[i].addModelView(subscriptions[s]);
                            }
                        }
                    }
                }
            }

            value.attach(this, VOICES, true);
        }
        else
        {
            voicesHandle = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(VOICES, old, value);
            registerChange();
        }
    }

    
    /**
     * With create true, installs an empty list silently before returning the field.
     */
    protected VoiceList ensureVoices(boolean create)
    {
        if (create && (voices == null))
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    
    /**
     * Replaces the references list and notifies; the two-argument form does the work.
     */
    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }

    
    /**
     * Creates an empty references list on demand, without events.
     */
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    
    /**
     * Follows the same steps as setComments(value, notify), using referencesHandle and the
     * REFERENCES name.
     */
    public void setReferences(ReferenceList value, boolean notify)
    {
        ReferenceList old = references;
        references = value;
        if (old != null)
        {
            if (referencesHandle != null)
            {
                ModelNode2[] children = old.getElements();
                int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++)
                {
                    children[i].removeReferencedBy(referencesHandle);
                }
            }
            old.release();
        }

        if (value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = (children == null) ? 0 : children.length;
            if ((count > 0) && (referencesHandle == null))
            {
                referencesHandle = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++)
            {
                children[i].addReferencedBy(referencesHandle);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            children[i].clearViewsNoCheck();
                            for (int s = 0; s < subscriptions.length; s++)
                            {
                                children[i].addModelView(subscriptions[s]);
                            }
                        }
                    }
                }
            }

            value.attach(this, REFERENCES, true);
        }
        else
        {
            referencesHandle = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(REFERENCES, old, value);
            registerChange();
        }
    }

    
    /**
     * With create true, installs an empty list silently before returning the field.
     */
    protected ReferenceList ensureReferences(boolean create)
    {
        if (create && (references == null))
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    
    /**
     * Uses the same null-safe change test as setQualityReason.
     */
    public void setTransitFrom(String value)
    {
        if ((transitFrom != value) &&
            ((transitFrom == null) || !transitFrom.equals(value)))
        {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, oldValue, value);
            registerChange();
        }
    }

    
    public String getTransitFrom()
    {
        return transitFrom;
    }

    
    /**
     * Uses the same null-safe change test as setQualityReason.
     */
    public void setTransitTo(String value)
    {
        if ((transitTo != value) &&
            ((transitTo == null) || !transitTo.equals(value)))
        {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, oldValue, value);
            registerChange();
        }
    }

    
    public String getTransitTo()
    {
        return transitTo;
    }

    
    /**
     * Compares by identity only, so a different but equal PmStatus object still counts as a
     * change. The event fires before the listener moves. The old value is unhooked with the
     * listener it was hooked with, and the new value gets that listener, which is created on first
     * use.
     */
    public void setPmStatus(PmStatus value)
    {
        if (pmStatus != value)
        {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmStatusListener);
            }

            if (value != null)
            {
                if (pmStatusListener == null)
                {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusListener);
            }
            else
            {
                // Clearing to null drops the listener, so the next non-null value gets a new
                // PmListener.
                pmStatusListener = null;
            }
        }
    }

    
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    
    /**
     * Same steps as setPmStatus, for pmDifficulty and pmDifficultyListener.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value)
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }

            if (value != null)
            {
                if (pmDifficultyListener == null)
                {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyListener);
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
     * Same steps as setPmStatus, for pmPriority and pmPriorityListener.
     */
    public void setPmPriority(PmPriority value)
    {
        if (pmPriority != value)
        {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityListener);
            }

            if (value != null)
            {
                if (pmPriorityListener == null)
                {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityListener);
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
     * Same steps as setPmStatus, for pmVersion and pmVersionListener.
     */
    public void setPmVersion(PmVersion value)
    {
        if (pmVersion != value)
        {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionListener);
            }

            if (value != null)
            {
                if (pmVersionListener == null)
                {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionListener);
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
     * Same steps as setPmStatus, for pmIteration and pmIterationListener.
     */
    public void setPmIteration(PmIteration value)
    {
        if (pmIteration != value)
        {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmIterationListener);
            }

            if (value != null)
            {
                if (pmIterationListener == null)
                {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationListener);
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
     * Same steps as setPmStatus, for pmPhase and pmPhaseListener.
     */
    public void setPmPhase(PmPhase value)
    {
        if (pmPhase != value)
        {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPhaseListener);
            }

            if (value != null)
            {
                if (pmPhaseListener == null)
                {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseListener);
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
     * Same steps as setPmStatus, for pmDiscipline and pmDisciplineListener.
     */
    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline != value)
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }

            if (value != null)
            {
                if (pmDisciplineListener == null)
                {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineListener);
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
     * Uses the same change test as setQualityReason. The field starts from DefaultsProvider, so
     * the first explicit set compares against that default.
     */
    public void setPmAuthor(String value)
    {
        if ((pmAuthor != value) &&
            ((pmAuthor == null) || !pmAuthor.equals(value)))
        {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, oldValue, value);
            registerChange();
        }
    }

    
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    
    /**
     * Uses the same change test as setQualityReason. The field starts from the DefaultsProvider
     * creation time.
     */
    public void setPmCreateDateTime(String value)
    {
        if ((pmCreateDateTime != value) &&
            ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value)))
        {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldValue, value);
            registerChange();
        }
    }

    
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    
    /**
     * Uses the same null-safe change test as setQualityReason; the field starts as null.
     */
    public void setPmLastModified(String value)
    {
        if ((pmLastModified != value) &&
            ((pmLastModified == null) || !pmLastModified.equals(value)))
        {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldValue, value);
        }
    }

    
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    
    /**
     * After the change events, ElementIdManager refreshes this element. This happens only when the
     * ID really changed, so setting an equal ID does not trigger a refresh.
     */
    public void setUserId(String value)
    {
        if ((userId != value) &&
            ((userId == null) || !userId.equals(value)))
        {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    
    public String getUserId()
    {
        return userId;
    }

    
    /**
     * Compared with !=, like setQualityScore. Its initial value of 0 is left out of the saved
     * output.
     */
    public void setUserIdLastNumericValue(int value)
    {
        if (userIdLastNumericValue != value)
        {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    
    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    
    /**
     * Works like setDocumentation: the rich copy changes, the IMPORT_TYPE event fires, and then
     * the "htmlDocumentation" event fires, the same name the documentation setters use.
     */
    public void setImportType(String value)
    {
        if ((importType != value) &&
            ((importType == null) || !importType.equals(value)))
        {
            String oldValue = importType;
            importType = value;
            commitChange();
            fireChange(IMPORT_TYPE, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Passes true for noLinks, as getHtmlDocumentation does.
     */
    public String getImportType()
    {
        return getImportType(true);
    }


    /**
     * Uses the same fallback as getHtmlDocumentation(boolean): the rich copy if set, otherwise the
     * plain copy converted by TextUtils.toHtml when noLinks is true, otherwise the raw plain copy.
     * With both copies null, false returns null.
     */
    public java.lang.String getImportType(boolean noLinks)
    {
        if (importType != null)
        {
            return importType;
        }
        if (noLinks)
        {
            return TextUtils.toHtml(importTypePlain);
        }
        return importTypePlain;
    }

    /**
     * Reports under IMPORT_TYPE, like setImportType, and also fires "htmlDocumentation".
     */
    public void setImportTypePlain(String value)
    {
        if ((importTypePlain != value) &&
            ((importTypePlain == null) || !importTypePlain.equals(value)))
        {
            String oldValue = importTypePlain;
            importTypePlain = value;
            commitChange();
            fireChange(IMPORT_TYPE, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getImportTypePlain()
    {
        return importTypePlain;
    }

    
    /**
     * Works like setImportType for the location text: a LOCATION event followed by
     * "htmlDocumentation".
     */
    public void setLocation(String value)
    {
        if ((location != value) &&
            ((location == null) || !location.equals(value)))
        {
            String oldValue = location;
            location = value;
            commitChange();
            fireChange(LOCATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Passes true for noLinks, so a missing rich copy is derived from locationPlain through
     * TextUtils.toHtml.
     */
    public String getLocation()
    {
        return getLocation(true);
    }


    /**
     * Uses the same fallback order as getImportType(boolean), applied to location and
     * locationPlain.
     */
    public java.lang.String getLocation(boolean noLinks)
    {
        if (location != null)
        {
            return location;
        }
        if (noLinks)
        {
            return TextUtils.toHtml(locationPlain);
        }
        return locationPlain;
    }

    /**
     * Reports under LOCATION with plain-text values, then fires "htmlDocumentation".
     */
    public void setLocationPlain(String value)
    {
        if ((locationPlain != value) &&
            ((locationPlain == null) || !locationPlain.equals(value)))
        {
            String oldValue = locationPlain;
            locationPlain = value;
            commitChange();
            fireChange(LOCATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getLocationPlain()
    {
        return locationPlain;
    }

    
    /**
     * Works like setImportType for the namespace text: a NAMESPACE event followed by
     * "htmlDocumentation".
     */
    public void setNamespace(String value)
    {
        if ((namespace != value) &&
            ((namespace == null) || !namespace.equals(value)))
        {
            String oldValue = namespace;
            namespace = value;
            commitChange();
            fireChange(NAMESPACE, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Passes true for noLinks, so a missing rich copy is derived from namespacePlain through
     * TextUtils.toHtml.
     */
    public String getNamespace()
    {
        return getNamespace(true);
    }


    /**
     * Uses the same fallback order as getImportType(boolean), applied to namespace and
     * namespacePlain.
     */
    public java.lang.String getNamespace(boolean noLinks)
    {
        if (namespace != null)
        {
            return namespace;
        }
        if (noLinks)
        {
            return TextUtils.toHtml(namespacePlain);
        }
        return namespacePlain;
    }

    /**
     * Reports under NAMESPACE with plain-text values, then fires "htmlDocumentation".
     */
    public void setNamespacePlain(String value)
    {
        if ((namespacePlain != value) &&
            ((namespacePlain == null) || !namespacePlain.equals(value)))
        {
            String oldValue = namespacePlain;
            namespacePlain = value;
            commitChange();
            fireChange(NAMESPACE, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getNamespacePlain()
    {
        return namespacePlain;
    }

}
