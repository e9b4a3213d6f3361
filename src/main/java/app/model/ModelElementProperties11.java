/*
 * Extends a model element with a fixed set of extra properties: visibility, stereotypes, tagged
 * values, a quality score and reason, comments, HTML and plain documentation, voices, references,
 * two transit strings, seven project-management child elements, author and timestamp strings, and
 * a user ID with a numeric counter. Each property can be read and written through typed setters
 * and getters, or through string-keyed dispatch overrides that handle their own keys and pass
 * every other key to the superclass. Setters store the new value, then call commitChange,
 * fireChange with the old and new values, and registerChange. List and element properties also
 * point each contained element back at a per-property listener adapter. Saving writes only values
 * that differ from their defaults, and loading is split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every override below compares the key against string literals rather than the constants. Adding
 * or renaming a property therefore means editing each dispatch method, the save method and the
 * matching load method together with the constant.
 */
public class ModelElementProperties11
extends ModelElement35
{

    /**
     * Property keys used for change events, descriptors and serialized names. The only serialized
     * name that differs from its key is documentation_plain, which has no constant here.
     */
    public static final String VISIBILITY = "visibility";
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
    /**
     * Never null after setVisibility, which maps a null argument to UNSPECIFIED. The save method
     * omits UNSPECIFIED.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Null until a setter or ensureStereotypes(true) runs. getStereotypes creates an empty list on
     * first access without firing a change.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener registered as the back-reference on every stereotype element. It is created lazily
     * for the first non-empty list, or by getReferenceProperty, and dropped when the list is set
     * to null.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    /**
     * Created only inside setTaggedValues, never through getReferenceProperty.
     */
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks an unset score: it is the descriptor default and the value that save skips.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Factory received through onChange for the comments key and handed to the comments descriptor
     * in getProperty; voicesSource and referencesSource work the same way. It stays null until
     * onChange delivers one.
     */
    private ElementFactory5 commentsSource;
    /**
     * HTML form of the documentation. Null means resolveDocumentation derives the text from
     * documentationPlain instead.
     */
    private String documentation;
    /**
     * Plain-text form, empty by default. The save method writes it under documentation_plain only
     * when it is not the empty string.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management element is paired with an adapter that its setter creates and
     * registers on the element as a back-reference.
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
     * Filled from DefaultsProvider when each instance is built and always written on save.
     * loadChildren overwrites both with what the file holds, using null rather than these defaults
     * as the fallback.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero is the default and is not written on save.
     */
    private int userIDLastNumericValue = 0;

    public ModelElementProperties11(ElementType modelcontext)
    {
        super(modelcontext);
    }

    /**
     * Unlike the other setters there is no equality check, so assigning the current value still
     * fires a change. The event carries visibility names, not enum values. Because null becomes
     * UNSPECIFIED and the field starts non-null, both getName calls see a non-null value.
     */
    public void setVisibility(Visibility visibility1)
    {
        if(visibility1 == null)
            visibility1 = Visibility.UNSPECIFIED;
        Visibility visibility2 = visibility;
        visibility = visibility1;
        commitChange();
        fireChange("visibility", (Object) visibility2.getName(), (Object) visibility1.getName());
        registerChange();
    }

    public Visibility getVisibility()
    {
        return visibility;
    }

    /**
     * Builds a new descriptor on every call for the keys below and defers any other key to the
     * superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String s)
    {
        // The option labels are listed here literally, with Unspecified as the default; they are
        // not read from the Visibility enum.
        if("visibility".equals(s))
            return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[] {
                "Unspecified", "private", "protected", "package", "protected internal", "internal", "public"
            }, false);
        // ensureStereotypes(true) installs an empty list if none exists. Merely requesting this
        // descriptor therefore changes the field from null to a list, without a change event.
        if("stereotypes".equals(s))
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {
                "Stereotype"
            }, ensureStereotypes(true));
        if("taggedValues".equals(s))
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {
                "TaggedValueContainer"
            }, false);
        if("qualityScore".equals(s))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if("qualityReason".equals(s))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        // Passes whatever factory onChange last stored for comments. Until then the argument is
        // null; the voices and references branches behave the same.
        if("comments".equals(s))
            return new ElementCommand(this, "comments", "Comments", true, new String[] {
                "Comment"
            }, commentsSource);
        if("documentation".equals(s))
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if("voices".equals(s))
            return new ElementCommand(this, "voices", "Voices", true, new String[] {
                "Voice"
            }, voicesSource);
        if("references".equals(s))
            return new ElementCommand(this, "references", "References", true, new String[] {
                "Reference"
            }, referencesSource);
        if("transitFrom".equals(s))
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if("transitTo".equals(s))
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        if("pmStatus".equals(s))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {
                "PMStatus"
            });
        if("pmDifficulty".equals(s))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {
                "PMDifficulty"
            });
        if("pmPriority".equals(s))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {
                "PMPriority"
            });
        if("pmVersion".equals(s))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {
                "PMVersion"
            });
        if("pmIteration".equals(s))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {
                "PMIteration"
            });
        if("pmPhase".equals(s))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {
                "PMPhase"
            });
        if("pmDiscipline".equals(s))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {
                "PMDiscipline"
            });
        // The default is looked up from the provider again on each call rather than taken from the
        // field; the creation-time branch below does the same.
        if("pmAuthor".equals(s))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if("pmCreateDateTime".equals(s))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if("pmLastModified".equals(s))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if("userID".equals(s))
            return new StringProperty(this, "userID", "User ID", true, null);
        if("userIDLastNumericValue".equals(s))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        else
            return super.getProperty(s);
    }

    /**
     * Adapters for these four keys are created on first request and cached in their fields, so
     * repeated calls return the same object. Tagged-value and project-management keys are not
     * handled here and fall through to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String s)
    {
        if("stereotypes".equals(s))
        {
            // Stereotypes use their own listener type, while comments, voices and references share
            // CollectionListener.
            if(stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            return stereotypesAdapter;
        }
        if("comments".equals(s))
        {
            if(commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, "comments");
            return commentsAdapter;
        }
        if("voices".equals(s))
        {
            if(voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, "voices");
            return voicesAdapter;
        }
        if("references".equals(s))
        {
            if(referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, "references");
            return referencesAdapter;
        }
        else
        {
            return super.getReferenceProperty(s);
        }
    }

    /**
     * Starts from the superclass element and appends this class's values. The boolean passed to
     * writeChild matches the one the loaders pass for the same key: true for tagged values,
     * comments, voices and references, and false for stereotypes and the project-management
     * elements.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writecontext)
    throws IOException
    {
        XmlElement xmlelement = super.buildSaveStateInner(writecontext);
        // Visibility is stored as its code widened to int, and UNSPECIFIED is skipped. On load, a
        // missing key yields the fallback -1, which setVisibility turns back into UNSPECIFIED.
        if(visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
            writeInt(xmlelement, "visibility", visibility != null ? (int)visibility.code : -1);
        if(stereotypes != null)
            writeChild(xmlelement, writecontext, "stereotypes", stereotypes, false);
        if(taggedValues != null)
            writeChild(xmlelement, writecontext, "taggedValues", taggedValues, true);
        if(qualityScore != -1)
            writeInt(xmlelement, "qualityScore", qualityScore);
        if(qualityReason != null)
            writeString(xmlelement, "qualityReason", qualityReason);
        if(comments != null)
            writeChild(xmlelement, writecontext, "comments", comments, true);
        if(documentation != null)
            writeString(xmlelement, "documentation", documentation);
        // Plain text goes under documentation_plain rather than the documentation key, so both
        // forms are saved side by side.
        if(documentationPlain == null || !documentationPlain.equals(""))
            writeString(xmlelement, "documentation_plain", documentationPlain);
        if(voices != null)
            writeChild(xmlelement, writecontext, "voices", voices, true);
        if(references != null)
            writeChild(xmlelement, writecontext, "references", references, true);
        if(transitFrom != null)
            writeString(xmlelement, "transitFrom", transitFrom);
        if(transitTo != null)
            writeString(xmlelement, "transitTo", transitTo);
        if(pmStatus != null)
            writeChild(xmlelement, writecontext, "pmStatus", pmStatus, false);
        if(pmDifficulty != null)
            writeChild(xmlelement, writecontext, "pmDifficulty", pmDifficulty, false);
        if(pmPriority != null)
            writeChild(xmlelement, writecontext, "pmPriority", pmPriority, false);
        if(pmVersion != null)
            writeChild(xmlelement, writecontext, "pmVersion", pmVersion, false);
        if(pmIteration != null)
            writeChild(xmlelement, writecontext, "pmIteration", pmIteration, false);
        if(pmPhase != null)
            writeChild(xmlelement, writecontext, "pmPhase", pmPhase, false);
        if(pmDiscipline != null)
            writeChild(xmlelement, writecontext, "pmDiscipline", pmDiscipline, false);
        // Written even when they still hold their constructor defaults, because loadChildren reads
        // these two keys with null, not the current value, as the fallback.
        writeString(xmlelement, "pmAuthor", pmAuthor);
        writeString(xmlelement, "pmCreateDateTime", pmCreateDateTime);
        if(pmLastModified != null)
            writeString(xmlelement, "pmLastModified", pmLastModified);
        if(userID != null)
            writeString(xmlelement, "userID", userID);
        if(userIDLastNumericValue != 0)
            writeInt(xmlelement, "userIDLastNumericValue", userIDLastNumericValue);
        return xmlelement;
    }

    /**
     * Runs after the superclass's children. Most scalars are read with the current field value as
     * the default and passed through their setters, which ignore equal values.
     */
    @Override
    protected void loadChildren(XmlElement xmlelement, ReadContext readcontext, ReadOptions readoptions)
    throws IOException, ParseException
    {
        super.loadChildren(xmlelement, readcontext, readoptions);
        // Only a non-null result replaces the tagged values; otherwise the existing list is kept
        // as it is.
        TaggedValueList taggedvaluelist = (TaggedValueList)readChild(xmlelement, readcontext, "taggedValues", taggedValues, true, readoptions);
        if(taggedvaluelist != null)
            setTaggedValues(taggedvaluelist);
        setQualityScore(readInt(xmlelement, "qualityScore", qualityScore));
        setQualityReason(readString(xmlelement, "qualityReason", qualityReason));
        // A null array clears the comments. Otherwise an empty CommentList is installed first and
        // the items are appended to the field afterwards, so the back-reference and re-tracking
        // loop in setComments runs over an empty list here.
        ModelNode2 items[] = readChildren(xmlelement, readcontext, "comments", (ModelNode2[]) null, true, readoptions);
        if(items == null)
        {
            setComments((CommentList)null);
        } else
        {
            int i = items.length;
            setComments(new CommentList());
            for(int j = 0; j < i; j++)
                comments.add(items[j]);

        }
        // Both documentation forms are read back through their setters, and each fires
        // htmlDocumentation when its value changes.
        setDocumentation(readString(xmlelement, "documentation", documentation));
        setDocumentationPlain(readString(xmlelement, "documentation_plain", documentationPlain));
        // Voices follow the same null-or-rebuild pattern as comments.
        items = readChildren(xmlelement, readcontext, "voices", (ModelNode2[]) null, true, readoptions);
        if(items == null)
        {
            setVoices((VoiceList)null);
        } else
        {
            int k = items.length;
            setVoices(new VoiceList());
            for(int l = 0; l < k; l++)
                voices.add(items[l]);

        }
        // References follow the same null-or-rebuild pattern as comments.
        items = readChildren(xmlelement, readcontext, "references", (ModelNode2[]) null, true, readoptions);
        if(items == null)
        {
            setReferences((ReferenceList)null);
        } else
        {
            int i1 = items.length;
            setReferences(new ReferenceList());
            for(int j1 = 0; j1 < i1; j1++)
                references.add(items[j1]);

        }
        setTransitFrom(readString(xmlelement, "transitFrom", transitFrom));
        setTransitTo(readString(xmlelement, "transitTo", transitTo));
        // Null is the fallback here instead of the current value, unlike the neighbouring reads.
        setPmAuthor(readString(xmlelement, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(xmlelement, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(xmlelement, "pmLastModified", pmLastModified));
        setUserID(readString(xmlelement, "userID", userID));
        setUserIDLastNumericValue(readInt(xmlelement, "userIDLastNumericValue", userIDLastNumericValue));
    }

    /**
     * Loads visibility, stereotypes and the project-management elements after the superclass's
     * extras.
     */
    @Override
    protected void loadExtras(XmlElement xmlelement, ReadContext readcontext, ReadOptions readoptions)
    throws IOException, ParseException
    {
        super.loadExtras(xmlelement, readcontext, readoptions);
        // -1 is both the fallback and the value saved for a null visibility, and it maps to
        // UNSPECIFIED. Any other int is narrowed back to the char code it was written from.
        int i = readInt(xmlelement, "visibility", -1);
        if(i == -1)
            setVisibility((Visibility)null);
        else
            setVisibility(Visibility.fromCode((char)i));
        // Read with the false flag used when saving them. A missing entry sets the list to null
        // and fires a change; a present one builds a StereotypeListImpl tied to this element and
        // adds the items afterwards.
        ModelNode2 items[] = readChildren(xmlelement, readcontext, "stereotypes", (ModelNode2[]) null, false, readoptions);
        if(items == null)
        {
            setStereotypes((StereotypeList)null);
        } else
        {
            int j = items.length;
            setStereotypes(new StereotypeListImpl(this));
            for(int k = 0; k < j; k++)
                stereotypes.add(items[k]);

        }
        // Each project-management element is replaced only when the read yields a non-null
        // element, with the current one passed as the fallback.
        PmStatus pmstatus = (PmStatus)readChild(xmlelement, readcontext, "pmStatus", pmStatus, false, readoptions);
        if(pmstatus != null)
            setPmStatus(pmstatus);
        PmDifficulty pmdifficulty = (PmDifficulty)readChild(xmlelement, readcontext, "pmDifficulty", pmDifficulty, false, readoptions);
        if(pmdifficulty != null)
            setPmDifficulty(pmdifficulty);
        PmPriority pmpriority = (PmPriority)readChild(xmlelement, readcontext, "pmPriority", pmPriority, false, readoptions);
        if(pmpriority != null)
            setPmPriority(pmpriority);
        PmVersion pmversion = (PmVersion)readChild(xmlelement, readcontext, "pmVersion", pmVersion, false, readoptions);
        if(pmversion != null)
            setPmVersion(pmversion);
        PmIteration pmiteration = (PmIteration)readChild(xmlelement, readcontext, "pmIteration", pmIteration, false, readoptions);
        if(pmiteration != null)
            setPmIteration(pmiteration);
        PmPhase pmphase = (PmPhase)readChild(xmlelement, readcontext, "pmPhase", pmPhase, false, readoptions);
        if(pmphase != null)
            setPmPhase(pmphase);
        PmDiscipline pmdiscipline = (PmDiscipline)readChild(xmlelement, readcontext, "pmDiscipline", pmDiscipline, false, readoptions);
        if(pmdiscipline != null)
            setPmDiscipline(pmdiscipline);
    }

    /**
     * Visibility is the only enum property handled here. The name goes through
     * Visibility.fromName, and a null result would be stored as UNSPECIFIED by setVisibility.
     */
    @Override
    public boolean setEnumProperty(String s, String s1)
    {
        if("visibility".equals(s))
        {
            setVisibility(Visibility.fromName(s1));
            return true;
        } else
        {
            return super.setEnumProperty(s, s1);
        }
    }

    /**
     * Returns the same getName form that setVisibility puts in its change events.
     */
    @Override
    public String getStringProperty(String s)
    {
        if("visibility".equals(s))
        {
            Visibility visibility1 = getVisibility();
            return visibility1 != null ? visibility1.getName() : null;
        } else
        {
            return super.getStringProperty(s);
        }
    }

    /**
     * Renders values as strings. Visibility goes through String.valueOf, and ints become decimal
     * text, so an unset score reads "-1". Documentation returns the plain form, not the HTML form.
     */
    @Override
    public String getPropertyValue(String s)
    {
        if("visibility".equals(s))
            return getVisibility() != null ? String.valueOf(getVisibility()) : null;
        if("qualityScore".equals(s))
            return String.valueOf(getQualityScore());
        if("qualityReason".equals(s))
            return getQualityReason();
        if("documentation".equals(s))
            return getDocumentationPlain();
        if("transitFrom".equals(s))
            return getTransitFrom();
        if("transitTo".equals(s))
            return getTransitTo();
        if("pmAuthor".equals(s))
            return getPmAuthor();
        if("pmCreateDateTime".equals(s))
            return getPmCreateDateTime();
        if("pmLastModified".equals(s))
            return getPmLastModified();
        if("userID".equals(s))
            return getUserID();
        if("userIDLastNumericValue".equals(s))
            return String.valueOf(getUserIDLastNumericValue());
        else
            return super.getPropertyValue(s);
    }

    /**
     * Wraps the incoming ElementList3 in the typed list for each key. For comments, voices and
     * references, a null reference clears the property.
     */
    @Override
    public boolean setCollectionProperty(String s, ElementReference elementref)
    {
        if("stereotypes".equals(s))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)elementref));
            return true;
        }
        if("comments".equals(s))
        {
            setComments(elementref == null ? ((CommentList) (null)) : new CommentList((ElementList3)elementref));
            return true;
        }
        if("voices".equals(s))
        {
            setVoices(elementref == null ? ((VoiceList) (null)) : new VoiceList((ElementList3)elementref));
            return true;
        }
        if("references".equals(s))
        {
            setReferences(elementref == null ? ((ReferenceList) (null)) : new ReferenceList((ElementList3)elementref));
            return true;
        } else
        {
            return super.setCollectionProperty(s, elementref);
        }
    }

    /**
     * The getters install an empty list when the field is null. These four keys therefore never
     * return null, and reading one can allocate its list without a change event.
     */
    @Override
    public ElementReference getCollectionProperty(String s)
    {
        if("stereotypes".equals(s))
            return getStereotypes();
        if("comments".equals(s))
            return getComments();
        if("voices".equals(s))
            return getVoices();
        if("references".equals(s))
            return getReferences();
        else
            return super.getCollectionProperty(s);
    }

    /**
     * Each value is cast to the key's type, so an item of the wrong class raises
     * ClassCastException. Null passes the cast and clears the property.
     */
    @Override
    public boolean setElementProperty(String s, ModelNode2 item)
    {
        if("taggedValues".equals(s))
        {
            setTaggedValues((TaggedValueList)item);
            return true;
        }
        if("pmStatus".equals(s))
        {
            setPmStatus((PmStatus)item);
            return true;
        }
        if("pmDifficulty".equals(s))
        {
            setPmDifficulty((PmDifficulty)item);
            return true;
        }
        if("pmPriority".equals(s))
        {
            setPmPriority((PmPriority)item);
            return true;
        }
        if("pmVersion".equals(s))
        {
            setPmVersion((PmVersion)item);
            return true;
        }
        if("pmIteration".equals(s))
        {
            setPmIteration((PmIteration)item);
            return true;
        }
        if("pmPhase".equals(s))
        {
            setPmPhase((PmPhase)item);
            return true;
        }
        if("pmDiscipline".equals(s))
        {
            setPmDiscipline((PmDiscipline)item);
            return true;
        } else
        {
            return super.setElementProperty(s, item);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String s)
    {
        if("taggedValues".equals(s))
            return getTaggedValues();
        if("pmStatus".equals(s))
            return getPmStatus();
        if("pmDifficulty".equals(s))
            return getPmDifficulty();
        if("pmPriority".equals(s))
            return getPmPriority();
        if("pmVersion".equals(s))
            return getPmVersion();
        if("pmIteration".equals(s))
            return getPmIteration();
        if("pmPhase".equals(s))
            return getPmPhase();
        if("pmDiscipline".equals(s))
            return getPmDiscipline();
        else
            return super.getElementProperty(s);
    }

    /**
     * For taggedValues, adding replaces the whole list through setTaggedValues, exactly as
     * setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String s, ModelNode2 item)
    {
        if("taggedValues".equals(s))
        {
            setTaggedValues((TaggedValueList)item);
            return true;
        } else
        {
            return super.addElementProperty(s, item);
        }
    }

    @Override
    public ModelNode2 getElementRef(String s)
    {
        if("taggedValues".equals(s))
            return getTaggedValues();
        else
            return super.getElementRef(s);
    }

    /**
     * Reads the fields directly rather than through the getters, so the check never creates empty
     * lists. It returns true as soon as one reference, voice or comment element is owned by a
     * diagram, then checks the tagged-value list itself and finally the superclass. Every element
     * in these lists must be a ModelElement35 for the cast to succeed.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if(references != null)
        {
            Iterator iterator = references.iterator();
            while(iterator.hasNext())
                if(((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;

        }
        if(voices != null)
        {
            Iterator iterator = voices.iterator();
            while(iterator.hasNext())
                if(((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;

        }
        if(comments != null)
        {
            Iterator iterator = comments.iterator();
            while(iterator.hasNext())
                if(((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;

        }
        return (taggedValues != null && taggedValues.isOwnedByDiagram()) || super.isLocalOnly();
    }

    /**
     * Handles only the quality score and the user ID counter; other int keys go to the superclass.
     */
    @Override
    public boolean setIntProperty(String s, int i)
    {
        if("qualityScore".equals(s))
        {
            setQualityScore(i);
            return true;
        }
        if("userIDLastNumericValue".equals(s))
        {
            setUserIDLastNumericValue(i);
            return true;
        } else
        {
            return super.setIntProperty(s, i);
        }
    }

    @Override
    public int getIntProperty(String s)
    {
        if("qualityScore".equals(s))
            return getQualityScore();
        if("userIDLastNumericValue".equals(s))
            return getUserIDLastNumericValue();
        else
            return super.getIntProperty(s);
    }

    /**
     * The documentation key writes the plain-text form here. The HTML form is set only through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String s, String s1)
    {
        if("qualityReason".equals(s))
        {
            setQualityReason(s1);
            return true;
        }
        if("documentation".equals(s))
        {
            setDocumentationPlain(s1);
            return true;
        }
        if("transitFrom".equals(s))
        {
            setTransitFrom(s1);
            return true;
        }
        if("transitTo".equals(s))
        {
            setTransitTo(s1);
            return true;
        }
        if("pmAuthor".equals(s))
        {
            setPmAuthor(s1);
            return true;
        }
        if("pmCreateDateTime".equals(s))
        {
            setPmCreateDateTime(s1);
            return true;
        }
        if("pmLastModified".equals(s))
        {
            setPmLastModified(s1);
            return true;
        }
        if("userID".equals(s))
        {
            setUserID(s1);
            return true;
        } else
        {
            return super.setStringProperty(s, s1);
        }
    }

    /**
     * Same wrapping as setCollectionProperty, except that stereotypes are not handled here and go
     * to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String s, ElementReference elementref)
    {
        if("comments".equals(s))
        {
            setComments(elementref == null ? ((CommentList) (null)) : new CommentList((ElementList3)elementref));
            return true;
        }
        if("voices".equals(s))
        {
            setVoices(elementref == null ? ((VoiceList) (null)) : new VoiceList((ElementList3)elementref));
            return true;
        }
        if("references".equals(s))
        {
            setReferences(elementref == null ? ((ReferenceList) (null)) : new ReferenceList((ElementList3)elementref));
            return true;
        } else
        {
            return super.addCollectionProperty(s, elementref);
        }
    }

    /**
     * Same lookups as getCollectionProperty without stereotypes, so the returned lists are created
     * on demand and never null.
     */
    @Override
    public ElementReference getListProperty(String s)
    {
        if("comments".equals(s))
            return getComments();
        if("voices".equals(s))
            return getVoices();
        if("references".equals(s))
            return getReferences();
        else
            return super.getListProperty(s);
    }

    /**
     * Stores the factory for comments, voices or references. getProperty passes it into the
     * matching descriptor, so a descriptor requested before this call gets null.
     */
    @Override
    public void onChange(String s, ElementFactory5 elementfactory5)
    {
        if("comments".equals(s))
            commentsSource = elementfactory5;
        else
        if("voices".equals(s))
            voicesSource = elementfactory5;
        else
        if("references".equals(s))
            referencesSource = elementfactory5;
        else
            super.onChange(s, elementfactory5);
    }

    /**
     * Sets the HTML documentation form, whereas setStringProperty with the same key sets the plain
     * text.
     */
    @Override
    public boolean setStringPropertyB(String s, String s1)
    {
        if("documentation".equals(s))
        {
            setDocumentation(s1);
            return true;
        } else
        {
            return super.setStringPropertyB(s, s1);
        }
    }

    /**
     * The flag chooses whether plain text is converted to HTML when no HTML form is stored; see
     * resolveDocumentation.
     */
    @Override
    public String getStringPropertyFlag(String s, boolean flag)
    {
        if("documentation".equals(s))
            return resolveDocumentation(flag);
        else
            return super.getStringPropertyFlag(s, flag);
    }

    public void setStereotypes(StereotypeList stereotypelist)
    {
        setStereotypes(stereotypelist, true);
    }

    /**
     * Never returns null, because a missing list is created silently first.
     */
    public StereotypeList getStereotypes()
    {
        return ensureStereotypes(true);
    }

    /**
     * Swaps in the new list, then detaches the old one and attaches the new one; assigning the
     * same list detaches and reattaches it. Old elements lose their back-reference only if an
     * adapter exists. An adapter is obtained only when the new list has elements, so an empty list
     * leaves it null. flag false skips notification, which is how ensureStereotypes creates a list
     * silently.
     */
    public void setStereotypes(StereotypeList stereotypelist, boolean flag)
    {
        StereotypeList stereotypelist1 = stereotypes;
        stereotypes = stereotypelist;
        if(stereotypelist1 != null)
        {
            if(stereotypesAdapter != null)
            {
                ModelNode2 oldItems[] = stereotypelist1.getElements();
                // getElements may return null; the count then becomes zero and the loop is
                // skipped.
                int j = oldItems == null ? 0 : oldItems.length;
                for(int k = 0; k < j; k++)
                    oldItems[k].removeReferencedBy(stereotypesAdapter);

            }
            stereotypelist1.clearOwner();
        }
        if(stereotypelist != null)
        {
            ModelNode2 newItems[] = stereotypelist.getElements();
            int l = newItems == null ? 0 : newItems.length;
            if(l > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty("stereotypes");
            for(int i1 = 0; i1 < l; i1++)
                newItems[i1].addReferencedBy(stereotypesAdapter);

            // Stereotypes are tied to the owner with setOwner and false, whereas comments, voices
            // and references use attach with true.
            stereotypelist.setOwner(this, "stereotypes", false);
        } else
        {
            // A later non-empty list then gets a freshly created adapter from
            // getReferenceProperty.
            stereotypesAdapter = null;
        }
        if(flag)
        {
            commitChange();
            fireChange("stereotypes", stereotypelist1, stereotypelist);
            registerChange();
        }
    }

    /**
     * With flag false it just returns the field, possibly null. With true it first installs an
     * empty StereotypeListImpl without notification.
     */
    protected StereotypeList ensureStereotypes(boolean flag)
    {
        if(flag)
            if(stereotypes == null)
                setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Does nothing when the same instance is passed. Notification happens before the
     * back-references are moved, the reverse of the list setters. The old list is released from
     * the existing adapter, which is then reused for the new list; a null list drops the adapter.
     */
    public void setTaggedValues(TaggedValueList taggedvaluelist)
    {
        if(taggedValues != taggedvaluelist)
        {
            TaggedValueList taggedvaluelist1 = taggedValues;
            taggedValues = taggedvaluelist;
            commitChange();
            fireChange("taggedValues", taggedvaluelist1, taggedvaluelist);
            registerChange();
            if(taggedvaluelist1 != null)
                taggedvaluelist1.removeReferencedBy(taggedValuesAdapter);
            if(taggedvaluelist != null)
            {
                if(taggedValuesAdapter == null)
                    taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
                taggedvaluelist.addReferencedBy(taggedValuesAdapter);
                // Lists with no direct repository skip the tracking step and only receive the
                // back-reference.
                ChangeTracker changetracker = taggedvaluelist.getDirectRepository();
                if(changetracker != null)
                {
                    changetracker.track(taggedvaluelist, false);
                    taggedvaluelist.setRepository(changetracker);
                }
            } else
            {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Compares by value and fires the int overload only on a real change, so setting -1 on an
     * unset element does nothing.
     */
    public void setQualityScore(int i)
    {
        if(qualityScore != i)
        {
            int j = qualityScore;
            qualityScore = i;
            commitChange();
            fireChange("qualityScore", j, i);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Skips when the value is the same reference or equal text. For example, null to null stops at
     * the first test, "a" to an equal "a" stops at equals, and null to "x" fires with null as the
     * old value.
     */
    public void setQualityReason(String s)
    {
        if(qualityReason != s && (qualityReason == null || !qualityReason.equals(s)))
        {
            String s1 = qualityReason;
            qualityReason = s;
            commitChange();
            fireChange("qualityReason", (Object) s1, (Object) s);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList commentlist)
    {
        setComments(commentlist, true);
    }

    /**
     * Never returns null: an empty CommentList is installed silently on first access.
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * Same structure as setStereotypes, but the old list is released instead of having its owner
     * cleared. Each new element that reports a direct repository is also re-tracked by it before
     * the list is attached under the comments key.
     */
    public void setComments(CommentList commentlist, boolean flag)
    {
        CommentList commentlist1 = comments;
        comments = commentlist;
        if(commentlist1 != null)
        {
            if(commentsAdapter != null)
            {
                ModelNode2 oldItems[] = commentlist1.getElements();
                int j = oldItems == null ? 0 : oldItems.length;
                for(int k = 0; k < j; k++)
                    oldItems[k].removeReferencedBy(commentsAdapter);

            }
            commentlist1.release();
        }
        if(commentlist != null)
        {
            ModelNode2 newItems[] = commentlist.getElements();
            int l = newItems == null ? 0 : newItems.length;
            if(l > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty("comments");
            for(int i1 = 0; i1 < l; i1++)
            {
                newItems[i1].addReferencedBy(commentsAdapter);
                // Elements without a direct repository keep their views untouched and only receive
                // the back-reference.
                ChangeTracker changetracker = newItems[i1].getDirectRepository();
                if(changetracker != null)
                {
                    Subscription subscriptions[] = null;
                    try
                    {
                        // The view array is read before track. If reading it throws, subscriptions
                        // stays null and the finally block restores nothing.
                        subscriptions = newItems[i1].getModelViewArray();
                        changetracker.track(newItems[i1], false);
                        newItems[i1].setRepository(changetracker);
                    }
                    finally
                    {
                        // re-attach the views the element had before it was re-tracked
                        if(subscriptions != null)
                        {
                            newItems[i1].clearViewsNoCheck();
                            for(int j1 = 0; j1 < subscriptions.length; j1++)
                                newItems[i1].addModelView(subscriptions[j1]);

                        }
                    }
                }
            }

            // attach runs only after every element has its back-reference and repository.
            commentlist.attach(this, "comments", true);
        } else
        {
            commentsAdapter = null;
        }
        // ensureComments passes false here, so lazy creation fires no change.
        if(flag)
        {
            commitChange();
            fireChange("comments", commentlist1, commentlist);
            registerChange();
        }
    }

    /**
     * With flag false it returns the field as is, possibly null.
     */
    protected CommentList ensureComments(boolean flag)
    {
        if(flag)
            if(comments == null)
                setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Uses the same null-safe comparison as setQualityReason. After the usual steps it fires a
     * boolean htmlDocumentation change from false to true.
     */
    public void setDocumentation(String s)
    {
        if(documentation != s && (documentation == null || !documentation.equals(s)))
        {
            String s1 = documentation;
            documentation = s;
            commitChange();
            fireChange("documentation", (Object) s1, (Object) s);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always returns HTML: the stored HTML form if present, otherwise the plain text converted.
     */
    public String getDocumentation()
    {
        return resolveDocumentation(true);
    }

    /**
     * Example: with documentation null and documentationPlain "x", flag true gives
     * TextUtils.toHtml("x") and flag false gives "x". Once documentation is non-null, it is
     * returned for either flag.
     */
    public String resolveDocumentation(boolean flag)
    {
        if(documentation != null)
            return documentation;
        if(flag)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Fires under the same documentation key and the same htmlDocumentation event as
     * setDocumentation, so listeners on that key hear about changes to either form.
     */
    public void setDocumentationPlain(String s)
    {
        if(documentationPlain != s && (documentationPlain == null || !documentationPlain.equals(s)))
        {
            String s1 = documentationPlain;
            documentationPlain = s;
            commitChange();
            fireChange("documentation", (Object) s1, (Object) s);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Overload that always notifies.
     */
    public void setVoices(VoiceList voicelist)
    {
        setVoices(voicelist, true);
    }

    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Mirrors setComments: the same detach, release, back-reference, re-tracking and attach steps,
     * under the voices key and adapter.
     */
    public void setVoices(VoiceList voicelist, boolean flag)
    {
        VoiceList voicelist1 = voices;
        voices = voicelist;
        if(voicelist1 != null)
        {
            if(voicesAdapter != null)
            {
                ModelNode2 oldItems[] = voicelist1.getElements();
                int j = oldItems == null ? 0 : oldItems.length;
                for(int k = 0; k < j; k++)
                    oldItems[k].removeReferencedBy(voicesAdapter);

            }
            voicelist1.release();
        }
        if(voicelist != null)
        {
            ModelNode2 newItems[] = voicelist.getElements();
            int l = newItems == null ? 0 : newItems.length;
            if(l > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty("voices");
            for(int i1 = 0; i1 < l; i1++)
            {
                newItems[i1].addReferencedBy(voicesAdapter);
                ChangeTracker changetracker = newItems[i1].getDirectRepository();
                if(changetracker != null)
                {
                    Subscription subscriptions[] = null;
                    try
                    {
                        subscriptions = newItems[i1].getModelViewArray();
                        changetracker.track(newItems[i1], false);
                        newItems[i1].setRepository(changetracker);
                    }
                    finally
                    {
                        if(subscriptions != null)
                        {
                            newItems[i1].clearViewsNoCheck();
                            for(int j1 = 0; j1 < subscriptions.length; j1++)
                                newItems[i1].addModelView(subscriptions[j1]);

                        }
                    }
                }
            }

            voicelist.attach(this, "voices", true);
        } else
        {
            voicesAdapter = null;
        }
        if(flag)
        {
            commitChange();
            fireChange("voices", voicelist1, voicelist);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, as in ensureComments.
     */
    protected VoiceList ensureVoices(boolean flag)
    {
        if(flag)
            if(voices == null)
                setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList referencelist)
    {
        setReferences(referencelist, true);
    }

    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Mirrors setComments for the references key and adapter.
     */
    public void setReferences(ReferenceList referencelist, boolean flag)
    {
        ReferenceList referencelist1 = references;
        references = referencelist;
        if(referencelist1 != null)
        {
            if(referencesAdapter != null)
            {
                ModelNode2 oldItems[] = referencelist1.getElements();
                int j = oldItems == null ? 0 : oldItems.length;
                for(int k = 0; k < j; k++)
                    oldItems[k].removeReferencedBy(referencesAdapter);

            }
            referencelist1.release();
        }
        if(referencelist != null)
        {
            ModelNode2 newItems[] = referencelist.getElements();
            int l = newItems == null ? 0 : newItems.length;
            if(l > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty("references");
            for(int i1 = 0; i1 < l; i1++)
            {
                newItems[i1].addReferencedBy(referencesAdapter);
                ChangeTracker changetracker = newItems[i1].getDirectRepository();
                if(changetracker != null)
                {
                    Subscription subscriptions[] = null;
                    try
                    {
                        subscriptions = newItems[i1].getModelViewArray();
                        changetracker.track(newItems[i1], false);
                        newItems[i1].setRepository(changetracker);
                    }
                    finally
                    {
                        if(subscriptions != null)
                        {
                            newItems[i1].clearViewsNoCheck();
                            for(int j1 = 0; j1 < subscriptions.length; j1++)
                                newItems[i1].addModelView(subscriptions[j1]);

                        }
                    }
                }
            }

            referencelist.attach(this, "references", true);
        } else
        {
            referencesAdapter = null;
        }
        if(flag)
        {
            commitChange();
            fireChange("references", referencelist1, referencelist);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, as in ensureComments.
     */
    protected ReferenceList ensureReferences(boolean flag)
    {
        if(flag)
            if(references == null)
                setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same null-safe comparison as setQualityReason.
     */
    public void setTransitFrom(String s)
    {
        if(transitFrom != s && (transitFrom == null || !transitFrom.equals(s)))
        {
            String s1 = transitFrom;
            transitFrom = s;
            commitChange();
            fireChange("transitFrom", (Object) s1, (Object) s);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Same null-safe comparison as setQualityReason.
     */
    public void setTransitTo(String s)
    {
        if(transitTo != s && (transitTo == null || !transitTo.equals(s)))
        {
            String s1 = transitTo;
            transitTo = s;
            commitChange();
            fireChange("transitTo", (Object) s1, (Object) s);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Compares by identity, so an equal but distinct element still counts as a change. It notifies
     * before moving the back-reference from the old element to the new one; the PmListener adapter
     * is created on first use, kept while a value is set, and dropped on null.
     */
    public void setPmStatus(PmStatus pmstatus)
    {
        if(pmStatus != pmstatus)
        {
            PmStatus pmstatus1 = pmStatus;
            pmStatus = pmstatus;
            commitChange();
            fireChange("pmStatus", pmstatus1, pmstatus);
            registerChange();
            if(pmstatus1 != null)
                pmstatus1.removeReferencedBy(pmStatusAdapter);
            if(pmstatus != null)
            {
                if(pmStatusAdapter == null)
                    pmStatusAdapter = new PmListener(this, "pmStatus");
                pmstatus.addReferencedBy(pmStatusAdapter);
            } else
            {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, for the difficulty key and its own adapter.
     */
    public void setPmDifficulty(PmDifficulty pmdifficulty)
    {
        if(pmDifficulty != pmdifficulty)
        {
            PmDifficulty pmdifficulty1 = pmDifficulty;
            pmDifficulty = pmdifficulty;
            commitChange();
            fireChange("pmDifficulty", pmdifficulty1, pmdifficulty);
            registerChange();
            if(pmdifficulty1 != null)
                pmdifficulty1.removeReferencedBy(pmDifficultyAdapter);
            if(pmdifficulty != null)
            {
                if(pmDifficultyAdapter == null)
                    pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                pmdifficulty.addReferencedBy(pmDifficultyAdapter);
            } else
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
     * Same steps as setPmStatus, for the priority key and its own adapter.
     */
    public void setPmPriority(PmPriority pmpriority)
    {
        if(pmPriority != pmpriority)
        {
            PmPriority pmpriority1 = pmPriority;
            pmPriority = pmpriority;
            commitChange();
            fireChange("pmPriority", pmpriority1, pmpriority);
            registerChange();
            if(pmpriority1 != null)
                pmpriority1.removeReferencedBy(pmPriorityAdapter);
            if(pmpriority != null)
            {
                if(pmPriorityAdapter == null)
                    pmPriorityAdapter = new PmListener(this, "pmPriority");
                pmpriority.addReferencedBy(pmPriorityAdapter);
            } else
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
     * Same steps as setPmStatus, for the version key and its own adapter.
     */
    public void setPmVersion(PmVersion pmversion)
    {
        if(pmVersion != pmversion)
        {
            PmVersion pmversion1 = pmVersion;
            pmVersion = pmversion;
            commitChange();
            fireChange("pmVersion", pmversion1, pmversion);
            registerChange();
            if(pmversion1 != null)
                pmversion1.removeReferencedBy(pmVersionAdapter);
            if(pmversion != null)
            {
                if(pmVersionAdapter == null)
                    pmVersionAdapter = new PmListener(this, "pmVersion");
                pmversion.addReferencedBy(pmVersionAdapter);
            } else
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
     * Same steps as setPmStatus, for the iteration key and its own adapter.
     */
    public void setPmIteration(PmIteration pmiteration)
    {
        if(pmIteration != pmiteration)
        {
            PmIteration pmiteration1 = pmIteration;
            pmIteration = pmiteration;
            commitChange();
            fireChange("pmIteration", pmiteration1, pmiteration);
            registerChange();
            if(pmiteration1 != null)
                pmiteration1.removeReferencedBy(pmIterationAdapter);
            if(pmiteration != null)
            {
                if(pmIterationAdapter == null)
                    pmIterationAdapter = new PmListener(this, "pmIteration");
                pmiteration.addReferencedBy(pmIterationAdapter);
            } else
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
     * Same steps as setPmStatus, for the phase key and its own adapter.
     */
    public void setPmPhase(PmPhase pmphase)
    {
        if(pmPhase != pmphase)
        {
            PmPhase pmphase1 = pmPhase;
            pmPhase = pmphase;
            commitChange();
            fireChange("pmPhase", pmphase1, pmphase);
            registerChange();
            if(pmphase1 != null)
                pmphase1.removeReferencedBy(pmPhaseAdapter);
            if(pmphase != null)
            {
                if(pmPhaseAdapter == null)
                    pmPhaseAdapter = new PmListener(this, "pmPhase");
                pmphase.addReferencedBy(pmPhaseAdapter);
            } else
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
     * Same steps as setPmStatus, for the discipline key and its own adapter.
     */
    public void setPmDiscipline(PmDiscipline pmdiscipline)
    {
        if(pmDiscipline != pmdiscipline)
        {
            PmDiscipline pmdiscipline1 = pmDiscipline;
            pmDiscipline = pmdiscipline;
            commitChange();
            fireChange("pmDiscipline", pmdiscipline1, pmdiscipline);
            registerChange();
            if(pmdiscipline1 != null)
                pmdiscipline1.removeReferencedBy(pmDisciplineAdapter);
            if(pmdiscipline != null)
            {
                if(pmDisciplineAdapter == null)
                    pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                pmdiscipline.addReferencedBy(pmDisciplineAdapter);
            } else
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
     * Accepts null; the save method still writes the key.
     */
    public void setPmAuthor(String s)
    {
        if(pmAuthor != s && (pmAuthor == null || !pmAuthor.equals(s)))
        {
            String s1 = pmAuthor;
            pmAuthor = s;
            commitChange();
            fireChange("pmAuthor", (Object) s1, (Object) s);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Same null-safe comparison as setQualityReason; the save method writes this key whatever the
     * value.
     */
    public void setPmCreateDateTime(String s)
    {
        if(pmCreateDateTime != s && (pmCreateDateTime == null || !pmCreateDateTime.equals(s)))
        {
            String s1 = pmCreateDateTime;
            pmCreateDateTime = s;
            commitChange();
            fireChange("pmCreateDateTime", (Object) s1, (Object) s);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Same null-safe comparison as setQualityReason.
     */
    public void setPmLastModified(String s)
    {
        if(pmLastModified != s && (pmLastModified == null || !pmLastModified.equals(s)))
        {
            String s1 = pmLastModified;
            pmLastModified = s;
            commitChange();
            fireChange("pmLastModified", (Object) s1, (Object) s);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Uses the same null-safe comparison. After the notification steps, ElementIdManager is asked
     * to refresh this element.
     */
    public void setUserID(String s)
    {
        if(userID != s && (userID == null || !userID.equals(s)))
        {
            String s1 = userID;
            userID = s;
            commitChange();
            fireChange("userID", (Object) s1, (Object) s);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID()
    {
        return userID;
    }

    /**
     * Compares by value; zero is the default and is not saved.
     */
    public void setUserIDLastNumericValue(int i)
    {
        if(userIDLastNumericValue != i)
        {
            int j = userIDLastNumericValue;
            userIDLastNumericValue = i;
            commitChange();
            fireChange("userIDLastNumericValue", j, i);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }
}
