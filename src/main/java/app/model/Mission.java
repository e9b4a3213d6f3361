/*
 * Defines a model element that carries a stereotype list, a tagged-value list, a quality score and
 * reason, three element collections (comments, voices, references), documentation in a rich and a
 * plain form, transit strings, seven project-management child values, author and date strings, and
 * a user ID with a numeric counter. Each value can be reached through its typed getter and setter
 * or through the name-keyed dispatch methods, which compare the name against the static keys and
 * otherwise defer to ModelElement. Setters that change a value call commitChange, then fireChange,
 * then in most cases registerChange. Setters for child nodes also move a listener adapter from the
 * old child to the new one. buildSaveStateInner writes most values only when they differ from
 * their initial value, and loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each dispatch method below handles only the keys this class owns. Any name it does not match
 * goes to the ModelElement override with the same signature, so a new property needs a branch in
 * every dispatch method that should see it.
 */
public class Mission
        extends ModelElement
{
    /**
     * These key strings do three jobs: they are the names matched by the dispatch methods, the
     * child and attribute names written and read during save and load, and the property names
     * passed to fireChange. Changing a value here changes the stored format and what listeners
     * receive.
     */
    static public final String stereotypesKey = "stereotypes";
    static public final String taggedValuesKey = "taggedValues";
    static public final String qualityScoreKey = "qualityScore";
    static public final String qualityReasonKey = "qualityReason";
    static public final String commentsKey = "comments";
    static public final String documentationKey = "documentation";
    static public final String voicesKey = "voices";
    static public final String referencesKey = "references";
    static public final String transitFromKey = "transitFrom";
    static public final String transitToKey = "transitTo";
    static public final String pmStatusKey = "pmStatus";
    static public final String pmDifficultyKey = "pmDifficulty";
    static public final String pmPriorityKey = "pmPriority";
    static public final String pmVersionKey = "pmVersion";
    static public final String pmIterationKey = "pmIteration";
    static public final String pmPhaseKey = "pmPhase";
    static public final String pmDisciplineKey = "pmDiscipline";
    static public final String pmAuthorKey = "pmAuthor";
    static public final String pmCreateDateTimeKey = "pmCreateDateTime";
    static public final String pmLastModifiedKey = "pmLastModified";
    /**
     * The stored spelling is "userID", not the field name, so saved data and event names use this
     * exact case.
     */
    static public final String userIdKey = "userID";
    static public final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /**
     * Stays null until a getter, getProperty or a loader creates it. buildSaveStateInner writes
     * nothing while it is null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Created on demand through getReferenceProperty and added to every child of the current
     * stereotype list, so each child records that this element refers to it. Reset to null when
     * the list is cleared.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks "no score". It is also the default passed to the score descriptor and the value
     * buildSaveStateInner skips, so a score of -1 is never written.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Set only by onChange and handed to the Comments descriptor in getProperty. It is null until
     * onChange has been called with commentsKey.
     */
    private ElementFactory5 commentsRef;
    /**
     * Rich documentation. While it is null, resolveDocumentation falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as "nothing to save". A null
     * value is still written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesRef;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesRef;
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
     * Author and creation time are filled from the DefaultsProvider singleton when the object is
     * built. They are written on every save, even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset; buildSaveStateInner writes the counter only when it is nonzero.
     */
    private int userIdLastNumericValue = 0;

    public Mission(ElementType elementType)
    {
        super(elementType);
        // Set after the super constructor so that this meta value takes effect once ModelElement's
        // own setup has run.
        setMetaValue("Mission");
    }

    /**
     * Public form of the setter: it always records the change and notifies listeners.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null. A missing list is created empty without firing a change, so merely
     * reading does not mark the model as modified.
     */
    public StereotypeList getStereotypes() {
        return obtainStereotypes(true);
    }

    /**
     * The field is replaced first. The old list's children then lose the adapter before the old
     * list is released. A new non-empty list gets an adapter (fetched lazily) on each child and is
     * attached to this element under stereotypesKey. For example, a list of 3 stereotypes with no
     * adapter yet calls getReferenceProperty once, then addReferencedBy three times. An empty list
     * leaves the adapter as it was, and a null list drops the adapter. fire=false skips the three
     * change-tracking calls and is used for silent lazy creation.
     */
    public void setStereotypes(StereotypeList value, boolean fire) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if(oldValue != null) {
            if(stereotypesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                // getElements may return null, which this line treats as zero children, so the
                // loop is skipped.
                int count = children == null ? 0 : children.length;
                for(int i = 0; i < count; ++i)
                    children[i].removeReferencedBy(stereotypesAdapter);
            }
            oldValue.release();
        }
        if(value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            // This call also stores the adapter in stereotypesAdapter inside getReferenceProperty.
            // Assigning it here as well keeps both paths on the same instance.
            if((count > 0) && (stereotypesAdapter == null))
                stereotypesAdapter = getReferenceProperty(stereotypesKey);
            for(int i = 0; i < count; ++i)
                children[i].addReferencedBy(stereotypesAdapter);
            value.attach(this, Mission.stereotypesKey, false);
        } else
            stereotypesAdapter = null;
        // The notification runs after the references are rewired, so listeners see the new list
        // already attached.
        if(fire) {
            commitChange();
            fireChange(stereotypesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * With makeIfNull false, callers can test for "no list yet" without creating one.
     */
    protected StereotypeList obtainStereotypes(boolean makeIfNull) {
        if(makeIfNull && (stereotypes == null))
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Returns a new descriptor on each call. For most keys the final argument matches the field's
     * initial value: -1 for the score, 0 for the counter, null for most strings. Unknown names go
     * to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String propName) {
        // Building this descriptor calls obtainStereotypes(true), so asking for the stereotype
        // property creates an empty list as a side effect.
        if(stereotypesKey.equals(propName))
            return new ProxyValueHolder(this, stereotypesKey,
                    "Stereotypes", false, new String[] { "Stereotype" },
                    obtainStereotypes(true));
        if(taggedValuesKey.equals(propName))
            return new TaggedValuesDescriptor(this, 
                                                                     taggedValuesKey,
                                                                     "Tagged Values", true,
                                                                     new String[] { "TaggedValueContainer" }, false);
        if(qualityScoreKey.equals(propName))
            return new IntPropertyDescriptor(this, qualityScoreKey,
                    "Quality Score", true, -1);
        if(qualityReasonKey.equals(propName))
            return new StringProperty(this, qualityReasonKey,
                    "Quality Reason", true, null);
        // commentsRef may still be null here if onChange has not yet been called for this key.
        if(commentsKey.equals(propName))
            return new ElementCommand(this, commentsKey, "Comments", true,
                    new String[] { "Comment" }, commentsRef);
        if(documentationKey.equals(propName))
            return new DocumentationProperty(this, documentationKey,
                    "Documentation", true, null);
        if(voicesKey.equals(propName))
            return new ElementCommand(this, voicesKey, "Voices", true,
                    new String[] { "Voice" }, voicesRef);
        if(referencesKey.equals(propName))
            return new ElementCommand(this, referencesKey, "References", true,
                    new String[] { "Reference" }, referencesRef);
        if(transitFromKey.equals(propName))
            return new StringProperty(this, transitFromKey, "Transit From",
                    true, null);
        if(transitToKey.equals(propName))
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        if(pmStatusKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true,
                    new String[] { "PMStatus" });
        if(pmDifficultyKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmDifficultyKey,
                    "Pm Difficulty", true, new String[] { "PMDifficulty" });
        if(pmPriorityKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmPriorityKey,
                    "Pm Priority", true, new String[] { "PMPriority" });
        if(pmVersionKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version",
                    true, new String[] { "PMVersion" });
        if(pmIterationKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmIterationKey,
                    "Pm Iteration", true, new String[] { "PMIteration" });
        if(pmPhaseKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmPhaseKey,
                    "Pm Phase", true, new String[] { "PMPhase" });
        if(pmDisciplineKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmDisciplineKey,
                    "Pm Discipline", true, new String[] { "PMDiscipline" });
        // The DefaultsProvider is queried again on each call. The default shown therefore matches
        // the field's initial value only while the provider returns the same string it returned at
        // construction.
        if(pmAuthorKey.equals(propName))
            return new StringProperty(this, pmAuthorKey,
                    "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if(pmCreateDateTimeKey.equals(propName))
            return new StringProperty(this, pmCreateDateTimeKey,
                    "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if(pmLastModifiedKey.equals(propName))
            return new StringProperty(this, pmLastModifiedKey,
                    "Pm Last Modified", true, null);
        if(userIdKey.equals(propName))
            return new StringProperty(this, userIdKey, "User ID", true, null);
        if(userIdLastNumericValueKey.equals(propName))
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey,
                    "User IDLast Numeric Value", true, 0);
        return super.getProperty(propName);
    }

    /**
     * Creates at most one listener per collection key and caches it in the matching field. The
     * setters then reuse the instance returned here. Tagged values and the project-management
     * values make their listeners directly in their own setters, so those names fall through to
     * the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if(stereotypesKey.equals(name)) {
            if(stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
            return stereotypesAdapter;
        }
        if(commentsKey.equals(name)) {
            if(commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, commentsKey);
            return commentsAdapter;
        }
        if(voicesKey.equals(name)) {
            if(voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, voicesKey);
            return voicesAdapter;
        }
        if(referencesKey.equals(name)) {
            if(referencesAdapter == null)
                referencesAdapter =
                        new CollectionListener(this, referencesKey);
            return referencesAdapter;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * The superclass element is built first and this class appends its own entries to it.
     * Stereotypes and the project-management children are written with false as the last argument,
     * while tagged values and the three collections use true. The loaders pass the same flags
     * back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if(stereotypes != null)
            writeChild(element, context, stereotypesKey, stereotypes,
                    false);
        if(taggedValues != null)
            writeChild(element, context, taggedValuesKey,
                    taggedValues, true);
        // A score equal to -1 is not written, so after loading it reads back as whatever the field
        // already held.
        if(qualityScore != -1)
            writeInt(element, qualityScoreKey, qualityScore);
        if(qualityReason != null)
            writeString(element, qualityReasonKey,
                    qualityReason);
        if(comments != null)
            writeChild(element, context, commentsKey, comments,
                    true);
        if(documentation != null)
            writeString(element, documentationKey,
                    documentation);
        // Only the empty string is skipped: null and any non-empty text are written. The name
        // "documentation_plain" is a literal rather than a key constant, and loadChildren reads
        // the same literal.
        if((documentationPlain == null) || !documentationPlain.equals(""))
            writeString(element, "documentation_plain",
                    documentationPlain);
        if(voices != null)
            writeChild(element, context, voicesKey, voices, true);
        if(references != null)
            writeChild(element, context, referencesKey, references,
                    true);
        if(transitFrom != null)
            writeString(element, transitFromKey, transitFrom);
        if(transitTo != null)
            writeString(element, transitToKey, transitTo);
        if(pmStatus != null)
            writeChild(element, context, pmStatusKey, pmStatus, false);
        if(pmDifficulty != null)
            writeChild(element, context, pmDifficultyKey, pmDifficulty,
                    false);
        if(pmPriority != null)
            writeChild(element, context, pmPriorityKey, pmPriority,
                    false);
        if(pmVersion != null)
            writeChild(element, context, pmVersionKey, pmVersion,
                    false);
        if(pmIteration != null)
            writeChild(element, context, pmIterationKey, pmIteration,
                    false);
        if(pmPhase != null)
            writeChild(element, context, pmPhaseKey, pmPhase, false);
        if(pmDiscipline != null)
            writeChild(element, context, pmDisciplineKey, pmDiscipline,
                    false);
        // Written unconditionally, unlike the fields around them.
        writeString(element, pmAuthorKey, pmAuthor);
        writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
        if(pmLastModified != null)
            writeString(element, pmLastModifiedKey,
                    pmLastModified);
        if(userId != null)
            writeString(element, userIdKey, userId);
        if(userIdLastNumericValue != 0)
            writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
        return element;
    }

    /**
     * Most reads pass the current field value as the fallback argument, so each setter sees either
     * the stored value or what the field already had. Because the setters are called directly,
     * each change that is found fires and is registered like a user edit.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // Tagged values are replaced only when something non-null comes back; otherwise the
        // current list is kept.
        TaggedValueList newTaggedValues = (TaggedValueList)readChild(element, context, taggedValuesKey, taggedValues, true, options);
        if(newTaggedValues != null)
            setTaggedValues(newTaggedValues);
        setQualityScore(readInt(element, qualityScoreKey,
                        qualityScore));
        setQualityReason(readString(element,
                        qualityReasonKey, qualityReason));
        // A null result clears the comments through setComments(null). Otherwise an empty list is
        // installed first and the elements are then added through the list, so the per-element
        // loop in setComments runs over zero elements and no adapter is created there.
        ModelNode2[] newComments =
                readChildren(element, context, commentsKey, (ModelNode2[])null, true, options);
        if(newComments == null)
            setComments((CommentList)null);
        else {
            int len = newComments.length;
            setComments(new CommentList());
            for(int i = 0; i < len; ++i)
                comments.add(newComments[i]);
        }
        setDocumentation(readString(element, documentationKey,
                        documentation));
        setDocumentationPlain(readString(element,
                        "documentation_plain",
                        documentationPlain));
        ModelNode2[] newVoices =
                readChildren(element, context, voicesKey, (ModelNode2[])null, true, options);
        if(newVoices == null)
            setVoices((VoiceList)null);
        else {
            int len = newVoices.length;
            setVoices(new VoiceList());
            for(int i = 0; i < len; ++i)
                voices.add(newVoices[i]);
        }
        ModelNode2[] newReferences =
                readChildren(element, context, referencesKey, (ModelNode2[])null, true, options);
        if(newReferences == null)
            setReferences((ReferenceList)null);
        else {
            int len = newReferences.length;
            setReferences(new ReferenceList());
            for(int i = 0; i < len; ++i)
                references.add(newReferences[i]);
        }
        setTransitFrom(readString(element, transitFromKey,
                        transitFrom));
        setTransitTo(readString(element, transitToKey,
                        transitTo));
        // These two reads pass null as the fallback, not the current field, so the
        // DefaultsProvider values set at construction are not offered as the fallback here.
        setPmAuthor(readString(element, pmAuthorKey, null));
        setPmCreateDateTime(readString(element,
                        pmCreateDateTimeKey, null));
        setPmLastModified(readString(element,
                        pmLastModifiedKey, pmLastModified));
        setUserId(readString(element, userIdKey, userId));
        setUserIdLastNumericValue(readInt(element,
                        userIdLastNumericValueKey, userIdLastNumericValue));
    }

    /**
     * Stereotypes and the project-management values are read here rather than in loadChildren.
     * Stereotypes are read with false as the fifth argument, matching how they were written.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        super.loadExtras(element, context, options);
        ModelNode2[] newStereotypes =
                readChildren(element, context, stereotypesKey, (ModelNode2[])null, false, options);
        // A null result clears any existing stereotype list. Since a null list is never saved, an
        // element saved without stereotypes loads back with none.
        if(newStereotypes == null)
            setStereotypes((StereotypeList)null);
        else {
            int len = newStereotypes.length;
            // The list is built for this element and filled after it has been installed, so
            // setStereotypes sees an empty list and registers no adapter.
            setStereotypes(new StereotypeListImpl(this));
            for(int i = 0; i < len; ++i)
                stereotypes.addElement(newStereotypes[i]);
        }
        // Each project-management value is replaced only when readChild returns one; a missing
        // entry keeps the current value.
        PmStatus newPmStatus = (PmStatus)readChild(element, context, pmStatusKey, pmStatus, false, options);
        if(newPmStatus != null)
            setPmStatus(newPmStatus);
        PmDifficulty newPmDifficulty = (PmDifficulty)readChild(element, context, pmDifficultyKey,
                pmDifficulty, false, options);
        if(newPmDifficulty != null)
            setPmDifficulty(newPmDifficulty);
        PmPriority newPmPriority = (PmPriority)readChild(element, context, pmPriorityKey, pmPriority,
                false, options);
        if(newPmPriority != null)
            setPmPriority(newPmPriority);
        PmVersion newPmVersion = (PmVersion)readChild(element, context, pmVersionKey, pmVersion, false, options);
        if(newPmVersion != null)
            setPmVersion(newPmVersion);
        PmIteration newPmIteration = (PmIteration)readChild(element, context, pmIterationKey, pmIteration,
                false, options);
        if(newPmIteration != null)
            setPmIteration(newPmIteration);
        PmPhase newPmPhase = (PmPhase)readChild(element, context, pmPhaseKey, pmPhase,
                false, options);
        if(newPmPhase != null)
            setPmPhase(newPmPhase);
        PmDiscipline newPmDiscipline = (PmDiscipline)readChild(element, context, pmDisciplineKey,
                pmDiscipline, false, options);
        if(newPmDiscipline != null)
            setPmDiscipline(newPmDiscipline);
    }

    /**
     * Replaces the whole collection; true means the name was handled. For comments, voices and
     * references, a null value clears the collection. The stereotype branch always wraps the value
     * in a new StereotypeListImpl owned by this element.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if(stereotypesKey.equals(name)) {
            setStereotypes(new StereotypeListImpl(this,
                    (ElementList3)value));
            return true;
        }
        if(commentsKey.equals(name)) {
            setComments(value == null ? null : new CommentList(
                    (ElementList3)value));
            return true;
        }
        if(voicesKey.equals(name)) {
            setVoices(value == null ? null : new VoiceList(
                    (ElementList3)value));
            return true;
        }
        if(referencesKey.equals(name)) {
            setReferences(value == null ? null : new ReferenceList(
                    (ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * These getters create an empty list when none exists, so for these four keys the result is
     * never null.
     */
    @Override
    public ElementReference getCollectionProperty(String propName) {
        if(stereotypesKey.equals(propName))
            return getStereotypes();
        if(commentsKey.equals(propName))
            return getComments();
        if(voicesKey.equals(propName))
            return getVoices();
        if(referencesKey.equals(propName))
            return getReferences();
        return super.getCollectionProperty(propName);
    }

    /**
     * Each branch casts to the type its setter expects, so a node of another type raises
     * ClassCastException.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if(taggedValuesKey.equals(name)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if(pmStatusKey.equals(name)) {
            setPmStatus((PmStatus)value);
            return true;
        }
        if(pmDifficultyKey.equals(name)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if(pmPriorityKey.equals(name)) {
            setPmPriority((PmPriority)value);
            return true;
        }
        if(pmVersionKey.equals(name)) {
            setPmVersion((PmVersion)value);
            return true;
        }
        if(pmIterationKey.equals(name)) {
            setPmIteration((PmIteration)value);
            return true;
        }
        if(pmPhaseKey.equals(name)) {
            setPmPhase((PmPhase)value);
            return true;
        }
        if(pmDisciplineKey.equals(name)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propName) {
        if(taggedValuesKey.equals(propName))
            return getTaggedValues();
        if(pmStatusKey.equals(propName))
            return getPmStatus();
        if(pmDifficultyKey.equals(propName))
            return getPmDifficulty();
        if(pmPriorityKey.equals(propName))
            return getPmPriority();
        if(pmVersionKey.equals(propName))
            return getPmVersion();
        if(pmIterationKey.equals(propName))
            return getPmIteration();
        if(pmPhaseKey.equals(propName))
            return getPmPhase();
        if(pmDisciplineKey.equals(propName))
            return getPmDiscipline();
        return super.getElementProperty(propName);
    }

    /**
     * Even though this is an "add", tagged values are replaced, not merged.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
	    if(taggedValuesKey.equals(name)) {
		    setTaggedValues((TaggedValueList)value);
		    return true;
	    }
	    return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String propName) {
        if(taggedValuesKey.equals(propName))
            return getTaggedValues();
        return super.getElementRef(propName);
    }

    /**
     * Returns true as soon as any reference, voice or comment element, or the tagged-value list
     * itself, reports isOwnedByDiagram. References are checked first, then voices, comments and
     * tagged values. The fields are read directly, so absent collections are skipped rather than
     * created. Stereotypes and project-management values are not checked here. Elements are cast
     * to ModelElement35, so an element of another type throws ClassCastException.
     */
    @Override
    protected boolean isLocalOnly() {
        if(references != null) {
            for(Iterator iterator = references.iterator(); iterator.hasNext();) {
                ModelElement35 se = (ModelElement35)iterator.next();
                if(se.isOwnedByDiagram())
                    return true;
            }
        }
        if(voices != null) {
            for(Iterator iterator = voices.iterator(); iterator.hasNext();) {
                ModelElement35 se = (ModelElement35)iterator.next();
                if(se.isOwnedByDiagram())
                    return true;
            }
        }
        if(comments != null) {
            for(Iterator iterator = comments.iterator(); iterator.hasNext();) {
                ModelElement35 se = (ModelElement35)iterator.next();
                if(se.isOwnedByDiagram())
                    return true;
            }
        }
        if((taggedValues != null) && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Only the score and the user ID counter are integer properties here; other names go to the
     * superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if(qualityScoreKey.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if(userIdLastNumericValueKey.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String propName) {
        if(qualityScoreKey.equals(propName))
            return getQualityScore();
        if(userIdLastNumericValueKey.equals(propName))
            return getUserIdLastNumericValue();
        return super.getIntProperty(propName);
    }

    /**
     * The documentation key returns the plain form, not the rich one. Integers are turned into
     * text, so an unset score gives "-1".
     */
    @Override
    public String getPropertyValue(String propName) {
        if(qualityScoreKey.equals(propName))
            return String.valueOf(getQualityScore());
        if(qualityReasonKey.equals(propName))
            return getQualityReason();
        if(documentationKey.equals(propName))
            return getDocumentationPlain();
        if(transitFromKey.equals(propName))
            return getTransitFrom();
        if(transitToKey.equals(propName))
            return getTransitTo();
        if(pmAuthorKey.equals(propName))
            return getPmAuthor();
        if(pmCreateDateTimeKey.equals(propName))
            return getPmCreateDateTime();
        if(pmLastModifiedKey.equals(propName))
            return getPmLastModified();
        if(userIdKey.equals(propName))
            return getUserId();
        if(userIdLastNumericValueKey.equals(propName))
            return String.valueOf(getUserIdLastNumericValue());
        return super.getPropertyValue(propName);
    }

    /**
     * The documentation key sets the plain form here. setStringPropertyB sets the rich form, and
     * both fire under documentationKey.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if(qualityReasonKey.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if(documentationKey.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if(transitFromKey.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if(transitToKey.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if(pmAuthorKey.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if(pmCreateDateTimeKey.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if(pmLastModifiedKey.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if(userIdKey.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Same replacement logic as setCollectionProperty, but without a stereotype branch: a
     * stereotype name falls through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if(commentsKey.equals(name)) {
            setComments(value == null ? null : new CommentList(
                    (ElementList3)value));
            return true;
        }
        if(voicesKey.equals(name)) {
            setVoices(value == null ? null : new VoiceList(
                    (ElementList3)value));
            return true;
        }
        if(referencesKey.equals(name)) {
            setReferences(value == null ? null : new ReferenceList(
                    (ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String propName) {
        if(commentsKey.equals(propName))
            return getComments();
        if(voicesKey.equals(propName))
            return getVoices();
        if(referencesKey.equals(propName))
            return getReferences();
        return super.getListProperty(propName);
    }

    /**
     * Stores the reference for each collection so that getProperty can pass it to the matching
     * ElementCommand descriptor. Other names go to the superclass.
     */
    @Override
    public void onChange(String queryName, ElementFactory5 ref) {
        if(commentsKey.equals(queryName)) {
            commentsRef = ref;
            return;
        }
        if(voicesKey.equals(queryName)) {
            voicesRef = ref;
            return;
        }
        if(referencesKey.equals(queryName)) {
            referencesRef = ref;
            return;
        }
        super.onChange(queryName, ref);
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if(documentationKey.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * With flag true, plain documentation comes back converted to HTML when no rich documentation
     * is set. With flag false, it is returned unchanged.
     */
    @Override
    public String getStringPropertyFlag(String propName, boolean flag) {
        if(documentationKey.equals(propName))
            return resolveDocumentation(flag);
        return super.getStringPropertyFlag(propName, flag);
    }

    /**
     * Compares by identity only. Unlike the collection setters, this one notifies listeners before
     * moving the adapter from the old list to the new one. A null list drops the adapter, so the
     * next non-null list gets a fresh TaggedValueListener.
     */
    public void setTaggedValues(TaggedValueList taggedValues2) {
        if(taggedValues != taggedValues2) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = taggedValues2;
            commitChange();
            fireChange(taggedValuesKey, oldValue,
                    taggedValues2);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(taggedValuesAdapter);
            if(taggedValues2 != null) {
                if(taggedValuesAdapter == null)
                    taggedValuesAdapter =
                            new TaggedValueListener(this, taggedValuesKey);
                taggedValues2.addReferencedBy(taggedValuesAdapter);
                // If the new list already has a change tracker, it is tracked again and reassigned
                // the same tracker.
                ChangeTracker ct = taggedValues2.getChangeTracker();
                if(ct != null) {
                    ct.track(taggedValues2, false);
                    taggedValues2.setChangeTracker(ct);
                }
            } else
                taggedValuesAdapter = null;

        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Does nothing when the value is unchanged, so setting 5 twice fires one int change, not two.
     */
    public void setQualityScore(int value) {
        if(qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Skips the update when both are the same reference or are equal strings. Examples: null to
     * "x" fires, "x" to null fires, and null to null does not.
     */
    public void setQualityReason(String value) {
        if((qualityReason != value)
                && ((qualityReason == null)
                || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return obtainComments(true);
    }

    /**
     * Same replace, detach, release, attach sequence as setStereotypes(StereotypeList, boolean).
     * In addition, each new element that has a change tracker is tracked again. The list is
     * attached with true as its last argument.
     */
    public void setComments(CommentList value, boolean fire) {
        CommentList oldValue = comments;
        comments = value;
        if(oldValue != null) {
            if(commentsAdapter != null) {
                ModelNode2[] elements = oldValue.getElements();
                int len = elements == null ? 0 : elements.length;
                for(int i = 0; i < len; ++i)
                    elements[i].removeReferencedBy(commentsAdapter);
            }
            oldValue.release();

        }
        if(value != null) {
            ModelNode2[] elements3 = value.getElements();
            int len3 = elements3 == null ? 0 : elements3.length;
            if((len3 > 0) && (commentsAdapter == null))
                commentsAdapter = getReferenceProperty(commentsKey);
            for(int i = 0; i < len3; ++i) {
                elements3[i].addReferencedBy(commentsAdapter);
                ChangeTracker ct = elements3[i].getChangeTracker();
                if(ct != null) {
                    // re-attach to the tracker, then restore the element's own subscriptions
                    Subscription[] subs = null;
                    // The try and finally restore the captured subscriptions even if track or
                    // setChangeTracker throws. If getModelViewArray itself throws, subs is still
                    // null and nothing is restored.
                    try {
                        subs = elements3[i].getModelViewArray();
                        ct.track(elements3[i], false);
                        elements3[i].setChangeTracker(ct);
                    } finally {
                        if(subs != null) {
                            // The views are cleared before being re-added, so afterward they match
                            // the captured array exactly, without duplicates.
                            elements3[i].clearViewsNoCheck();
                            for(int j = 0; j < subs.length; ++j)
                                elements3[i].addModelView(subs[j]);
                        }
                    }
                }
            }
            value.attach(this, commentsKey, true);
        } else
            commentsAdapter = null;
        if(fire) {
            commitChange();
            fireChange(commentsKey, oldValue, value);
            registerChange();
        }
    }

    protected CommentList obtainComments(boolean makeIfNull) {
        if(makeIfNull && (comments == null))
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Every real change also fires a boolean "htmlDocumentation" change from false to true, even
     * when the new value is null.
     */
    public void setDocumentation(String value) {
        if((documentation != value)
                && ((documentation == null)
                || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false,
                    true);
        }
    }

    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * Rich documentation, when non-null, is returned as it is regardless of the flag. Otherwise
     * the plain text is passed through TextUtils.toHtml when resolve is true. For example, with
     * documentation null and plain "a", true gives toHtml("a") and false gives "a".
     */
    public String resolveDocumentation(boolean resolve) {
        if(documentation != null)
            return documentation;
        if(resolve)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Fires under documentationKey, the same event name as setDocumentation, so listeners cannot
     * tell the two forms apart by name.
     */
    public void setDocumentationPlain(String value) {
        if((documentationPlain != value)
                && ((documentationPlain == null)
                || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false,
                    true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return obtainVoices(true);
    }

    /**
     * Mirrors setComments(CommentList, boolean) using the voices adapter and key: old elements
     * lose the adapter, new ones gain it, tracked elements are re-tracked with their subscriptions
     * restored, and the list is attached with true.
     */
    public void setVoices(VoiceList value, boolean fire) {
        VoiceList oldValue = voices;
        voices = value;
        if(oldValue != null) {
            if(voicesAdapter != null) {
                ModelNode2[] elements = oldValue.getElements();
                int len = elements == null ? 0 : elements.length;
                for(int i = 0; i < len; ++i)
                    elements[i].removeReferencedBy(voicesAdapter);
            }
            oldValue.release();

        }
        if(value != null) {
            ModelNode2[] elements4 = value.getElements();
            int len4 = elements4 == null ? 0 : elements4.length;
            if((len4 > 0) && (voicesAdapter == null))
                voicesAdapter = getReferenceProperty(voicesKey);
            for(int i = 0; i < len4; ++i) {
                elements4[i].addReferencedBy(voicesAdapter);
                ChangeTracker ct = elements4[i].getChangeTracker();
                if(ct != null) {
                    // re-attach to the tracker, then restore the element's own subscriptions
                    Subscription[] subs = null;
                    try {
                        subs = elements4[i].getModelViewArray();
                        ct.track(elements4[i], false);
                        elements4[i].setChangeTracker(ct);
                    } finally {
                        if(subs != null) {
                            elements4[i].clearViewsNoCheck();
                            for(int j = 0; j < subs.length; ++j)
                                elements4[i].addModelView(subs[j]);
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        } else
            voicesAdapter = null;
        if(fire) {
            commitChange();
            fireChange(voicesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazy creation does not fire, so reading the voices does not mark the element as changed.
     */
    protected VoiceList obtainVoices(boolean makeIfNull) {
        if(makeIfNull && (voices == null))
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return obtainReferences(true);
    }

    /**
     * Mirrors setComments(CommentList, boolean) using the references adapter and key. The
     * references held here are among those isLocalOnly inspects.
     */
    public void setReferences(ReferenceList value, boolean fire) {
        ReferenceList oldValue = references;
        references = value;
        if(oldValue != null) {
            if(referencesAdapter != null) {
                ModelNode2[] elements = oldValue.getElements();
                int len = elements == null ? 0 : elements.length;
                for(int i = 0; i < len; ++i)
                    elements[i].removeReferencedBy(referencesAdapter);
            }
            oldValue.release();

        }
        if(value != null) {
            ModelNode2[] elements5 = value.getElements();
            int len5 = elements5 == null ? 0 : elements5.length;
            if((len5 > 0) && (referencesAdapter == null))
                referencesAdapter = getReferenceProperty(referencesKey);
            for(int i = 0; i < len5; ++i) {
                elements5[i].addReferencedBy(referencesAdapter);
                ChangeTracker ct = elements5[i].getChangeTracker();
                if(ct != null) {
                    // re-attach to the tracker, then restore the element's own subscriptions
                    Subscription[] subs = null;
                    try {
                        subs = elements5[i].getModelViewArray();
                        ct.track(elements5[i], false);
                        elements5[i].setChangeTracker(ct);
                    } finally {
                        if(subs != null) {
                            elements5[i].clearViewsNoCheck();
                            for(int j = 0; j < subs.length; ++j)
                                elements5[i].addModelView(subs[j]);
                        }
                    }
                }
            }
            value.attach(this, referencesKey, true);
        } else
            referencesAdapter = null;
        if(fire) {
            commitChange();
            fireChange(referencesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazy creation does not fire, so reading the references does not mark the element as changed.
     */
    protected ReferenceList obtainReferences(boolean makeIfNull) {
        if(makeIfNull && (references == null))
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Uses the same equality rule as setQualityReason: a reference or string match does nothing.
     */
    public void setTransitFrom(String value) {
        if((transitFrom != value)
                && ((transitFrom == null)
                || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, oldValue, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if((transitTo != value)
                && ((transitTo == null)
                || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, oldValue, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity, so a distinct but equal object still fires. Listeners are notified
     * before the PmListener moves from the old value to the new one. A null value drops the
     * adapter.
     */
    public void setPmStatus(PmStatus value) {
        if(pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmStatusAdapter);
            if(value != null) {
                if(pmStatusAdapter == null)
                    pmStatusAdapter =
                            new PmListener(this, pmStatusKey);
                value.addReferencedBy(pmStatusAdapter);
            } else
                pmStatusAdapter = null;

        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity check, notify-then-rewire order and lazy PmListener as setPmStatus, keyed on
     * pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if(pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            if(value != null) {
                if(pmDifficultyAdapter == null)
                    pmDifficultyAdapter =
                            new PmListener(this, pmDifficultyKey);
                value.addReferencedBy(pmDifficultyAdapter);
            } else
                pmDifficultyAdapter = null;

        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, keyed on pmPriorityKey.
     */
    public void setPmPriority(PmPriority value) {
        if(pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmPriorityAdapter);
            if(value != null) {
                if(pmPriorityAdapter == null)
                    pmPriorityAdapter =
                            new PmListener(this, pmPriorityKey);
                value.addReferencedBy(pmPriorityAdapter);
            } else
                pmPriorityAdapter = null;

        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, keyed on pmVersionKey.
     */
    public void setPmVersion(PmVersion value) {
        if(pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmVersionAdapter);
            if(value != null) {
                if(pmVersionAdapter == null)
                    pmVersionAdapter =
                            new PmListener(this, pmVersionKey);
                value.addReferencedBy(pmVersionAdapter);
            } else
                pmVersionAdapter = null;

        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, keyed on pmIterationKey.
     */
    public void setPmIteration(PmIteration value) {
        if(pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmIterationAdapter);
            if(value != null) {
                if(pmIterationAdapter == null)
                    pmIterationAdapter =
                            new PmListener(this, pmIterationKey);
                value.addReferencedBy(pmIterationAdapter);
            } else
                pmIterationAdapter = null;

        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, keyed on pmPhaseKey.
     */
    public void setPmPhase(PmPhase value) {
        if(pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmPhaseAdapter);
            if(value != null) {
                if(pmPhaseAdapter == null)
                    pmPhaseAdapter =
                            new PmListener(this, pmPhaseKey);
                value.addReferencedBy(pmPhaseAdapter);
            } else
                pmPhaseAdapter = null;

        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, keyed on pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if(pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            if(value != null) {
                if(pmDisciplineAdapter == null)
                    pmDisciplineAdapter =
                            new PmListener(this, pmDisciplineKey);
                value.addReferencedBy(pmDisciplineAdapter);
            } else
                pmDisciplineAdapter = null;

        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null, which buildSaveStateInner still writes because the author is saved
     * unconditionally.
     */
    public void setPmAuthor(String value) {
        if((pmAuthor != value)
                && ((pmAuthor == null)
                || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Accepts null, which buildSaveStateInner still writes because the creation time is saved
     * unconditionally.
     */
    public void setPmCreateDateTime(String value) {
        if((pmCreateDateTime != value)
                && ((pmCreateDateTime == null)
                || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if((pmLastModified != value)
                && ((pmLastModified == null)
                || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, oldValue,
                    pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change events, the element is handed to the ElementIdManager singleton so that its
     * record there follows the new ID. An unchanged ID skips this step.
     */
    public void setUserId(String value) {
        if((userId != value)
                && ((userId == null)
                || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(userIdKey, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
            
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Does nothing when equal, so loading a counter of 0 onto a fresh element fires nothing.
     */
    public void setUserIdLastNumericValue(int value) {
        if(userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue,
                    userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
