/*
 * Holds a model element's shared descriptive properties and exposes them through name-keyed
 * dispatch, XML save and load, and change events. The properties are stereotypes, tagged values,
 * quality score and reason, comments, rich and plain documentation, voices, references, transit
 * endpoints, seven project-management nodes, author and timestamps, and a user id. Most setters
 * store the value and then call commitChange, fireChange and registerChange in that order. The
 * list and node setters also move a reference listener from the old contents to the new ones, so
 * referenced nodes know which property points at them. Loading is split: loadChildren restores
 * most values, and loadExtras restores stereotypes and the project-management nodes, both through
 * the setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElementProperties extends ModelElement35 implements v.IVerify
{
    /**
     * These keys are the property names used in every dispatch method below, in fireChange events,
     * and as the element names passed to writeString, writeChild, readString and readChild, so
     * changing one changes the saved format.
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

    /**
     * Each list field is paired with a ChangeListener2 field. The setters add that listener to
     * every element of the list with addReferencedBy, and remove it from the elements of the list
     * being replaced. The listener is created on demand and reset to null when its list is set to
     * null.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesProperty;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesProperty;
    /**
     * -1 is the unset value: the save step skips it, and the descriptor in getProperty reports -1
     * as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsProperty;
    /**
     * The three element factories start as null. Only onChange assigns them, and getProperty
     * passes whatever is current into the ElementCommand descriptors.
     */
    private ElementFactory5 commentsFactory;
    /**
     * documentation holds rich text and is null when absent. documentationPlain starts as the
     * empty string, and the save step skips it only when it equals that empty string.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesProperty;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesProperty;
    private ElementFactory5 referencesFactory;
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
     * Author and creation time are filled from DefaultsProvider when the object is constructed.
     * The save step writes both unconditionally, while loadChildren overwrites them using a null
     * fallback.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value here; the save step skips it and the int descriptor reports 0 as its
     * default.
     */
    private int userIdLastNumericValue = 0;

    public ModelElementProperties(ElementType context)
    {
        super(context);
    }

    /**
     * Public form that fires events; passing fire=false is reserved for internal lazy creation.
     */
    public void setStereotypes(StereotypeList o)
    {
        setStereotypes(o, true);
    }

    /**
     * Returns a non-null list: if none is set, an empty StereotypeListImpl is installed through
     * setStereotypes with fire=false, so the lazy creation raises no change event.
     */
    public StereotypeList getStereotypes()
    {
	return getOrCreateStereotypes(true);
    }

    /**
     * Swaps the stereotype list in three phases: detach and release the old list, wire the
     * listener into the new list and attach it, then (if fire) commit, fire and register. The
     * field is assigned first, so code reached from release or attach already sees the new list.
     */
    public void setStereotypes(StereotypeList o, boolean fire)
    {
        StereotypeList old = stereotypes;
        stereotypes = o;
        // The old elements lose the listener before the old list is released, so none of them
        // keeps pointing back at this property.
        if (old != null) {
            if (stereotypesProperty != null) {
                ModelNode2[] nodes = old.getElements();
                for (int i = 0, count = nodes == null ? 0 : nodes.length; i < count; ++i) {
                    nodes[i].removeReferencedBy(stereotypesProperty);
                }
            }
            old.release();
        }
        if (o != null) {
            ModelNode2[] nodes = o.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The listener is fetched only when the new list has elements. For example, installing
            // a two-element list on a fresh element creates one StereotypeListener through
            // getReferenceProperty and adds it to both nodes. An empty list leaves the field as it
            // was, possibly null.
            if (count > 0 && stereotypesProperty == null) {
                stereotypesProperty = getReferenceProperty(ModelElementProperties.STEREOTYPES);
            }
            for (int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(stereotypesProperty);
            }
            // Stereotypes attach with false as the third argument, whereas comments, voices and
            // references pass true.
            o.attach(this, ModelElementProperties.STEREOTYPES, false);
        } else {
            // Clearing the list drops the cached listener, so a later non-empty list goes through
            // getReferenceProperty again, which builds a new one.
            stereotypesProperty = null;
        }

        // Events fire only after the new list is fully wired, so listeners that react to the
        // change see the attached state.
        if (fire) {
            commitChange();
            fireChange(ModelElementProperties.STEREOTYPES, old, o);
            registerChange();
        }
    }

    /**
     * With create=false it returns the current field, which may be null; with true it installs an
     * empty list silently first.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create)
    {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call rather than caching one. Each descriptor carries this
     * element, the key, a display label, a flag, accepted type names and, where relevant, a
     * default value. The defaults mirror the field initialisers: -1 for quality score, 0 for the
     * numeric id counter, and DefaultsProvider values for author and creation time. Names not
     * matched here fall through to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String s)
    {
        // Asking for this descriptor forces creation of the stereotype list, because the live list
        // is handed to the ProxyValueHolder.
        if (ModelElementProperties.STEREOTYPES.equals(s)) {
            return new ProxyValueHolder(this, ModelElementProperties.STEREOTYPES,
                "Stereotypes", false, new String[] { "Stereotype" }, 
                getOrCreateStereotypes(true));
        }
        if (ModelElementProperties.TAGGED_VALUES.equals(s)) {
            return new TaggedValuesDescriptor(this, ModelElementProperties.TAGGED_VALUES,
                "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if (ModelElementProperties.QUALITY_SCORE.equals(s)) {
            return new IntPropertyDescriptor(this, ModelElementProperties.QUALITY_SCORE,
                "Quality Score", true, -1);
        }
        if (ModelElementProperties.QUALITY_REASON.equals(s)) {
            return new StringProperty(this, ModelElementProperties.QUALITY_REASON,
                "Quality Reason", true, null);
        }
        // The factory passed here is whatever onChange last stored, and is null before that.
        if (ModelElementProperties.COMMENTS.equals(s)) {
            return new ElementCommand(this, ModelElementProperties.COMMENTS,
                "Comments", true, new String[] { "Comment" }, commentsFactory);
        }
        if (ModelElementProperties.DOCUMENTATION.equals(s)) {
            return new DocumentationProperty(this, ModelElementProperties.DOCUMENTATION,
                "Documentation", true, null);
        }
        if (ModelElementProperties.VOICES.equals(s)) {
            return new ElementCommand(this, ModelElementProperties.VOICES,
                "Voices", true, new String[] { "Voice" }, voicesFactory);
        }
        if (ModelElementProperties.REFERENCES.equals(s)) {
            return new ElementCommand(this, ModelElementProperties.REFERENCES,
                "References", true, new String[] { "Reference" }, referencesFactory);
        }
        if (ModelElementProperties.TRANSIT_FROM.equals(s)) {
            return new StringProperty(this, ModelElementProperties.TRANSIT_FROM,
                "Transit From", true, null);
        }
        if (ModelElementProperties.TRANSIT_TO.equals(s)) {
            return new StringProperty(this, ModelElementProperties.TRANSIT_TO,
                "Transit To", true, null);
        }
        // The seven project-management keys all map to an EnumPropertyDescriptor whose accepted
        // type name matches the key.
        if (ModelElementProperties.PM_STATUS.equals(s)) {
            return new EnumPropertyDescriptor(this, ModelElementProperties.PM_STATUS,
                "Pm Status", true, new String[] { "PMStatus" });
        }
        if (ModelElementProperties.PM_DIFFICULTY.equals(s)) {
            return new EnumPropertyDescriptor(this, ModelElementProperties.PM_DIFFICULTY,
                "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if (ModelElementProperties.PM_PRIORITY.equals(s)) {
            return new EnumPropertyDescriptor(this, ModelElementProperties.PM_PRIORITY,
                "Pm Priority", true, new String[] { "PMPriority" });
        }
        if (ModelElementProperties.PM_VERSION.equals(s)) {
            return new EnumPropertyDescriptor(this, ModelElementProperties.PM_VERSION,
                "Pm Version", true, new String[] { "PMVersion" });
        }
        if (ModelElementProperties.PM_ITERATION.equals(s)) {
            return new EnumPropertyDescriptor(this, ModelElementProperties.PM_ITERATION,
                "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if (ModelElementProperties.PM_PHASE.equals(s)) {
            return new EnumPropertyDescriptor(this, ModelElementProperties.PM_PHASE,
                "Pm Phase", true, new String[] { "PMPhase" });
        }
        if (ModelElementProperties.PM_DISCIPLINE.equals(s)) {
            return new EnumPropertyDescriptor(this, ModelElementProperties.PM_DISCIPLINE,
                "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        // The default author and creation time are read from DefaultsProvider at the moment the
        // descriptor is built, not taken from the current field values.
        if (ModelElementProperties.PM_AUTHOR.equals(s)) {
            return new StringProperty(this, ModelElementProperties.PM_AUTHOR,
                "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (ModelElementProperties.PM_CREATE_DATE_TIME.equals(s)) {
            return new StringProperty(this, ModelElementProperties.PM_CREATE_DATE_TIME,
                "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (ModelElementProperties.PM_LAST_MODIFIED.equals(s)) {
            return new StringProperty(this, ModelElementProperties.PM_LAST_MODIFIED,
                "Pm Last Modified", true, null);
        }
        if (ModelElementProperties.USER_ID.equals(s)) {
            return new StringProperty(this, ModelElementProperties.USER_ID,
                "User ID", true, null);
        }
        if (ModelElementProperties.USER_ID_LAST_NUMERIC_VALUE.equals(s)) {
            return new IntPropertyDescriptor(this, ModelElementProperties.USER_ID_LAST_NUMERIC_VALUE,
                "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(s);
    }

    /**
     * Returns one cached listener per list property, creating it on first request and storing it
     * in the matching field, so repeated calls give the same instance. Stereotypes get a
     * StereotypeListener and comments, voices and references get a CollectionListener. Tagged
     * values and the project-management nodes use their own listener fields set in their setters
     * and are not handled here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String s)
    {
	ChangeListener2 l = null;
	if (ModelElementProperties.STEREOTYPES.equals(s)) {
	    if (stereotypesProperty == null) {
                stereotypesProperty = new StereotypeListener(this, ModelElementProperties.STEREOTYPES);
	    }
	    l = stereotypesProperty;
	} else if (ModelElementProperties.COMMENTS.equals(s)) {
	    if (commentsProperty == null) {
                commentsProperty = new CollectionListener(this, ModelElementProperties.COMMENTS);
	    }
	    l = commentsProperty;
	} else if (ModelElementProperties.VOICES.equals(s)) {
	    if (voicesProperty == null) {
                voicesProperty = new CollectionListener(this, ModelElementProperties.VOICES);
	    }
	    l = voicesProperty;
	} else if (ModelElementProperties.REFERENCES.equals(s)) {
	    if (referencesProperty == null) {
                referencesProperty = new CollectionListener(this, ModelElementProperties.REFERENCES);
	    }
	    l = referencesProperty;
	} else {
            l = super.getReferenceProperty(s);
        }
	return l;
    }

    /**
     * Appends this class's children after the superclass output, skipping most properties that
     * hold their unset value. For example, a quality score of -1 produces no element while 5 is
     * written as an int. Lists are written only when already created, so a never-read comment list
     * adds nothing.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctxt) throws IOException
    {
	XmlElement me = super.buildSaveStateInner(ctxt);
	if (stereotypes != null) {
	    // Stereotypes are the only list written with false as the last argument; tagged values,
	    // comments, voices and references pass true, while the project-management nodes pass
	    // false.
	    writeChild(me, ctxt, ModelElementProperties.STEREOTYPES, stereotypes, false);
	}
	if (taggedValues != null) {
            writeChild(me, ctxt, ModelElementProperties.TAGGED_VALUES, taggedValues, true);
	}
        if (qualityScore != -1) {
            writeInt(me, ModelElementProperties.QUALITY_SCORE, qualityScore);
	}
        if (qualityReason != null) {
            writeString(me, ModelElementProperties.QUALITY_REASON, qualityReason);
	}
	if (comments != null) {
            writeChild(me, ctxt, ModelElementProperties.COMMENTS, comments, true);
	}
        {
            if (documentation != null) {
                writeString(me, ModelElementProperties.DOCUMENTATION, documentation);
            }
            // The plain text is skipped only when it equals the empty string. For example, "" is
            // omitted and "abc" is written, and a null value also reaches writeString because of
            // the null test.
            if (documentationPlain == null || !documentationPlain.equals("")) {
                writeString(me, "documentation_plain", documentationPlain);
            }
        }
	if (voices != null) {
            writeChild(me, ctxt, ModelElementProperties.VOICES, voices, true);
	}
	if (references != null) {
            writeChild(me, ctxt, ModelElementProperties.REFERENCES, references, true);
	}
        if (transitFrom != null) {
            writeString(me, ModelElementProperties.TRANSIT_FROM, transitFrom);
	}
        if (transitTo != null) {
            writeString(me, ModelElementProperties.TRANSIT_TO, transitTo);
	}
        if (pmStatus != null) {
            writeChild(me, ctxt, ModelElementProperties.PM_STATUS, pmStatus, false);
	}
        if (pmDifficulty != null) {
            writeChild(me, ctxt, ModelElementProperties.PM_DIFFICULTY, pmDifficulty, false);
	}
        if (pmPriority != null) {
            writeChild(me, ctxt, ModelElementProperties.PM_PRIORITY, pmPriority, false);
	}
        if (pmVersion != null) {
            writeChild(me, ctxt, ModelElementProperties.PM_VERSION, pmVersion, false);
	}
        if (pmIteration != null) {
            writeChild(me, ctxt, ModelElementProperties.PM_ITERATION, pmIteration, false);
	}
        if (pmPhase != null) {
            writeChild(me, ctxt, ModelElementProperties.PM_PHASE, pmPhase, false);
	}
        if (pmDiscipline != null) {
            writeChild(me, ctxt, ModelElementProperties.PM_DISCIPLINE, pmDiscipline, false);
	}
        // Written without a null or default check, so every saved element carries author and
        // creation-time entries.
        writeString(me, ModelElementProperties.PM_AUTHOR, pmAuthor);
        writeString(me, ModelElementProperties.PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(me, ModelElementProperties.PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(me, ModelElementProperties.USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(me, ModelElementProperties.USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
	return me;
    }

    /**
     * Restores properties after the superclass has read its own children, pushing each read value
     * through the setters so events and listener wiring happen as for a user edit. Most reads pass
     * the current field as the fallback value; author and creation time pass null instead.
     */
    @Override
    protected void loadChildren(XmlElement me, ReadContext reader, ReadOptions options)
        throws IOException, ParseException
    {
        super.loadChildren(me, reader, options);

        // The tagged value list is replaced only when a child was actually read; a null result
        // leaves the existing list untouched.
        TaggedValueList e1 = (TaggedValueList)readChild(me, reader, ModelElementProperties.TAGGED_VALUES, taggedValues,
	    true, options);
        if (e1 != null) {
            setTaggedValues(e1);
        }
        setQualityScore(readInt(me, ModelElementProperties.QUALITY_SCORE, qualityScore));

        setQualityReason(readString(me, ModelElementProperties.QUALITY_REASON, qualityReason));

	// The do/while(false) block lets break skip the copy loop. When no comments are read, the list
	// is cleared to null. Otherwise an empty CommentList is installed through setComments, so the
	// listener is not created yet, and the read nodes are then appended with add.
	do {
	    ModelNode2[] ar = readChildren(me, reader, ModelElementProperties.COMMENTS, (ModelNode2[])null, true, options);
            if (ar == null) {
		setComments((CommentList)null);
		break;
	    }
	    int c = ar.length;
	    setComments(new CommentList());
	    for (int i = 0; i < c; ++i) {
		comments.add(ar[i]);
	    }
	} while (false);
        // Rich and plain documentation are restored separately, and each setter that sees a change
        // also fires htmlDocumentation.
        setDocumentation(readString(me, ModelElementProperties.DOCUMENTATION, documentation));
        setDocumentationPlain(readString(me, "documentation_plain", documentationPlain));
	do {
	    ModelNode2[] ar = readChildren(me, reader, ModelElementProperties.VOICES, (ModelNode2[])null, true, options);
            if (ar == null) {
		setVoices((VoiceList)null);
		break;
	    }
	    int c = ar.length;
	    setVoices(new VoiceList());
	    for (int i = 0; i < c; ++i) {
		voices.add(ar[i]);
	    }
	} while (false);
	do {
	    ModelNode2[] ar = readChildren(me, reader, ModelElementProperties.REFERENCES, (ModelNode2[])null, true, options);
            if (ar == null) {
		setReferences((ReferenceList)null);
		break;
	    }
	    int c = ar.length;
	    setReferences(new ReferenceList());
	    for (int i = 0; i < c; ++i) {
		references.add(ar[i]);
	    }
	} while (false);
        setTransitFrom(readString(me, ModelElementProperties.TRANSIT_FROM, transitFrom));
        setTransitTo(readString(me, ModelElementProperties.TRANSIT_TO, transitTo));
        // Null fallbacks mean the constructor's DefaultsProvider values do not survive a load;
        // whatever readString returns is stored.
        setPmAuthor(readString(me, ModelElementProperties.PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(me, ModelElementProperties.PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(me, ModelElementProperties.PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(me, ModelElementProperties.USER_ID, userId));
        setUserIdLastNumericValue(readInt(me, ModelElementProperties.USER_ID_LAST_NUMERIC_VALUE,
            userIdLastNumericValue));
    }

    /**
     * Handles the properties deferred from loadChildren, namely stereotypes and the seven
     * project-management nodes, after the superclass extras.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext reader, ReadOptions o)
        throws IOException, ParseException
    {
        super.loadExtras(e, reader, o);
	do {
	    // Stereotypes are read with false for the flag that the comment, voice and reference reads
	    // set to true. A missing result clears the list to null, and otherwise the nodes are added
	    // into a freshly installed StereotypeListImpl.
	    ModelNode2[] ar = readChildren(e, reader, ModelElementProperties.STEREOTYPES, (ModelNode2[])null, false, o);
            if (ar == null) {
		setStereotypes((StereotypeList)null);
		break;
	    }
	    int c = ar.length;
	    setStereotypes(new StereotypeListImpl(this));
	    for (int i = 0; i < c; ++i) {
		stereotypes.add(ar[i]);
	    }
	} while (false);
	// These do/while(false) blocks contain no break; they only give each e1 its own scope. Each
	// node is replaced only when readChild returns non-null.
	do {
            PmStatus e1 = (PmStatus)readChild(e, reader, ModelElementProperties.PM_STATUS, pmStatus, false,
		o);
            if (e1 != null) {
                setPmStatus(e1);
	    }
	} while (false);
	do {
            PmDifficulty e1 = (PmDifficulty)readChild(e, reader, ModelElementProperties.PM_DIFFICULTY, pmDifficulty,
		false, o);
            if (e1 != null) {
                setPmDifficulty(e1);
	    }
	} while (false);
	do {
            PmPriority e1 = (PmPriority)readChild(e, reader, ModelElementProperties.PM_PRIORITY, pmPriority, false,
		o);
            if (e1 != null) {
                setPmPriority(e1);
	    }
	} while (false);
	do {
            PmVersion e1 = (PmVersion)readChild(e, reader, ModelElementProperties.PM_VERSION, pmVersion, false,
		o);
            if (e1 != null) {
                setPmVersion(e1);
	    }
	} while (false);
	do {
            PmIteration e1 = (PmIteration)readChild(e, reader, ModelElementProperties.PM_ITERATION, pmIteration,
		false, o);
            if (e1 != null) {
                setPmIteration(e1);
	    }
	} while (false);
	do {
            PmPhase e1 = (PmPhase)readChild(e, reader, ModelElementProperties.PM_PHASE, pmPhase, false, o);
            if (e1 != null) {
                setPmPhase(e1);
	    }
	} while (false);
	do {
            PmDiscipline e1 = (PmDiscipline)readChild(e, reader, ModelElementProperties.PM_DISCIPLINE, pmDiscipline,
		false, o);
            if (e1 != null) {
                setPmDiscipline(e1);
	    }
	} while (false);
    }

    /**
     * Replaces a whole list property from a generic reference and returns true when the name is
     * handled. Stereotypes are wrapped in a new StereotypeListImpl with no null test on elem,
     * while the other three map a null elem to a null list. Each non-null elem is cast to
     * ElementList3.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference elem)
    {
	if (ModelElementProperties.STEREOTYPES.equals(name)) {
	    setStereotypes(new StereotypeListImpl(this, (ElementList3)elem));
	    return true;
	}
	if (ModelElementProperties.COMMENTS.equals(name)) {
	    setComments(elem == null ? (CommentList)null : new CommentList((ElementList3)elem));
	    return true;
	}
	if (ModelElementProperties.VOICES.equals(name)) {
	    setVoices(elem == null ? (VoiceList)null : new VoiceList((ElementList3)elem));
	    return true;
	}
	if (ModelElementProperties.REFERENCES.equals(name)) {
	    setReferences(elem == null ? (ReferenceList)null : new ReferenceList((ElementList3)elem));
	    return true;
	}
	return super.setCollectionProperty(name, elem);
    }

    /**
     * Goes through the public getters, so each of these four lists is created on demand and the
     * result is non-null.
     */
    @Override
    public ElementReference getCollectionProperty(String name)
    {
	if (ModelElementProperties.STEREOTYPES.equals(name)) {
	    return getStereotypes();
	}
	if (ModelElementProperties.COMMENTS.equals(name)) {
	    return getComments();
	}
	if (ModelElementProperties.VOICES.equals(name)) {
	    return getVoices();
	}
	if (ModelElementProperties.REFERENCES.equals(name)) {
	    return getReferences();
	}
	return super.getCollectionProperty(name);
    }

    /**
     * Sets a single-node property by casting n to the type the key expects; a node of another type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 n)
    {
	if (ModelElementProperties.TAGGED_VALUES.equals(name)) {
	    setTaggedValues((TaggedValueList)n);
	    return true;
	}
	if (ModelElementProperties.PM_STATUS.equals(name)) {
	    setPmStatus((PmStatus)n);
	    return true;
	}
	if (ModelElementProperties.PM_DIFFICULTY.equals(name)) {
	    setPmDifficulty((PmDifficulty)n);
	    return true;
	}
	if (ModelElementProperties.PM_PRIORITY.equals(name)) {
	    setPmPriority((PmPriority)n);
	    return true;
	}
	if (ModelElementProperties.PM_VERSION.equals(name)) {
	    setPmVersion((PmVersion)n);
	    return true;
	}
	if (ModelElementProperties.PM_ITERATION.equals(name)) {
	    setPmIteration((PmIteration)n);
	    return true;
	}
	if (ModelElementProperties.PM_PHASE.equals(name)) {
	    setPmPhase((PmPhase)n);
	    return true;
	}
	if (ModelElementProperties.PM_DISCIPLINE.equals(name)) {
	    setPmDiscipline((PmDiscipline)n);
	    return true;
	}
	return super.setElementProperty(name, n);
    }

    @Override
    public ModelNode2 getElementProperty(String name)
    {
	if (ModelElementProperties.TAGGED_VALUES.equals(name)) {
	    return getTaggedValues();
	}
	if (ModelElementProperties.PM_STATUS.equals(name)) {
	    return getPmStatus();
	}
	if (ModelElementProperties.PM_DIFFICULTY.equals(name)) {
	    return getPmDifficulty();
	}
	if (ModelElementProperties.PM_PRIORITY.equals(name)) {
	    return getPmPriority();
	}
	if (ModelElementProperties.PM_VERSION.equals(name)) {
	    return getPmVersion();
	}
	if (ModelElementProperties.PM_ITERATION.equals(name)) {
	    return getPmIteration();
	}
	if (ModelElementProperties.PM_PHASE.equals(name)) {
	    return getPmPhase();
	}
	if (ModelElementProperties.PM_DISCIPLINE.equals(name)) {
	    return getPmDiscipline();
	}
	return super.getElementProperty(name);
    }

    /**
     * For tagged values, "add" replaces the whole list through setTaggedValues rather than merging
     * into it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 n)
    {
	if (ModelElementProperties.TAGGED_VALUES.equals(name)) {
	    setTaggedValues((TaggedValueList)n);
	    return true;
	}
	return super.addElementProperty(name, n);
    }

    /**
     * Matches the given id against the tagged-values key, so that id resolves to the current list,
     * which may be null.
     */
    @Override
    public ModelNode2 getElementRef(String id)
    {
	if (ModelElementProperties.TAGGED_VALUES.equals(id)) {
	    return getTaggedValues();
	}
	return super.getElementRef(id);
    }

    /**
     * Reports true as soon as any reference, voice or comment element, or the tagged value list
     * itself, is owned by a diagram, and otherwise defers to the superclass. It reads the fields
     * directly, so a null list is skipped without being created. Stereotypes and the
     * project-management nodes are not examined here.
     */
    @Override
    protected boolean isLocalOnly()
    {
	if (references != null) {
	    Iterator i = references.iterator();
	    while (i.hasNext()) {
		// Each list element is cast to ModelElement35, so an element of another type would throw
		// ClassCastException here.
		if (((ModelElement35)i.next()).isOwnedByDiagram()) {
		    return true;
		}
	    }
	}
	if (voices != null) {
	    Iterator i = voices.iterator();
	    while (i.hasNext()) {
		if (((ModelElement35)i.next()).isOwnedByDiagram()) {
		    return true;
		}
	    }
	}
	if (comments != null) {
	    Iterator i = comments.iterator();
	    while (i.hasNext()) {
		if (((ModelElement35)i.next()).isOwnedByDiagram()) {
		    return true;
		}
	    }
	}
	if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
	    return true;
	}
	return super.isLocalOnly();
    }

    /**
     * Only the quality score and the numeric id counter are int properties; other names go to the
     * superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value)
    {
	if (ModelElementProperties.QUALITY_SCORE.equals(name)) {
	    setQualityScore(value);
	    return true;
	}
	if (ModelElementProperties.USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
	    setUserIdLastNumericValue(value);
	    return true;
	}
	return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name)
    {
	if (ModelElementProperties.QUALITY_SCORE.equals(name)) {
	    return getQualityScore();
	}
	if (ModelElementProperties.USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
	    return getUserIdLastNumericValue();
	}
	return super.getIntProperty(name);
    }

    /**
     * Int values are rendered with String.valueOf, so an unset quality score reads as "-1".
     * DOCUMENTATION returns the plain text, never the rich form.
     */
    @Override
    public String getPropertyValue(String name)
    {
	if (ModelElementProperties.QUALITY_SCORE.equals(name)) {
	    return String.valueOf(getQualityScore());
	}
	if (ModelElementProperties.QUALITY_REASON.equals(name)) {
	    return getQualityReason();
	}
	if (ModelElementProperties.DOCUMENTATION.equals(name)) {
	    return getDocumentationPlain();
	}
	if (ModelElementProperties.TRANSIT_FROM.equals(name)) {
	    return getTransitFrom();
	}
	if (ModelElementProperties.TRANSIT_TO.equals(name)) {
	    return getTransitTo();
	}
	if (ModelElementProperties.PM_AUTHOR.equals(name)) {
	    return getPmAuthor();
	}
	if (ModelElementProperties.PM_CREATE_DATE_TIME.equals(name)) {
	    return getPmCreateDateTime();
	}
	if (ModelElementProperties.PM_LAST_MODIFIED.equals(name)) {
	    return getPmLastModified();
	}
	if (ModelElementProperties.USER_ID.equals(name)) {
	    return getUserId();
	}
	if (ModelElementProperties.USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
	    return String.valueOf(getUserIdLastNumericValue());
	}
	return super.getPropertyValue(name);
    }

	/**
	 * DOCUMENTATION here sets the plain text, whereas setStringPropertyB sets the rich text.
	 * String values for the numeric properties are not handled and fall through to the superclass.
	 */
	@Override
	public boolean setStringProperty(String name, String value)
	{
		if (ModelElementProperties.QUALITY_REASON.equals(name)) {
	    setQualityReason(value);
	    return true;
	}
	if (ModelElementProperties.DOCUMENTATION.equals(name)) {
	    setDocumentationPlain(value);
	    return true;
	}
	if (ModelElementProperties.TRANSIT_FROM.equals(name)) {
	    setTransitFrom(value);
	    return true;
	}
	if (ModelElementProperties.TRANSIT_TO.equals(name)) {
	    setTransitTo(value);
	    return true;
	}
	if (ModelElementProperties.PM_AUTHOR.equals(name)) {
	    setPmAuthor(value);
	    return true;
	}
	if (ModelElementProperties.PM_CREATE_DATE_TIME.equals(name)) {
	    setPmCreateDateTime(value);
	    return true;
	}
	if (ModelElementProperties.PM_LAST_MODIFIED.equals(name)) {
	    setPmLastModified(value);
	    return true;
	}
	if (ModelElementProperties.USER_ID.equals(name)) {
	    setUserId(value);
	    return true;
	}
	return super.setStringProperty(name, value);
    }

	/**
	 * Same mapping as setCollectionProperty for comments, voices and references, including the
	 * null-to-null-list case. Stereotypes are not matched here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value)
	{
		if (ModelElementProperties.COMMENTS.equals(name)) {
	    setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
	    return true;
	}
	if (ModelElementProperties.VOICES.equals(name)) {
	    setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
	    return true;
	}
	if (ModelElementProperties.REFERENCES.equals(name)) {
	    setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
	    return true;
	}
	return super.addCollectionProperty(name, value);
    }

	/**
	 * Covers the three ordered lists only, each created on demand through its getter.
	 */
	@Override
	public ElementReference getListProperty(String name)
	{
		if (ModelElementProperties.COMMENTS.equals(name)) {
	    return getComments();
	}
	if (ModelElementProperties.VOICES.equals(name)) {
	    return getVoices();
	}
	if (ModelElementProperties.REFERENCES.equals(name)) {
	    return getReferences();
	}
	return super.getListProperty(name);
    }

	/**
	 * Stores the factory for the named list. getProperty reads it when building the next
	 * ElementCommand descriptor, so descriptors built before this call keep the old factory.
	 */
	@Override
	public void onChange(String name, ElementFactory5 value)
	{
		if (ModelElementProperties.COMMENTS.equals(name)) {
	    commentsFactory = value;
	    return;
	}
	if (ModelElementProperties.VOICES.equals(name)) {
	    voicesFactory = value;
	    return;
	}
	if (ModelElementProperties.REFERENCES.equals(name)) {
	    referencesFactory = value;
	    return;
	}
	super.onChange(name, value);
    }

	/**
	 * The rich-text counterpart of setStringProperty for DOCUMENTATION.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		if (ModelElementProperties.DOCUMENTATION.equals(name)) {
	    setDocumentation(value);
	    return true;
	}
	return super.setStringPropertyB(name, value);
    }

	/**
	 * The flag is passed on as the refs argument of getDocumentationText.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean flag)
	{
		if (ModelElementProperties.DOCUMENTATION.equals(name)) {
	    return getDocumentationText(flag);
	}
	return super.getStringPropertyFlag(name, flag);
    }

    /**
     * Replaces the tagged value list only when the reference differs. Events fire before the
     * listener is moved, and the old list loses the listener before the new list receives it. The
     * listener is reused across replacements and dropped when the list is cleared.
     */
    public void setTaggedValues(TaggedValueList o)
    {
	if(taggedValues != o)
	{
            TaggedValueList old = taggedValues;
            taggedValues = o;
            commitChange();
            fireChange(ModelElementProperties.TAGGED_VALUES, old, o);
            registerChange();

            if(old != null)
                old.removeReferencedBy(taggedValuesProperty);

            if(o != null)
            {
        	if(taggedValuesProperty == null)
                    taggedValuesProperty = new TaggedValueListener(this, ModelElementProperties.TAGGED_VALUES);

                o.addReferencedBy(taggedValuesProperty);
		ChangeTracker tracker = o.getChangeTracker();

		// re-register the node with its tracker now that it has a new listener
		if(tracker != null)
		{
                    // The node is tracked with false and the same tracker is then set back on it.
                    tracker.track(o, false);
                    o.setChangeTracker(tracker);
		}
            } else
            {
        	taggedValuesProperty = null;
            }
	}
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Skips everything when the value is unchanged; for example, setting -1 on a fresh element
     * fires no event.
     */
    public void setQualityScore(int o)
    {
	if(qualityScore != o)
	{
            int old = qualityScore;
            qualityScore = o;
            commitChange();
            fireChange(ModelElementProperties.QUALITY_SCORE, old, o);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public void setQualityReason(String o)
    {
	// The identity test handles null-to-null and same-instance cases cheaply, and equals handles
	// equal strings. Tracing cases: null to "x" passes because the old value is null; "x" to null
	// passes because "x".equals(null) is false; "x" to an equal "x" is skipped.
	if(qualityReason != o && (qualityReason == null || !qualityReason.equals(o)))
	{
            String old = qualityReason;
            qualityReason = o;
            commitChange();
            fireChange(ModelElementProperties.QUALITY_REASON, (Object)old, (Object)o);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Public form that fires events; the lazy getter uses fire=false.
     */
    public void setComments(CommentList o)
    {
        setComments(o, true);
    }

    public CommentList getComments()
    {
	return getOrCreateComments(true);
    }

    /**
     * Same three-phase swap as setStereotypes. Additionally, each new element that has a change
     * tracker is re-tracked while keeping its view subscriptions, and the list is attached with
     * true.
     */
    public void setComments(CommentList o, boolean fire)
    {
        CommentList old = comments;
        comments = o;
        if (old != null) {
            if (commentsProperty != null) {
                ModelNode2[] nodes = old.getElements();
                for (int i = 0, count = nodes == null ? 0 : nodes.length; i < count; ++i) {
                    nodes[i].removeReferencedBy(commentsProperty);
                }
            }
            old.release();
        }
        if (o != null) {
            ModelNode2[] nodes = o.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && commentsProperty == null) {
                commentsProperty = getReferenceProperty(ModelElementProperties.COMMENTS);
            }
            for (int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(commentsProperty);
		// The subscription array is captured before tracking so it can be reinstated. Because the
		// restore sits in finally, it still runs if track or setChangeTracker throws. If
		// getModelViewArray returned null, nothing is cleared or re-added.
		ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
		    // subscriptions are restored after re-registering with the tracker
		    Subscription[] s = null;
                    try {
                        s = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
			if (s != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; ++j) {
                                nodes[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }
            // Attachment happens after every element is wired, so code reached through attach sees
            // fully registered elements.
            o.attach(this, ModelElementProperties.COMMENTS, true);
        } else {
            commentsProperty = null;
        }

        if (fire) {
            commitChange();
            fireChange(ModelElementProperties.COMMENTS, old, o);
            registerChange();
        }
    }

    /**
     * With create=true a missing list is replaced by an empty CommentList without firing events;
     * with false the field is returned as is.
     */
    protected CommentList getOrCreateComments(boolean create)
    {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the DOCUMENTATION event, it fires htmlDocumentation with false and true as old and
     * new values, so listeners to the derived HTML form are also notified.
     */
    public void setDocumentation(String o)
    {
	if(documentation != o && (documentation == null || !documentation.equals(o)))
	{
            String old = documentation;
            documentation = o;
            commitChange();
            fireChange(ModelElementProperties.DOCUMENTATION, (Object)old, (Object)o);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText()
    {
        return getDocumentationText(true);
    }

    /**
     * Rich text wins whenever it is non-null. Otherwise the plain text is returned, converted with
     * TextUtils.toHtml when refs is true. For example, with documentation null and plain "a",
     * refs=true yields toHtml("a") and refs=false yields "a".
     */
    public String getDocumentationText(boolean refs)
    {
        if (documentation != null) {
            return documentation;
        } else {
            return refs ? TextUtils.toHtml(documentationPlain) : documentationPlain;
        }
    }

    /**
     * Fires under the DOCUMENTATION key just as setDocumentation does, so a listener cannot tell
     * the rich and plain changes apart by name. It also fires htmlDocumentation.
     */
    public void setDocumentationPlain(String o)
    {
	if(documentationPlain != o && (documentationPlain == null || !documentationPlain.equals(o)))
	{
            String old = documentationPlain;
            documentationPlain = o;
            commitChange();
            fireChange(ModelElementProperties.DOCUMENTATION, (Object)old, (Object)o);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Public form that fires events; the lazy getter uses fire=false.
     */
    public void setVoices(VoiceList o)
    {
        setVoices(o, true);
    }

    public VoiceList getVoices()
    {
	return getOrCreateVoices(true);
    }

    /**
     * Mirrors setComments step for step for the voice list: release the old list, wire the
     * listener and trackers into the new elements, attach with true, then fire when requested.
     */
    public void setVoices(VoiceList o, boolean fire)
    {
        VoiceList old = voices;
        voices = o;
        if (old != null) {
            if (voicesProperty != null) {
                ModelNode2[] nodes = old.getElements();
                for (int i = 0, count = nodes == null ? 0 : nodes.length; i < count; ++i) {
                    nodes[i].removeReferencedBy(voicesProperty);
                }
            }
            old.release();
        }
        if (o != null) {
            ModelNode2[] nodes = o.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && voicesProperty == null) {
                voicesProperty = getReferenceProperty(ModelElementProperties.VOICES);
            }
            for (int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(voicesProperty);
		ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
		    Subscription[] s = null;
                    try {
                        s = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
			if (s != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; ++j) {
                                nodes[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }
            o.attach(this, ModelElementProperties.VOICES, true);
        } else {
            voicesProperty = null;
        }

        if (fire) {
            commitChange();
            fireChange(ModelElementProperties.VOICES, old, o);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty VoiceList without firing events when create is true.
     */
    protected VoiceList getOrCreateVoices(boolean create)
    {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList o)
    {
        setReferences(o, true);
    }

    public ReferenceList getReferences()
    {
	return getOrCreateReferences(true);
    }

    /**
     * Mirrors setComments for the reference list, including the subscription snapshot and restore
     * around tracker re-registration.
     */
    public void setReferences(ReferenceList o, boolean fire)
    {
        ReferenceList old = references;
        references = o;
        if (old != null) {
            if (referencesProperty != null) {
                ModelNode2[] nodes = old.getElements();
                for (int i = 0, count = nodes == null ? 0 : nodes.length; i < count; ++i) {
                    nodes[i].removeReferencedBy(referencesProperty);
                }
            }
            old.release();
        }
        if (o != null) {
            ModelNode2[] nodes = o.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesProperty == null) {
                referencesProperty = getReferenceProperty(ModelElementProperties.REFERENCES);
            }
            for (int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(referencesProperty);
		ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
		    Subscription[] s = null;
                    try {
                        s = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
			if (s != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; ++j) {
                                nodes[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }
            o.attach(this, ModelElementProperties.REFERENCES, true);
        } else {
            referencesProperty = null;
        }

        if (fire) {
            commitChange();
            fireChange(ModelElementProperties.REFERENCES, old, o);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty ReferenceList without firing events when create is true.
     */
    protected ReferenceList getOrCreateReferences(boolean create)
    {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-aware change test as the other string setters; an unchanged value fires
     * nothing.
     */
    public void setTransitFrom(String o)
    {
	if(transitFrom != o && (transitFrom == null || !transitFrom.equals(o)))
	{
            String old = transitFrom;
            transitFrom = o;
            commitChange();
            fireChange(ModelElementProperties.TRANSIT_FROM, (Object)old, (Object)o);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Same null-aware change test as setTransitFrom, for the other endpoint.
     */
    public void setTransitTo(String o)
    {
	if(transitTo != o && (transitTo == null || !transitTo.equals(o)))
	{
            String old = transitTo;
            transitTo = o;
            commitChange();
            fireChange(ModelElementProperties.TRANSIT_TO, (Object)old, (Object)o);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Replaces the status node only when the reference differs, fires the change, and then moves a
     * PmListener from the old node to the new one. The listener is kept while a node is set and
     * reset to null when the node is cleared.
     */
    public void setPmStatus(PmStatus o)
    {
	if(pmStatus != o)
	{
            PmStatus old = pmStatus;
            pmStatus = o;
            commitChange();
            fireChange(ModelElementProperties.PM_STATUS, old, o);
            registerChange();

            if(old != null)
                old.removeReferencedBy(pmStatusProperty);

            if(o != null)
            {
        	if(pmStatusProperty == null)
                    pmStatusProperty = new PmListener(this, ModelElementProperties.PM_STATUS);

                o.addReferencedBy(pmStatusProperty);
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
     * Same replace, fire and listener hand-over as setPmStatus, for the difficulty node.
     */
    public void setPmDifficulty(PmDifficulty o)
    {
	if(pmDifficulty != o)
	{
            PmDifficulty old = pmDifficulty;
            pmDifficulty = o;
            commitChange();
            fireChange(ModelElementProperties.PM_DIFFICULTY, old, o);
            registerChange();

            if(old != null)
                old.removeReferencedBy(pmDifficultyProperty);

            if(o != null)
            {
        	if(pmDifficultyProperty == null)
                    pmDifficultyProperty = new PmListener(this, ModelElementProperties.PM_DIFFICULTY);

                o.addReferencedBy(pmDifficultyProperty);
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
     * Same pattern as setPmStatus, for the priority node.
     */
    public void setPmPriority(PmPriority o)
    {
	if(pmPriority != o)
	{
            PmPriority old = pmPriority;
            pmPriority = o;
            commitChange();
            fireChange(ModelElementProperties.PM_PRIORITY, old, o);
            registerChange();

            if(old != null)
                old.removeReferencedBy(pmPriorityProperty);

            if(o != null)
            {
        	if(pmPriorityProperty == null)
                    pmPriorityProperty = new PmListener(this, ModelElementProperties.PM_PRIORITY);

                o.addReferencedBy(pmPriorityProperty);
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
     * Same pattern as setPmStatus, for the version node.
     */
    public void setPmVersion(PmVersion o)
    {
	if(pmVersion != o)
	{
            PmVersion old = pmVersion;
            pmVersion = o;
            commitChange();
            fireChange(ModelElementProperties.PM_VERSION, old, o);
            registerChange();

            if(old != null)
                old.removeReferencedBy(pmVersionProperty);

            if(o != null)
            {
        	if(pmVersionProperty == null)
                    pmVersionProperty = new PmListener(this, ModelElementProperties.PM_VERSION);

                o.addReferencedBy(pmVersionProperty);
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
     * Same pattern as setPmStatus, for the iteration node.
     */
    public void setPmIteration(PmIteration o)
    {
	if(pmIteration != o)
	{
            PmIteration old = pmIteration;
            pmIteration = o;
            commitChange();
            fireChange(ModelElementProperties.PM_ITERATION, old, o);
            registerChange();

            if(old != null)
                old.removeReferencedBy(pmIterationProperty);

            if(o != null)
            {
        	if(pmIterationProperty == null)
                    pmIterationProperty = new PmListener(this, ModelElementProperties.PM_ITERATION);

                o.addReferencedBy(pmIterationProperty);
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
     * Same pattern as setPmStatus, for the phase node.
     */
    public void setPmPhase(PmPhase o)
    {
	if(pmPhase != o)
	{
            PmPhase old = pmPhase;
            pmPhase = o;
            commitChange();
            fireChange(ModelElementProperties.PM_PHASE, old, o);
            registerChange();

            if(old != null)
                old.removeReferencedBy(pmPhaseProperty);

            if(o != null)
            {
        	if(pmPhaseProperty == null)
                    pmPhaseProperty = new PmListener(this, ModelElementProperties.PM_PHASE);

                o.addReferencedBy(pmPhaseProperty);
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
     * Same pattern as setPmStatus, for the discipline node.
     */
    public void setPmDiscipline(PmDiscipline o)
    {
	if(pmDiscipline != o)
	{
            PmDiscipline old = pmDiscipline;
            pmDiscipline = o;
            commitChange();
            fireChange(ModelElementProperties.PM_DISCIPLINE, old, o);
            registerChange();

            if(old != null)
                old.removeReferencedBy(pmDisciplineProperty);

            if(o != null)
            {
        	if(pmDisciplineProperty == null)
                    pmDisciplineProperty = new PmListener(this, ModelElementProperties.PM_DISCIPLINE);

                o.addReferencedBy(pmDisciplineProperty);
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
     * Accepts null, which replaces the DefaultsProvider author given at construction; null is
     * still passed to writeString on save.
     */
    public void setPmAuthor(String o)
    {
	if(pmAuthor != o && (pmAuthor == null || !pmAuthor.equals(o)))
	{
            String old = pmAuthor;
            pmAuthor = o;
            commitChange();
            fireChange(ModelElementProperties.PM_AUTHOR, (Object)old, (Object)o);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Same null-aware change test as the other string setters; a null value is still passed to
     * writeString on save.
     */
    public void setPmCreateDateTime(String o)
    {
	if(pmCreateDateTime != o && (pmCreateDateTime == null || !pmCreateDateTime.equals(o)))
	{
            String old = pmCreateDateTime;
            pmCreateDateTime = o;
            commitChange();
            fireChange(ModelElementProperties.PM_CREATE_DATE_TIME, (Object)old, (Object)o);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * When the value changes it commits and fires the change; registerChange is not called in this
     * setter.
     */
    public void setPmLastModified(String o)
    {
	if(pmLastModified != o && (pmLastModified == null || !pmLastModified.equals(o)))
	{
            String old = pmLastModified;
            pmLastModified = o;
            commitChange();
            fireChange(ModelElementProperties.PM_LAST_MODIFIED, (Object)old, (Object)o);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the change is fired, ElementIdManager is asked to refresh this element, so the manager
     * works from the new id.
     */
    public void setUserId(String o)
    {
	if(userId != o && (userId == null || !userId.equals(o)))
	{
            String old = userId;
            userId = o;
            commitChange();
            fireChange(ModelElementProperties.USER_ID, (Object)old, (Object)o);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * 0 is the unset value: setting 0 on a fresh element fires nothing, and a 0 value is omitted
     * on save.
     */
    public void setUserIdLastNumericValue(int o)
    {
	if(userIdLastNumericValue != o)
	{
            int old = userIdLastNumericValue;
            userIdLastNumericValue = o;
            commitChange();
            fireChange(ModelElementProperties.USER_ID_LAST_NUMERIC_VALUE, old, o);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

}
