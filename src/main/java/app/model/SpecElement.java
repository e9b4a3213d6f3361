/*
 * Holds the shared properties of a model element: import state, stereotypes, tagged values, a
 * quality score and reason, comments, documentation in a rich and a plain form, voices,
 * references, transit strings, seven project-management children, authorship stamps and identifier
 * strings. Each property has a typed setter that returns early when the value is unchanged and
 * otherwise runs commitChange, a fire call and usually registerChange. Name-keyed accessors map
 * the string constants onto those setters and getters and pass unknown names to ModelElement.
 * buildSaveStateInner writes only values that differ from the constructor defaults, and
 * loadChildren and loadExtras read them back through the same setters. List properties are created
 * lazily by their getters and tie their elements back to this element through cached listener
 * adapters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class SpecElement extends ModelElement
{
    /**
     * Each constant is both the key for the name-based accessors below and the attribute or child
     * name passed to the write and read helpers, so renaming one changes the key that is saved and
     * looked up on load.
     */
    public static final String IMPORT = "import";
    public static final String IMPORT_LOCATION = "importLocation";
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
    public static final String XSD_ID = "xsdId";
    public static final String XPATH = "xpath";

    // Fields
    private boolean imported;
    /**
     * Null until set; saved only when non-null.
     */
    private String importLocation;
    private StereotypeList stereotypes;
    /**
     * Listener that every element of the stereotype list is given through addReferencedBy.
     * getReferenceProperty creates it lazily, and updateStereotypes drops it when the list is set
     * to null.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues;
    /**
     * Created by setTaggedValues the first time a non-null list is set, and cleared when the list
     * is set to null.
     */
    private ChangeListener2 taggedValuesAdapter;
    /**
     * The value -1 means no score: the constructor starts here, the save path skips it and the
     * descriptor reports it as the default.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsAdapter;
    /**
     * Factory last delivered by onChange for the comments list and handed to the ElementCommand
     * built in getProperty; null until onChange runs.
     */
    private ElementFactory5 commentsRef;
    /**
     * Rich documentation text. When it is non-null, getDocumentation returns it in preference to
     * the plain form.
     */
    private String documentation;
    /**
     * Plain documentation text, used by getDocumentation only while the rich field is null.
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesRef;
    private ReferenceList references;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesRef;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    /**
     * Each project-management child has its own PmListener, created by its setter and dropped when
     * that child is set to null.
     */
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineAdapter;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userId;
    /**
     * The value 0 means unset; it is saved only when non-zero.
     */
    private int userIdLastNumericValue;
    private String xsdId;
    private String xpath;

    // Constructors
    public SpecElement(ElementType type)
    {
        // The superclass is built first, then every property gets the default that
        // buildSaveStateInner compares against when deciding what to write.
        super(type);
        
        imported = false;
        importLocation = null;
        stereotypes = null;
        taggedValues = null;
        qualityScore = -1;
        qualityReason = null;
        comments = null;
        documentation = null;
        // Starts as an empty string rather than null, and that empty string is the one value the
        // save path leaves out.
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
        // The author and creation stamp are taken from DefaultsProvider when the element is built;
        // unlike the other properties, they are written on every save.
        pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        pmLastModified = null;
        userId = null;
        userIdLastNumericValue = 0;
        xsdId = null;
        xpath = null;
    }

    public void setImported(boolean value)
    {
        // Setting the same value again returns without committing or firing, so listeners and
        // change tracking see no event.
        if (imported != value) 
        {
            boolean oldValue = imported;

            imported = value;

            // commitChange, then the boolean change event, then registerChange: the same sequence
            // the other setters follow once the field is updated.
            commitChange();
            fireBoolChange(IMPORT, oldValue, value);
            registerChange();
        }
    }

    public boolean isImported()
    {
        return imported;
    }

    /**
     * Builds a new descriptor on every call, so callers should not rely on getting the same object
     * back. The label and default here are what a property editor shows for each name, and names
     * not matched here fall through to ModelElement.
     */
    @Override
    public PropertyDescriptor getProperty(String name)
    {
        if (IMPORT.equals(name))
        {
            return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
        }
        if (IMPORT_LOCATION.equals(name))
        {
            return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
        }
        if (STEREOTYPES.equals(name))
        {
            // Building this descriptor calls getStereotypesOrCreate(true), so asking for it
            // installs an empty stereotype list when there is none, without firing a change.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
                            new String[] {"Stereotype"}, getStereotypesOrCreate(true));
        }
        if (TAGGED_VALUES.equals(name))
        {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
                            new String[] {"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE.equals(name))
        {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(name))
        {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(name))
        {
            // Receives whatever factory onChange last stored for comments, which is null if
            // onChange has not run for this name.
            return new ElementCommand(this, COMMENTS, "Comments", true,
                            new String[] {"Comment"}, commentsRef);
        }
        if (DOCUMENTATION.equals(name))
        {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(name))
        {
            return new ElementCommand(this, VOICES, "Voices", true,
                            new String[] {"Voice"}, voicesRef);
        }
        if (REFERENCES.equals(name))
        {
            return new ElementCommand(this, REFERENCES, "References", true,
                            new String[] {"Reference"}, referencesRef);
        }
        if (TRANSIT_FROM.equals(name))
        {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(name))
        {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,
                            new String[] {"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,
                            new String[] {"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true,
                            new String[] {"PMPriority"});
        }
        if (PM_VERSION.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,
                            new String[] {"PMVersion"});
        }
        if (PM_ITERATION.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true,
                            new String[] {"PMIteration"});
        }
        if (PM_PHASE.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
                            new String[] {"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,
                            new String[] {"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(name))
        {
            // This default is read from DefaultsProvider again when the descriptor is built; it is
            // not taken from the pmAuthor field.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(name))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(name))
        {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(name))
        {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if (XSD_ID.equals(name))
        {
            return new StringProperty(this, XSD_ID, "Xsd Id", true, null);
        }
        if (XPATH.equals(name))
        {
            return new StringProperty(this, XPATH, "Xpath", true, null);
        }
        return super.getProperty(name);
    }

    /**
     * Returns one cached adapter per list name, so repeated calls for the same name give the same
     * object. The literals match the STEREOTYPES, COMMENTS, VOICES and REFERENCES constants.
     * Tagged values and the project-management children are not served here, because their setters
     * create their adapters directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
        if ("stereotypes".equals(name))
        {
            if (stereotypesAdapter == null)
            {
                stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesAdapter;
        }
        if ("comments".equals(name))
        {
            if (commentsAdapter == null)
            {
                commentsAdapter = new CollectionListener(this, "comments");
            }
            return commentsAdapter;
        }
        if ("voices".equals(name))
        {
            if (voicesAdapter == null)
            {
                voicesAdapter = new CollectionListener(this, "voices");
            }
            return voicesAdapter;
        }
        if ("references".equals(name))
        {
            if (referencesAdapter == null)
            {
                referencesAdapter = new CollectionListener(this, "references");
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Writes the superclass attributes first, then each property only when it differs from its
     * constructor default. For example, a quality score of -1 is skipped but 0 is written, and a
     * null list is skipped while an empty one is written as a child.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement rv = super.buildSaveStateInner(context);

        if (imported)
            writeBoolean(rv, IMPORT, imported);
        if (importLocation != null)
            writeString(rv, IMPORT_LOCATION, importLocation);
        if (stereotypes != null)
            writeChild(rv, context, STEREOTYPES, stereotypes, false);
        if (taggedValues != null)
            writeChild(rv, context, TAGGED_VALUES, taggedValues, true);
        if (qualityScore != -1)
            writeInt(rv, QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(rv, QUALITY_REASON, qualityReason);
        if (comments != null)
            writeChild(rv, context, COMMENTS, comments, true);
        if (documentation != null)
            writeString(rv, DOCUMENTATION, documentation);
        // Written when the plain text is null or non-empty, so only the initial empty string is
        // left out. For example, "" is skipped, while "x" or null is written under the
        // documentation_plain key.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(rv, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(rv, context, "voices", voices, true);
        if (references != null)
            writeChild(rv, context, REFERENCES, references, true);
        if (transitFrom != null)
            writeString(rv, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(rv, TRANSIT_TO, transitTo);
        // Stereotypes and the project-management children are written with the last flag false,
        // and loadExtras reads them with false as well. Tagged values and the three element lists
        // use true on both sides.
        if (pmStatus != null)
            writeChild(rv, context, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(rv, context, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(rv, context, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(rv, context, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(rv, context, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(rv, context, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(rv, context, PM_DISCIPLINE, pmDiscipline, false);
        // Written with no default check, so every saved element carries the author and creation
        // stamp, even when they are null.
        writeString(rv, PM_AUTHOR, pmAuthor);
        writeString(rv, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(rv, PM_LAST_MODIFIED, pmLastModified);
        if (userId != null)
            writeString(rv, USER_ID, userId);
        if (userIdLastNumericValue != 0)
            writeInt(rv, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        if (xsdId != null)
            writeString(rv, XSD_ID, xsdId);
        if (xpath != null)
            writeString(rv, XPATH, xpath);
        return rv;
    }

    /**
     * Each read passes the current field as its fallback, so an attribute that is missing leaves
     * the value unchanged. Every result goes through the public setter, so loading fires the same
     * change events as an edit.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
                    throws IOException, ParseException
    {
        super.loadChildren(element, context, options);
        setImported(readBoolean(element, IMPORT, imported));
        setImportLocation(readString(element, IMPORT_LOCATION, importLocation));
        // Tagged values are replaced only when the child is present; a missing child keeps the
        // current list. The comments, voices and references below are instead cleared to null when
        // missing.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(element, context, TAGGED_VALUES, taggedValues, true,
                        options);
        if (taggedValueList != null)
            setTaggedValues(taggedValueList);
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        ModelNode2[] childElements;
        // A null result clears the list. Otherwise an empty list is installed first and then
        // filled, which must happen in that order because the loop adds through the comments field
        // that setComments has just assigned. For example, two stored comment nodes lead to
        // setComments(new CommentList()) and then two add calls.
        childElements = readChildren(element, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (childElements == null)
            setComments((CommentList) null);
        else
        {
            int s = childElements.length;
            setComments(new CommentList());
            for (int k = 0; k < s; k++)
            {
                comments.add(childElements[k]);
            }
        }
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        // The plain form is read under the literal documentation_plain key, matching the save side
        // and separate from the DOCUMENTATION key that holds the rich text.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        childElements = readChildren(element, context, VOICES, (ModelNode2[]) null, true, options);
        if (childElements == null)
            setVoices((VoiceList) null);
        else
        {
            int s = childElements.length;
            setVoices(new VoiceList());
            for (int k = 0; k < s; k++)
            {
                voices.add(childElements[k]);
            }
        }
        childElements = readChildren(element, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (childElements == null)
            setReferences((ReferenceList) null);
        else
        {
            int s = childElements.length;
            setReferences(new ReferenceList());
            for (int k = 0; k < s; k++)
            {
                references.add(childElements[k]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // These two reads fall back to null rather than to the current field, so a stored element
        // without these attributes ends up with null author and creation stamp instead of the
        // constructor values.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(element, USER_ID, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setXsdId(readString(element, XSD_ID, xsdId));
        setXpath(readString(element, XPATH, xpath));
    }

    /**
     * The second read pass, covering stereotypes and the seven project-management children; the
     * rest of the element's state is read in loadChildren.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
                    throws IOException, ParseException
    {
        super.loadExtras(element, context, options);
        ModelNode2[] childElements;
        // A missing stereotypes child sets the list to null. Otherwise a new StereotypeListImpl
        // owned by this element is installed and then filled through the field, as with comments.
        childElements = readChildren(element, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (childElements == null)
            setStereotypes((StereotypeList) null);
        else
        {
            int s = childElements.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int k = 0; k < s; k++)
            {
                stereotypes.add(childElements[k]);
            }
        }
        // The local variable shadows the field, so this.pmStatus is the fallback given to
        // readChild. The setter runs only for a non-null result, so a missing child keeps the
        // current status, and the same holds for the six reads below.
        PmStatus pmStatus = (PmStatus) readChild(element, context, PM_STATUS, this.pmStatus, false, options);
        if (pmStatus != null)
            setPmStatus(pmStatus);
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
        if (pmDifficulty != null)
            setPmDifficulty(pmDifficulty);
        PmPriority pmPriority = (PmPriority) readChild(element, context, PM_PRIORITY, this.pmPriority, false, options);
        if (pmPriority != null)
            setPmPriority(pmPriority);
        PmVersion pmVersion = (PmVersion) readChild(element, context, PM_VERSION, this.pmVersion, false, options);
        if (pmVersion != null)
            setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration) readChild(element, context, PM_ITERATION, this.pmIteration, false, options);
        if (pmIteration != null)
            setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase) readChild(element, context, PM_PHASE, this.pmPhase, false, options);
        if (pmPhase != null)
            setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE, this.pmDiscipline, false,
                        options);
        if (pmDiscipline != null)
            setPmDiscipline(pmDiscipline);
    }

    /**
     * Returns true when this class handled the name; otherwise the superclass decides.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value)
    {
        if (IMPORT.equals(name))
        {
            setImported(value);
            return true;
        }
        else
        {
            return super.setBooleanProperty(name, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String name)
    {
        if (IMPORT.equals(name))
        {
            return isImported();
        }
        else
        {
            return super.isBooleanFlag(name);
        }

    }

    /**
     * Renders property values as text for generic display. Numbers go through String.valueOf, so
     * an unset quality score shows as "-1". DOCUMENTATION maps to the plain form, and list and
     * project-management properties are left to the superclass.
     */
    @Override
    public String getPropertyValue(String name)
    {
        if (IMPORT.equals(name))
        {
            return String.valueOf(isImported());
        }
        if (IMPORT_LOCATION.equals(name))
        {
            return getImportLocation();
        }
        if (QUALITY_SCORE.equals(name))
        {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(name))
        {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(name))
        {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(name))
        {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(name))
        {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(name))
        {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(name))
        {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(name))
        {
            return getPmLastModified();
        }
        if (USER_ID.equals(name))
        {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (XSD_ID.equals(name))
        {
            return getXsdId();
        }
        if (XPATH.equals(name))
        {
            return getXpath();
        }
        return super.getPropertyValue(name);
    }

    /**
     * DOCUMENTATION here writes the plain form; the rich form is set only through
     * setStringPropertyB. The two integer properties are handled by setIntProperty instead.
     */
    @Override
    public boolean setStringProperty(String name, String value)
    {
        if (IMPORT_LOCATION.equals(name))
        {
            setImportLocation(value);
            return true;
        }
        if (QUALITY_REASON.equals(name))
        {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(name))
        {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(name))
        {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(name))
        {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(name))
        {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(name))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(name))
        {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(name))
        {
            setUserId(value);
            return true;
        }
        if (XSD_ID.equals(name))
        {
            setXsdId(value);
            return true;
        }
        if (XPATH.equals(name))
        {
            setXpath(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * For comments, voices and references, a null ref clears the list. For stereotypes, the ref is
     * always wrapped in a new StereotypeListImpl, so a null ref still leaves a list object in
     * place.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference ref)
    {
        if (STEREOTYPES.equals(name))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
            return true;
        }
        if (COMMENTS.equals(name))
        {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        }
        if (VOICES.equals(name))
        {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        }
        if (REFERENCES.equals(name))
        {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        }
        return super.setCollectionProperty(name, ref);
    }

    /**
     * Goes through getters that create an empty list when none exists, so the result for these
     * four names is never null and a read can install an empty list.
     */
    @Override
    public ElementReference getCollectionProperty(String name)
    {
        if (STEREOTYPES.equals(name))
        {
            return getStereotypesValue();
        }
        if (COMMENTS.equals(name))
        {
            return getComments();
        }
        if (VOICES.equals(name))
        {
            return getVoices();
        }
        if (REFERENCES.equals(name))
        {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * The node is cast to the type of the named property, so a node of another type throws
     * ClassCastException before any field changes.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 node)
    {
        if (TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList) node);
            return true;
        }
        if (PM_STATUS.equals(name))
        {
            setPmStatus((PmStatus) node);
            return true;
        }
        if (PM_DIFFICULTY.equals(name))
        {
            setPmDifficulty((PmDifficulty) node);
            return true;
        }
        if (PM_PRIORITY.equals(name))
        {
            setPmPriority((PmPriority) node);
            return true;
        }
        if (PM_VERSION.equals(name))
        {
            setPmVersion((PmVersion) node);
            return true;
        }
        if (PM_ITERATION.equals(name))
        {
            setPmIteration((PmIteration) node);
            return true;
        }
        if (PM_PHASE.equals(name))
        {
            setPmPhase((PmPhase) node);
            return true;
        }
        if (PM_DISCIPLINE.equals(name))
        {
            setPmDiscipline((PmDiscipline) node);
            return true;
        }
        return super.setElementProperty(name, node);
    }

    @Override
    public ModelNode2 getElementProperty(String name)
    {
        if (TAGGED_VALUES.equals(name))
        {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(name))
        {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(name))
        {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(name))
        {
            return getPmPriority();
        }
        if (PM_VERSION.equals(name))
        {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(name))
        {
            return getPmIteration();
        }
        if (PM_PHASE.equals(name))
        {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(name))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, adding replaces the whole list, just as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 element)
    {
        if (TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        return super.addElementProperty(name, element);
    }

    @Override
    public ModelNode2 getElementRef(String name)
    {
        if (TAGGED_VALUES.equals(name))
        {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Reads the fields directly rather than through the getters, so the check never creates empty
     * lists. It returns true as soon as any reference, voice or comment element, or the
     * tagged-value list itself, is owned by a diagram. Stereotypes and project-management children
     * are not checked here.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            Iterator<ModelElement35> refIter = references.iterator();
            while (refIter.hasNext())
            {
                ModelElement35 reference = refIter.next();
                if (reference.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null)
        {
            Iterator<ModelElement35> voiceIter = voices.iterator();
            while (voiceIter.hasNext())
            {
                ModelElement35 voice = voiceIter.next();
                if (voice.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null)
        {
            Iterator<ModelElement35> commentIter = comments.iterator();
            while (commentIter.hasNext())
            {
                ModelElement35 comment = commentIter.next();
                if (comment.isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String name, int value)
    {
        if (QUALITY_SCORE.equals(name))
        {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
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
        {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Maps the three element lists the same way setCollectionProperty does; stereotypes are not
     * handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference list)
    {
        if (COMMENTS.equals(name))
        {
            setComments(list == null ? null : new CommentList((ElementList3) list));
            return true;
        }
        if (VOICES.equals(name))
        {
            setVoices(list == null ? null : new VoiceList((ElementList3) list));
            return true;
        }
        if (REFERENCES.equals(name))
        {
            setReferences(list == null ? null : new ReferenceList((ElementList3) list));
            return true;
        }
        return super.addCollectionProperty(name, list);
    }

    /**
     * Same as getCollectionProperty without stereotypes, and with the same side effect of creating
     * an empty list on read.
     */
    @Override
    public ElementReference getListProperty(String name)
    {
        if (COMMENTS.equals(name))
        {
            return getComments();
        }
        if (VOICES.equals(name))
        {
            return getVoices();
        }
        if (REFERENCES.equals(name))
        {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the factory for the named list, replacing any earlier one, for getProperty to pass to
     * ElementCommand. The early returns keep handled names from also reaching the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 listRef)
    {
        if (COMMENTS.equals(name))
        {
            commentsRef = listRef;
            return;
        }
        if (VOICES.equals(name))
        {
            voicesRef = listRef;
            return;
        }
        if (REFERENCES.equals(name))
        {
            referencesRef = listRef;
            return;
        }
        super.onChange(name, listRef);
    }

    /**
     * The rich documentation setter; setStringProperty with the same name sets the plain form
     * instead.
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
     * resolveLinks is passed on as the formatted flag, so true returns the rich text or the plain
     * text converted by TextUtils.toHtml.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean resolveLinks)
    {
        if (DOCUMENTATION.equals(name))
            return getDocumentation(resolveLinks);
        return super.getStringPropertyFlag(name, resolveLinks);
    }

    /**
     * The identity check catches the case where both are null, and equals catches equal text held
     * in different instances. In either case nothing is fired. A change from "a" to null, or from
     * null to "a", does fire.
     */
    public void setImportLocation(String value)
    {
        if (importLocation != value && (importLocation == null || !importLocation.equals(value)))
        {
            String oldValue = importLocation;

            importLocation = value;

            commitChange();
            fireChange(IMPORT_LOCATION, oldValue, value);
            registerChange();
        }
    }

    public String getImportLocation()
    {
        return importLocation;
    }

    public void setStereotypes(StereotypeList newValue)
    {
        updateStereotypes(newValue, true);
    }

    /**
     * Never returns null: when no list exists, one is created without firing a change.
     */
    public StereotypeList getStereotypesValue()
    {
        return getStereotypesOrCreate(true);
    }

    /** Reads the list that setStereotypes stores. */
    public StereotypeList getStereotypes()
    {
        return getStereotypesValue();
    }

    /**
     * Assigns the new list first, then removes the adapter from each element of the old list and
     * releases it, then adds the adapter to each new element and attaches the new list under
     * STEREOTYPES. getStereotypesOrCreate passes notify false so that lazy creation emits no
     * change.
     */
    public void updateStereotypes(StereotypeList newValue, boolean notify)
    {
        StereotypeList oldValue = stereotypes;
        stereotypes = newValue;
        if (oldValue != null)
        {
            if (stereotypesAdapter != null)
            {
                ModelNode2[] oldValues = oldValue.getElements();
                int s = oldValues == null ? 0 : oldValues.length;

                for (int i1 = 0; i1 < s; i1++)
                    oldValues[i1].removeReferencedBy(stereotypesAdapter);
            }
            oldValue.release();
        }

        if (newValue != null)
        {
            ModelNode2[] newValues = newValue.getElements();
            int s = newValues == null ? 0 : newValues.length;

            // The adapter is created only when the new list has elements. An empty list leaves the
            // adapter as it was, whether that is null or an existing object.
            if (s > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);

            for (int i1 = 0; i1 < s; i1++)
                newValues[i1].addReferencedBy(stereotypesAdapter);

            newValue.attach(this, STEREOTYPES, false);
        }
        else
        {
            // Clearing the list drops the adapter; the next non-empty update or
            // getReferenceProperty call creates a fresh one.
            stereotypesAdapter = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(STEREOTYPES, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With create false, the field is returned as it is, which may be null.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create)
    {
        if (create && stereotypes == null)
        {
            updateStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Compares by identity, so a different list object with the same content still counts as a
     * change. Listeners are notified before the adapter is moved, which is the reverse of the
     * order used by the update methods.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        if (taggedValues != value)
        {
            TaggedValueList oldValue = taggedValues;

            taggedValues = value;

            commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();

            // The old list is detached from the current adapter before the adapter is reused or
            // cleared below.
            if (oldValue != null)
                oldValue.removeReferencedBy(taggedValuesAdapter);

            if (value != null)
            {
                if (taggedValuesAdapter == null)
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);

                value.addReferencedBy(taggedValuesAdapter);

                // The new list is tracked and given the repository only when it already reports a
                // direct repository; otherwise that step is skipped.
                final ChangeTracker changeTracker = value.getDirectRepository();
                if (changeTracker != null)
                {
                    changeTracker.track(value, false);
                    value.setRepository(changeTracker);
                }
            }
            else
            {
                taggedValuesAdapter = null;
            }
        }
    }

    /**
     * Unlike the comment, voice and reference getters, this one does not create a list and may
     * return null.
     */
    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Setting -1 puts the score back in its unset state, and the save path then omits it.
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value)
        {
            int oldValue = qualityScore;

            qualityScore = value;

            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public void setQualityReason(String value)
    {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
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

    public void setComments(CommentList newValue)
    {
        updateComments(newValue, true);
    }

    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }

    /**
     * Same swap as updateStereotypes, with an extra repository step for each new element, and the
     * list is attached with true where stereotypes use false.
     */
    public void updateComments(CommentList newValue, boolean notify)
    {
        CommentList oldValue = comments;
        comments = newValue;
        if (oldValue != null)
        {
            if (commentsAdapter != null)
            {
                ModelNode2[] oldValues = oldValue.getElements();
                int s = oldValues == null ? 0 : oldValues.length;

                for (int i1 = 0; i1 < s; i1++)
                    oldValues[i1].removeReferencedBy(commentsAdapter);
            }
            oldValue.release();
        }

        if (newValue != null)
        {
            ModelNode2[] newValues = newValue.getElements();
            int s = newValues == null ? 0 : newValues.length;

            if (s > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty(COMMENTS);

            for (int i1 = 0; i1 < s; i1++)
            {
                newValues[i1].addReferencedBy(commentsAdapter);

                // Only elements that report a direct repository are tracked again and given that
                // repository; the rest keep just the back-reference added above.
                final ChangeTracker changeTracker = newValues[i1].getDirectRepository();
                if (changeTracker != null)
                {
                    // preserve model view subscriptions
                    Subscription[] modelViews = null;
                    // The finally block restores the captured subscriptions even if track or
                    // setRepository throws, by clearing the views and adding each saved one back.
                    // If getModelViewArray itself throws, nothing was captured and nothing is
                    // restored.
                    try
                    {
                        modelViews = newValues[i1].getModelViewArray();
                        changeTracker.track(newValues[i1], false);
                        newValues[i1].setRepository(changeTracker);
                    }
                    finally
                    {
                        if (modelViews != null)
                        {
                            newValues[i1].clearViewsNoCheck();
                            for (int i = 0; i < modelViews.length; i++)
                                newValues[i1].addModelView(modelViews[i]);
                        }
                    }
                }
            }

            // The list is attached only after all its elements are wired, so the attach step sees
            // a fully prepared list.
            newValue.attach(this, COMMENTS, true);
        }
        else
        {
            commentsAdapter = null;
        }

        // getCommentsOrCreate passes false here so that lazy creation is silent; setComments
        // passes true.
        if (notify)
        {
            commitChange();
            fireChange(COMMENTS, oldValue, newValue);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean create)
    {
        if (create && comments == null)
        {
            updateComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * After the DOCUMENTATION event it always fires htmlDocumentation going from false to true,
     * whatever the earlier state, so that listeners rebuild the HTML form.
     */
    public void setDocumentation(String documentation)
    {
        if (this.documentation != documentation
                        && (this.documentation == null || !this.documentation.equals(documentation)))
        {
            String oldValue = this.documentation;

            this.documentation = documentation;

            commitChange();
            fireChange(DOCUMENTATION, oldValue, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always returns the rich text, or the plain text converted to HTML when the rich text is
     * null.
     */
    public String getDocumentationHtml()
    {
        return getDocumentation(true);
    }

    /**
     * For example, with rich text null and plain text "a", formatted true returns
     * TextUtils.toHtml("a") and false returns "a"; with rich text "b", both return "b".
     */
    public String getDocumentation(boolean formatted)
    {
        if (documentation != null)
            return documentation;
        else if (formatted)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION name as the rich setter, so a listener cannot tell from
     * the name alone which form changed.
     */
    public void setDocumentationPlain(String value)
    {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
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

    public void setVoices(VoiceList newValue)
    {
        updateVoices(newValue, true);
    }

    /**
     * Creates an empty list on first read, so it never returns null.
     */
    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Same sequence as updateComments, including the repository step and the restoring of
     * model-view subscriptions, for the voices list.
     */
    public void updateVoices(VoiceList newValue, boolean notify)
    {
        VoiceList oldValue = voices;
        voices = newValue;
        if (oldValue != null)
        {
            if (voicesAdapter != null)
            {
                ModelNode2[] oldValues = oldValue.getElements();
                int s = oldValues == null ? 0 : oldValues.length;

                for (int i1 = 0; i1 < s; i1++)
                    oldValues[i1].removeReferencedBy(voicesAdapter);
            }
            oldValue.release();
        }

        if (newValue != null)
        {
            ModelNode2[] newValues = newValue.getElements();
            int s = newValues == null ? 0 : newValues.length;

            if (s > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty(VOICES);

            for (int i1 = 0; i1 < s; i1++)
            {
                newValues[i1].addReferencedBy(voicesAdapter);

                // Elements without a direct repository keep only the back-reference added above.
                final ChangeTracker changeTracker = newValues[i1].getDirectRepository();
                if (changeTracker != null)
                {
                    // preserve model view subscriptions
                    Subscription[] modelViews = null;
                    // The finally block puts the captured subscriptions back after re-tracking,
                    // even when track or setRepository throws.
                    try
                    {
                        modelViews = newValues[i1].getModelViewArray();
                        changeTracker.track(newValues[i1], false);
                        newValues[i1].setRepository(changeTracker);

                    }
                    finally
                    {
                        if (modelViews != null)
                        {
                            newValues[i1].clearViewsNoCheck();
                            for (int i = 0; i < modelViews.length; i++)
                                newValues[i1].addModelView(modelViews[i]);
                        }
                    }
                }
            }

            newValue.attach(this, VOICES, true);
        }
        else
        {
            voicesAdapter = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(VOICES, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With create false, the field is returned as it is, which may be null.
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        if (create && voices == null)
        {
            updateVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList newValue)
    {
        updateReferences(newValue, true);
    }

    /**
     * Creates an empty list on first read, so it never returns null.
     */
    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Same sequence as updateComments, for the references list.
     */
    public void updateReferences(ReferenceList newValue, boolean notify)
    {
        ReferenceList oldValue = references;
        references = newValue;
        if (oldValue != null)
        {
            if (referencesAdapter != null)
            {
                ModelNode2[] oldValues = oldValue.getElements();
                int s = oldValues == null ? 0 : oldValues.length;

                for (int i1 = 0; i1 < s; i1++)
                    oldValues[i1].removeReferencedBy(referencesAdapter);
            }
            oldValue.release();
        }

        if (newValue != null)
        {
            ModelNode2[] newValues = newValue.getElements();
            int s = newValues == null ? 0 : newValues.length;

            if (s > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty(REFERENCES);

            for (int i1 = 0; i1 < s; i1++)
            {
                newValues[i1].addReferencedBy(referencesAdapter);

                final ChangeTracker changeTracker = newValues[i1].getDirectRepository();
                if (changeTracker != null)
                {
                    // preserve model view subscriptions
                    Subscription[] modelViews = null;
                    // As with comments and voices, subscriptions captured before re-tracking are
                    // restored in finally.
                    try
                    {
                        modelViews = newValues[i1].getModelViewArray();
                        changeTracker.track(newValues[i1], false);
                        newValues[i1].setRepository(changeTracker);

                    }
                    finally
                    {
                        if (modelViews != null)
                        {
                            newValues[i1].clearViewsNoCheck();
                            for (int i = 0; i < modelViews.length; i++)
                                newValues[i1].addModelView(modelViews[i]);
                        }
                    }
                }
            }

            newValue.attach(this, REFERENCES, true);
        }
        else
        {
            referencesAdapter = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(REFERENCES, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With create false, the field is returned as it is, which may be null.
     */
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        if (create && references == null)
        {
            updateReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-safe test as setImportLocation: both null, or equal text, fires nothing.
     */
    public void setTransitFrom(String value)
    {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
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
     * Uses the same null-safe test as setTransitFrom.
     */
    public void setTransitTo(String value)
    {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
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
     * Compares by identity, so an equal but distinct status object counts as a change. Listeners
     * are notified first; then the old child loses the adapter and the new one gains it, with one
     * PmListener kept per property.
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
                oldValue.removeReferencedBy(pmStatusAdapter);

            if (value != null)
            {
                if (pmStatusAdapter == null)
                    pmStatusAdapter = new PmListener(this, PM_STATUS);

                value.addReferencedBy(pmStatusAdapter);
            }
            else
            {
                // A null status drops the adapter; the next non-null value creates a new one.
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Follows the same pattern as setPmStatus, with its own adapter.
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
                oldValue.removeReferencedBy(pmDifficultyAdapter);

            if (value != null)
            {
                if (pmDifficultyAdapter == null)
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);

                value.addReferencedBy(pmDifficultyAdapter);
            }
            else
            {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Follows the same pattern as setPmStatus, with its own adapter.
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
                oldValue.removeReferencedBy(pmPriorityAdapter);

            if (value != null)
            {
                if (pmPriorityAdapter == null)
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);

                value.addReferencedBy(pmPriorityAdapter);
            }
            else
            {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Follows the same pattern as setPmStatus, with its own adapter.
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
                oldValue.removeReferencedBy(pmVersionAdapter);

            if (value != null)
            {
                if (pmVersionAdapter == null)
                    pmVersionAdapter = new PmListener(this, PM_VERSION);

                value.addReferencedBy(pmVersionAdapter);
            }
            else
            {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Follows the same pattern as setPmStatus, with its own adapter.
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
                oldValue.removeReferencedBy(pmIterationAdapter);

            if (value != null)
            {
                if (pmIterationAdapter == null)
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);

                value.addReferencedBy(pmIterationAdapter);
            }
            else
            {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Follows the same pattern as setPmStatus, with its own adapter.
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
                oldValue.removeReferencedBy(pmPhaseAdapter);

            if (value != null)
            {
                if (pmPhaseAdapter == null)
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);

                value.addReferencedBy(pmPhaseAdapter);
            }
            else
            {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Follows the same pattern as setPmStatus, with its own adapter.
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
                oldValue.removeReferencedBy(pmDisciplineAdapter);

            if (value != null)
            {
                if (pmDisciplineAdapter == null)
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);

                value.addReferencedBy(pmDisciplineAdapter);
            }
            else
            {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }


    /**
     * Null is accepted, and the save path writes the author even when it is null.
     */
    public void setPmAuthor(String value)
    {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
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
     * Uses the same null-safe test as the other string setters; the value is written on every
     * save.
     */
    public void setPmCreateDateTime(String value)
    {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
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
     * Uses the same null-safe test before committing and firing.
     */
    public void setPmLastModified(String value)
    {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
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
     * ElementIdManager is refreshed only after the field changes and listeners are notified, so
     * the refresh reads the new id.
     */
    public void setUserId(String value)
    {
        if (userId != value && (userId == null || !userId.equals(value)))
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
     * Setting 0 returns the value to its default, and the save path then omits it.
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
     * Uses the same null-safe test as the other string setters.
     */
    public void setXsdId(String value)
    {
        if (xsdId != value && (xsdId == null || !xsdId.equals(value)))
        {
            String oldValue = xsdId;

            xsdId = value;

            commitChange();
            fireChange(XSD_ID, oldValue, value);
            registerChange();
        }
    }

    public String getXsdId()
    {
        return xsdId;
    }

    /**
     * Uses the same null-safe test as the other string setters.
     */
    public void setXpath(String value)
    {
        if (xpath != value && (xpath == null || !xpath.equals(value)))
        {
            String oldValue = xpath;

            xpath = value;

            commitChange();
            fireChange(XPATH, oldValue, value);
            registerChange();
        }
    }

    public String getXpath()
    {
        return xpath;
    }
}
