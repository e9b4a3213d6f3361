package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles only its own property names and returns the superclass result for
 * any other name, so a name left out of one override falls back silently to the superclass for
 * that operation.
 */
public class ProjectElement31
    extends ModelElement35 implements v.ISysMLQuantityKind
{
    /**
     * Keys used both as property names and as XML child names. The methods below spell the same
     * strings as literals rather than using these constants, so renaming a key means changing
     * every literal as well; "documentation_plain", used when saving and loading, has no constant
     * here.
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
    public static final String symbolKey = "symbol";
    public static final String definitionUriKey = "definitionURI";
    /**
     * Current stereotype list; null until set or until getStereotypes creates an empty one through
     * resolveStereotypes.
     */
    private StereotypeList stereotypeContainer = null;
    /**
     * Back-reference listener placed on every stereotype element; obtained from
     * getReferenceProperty when a non-empty list is installed and reset to null when the list is
     * cleared.
     */
    private ChangeListener2 stereotypesProperty;
    private TaggedValueList taggedValueContainer = null;
    private ChangeListener2 taggedValuesProperty;
    /**
     * -1 marks an unset score: it matches the descriptor default in getProperty, and
     * buildSaveStateInner skips writing it, so a score explicitly set to -1 is not saved either.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsProperty;
    /**
     * Factory stored by onChange and passed to the ElementCommand descriptor for comments; null
     * until onChange is called for that name. The voices and references factories below work the
     * same way.
     */
    private ElementFactory5 commentsReference;
    /**
     * Rich form of the documentation; whenever it is non-null, renderDocumentation returns it in
     * preference to documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text documentation; the empty string is the default, and buildSaveStateInner only
     * writes values other than it.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesProperty;
    private ElementFactory5 voicesReference;
    private ReferenceList references = null;
    private ChangeListener2 referencesProperty;
    private ElementFactory5 referencesReference;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusProperty;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyProperty;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityProperty;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionProperty;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationProperty;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseProperty;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineProperty;
    /**
     * Author and creation time are taken from DefaultsProvider once, while this instance is built;
     * buildSaveStateInner writes both on every save without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset counter value; it matches the descriptor default and is skipped on save.
     */
    private int userIdLastNumericValue = 0;
    private String symbol = null;
    private String definitionUri = null;

	/**
	 * Field initializers, including the two DefaultsProvider lookups, run after super(elementType)
	 * returns and before setMetaValue is called.
	 */
	public ProjectElement31(ElementType elementType)
	{
		super(elementType);
        setMetaValue("Kind");
	}

    /**
     * Notifying form: replaces the list and then commits, fires and registers the change.
     */
    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }

    /**
     * Never returns null, since a missing list is created empty, without any change event, on
     * first read.
     */
    public StereotypeList getStereotypes()
    {
        return resolveStereotypes(true);
    }

    /**
     * Swaps the list in two phases. The old list's elements lose their back-reference to
     * stereotypesProperty and the old list is released; then every element of the new list gains
     * that back-reference and the list is attached to this owner under "stereotypes". Passing null
     * resets stereotypesProperty, so the next non-empty list gets one again from
     * getReferenceProperty.
     */
    public void setStereotypes(StereotypeList value, boolean notifyChange)
    {
        // The field is replaced before the old list is detached, so code reached from release or
        // attach already sees the new list.
        StereotypeList tmpVal = stereotypeContainer;
        stereotypeContainer = value;
        if(tmpVal != null)
        {
            ModelNode2[] values;
            // Old elements can only carry a back-reference if a listener exists; without one,
            // releasing the old list is all that is needed.
            if(stereotypesProperty != null)
            {
                values = tmpVal.getElements();
                int l = values == null ? 0 : values.length;
                for(int i = 0; i < l; i++)
                    values[i].removeReferencedBy(stereotypesProperty);

            }
            tmpVal.release();
        }
        if(value != null)
        {
            ModelNode2[] values = value.getElements();
            int l = values == null ? 0 : values.length;
            // The listener is fetched only for a non-empty list. An empty list leaves it as it
            // was, so with a fresh element and an empty list it stays null until a non-empty list
            // arrives.
            if(l > 0 && stereotypesProperty == null)
                stereotypesProperty = getReferenceProperty("stereotypes");
            for(int i = 0; i < l; i++)
                values[i].addReferencedBy(stereotypesProperty);

            value.attach(this, "stereotypes", false);
        } else
        {
            stereotypesProperty = null;
        }
        // With notifyChange false, as used by resolveStereotypes, no commit, event or registration
        // happens, although the field, back-references and attachment still change.
        if(notifyChange)
        {
            commitChange();
            fireChange("stereotypes", tmpVal, value);
            registerChange();
        }
    }

    /**
     * With create true, a null list is replaced by an empty StereotypeListImpl owned by this
     * element, installed without events; with create false the result may be null.
     */
    protected StereotypeList resolveStereotypes(boolean create)
    {
        if(create && stereotypeContainer == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypeContainer;
    }

    /**
     * Builds a new descriptor on each call, giving the key, a display label, a flag, the accepted
     * element type names where relevant and a default matching the field's initial value, for
     * example -1 for qualityScore and 0 for userIDLastNumericValue. Names not listed go to the
     * superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name)
    {
        // Asking for the stereotypes descriptor forces the list into existence, because
        // resolveStereotypes(true) runs while the descriptor is built.
        if("stereotypes".equals(name))
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {
                "Stereotype"
            }, resolveStereotypes(true));
        if("taggedValues".equals(name))
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {
                "TaggedValueContainer"
            }, false);
        if("qualityScore".equals(name))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if("qualityReason".equals(name))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
        // The comments, voices and references descriptors receive the factory last stored by
        // onChange for their name, which is null if onChange has not been called for it.
        if("comments".equals(name))
            return new ElementCommand(this, "comments", "Comments", true, new String[] {
                "Comment"
            }, commentsReference);
        if("documentation".equals(name))
            return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
        if("voices".equals(name))
            return new ElementCommand(this, "voices", "Voices", true, new String[] {
                "Voice"
            }, voicesReference);
        if("references".equals(name))
            return new ElementCommand(this, "references", "References", true, new String[] {
                "Reference"
            }, referencesReference);
        if("transitFrom".equals(name))
            return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
        if("transitTo".equals(name))
            return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
        if("pmStatus".equals(name))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {
                "PMStatus"
            });
        if("pmDifficulty".equals(name))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {
                "PMDifficulty"
            });
        if("pmPriority".equals(name))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {
                "PMPriority"
            });
        if("pmVersion".equals(name))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {
                "PMVersion"
            });
        if("pmIteration".equals(name))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {
                "PMIteration"
            });
        if("pmPhase".equals(name))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {
                "PMPhase"
            });
        if("pmDiscipline".equals(name))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {
                "PMDiscipline"
            });
        // The pmAuthor and pmCreateDateTime defaults are fetched from DefaultsProvider each time
        // the descriptor is built, not taken from the fields.
        if("pmAuthor".equals(name))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if("pmCreateDateTime".equals(name))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if("pmLastModified".equals(name))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
        if("userID".equals(name))
            return new StringProperty(this, "userID", "User ID", true, (String)null);
        if("userIDLastNumericValue".equals(name))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        if("symbol".equals(name))
            return new StringProperty(this, "symbol", "Symbol", true, (String)null);
        if("definitionURI".equals(name))
            return new StringProperty(this, "definitionURI", "Definition URI", true, (String)null);
        else
            return super.getProperty(name);
    }

    /**
     * Returns the back-reference listener for stereotypes, comments, voices or references,
     * creating it on first request and caching it in its field so later calls return the same
     * object. The list setters call this when they first need a listener for a non-empty list;
     * taggedValues and the enumeration values build their listeners inside their own setters
     * instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
        if("stereotypes".equals(name))
        {
            // Stereotypes get a StereotypeListener, while comments, voices and references each get
            // their own CollectionListener instance.
            if(stereotypesProperty == null)
                stereotypesProperty = new StereotypeListener(this, "stereotypes");
            return stereotypesProperty;
        }
        if("comments".equals(name))
        {
            if(commentsProperty == null)
                commentsProperty = new CollectionListener(this, "comments");
            return commentsProperty;
        }
        if("voices".equals(name))
        {
            if(voicesProperty == null)
                voicesProperty = new CollectionListener(this, "voices");
            return voicesProperty;
        }
        if("references".equals(name))
        {
            if(referencesProperty == null)
                referencesProperty = new CollectionListener(this, "references");
            return referencesProperty;
        } else
        {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Adds this class's values to the element built by the superclass. Each value is written only
     * when it differs from its initial value, except pmAuthor and pmCreateDateTime, which are
     * always written; a freshly built element therefore adds only those two. Lists and enumeration
     * values go out as child elements, strings and ints as plain values.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
        throws IOException
    {
        XmlElement state = super.buildSaveStateInner(context);
        if(stereotypeContainer != null)
            writeChild(state, context, "stereotypes", stereotypeContainer, false);
        if(taggedValueContainer != null)
            writeChild(state, context, "taggedValues", taggedValueContainer, true);
        // -1 is the unset score, so writing is skipped for it; any other value, including 0, is
        // written.
        if(qualityScore != -1)
        {
            writeInt(state, "qualityScore", qualityScore);
        }
        if(qualityReason != null)
            writeString(state, "qualityReason", qualityReason);
        if(comments != null)
            writeChild(state, context, "comments", comments, true);
        if(documentation != null)
        {
            writeString(state, "documentation", documentation);
        }
        // Written whenever the plain text is not the empty default, and that includes null.
        if(documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(state, "documentation_plain", documentationPlain);
        }
        if(voices != null)
            writeChild(state, context, "voices", voices, true);
        if(references != null)
            writeChild(state, context, "references", references, true);
        if(transitFrom != null)
            writeString(state, "transitFrom", transitFrom);
        if(transitTo != null)
            writeString(state, "transitTo", transitTo);
        if(pmStatus != null)
            writeChild(state, context, "pmStatus", pmStatus, false);
        if(pmDifficulty != null)
            writeChild(state, context, "pmDifficulty", pmDifficulty, false);
        if(pmPriority != null)
            writeChild(state, context, "pmPriority", pmPriority, false);
        if(pmVersion != null)
            writeChild(state, context, "pmVersion", pmVersion, false);
        if(pmIteration != null)
            writeChild(state, context, "pmIteration", pmIteration, false);
        if(pmPhase != null)
            writeChild(state, context, "pmPhase", pmPhase, false);
        if(pmDiscipline != null)
            writeChild(state, context, "pmDiscipline", pmDiscipline, false);
        // No null check here; loadChildren reads both pmAuthor and pmCreateDateTime back with a
        // null default.
        writeString(state, "pmAuthor", pmAuthor);
        writeString(state, "pmCreateDateTime", pmCreateDateTime);
        if(pmLastModified != null)
            writeString(state, "pmLastModified", pmLastModified);
        if(userId != null)
            writeString(state, "userID", userId);
        // 0 is the unset counter and is not written.
        if(userIdLastNumericValue != 0)
        {
            writeInt(state, "userIDLastNumericValue", userIdLastNumericValue);
        }
        if(symbol != null)
            writeString(state, "symbol", symbol);
        if(definitionUri != null)
            writeString(state, "definitionURI", definitionUri);
        return state;
    }

    /**
     * Reads back the plain values, the tagged values and the comments, voices and references
     * lists; stereotypes and the enumeration values are read in loadExtras. Each plain value is
     * read with the current field as its default, so an absent key leaves the field unchanged, and
     * all values pass through the public setters, which fire events only for values that really
     * differ.
     */
    @Override
    protected void loadChildren(XmlElement data, ReadContext reader, ReadOptions opts)
        throws IOException, ParseException
    {
        super.loadChildren(data, reader, opts);
        // Tagged values are replaced only when a child is read; an absent child keeps the current
        // container rather than clearing it.
        TaggedValueList _taggedValues = (TaggedValueList)readChild(data, reader, "taggedValues", taggedValueContainer, true, opts);
        if(_taggedValues != null)
            setTaggedValues(_taggedValues);
        setQualityScore(readInt(data, "qualityScore", qualityScore));
        setQualityReason(readString(data, "qualityReason", qualityReason));
        // An absent comments child clears the list to null, while a present one, even with no
        // items, builds a new list. The new list is installed while still empty, so setComments
        // links no elements at that point; the items are then appended through add on the field.
        ModelNode2[] _tempArray = readChildren(data, reader, "comments", (ModelNode2[])null, true, opts);
        if(_tempArray == null)
        {
            setComments((CommentList)null);
        } else
        {
            int count = _tempArray.length;
            setComments(new CommentList());
            for(int i = 0; i < count; i++)
                comments.add(_tempArray[i]);

        }
        // Both documentation forms are read separately, and each setter fires its event under the
        // name "documentation".
        setDocumentation(readString(data, "documentation", documentation));
        setDocumentationPlain(readString(data, "documentation_plain", documentationPlain));
        // Voices follow the same rule as comments: absence clears the list, presence rebuilds it
        // from the items read.
        _tempArray = readChildren(data, reader, "voices", (ModelNode2[])null, true, opts);
        if(_tempArray == null)
        {
            setVoices((VoiceList)null);
        } else
        {
            int count = _tempArray.length;
            setVoices(new VoiceList());
            for(int i = 0; i < count; i++)
                voices.add(_tempArray[i]);

        }
        // References use the same absent-clears, present-rebuilds rule as comments and voices.
        _tempArray = readChildren(data, reader, "references", (ModelNode2[])null, true, opts);
        if(_tempArray == null)
        {
            setReferences((ReferenceList)null);
        } else
        {
            int count = _tempArray.length;
            setReferences(new ReferenceList());
            for(int i = 0; i < count; i++)
                references.add(_tempArray[i]);

        }
        setTransitFrom(readString(data, "transitFrom", transitFrom));
        setTransitTo(readString(data, "transitTo", transitTo));
        // Unlike the other values, these two use a null default, so a saved element lacking
        // pmAuthor ends up with a null author rather than the DefaultsProvider value captured at
        // construction.
        setPmAuthor(readString(data, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(data, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(data, "pmLastModified", pmLastModified));
        setUserId(readString(data, "userID", userId));
        setUserIdLastNumericValue(readInt(data, "userIDLastNumericValue", userIdLastNumericValue));
        setSymbol(readString(data, "symbol", symbol));
        setDefinitionUri(readString(data, "definitionURI", definitionUri));
    }

    /**
     * Loads the stereotypes list and the seven enumeration values after the superclass extras,
     * reading them with the flag false, the same flag buildSaveStateInner used to write them.
     */
    @Override
    protected void loadExtras(XmlElement data, ReadContext reader, ReadOptions opts)
        throws IOException, ParseException
    {
        super.loadExtras(data, reader, opts);
        // Absence clears the stereotypes and presence rebuilds them. The new StereotypeListImpl is
        // installed empty, so setStereotypes creates no listener here, and items are added
        // afterwards through addElement.
        ModelNode2[] _tempArray = readChildren(data, reader, "stereotypes", (ModelNode2[])null, false, opts);
        if(_tempArray == null)
        {
            setStereotypes((StereotypeList)null);
        } else
        {
            int count = _tempArray.length;
            setStereotypes(new StereotypeListImpl(this));
            for(int i = 0; i < count; i++)
                stereotypeContainer.addElement(_tempArray[i]);

        }
        // Each enumeration value is replaced only when a child is read; a null result keeps the
        // current value instead of clearing it.
        PmStatus _pmStatus = (PmStatus)readChild(data, reader, "pmStatus", pmStatus, false, opts);
        if(_pmStatus != null)
            setPmStatus(_pmStatus);
        PmDifficulty _pmDifficulty = (PmDifficulty)readChild(data, reader, "pmDifficulty", pmDifficulty, false, opts);
        if(_pmDifficulty != null)
            setPmDifficulty(_pmDifficulty);
        PmPriority _pmPriority = (PmPriority)readChild(data, reader, "pmPriority", pmPriority, false, opts);
        if(_pmPriority != null)
            setPmPriority(_pmPriority);
        PmVersion _pmVersion = (PmVersion)readChild(data, reader, "pmVersion", pmVersion, false, opts);
        if(_pmVersion != null)
            setPmVersion(_pmVersion);
        PmIteration _pmIteration = (PmIteration)readChild(data, reader, "pmIteration", pmIteration, false, opts);
        if(_pmIteration != null)
            setPmIteration(_pmIteration);
        PmPhase _pmPhase = (PmPhase)readChild(data, reader, "pmPhase", pmPhase, false, opts);
        if(_pmPhase != null)
            setPmPhase(_pmPhase);
        PmDiscipline _pmDiscipline = (PmDiscipline)readChild(data, reader, "pmDiscipline", pmDiscipline, false, opts);
        if(_pmDiscipline != null)
            setPmDiscipline(_pmDiscipline);
    }

    /**
     * Name-keyed setter for the four lists: the reference is wrapped in a new list of the
     * property's own type and installed through the notifying setter, and true is returned.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference _lr)
    {
        if("stereotypes".equals(propertyName))
        {
            // Unlike the other three branches, the stereotypes reference is wrapped without a null
            // test, so null here does not lead to setStereotypes(null).
            setStereotypes(new StereotypeListImpl(this, (ElementList3)_lr));
            return true;
        }
        if("comments".equals(propertyName))
        {
            // null clears the list; any other reference is cast to ElementList3, and a reference
            // of another type raises ClassCastException.
            setComments(_lr != null ? new CommentList((ElementList3)_lr) : null);
            return true;
        }
        if("voices".equals(propertyName))
        {
            setVoices(_lr != null ? new VoiceList((ElementList3)_lr) : null);
            return true;
        }
        if("references".equals(propertyName))
        {
            setReferences(_lr != null ? new ReferenceList((ElementList3)_lr) : null);
            return true;
        } else
        {
            return super.setCollectionProperty(propertyName, _lr);
        }
    }

    /**
     * Reads through the public getters, so a missing list is created empty without events and none
     * of these four names returns null.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName)
    {
        if("stereotypes".equals(propertyName))
            return getStereotypes();
        if("comments".equals(propertyName))
            return getComments();
        if("voices".equals(propertyName))
            return getVoices();
        if("references".equals(propertyName))
            return getReferences();
        else
            return super.getCollectionProperty(propertyName);
    }

    /**
     * Name-keyed setter for single-element properties. The value is cast to the property's type,
     * so a wrong type raises ClassCastException, while null passes through and clears the value.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 _val)
    {
        if("taggedValues".equals(propertyName))
        {
            setTaggedValues((TaggedValueList)_val);
            return true;
        }
        if("pmStatus".equals(propertyName))
        {
            setPmStatus((PmStatus)_val);
            return true;
        }
        if("pmDifficulty".equals(propertyName))
        {
            setPmDifficulty((PmDifficulty)_val);
            return true;
        }
        if("pmPriority".equals(propertyName))
        {
            setPmPriority((PmPriority)_val);
            return true;
        }
        if("pmVersion".equals(propertyName))
        {
            setPmVersion((PmVersion)_val);
            return true;
        }
        if("pmIteration".equals(propertyName))
        {
            setPmIteration((PmIteration)_val);
            return true;
        }
        if("pmPhase".equals(propertyName))
        {
            setPmPhase((PmPhase)_val);
            return true;
        }
        if("pmDiscipline".equals(propertyName))
        {
            setPmDiscipline((PmDiscipline)_val);
            return true;
        } else
        {
            return super.setElementProperty(propertyName, _val);
        }
    }

    /**
     * Returns the fields directly, without creating anything, so each of these may be null.
     */
    @Override
    public ModelNode2 getElementProperty(String propertyName)
    {
        if("taggedValues".equals(propertyName))
            return getTaggedValues();
        if("pmStatus".equals(propertyName))
            return getPmStatus();
        if("pmDifficulty".equals(propertyName))
            return getPmDifficulty();
        if("pmPriority".equals(propertyName))
            return getPmPriority();
        if("pmVersion".equals(propertyName))
            return getPmVersion();
        if("pmIteration".equals(propertyName))
            return getPmIteration();
        if("pmPhase".equals(propertyName))
            return getPmPhase();
        if("pmDiscipline".equals(propertyName))
            return getPmDiscipline();
        else
            return super.getElementProperty(propertyName);
    }

    /**
     * Only tagged values are handled here, and adding replaces the whole container exactly as
     * setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 _val)
    {
        if("taggedValues".equals(propertyName))
        {
            setTaggedValues((TaggedValueList)_val);
            return true;
        } else
        {
            return super.addElementProperty(propertyName, _val);
        }
    }

    /**
     * Same lookup as getElementProperty, limited to tagged values; the result may be null.
     */
    @Override
    public ModelNode2 getElementRef(String elementName)
    {
        if("taggedValues".equals(elementName))
            return getTaggedValues();
        else
            return super.getElementRef(elementName);
    }

    /**
     * Returns true as soon as any reference, voice or comment element, or the tagged-value
     * container, reports isOwnedByDiagram; otherwise the superclass decides. The fields are read
     * directly, so unset lists are skipped rather than created, and every list element is cast to
     * ModelElement35. Example: with references empty and the second of two voices owned by a
     * diagram, the voices loop returns true before comments are inspected.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if(references != null)
        {
            for(Iterator it = references.iterator(); it.hasNext();)
                if(((ModelElement35)it.next()).isOwnedByDiagram())
                    return true;

        }
        if(voices != null)
        {
            for(Iterator it = voices.iterator(); it.hasNext();)
                if(((ModelElement35)it.next()).isOwnedByDiagram())
                    return true;

        }
        if(comments != null)
        {
            for(Iterator it = comments.iterator(); it.hasNext();)
                if(((ModelElement35)it.next()).isOwnedByDiagram())
                    return true;

        }
        if(taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram())
            return true;
        else
            return super.isLocalOnly();
    }

    /**
     * Routes the two int properties to their setters. Values are stored as given, with no range
     * check, so setting -1 for qualityScore makes it count as unset when saving.
     */
    @Override
    public boolean setIntProperty(String propertyName, int _val)
    {
        if("qualityScore".equals(propertyName))
        {
            setQualityScore(_val);
            return true;
        }
        if("userIDLastNumericValue".equals(propertyName))
        {
            setUserIdLastNumericValue(_val);
            return true;
        } else
        {
            return super.setIntProperty(propertyName, _val);
        }
    }

    @Override
    public int getIntProperty(String propertyName)
    {
        if("qualityScore".equals(propertyName))
            return getQualityScore();
        if("userIDLastNumericValue".equals(propertyName))
            return getUserIdLastNumericValue();
        else
            return super.getIntProperty(propertyName);
    }

    /**
     * String view of the properties for generic callers. Ints are converted with String.valueOf,
     * so an unset score gives "-1"; "documentation" yields the plain form, never the rich one, and
     * string values may be null.
     */
    @Override
    public String getPropertyValue(String propertyName)
    {
        if("qualityScore".equals(propertyName))
            return String.valueOf(getQualityScore());
        if("qualityReason".equals(propertyName))
            return getQualityReason();
        if("documentation".equals(propertyName))
            return getDocumentationPlain();
        if("transitFrom".equals(propertyName))
            return getTransitFrom();
        if("transitTo".equals(propertyName))
            return getTransitTo();
        if("pmAuthor".equals(propertyName))
            return getPmAuthor();
        if("pmCreateDateTime".equals(propertyName))
            return getPmCreateDateTime();
        if("pmLastModified".equals(propertyName))
            return getPmLastModified();
        if("userID".equals(propertyName))
            return getUserId();
        if("userIDLastNumericValue".equals(propertyName))
            return String.valueOf(getUserIdLastNumericValue());
        if("symbol".equals(propertyName))
            return getSymbol();
        if("definitionURI".equals(propertyName))
            return getDefinitionUri();
        else
            return super.getPropertyValue(propertyName);
    }

    /**
     * Under this method "documentation" sets the plain text; the rich form is set through
     * setStringPropertyB, and both setters report their change under the same "documentation"
     * name.
     */
    @Override
    public boolean setStringProperty(String propertyName, String _val)
    {
        if("qualityReason".equals(propertyName))
        {
            setQualityReason(_val);
            return true;
        }
        if("documentation".equals(propertyName))
        {
            setDocumentationPlain(_val);
            return true;
        }
        if("transitFrom".equals(propertyName))
        {
            setTransitFrom(_val);
            return true;
        }
        if("transitTo".equals(propertyName))
        {
            setTransitTo(_val);
            return true;
        }
        if("pmAuthor".equals(propertyName))
        {
            setPmAuthor(_val);
            return true;
        }
        if("pmCreateDateTime".equals(propertyName))
        {
            setPmCreateDateTime(_val);
            return true;
        }
        if("pmLastModified".equals(propertyName))
        {
            setPmLastModified(_val);
            return true;
        }
        if("userID".equals(propertyName))
        {
            setUserId(_val);
            return true;
        }
        if("symbol".equals(propertyName))
        {
            setSymbol(_val);
            return true;
        }
        if("definitionURI".equals(propertyName))
        {
            setDefinitionUri(_val);
            return true;
        } else
        {
            return super.setStringProperty(propertyName, _val);
        }
    }

    /**
     * Same wrapping as setCollectionProperty for comments, voices and references; stereotypes are
     * not handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference _lr)
    {
        if("comments".equals(propertyName))
        {
            setComments(_lr != null ? new CommentList((ElementList3)_lr) : null);
            return true;
        }
        if("voices".equals(propertyName))
        {
            setVoices(_lr != null ? new VoiceList((ElementList3)_lr) : null);
            return true;
        }
        if("references".equals(propertyName))
        {
            setReferences(_lr != null ? new ReferenceList((ElementList3)_lr) : null);
            return true;
        } else
        {
            return super.addCollectionProperty(propertyName, _lr);
        }
    }

    /**
     * Same as getCollectionProperty without stereotypes, which are left to the superclass.
     */
    @Override
    public ElementReference getListProperty(String propertyName)
    {
        if("comments".equals(propertyName))
            return getComments();
        if("voices".equals(propertyName))
            return getVoices();
        if("references".equals(propertyName))
            return getReferences();
        else
            return super.getListProperty(propertyName);
    }

    /**
     * Stores the factory that getProperty later passes to the ElementCommand descriptor of the
     * same name; a later call for that name replaces the earlier factory.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 factory)
    {
        if("comments".equals(propertyName))
            commentsReference = factory;
        else
        if("voices".equals(propertyName))
            voicesReference = factory;
        else
        if("references".equals(propertyName))
            referencesReference = factory;
        else
            super.onChange(propertyName, factory);
    }

    /**
     * Sets the rich documentation, whereas setStringProperty under the same name sets the plain
     * text.
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String _val)
    {
        if("documentation".equals(propertyName))
        {
            setDocumentation(_val);
            return true;
        } else
        {
            return super.setStringPropertyB(propertyName, _val);
        }
    }

    /**
     * The flag is passed to renderDocumentation: it only matters when no rich form exists, and
     * then chooses between HTML conversion of the plain text and the raw plain text.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean propertyFlag)
    {
        if("documentation".equals(propertyName))
            return renderDocumentation(propertyFlag);
        else
            return super.getStringPropertyFlag(propertyName, propertyFlag);
    }

    /**
     * Replaces the container only when it is a different object. The change is committed, fired
     * and registered before the back-reference moves, so listeners run while the old container
     * still holds this owner's listener. A change tracker found on the new container is
     * unregistered and then set again on it.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        if(taggedValueContainer != value)
        {
            TaggedValueList _value = taggedValueContainer;
            taggedValueContainer = value;
            commitChange();
            fireChange("taggedValues", _value, value);
            registerChange();
            if(_value != null)
                _value.removeReferencedBy(taggedValuesProperty);
            if(value != null)
            {
                // Created directly here rather than through getReferenceProperty, which has no
                // taggedValues branch; a null container resets it, so the next container gets a
                // new listener.
                if(taggedValuesProperty == null)
                    taggedValuesProperty = new TaggedValueListener(this, "taggedValues");
                value.addReferencedBy(taggedValuesProperty);
                // Unlike the list elements in setComments, no subscriptions are saved and restored
                // around this re-registration.
                ChangeTracker tracker = value.getChangeTracker();
                if(tracker != null)
                {
                    tracker.unregister(value, false);
                    value.setChangeTracker(tracker);
                }
            } else
            {
                taggedValuesProperty = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValueContainer;
    }

    /**
     * No event when the value is unchanged; otherwise the field changes first, then commit, an int
     * change event carrying old and new values, and registration.
     */
    public void setQualityScore(int value)
    {
        if(qualityScore != value)
        {
            int _value = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", _value, value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * The reference test skips the same instance and null to null; the equals test skips equal
     * text held in different instances. Example: "low" to null fires, because the old value is
     * non-null and does not equal null, while null to null fires nothing.
     */
    public void setQualityReason(String value)
    {
        if(qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
        {
            String _value = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object)_value, (Object)value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList value)
    {
        setComments(value, true);
    }

    /**
     * Never returns null, since an empty CommentList is created silently on first read.
     */
    public CommentList getComments()
    {
        return resolveComments(true);
    }

    /**
     * Same two-phase swap as setStereotypes, but every new element that has a change tracker is
     * also re-registered with it while keeping its subscriptions, and the list is attached with
     * true.
     */
    public void setComments(CommentList value, boolean notifyChange)
    {
        CommentList tmpVal = comments;
        comments = value;
        if(tmpVal != null)
        {
            ModelNode2[] values;
            if(commentsProperty != null)
            {
                values = tmpVal.getElements();
                int l = values == null ? 0 : values.length;
                for(int i = 0; i < l; i++)
                    values[i].removeReferencedBy(commentsProperty);

            }
            tmpVal.release();
        }
        if(value != null)
        {
            ModelNode2[] values = value.getElements();
            int l = values == null ? 0 : values.length;
            if(l > 0 && commentsProperty == null)
                commentsProperty = getReferenceProperty("comments");
            for(int i = 0; i < l; i++)
            {
                values[i].addReferencedBy(commentsProperty);
                // Elements without a tracker only get the back-reference.
                ChangeTracker tracker = values[i].getChangeTracker();
                if(tracker != null)
                {
                    // re-attach the tracker, restoring the element's subscriptions afterwards
                    Subscription _tempArray[] = null;
                    try
                    {
                        // Captured before the tracker is unregistered so the finally block can put
                        // them back, even if unregister or setChangeTracker throws.
                        _tempArray = values[i].getModelViewArray();
                        tracker.unregister(values[i], false);
                        values[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if(_tempArray != null)
                        {
                            // Clearing first makes the element's views match the saved array
                            // instead of adding to whatever is left after re-registration.
                            values[i].clearViewsNoCheck();
                            for(int j = 0; j < _tempArray.length; j++)
                                values[i].addModelView(_tempArray[j]);

                        }
                    }
                }
            }

            value.attach(this, "comments", true);
        } else
        {
            commentsProperty = null;
        }
        if(notifyChange)
        {
            commitChange();
            fireChange("comments", tmpVal, value);
            registerChange();
        }
    }

    /**
     * Lazy creation with notifyChange false, so reading comments never commits or records a
     * change.
     */
    protected CommentList resolveComments(boolean create)
    {
        if(create && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Stores the rich documentation. Besides the normal event, every real change also fires a
     * boolean "htmlDocumentation" change from false to true.
     */
    public void setDocumentation(String value)
    {
        if(documentation != value && (documentation == null || !documentation.equals(value)))
        {
            String _value = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", (Object)_value, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * The rich form when present, otherwise the plain text passed through TextUtils.toHtml.
     */
    public String getRenderedDocumentation()
    {
        return renderDocumentation(true);
    }

    /**
     * The rich form wins whenever it is non-null, whatever the flag. Example: with documentation
     * null and plain text "a<b", the flag true gives TextUtils.toHtml("a<b") and false gives "a<b"
     * unchanged.
     */
    public String renderDocumentation(boolean renderDisplayFlag)
    {
        if(documentation != null)
            return documentation;
        if(renderDisplayFlag)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Reports its change under "documentation", the same name setDocumentation uses, and also
     * fires the "htmlDocumentation" event, so listeners cannot tell the two forms apart by name
     * alone.
     */
    public void setDocumentationPlain(String value)
    {
        if(documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
        {
            String _value = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", (Object)_value, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Notifying form of setVoices.
     */
    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }

    /**
     * Never returns null; an empty VoiceList is created without events on first read.
     */
    public VoiceList getVoices()
    {
        return resolveVoices(true);
    }

    /**
     * Same swap as setComments applied to voices: old back-references removed and the old list
     * released, new elements linked and their trackers re-registered with subscriptions kept, then
     * the list attached under "voices".
     */
    public void setVoices(VoiceList value, boolean notifyChange)
    {
        VoiceList tmpVal = voices;
        voices = value;
        if(tmpVal != null)
        {
            ModelNode2[] values;
            if(voicesProperty != null)
            {
                values = tmpVal.getElements();
                int l = values == null ? 0 : values.length;
                for(int i = 0; i < l; i++)
                    values[i].removeReferencedBy(voicesProperty);

            }
            tmpVal.release();
        }
        if(value != null)
        {
            ModelNode2[] values = value.getElements();
            int l = values == null ? 0 : values.length;
            if(l > 0 && voicesProperty == null)
                voicesProperty = getReferenceProperty("voices");
            for(int i = 0; i < l; i++)
            {
                values[i].addReferencedBy(voicesProperty);
                ChangeTracker tracker = values[i].getChangeTracker();
                if(tracker != null)
                {
                    // re-attach the tracker, restoring the element's subscriptions afterwards
                    Subscription _tempArray[] = null;
                    try
                    {
                        _tempArray = values[i].getModelViewArray();
                        tracker.unregister(values[i], false);
                        values[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if(_tempArray != null)
                        {
                            values[i].clearViewsNoCheck();
                            for(int j = 0; j < _tempArray.length; j++)
                                values[i].addModelView(_tempArray[j]);

                        }
                    }
                }
            }

            value.attach(this, "voices", true);
        } else
        {
            voicesProperty = null;
        }
        if(notifyChange)
        {
            commitChange();
            fireChange("voices", tmpVal, value);
            registerChange();
        }
    }

    /**
     * Creates an empty list silently when create is true and none exists.
     */
    protected VoiceList resolveVoices(boolean create)
    {
        if(create && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Notifying form of setReferences.
     */
    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }

    /**
     * Never returns null; an empty ReferenceList is created without events on first read.
     */
    public ReferenceList getReferences()
    {
        return resolveReferences(true);
    }

    /**
     * Same swap as setComments applied to references, with the listener from
     * getReferenceProperty("references") and the list attached under "references".
     */
    public void setReferences(ReferenceList value, boolean notifyChange)
    {
        ReferenceList tmpVal = references;
        references = value;
        if(tmpVal != null)
        {
            ModelNode2[] values;
            if(referencesProperty != null)
            {
                values = tmpVal.getElements();
                int l = values == null ? 0 : values.length;
                for(int i = 0; i < l; i++)
                    values[i].removeReferencedBy(referencesProperty);

            }
            tmpVal.release();
        }
        if(value != null)
        {
            ModelNode2[] values = value.getElements();
            int l = values == null ? 0 : values.length;
            if(l > 0 && referencesProperty == null)
                referencesProperty = getReferenceProperty("references");
            for(int i = 0; i < l; i++)
            {
                values[i].addReferencedBy(referencesProperty);
                ChangeTracker tracker = values[i].getChangeTracker();
                if(tracker != null)
                {
                    // re-attach the tracker, restoring the element's subscriptions afterwards
                    Subscription _tempArray[] = null;
                    try
                    {
                        _tempArray = values[i].getModelViewArray();
                        tracker.unregister(values[i], false);
                        values[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if(_tempArray != null)
                        {
                            values[i].clearViewsNoCheck();
                            for(int j = 0; j < _tempArray.length; j++)
                                values[i].addModelView(_tempArray[j]);

                        }
                    }
                }
            }

            value.attach(this, "references", true);
        } else
        {
            referencesProperty = null;
        }
        if(notifyChange)
        {
            commitChange();
            fireChange("references", tmpVal, value);
            registerChange();
        }
    }

    /**
     * Creates an empty list silently when create is true and none exists.
     */
    protected ReferenceList resolveReferences(boolean create)
    {
        if(create && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * String setter with the same null-safe change test as setQualityReason; equal text fires
     * nothing.
     */
    public void setTransitFrom(String value)
    {
        if(transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
        {
            String _value = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object)_value, (Object)value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Same change test and event order as setTransitFrom.
     */
    public void setTransitTo(String value)
    {
        if(transitTo != value && (transitTo == null || !transitTo.equals(value)))
        {
            String _value = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", (Object)_value, (Object)value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Enumeration setter using reference comparison. After the events, the PmListener
     * back-reference moves from the old value to the new one; the listener is created for the
     * first non-null value and reset to null when the value is cleared, so a new one is built next
     * time.
     */
    public void setPmStatus(PmStatus value)
    {
        if(pmStatus != value)
        {
            PmStatus _value = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", _value, value);
            registerChange();
            if(_value != null)
                _value.removeReferencedBy(pmStatusProperty);
            if(value != null)
            {
                if(pmStatusProperty == null)
                    pmStatusProperty = new PmListener(this, "pmStatus");
                value.addReferencedBy(pmStatusProperty);
            } else
            {
                pmStatusProperty = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same reference test, event order and PmListener handover as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if(pmDifficulty != value)
        {
            PmDifficulty _value = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", _value, value);
            registerChange();
            if(_value != null)
                _value.removeReferencedBy(pmDifficultyProperty);
            if(value != null)
            {
                if(pmDifficultyProperty == null)
                    pmDifficultyProperty = new PmListener(this, "pmDifficulty");
                value.addReferencedBy(pmDifficultyProperty);
            } else
            {
                pmDifficultyProperty = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own listener field.
     */
    public void setPmPriority(PmPriority value)
    {
        if(pmPriority != value)
        {
            PmPriority _value = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", _value, value);
            registerChange();
            if(_value != null)
                _value.removeReferencedBy(pmPriorityProperty);
            if(value != null)
            {
                if(pmPriorityProperty == null)
                    pmPriorityProperty = new PmListener(this, "pmPriority");
                value.addReferencedBy(pmPriorityProperty);
            } else
            {
                pmPriorityProperty = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own listener field.
     */
    public void setPmVersion(PmVersion value)
    {
        if(pmVersion != value)
        {
            PmVersion _value = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", _value, value);
            registerChange();
            if(_value != null)
                _value.removeReferencedBy(pmVersionProperty);
            if(value != null)
            {
                if(pmVersionProperty == null)
                    pmVersionProperty = new PmListener(this, "pmVersion");
                value.addReferencedBy(pmVersionProperty);
            } else
            {
                pmVersionProperty = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own listener field.
     */
    public void setPmIteration(PmIteration value)
    {
        if(pmIteration != value)
        {
            PmIteration _value = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", _value, value);
            registerChange();
            if(_value != null)
                _value.removeReferencedBy(pmIterationProperty);
            if(value != null)
            {
                if(pmIterationProperty == null)
                    pmIterationProperty = new PmListener(this, "pmIteration");
                value.addReferencedBy(pmIterationProperty);
            } else
            {
                pmIterationProperty = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own listener field.
     */
    public void setPmPhase(PmPhase value)
    {
        if(pmPhase != value)
        {
            PmPhase _value = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", _value, value);
            registerChange();
            if(_value != null)
                _value.removeReferencedBy(pmPhaseProperty);
            if(value != null)
            {
                if(pmPhaseProperty == null)
                    pmPhaseProperty = new PmListener(this, "pmPhase");
                value.addReferencedBy(pmPhaseProperty);
            } else
            {
                pmPhaseProperty = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own listener field.
     */
    public void setPmDiscipline(PmDiscipline value)
    {
        if(pmDiscipline != value)
        {
            PmDiscipline _value = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", _value, value);
            registerChange();
            if(_value != null)
                _value.removeReferencedBy(pmDisciplineProperty);
            if(value != null)
            {
                if(pmDisciplineProperty == null)
                    pmDisciplineProperty = new PmListener(this, "pmDiscipline");
                value.addReferencedBy(pmDisciplineProperty);
            } else
            {
                pmDisciplineProperty = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Null is accepted here, and loadChildren passes null when a saved element has no pmAuthor
     * value.
     */
    public void setPmAuthor(String value)
    {
        if(pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
        {
            String _value = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object)_value, (Object)value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Null is accepted, as with pmAuthor, and the change test treats equal text as no change.
     */
    public void setPmCreateDateTime(String value)
    {
        if(pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
        {
            String _value = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object)_value, (Object)value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Null-safe change test as in the other string setters; the event is fired under
     * "pmLastModified".
     */
    public void setPmLastModified(String value)
    {
        if(pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
        {
            String _value = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", (Object)_value, (Object)value);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the events, ElementIdManager is asked to refresh this element on every real change of
     * the ID; an unchanged ID triggers neither the events nor the refresh.
     */
    public void setUserId(String value)
    {
        if(userId != value && (userId == null || !userId.equals(value)))
        {
            String _value = userId;
            userId = value;
            commitChange();
            fireChange("userID", (Object)_value, (Object)value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * No range check; 0 is the unset value, not written on save and given as the descriptor
     * default.
     */
    public void setUserIdLastNumericValue(int value)
    {
        if(userIdLastNumericValue != value)
        {
            int _value = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", _value, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    /**
     * Same null-safe change test as the other string setters.
     */
    public void setSymbol(String value)
    {
        if(symbol != value && (symbol == null || !symbol.equals(value)))
        {
            String _value = symbol;
            symbol = value;
            commitChange();
            fireChange("symbol", (Object)_value, (Object)value);
            registerChange();
        }
    }

    public String getSymbol()
    {
        return symbol;
    }

    /**
     * The event uses the key "definitionURI", which differs in case from the field name.
     */
    public void setDefinitionUri(String value)
    {
        if(definitionUri != value && (definitionUri == null || !definitionUri.equals(value)))
        {
            String _value = definitionUri;
            definitionUri = value;
            commitChange();
            fireChange("definitionURI", (Object)_value, (Object)value);
            registerChange();
        }
    }

    public String getDefinitionUri()
    {
        return definitionUri;
    }
}
