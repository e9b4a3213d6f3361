/*
 * Models a choice-list element that carries a quality score and reason, rich and plain
 * documentation, four owned element lists (comments, voices, references, options), seven
 * project-management values, author and timestamp strings, identifiers, and the multiple and
 * required flags. String-keyed accessors such as getProperty, setStringProperty and
 * setCollectionProperty dispatch by name to the typed setters. Most setters follow one pattern:
 * skip unchanged values, store the new one, then call commitChange, fire a change event and call
 * registerChange. List setters link each node to a cached collection listener and re-register
 * nodes that have a repository, while the project-management setters link through PmListener
 * bindings. buildSaveStateInner writes only non-default values, loadChildren reads scalars and
 * lists back, and loadExtras reads the project-management children.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property shows up in several places: a field, a typed getter and setter, a branch in each
 * matching name-based dispatch method, and lines in save and load. A property added in only some
 * of these places falls through to the superclass in the others.
 */
public class ChoiceField extends AbstractModelElement2
{
    /**
     * Dispatch, save and load code spell these key names as string literals instead of using the
     * constants, so a renamed key must be changed in the literals as well.
     */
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
    /**
     * The key is spelled "userID" with a capital D, unlike the field userId, and that spelling is
     * the one used for XML, events and dispatch.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    /**
     * This key is read and written through setWebElementId and getWebElementId, not through
     * methods named after elementId.
     */
    public static final String elementIdKey = "elementId";
    public static final String optionsKey = "options";
    public static final String multipleKey = "multiple";
    public static final String requiredFieldKey = "requiredField";
    /**
     * -1 marks "no score": buildSaveStateInner skips the value while it is -1, and the property
     * descriptor also gives -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until a list is set, loaded, or created on demand by getComments; isLocalOnly and
     * buildSaveStateInner read the field directly, so neither of them creates the list.
     */
    private CommentList comments = null;
    /**
     * Cached CollectionListener that every node in comments is registered with through
     * addReferencedBy. setCommentsList resets it to null when the list is removed.
     */
    private ChangeListener2 commentsBinding;
    /**
     * Element factory supplied through onChange and handed to the ElementCommand descriptor built
     * in getProperty; it stays null until onChange supplies a value for "comments".
     */
    private ElementFactory5 commentsType;
    /**
     * Rich documentation text. When it is non-null, renderDocumentation returns it and ignores
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string rather than null, and buildSaveStateInner skips writing the plain
     * text while it equals "".
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesType;
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Project-management values are single referenced nodes. Each one is paired with a PmListener
     * binding that the setter registers with the node through addReferencedBy.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusBinding;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyBinding;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityBinding;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionBinding;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationBinding;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseBinding;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineBinding;
    /**
     * The author and create time are taken from DefaultsProvider once, when the element is
     * constructed. A load replaces both with whatever the XML holds.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Unlike the other string setters, setPmLastModified commits and fires a change but does not
     * call registerChange.
     */
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value here: save skips it and the descriptor's default is also 0.
     */
    private int userIdLastNumericValue = 0;
    private String elementId = null;
    private OptionList options = null;
    private ChangeListener2 optionsBinding;
    private ElementFactory5 optionsType;
    /**
     * Both flags are written to XML only when true. A missing attribute is read back with the
     * current value as the default.
     */
    private boolean multiple = false;
    private boolean requiredField = false;

    public ChoiceField(ElementType elementType)
    {
        super(elementType);
        // Sets the meta value "List" for every new choice field before any property is set.
        setMetaValue("List");
    }

    public void setQualityScore(int qualityScore)
    {
        // Primitive comparison, so setting the current score again fires no event and registers no
        // change.
        if (this.qualityScore != qualityScore)
        {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            // The change goes through fireIntChange, so listeners receive the old and new values
            // as ints, for example -1 then 80 the first time a score is set.
            fireIntChange("qualityScore", oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on each call. The last argument of each scalar descriptor matches
     * the field's initial value, which is also the value save skips, so a property shown at its
     * default is not written.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName)
    {
        if ("qualityScore".equals(propertyName)) return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(propertyName)) return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        // The ElementCommand for each list carries the allowed element kind and the factory most
        // recently passed to onChange for that list key.
        if ("comments".equals(propertyName)) return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsType);
        if ("documentation".equals(propertyName)) return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(propertyName)) return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesType);
        if ("references".equals(propertyName)) return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesType);
        if ("transitFrom".equals(propertyName)) return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(propertyName)) return new StringProperty(this, "transitTo", "Transit To", true, null);
        // Project-management descriptors carry the enumeration type name the value is chosen from,
        // such as "PMStatus", instead of a default value.
        if ("pmStatus".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        if ("pmDifficulty".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if ("pmPriority".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        if ("pmVersion".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        if ("pmIteration".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        if ("pmPhase".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        if ("pmDiscipline".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        // The default author and create time are asked from DefaultsProvider again on each call,
        // not read from the fields.
        if ("pmAuthor".equals(propertyName)) return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(propertyName)) return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(propertyName)) return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(propertyName)) return new StringProperty(this, "userID", "User ID", true, null);
        if ("userIDLastNumericValue".equals(propertyName)) return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        if ("elementId".equals(propertyName)) return new StringProperty(this, "elementId", "Element Id", true, null);
        if ("options".equals(propertyName)) return new ElementCommand(this, "options", "Options", true, new String[]{"UIWebOption"}, optionsType);
        if ("multiple".equals(propertyName)) return new BooleanPropertyDescriptor(this, "multiple", "Multiple", true, false);
        if ("requiredField".equals(propertyName)) return new BooleanPropertyDescriptor(this, "requiredField", "Required Field", true, false);
        // Names not handled here go to the superclass, which covers the properties of
        // AbstractModelElement2.
        return super.getProperty(propertyName);
    }

    /**
     * Returns the listener that ties list nodes back to this element. Each of the four list keys
     * gets one CollectionListener, created on first request and reused afterwards, so the same
     * instance is passed to both addReferencedBy and removeReferencedBy.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName)
    {
        if ("comments".equals(propertyName))
        {
            if (commentsBinding == null) commentsBinding = new CollectionListener(this, "comments");
            return commentsBinding;
        }
        if ("voices".equals(propertyName))
        {
            if (voicesBinding == null) voicesBinding = new CollectionListener(this, "voices");
            return voicesBinding;
        }
        if ("references".equals(propertyName))
        {
            if (referencesBinding == null) referencesBinding = new CollectionListener(this, "references");
            return referencesBinding;
        }
        if ("options".equals(propertyName))
        {
            if (optionsBinding == null) optionsBinding = new CollectionListener(this, "options");
            return optionsBinding;
        }
        // Any other name, including the project-management keys, goes to the superclass. Those
        // bindings are PmListener objects created inside their setters.
        return super.getReferenceProperty(propertyName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // The superclass element is built first, and this class adds its own attributes and
        // children to it in declaration order.
        XmlElement element = super.buildSaveStateInner(context);
        // Leaving out values equal to their defaults keeps the XML small; on load, a missing entry
        // falls back to the current field value, which for a new element is that same default.
        if (qualityScore != -1) writeInt(element, "qualityScore", qualityScore);
        if (qualityReason != null) writeString(element, "qualityReason", qualityReason);
        if (comments != null)
        {
            // The last argument is true for list children and false for the single
            // project-management children further down.
            writeChild(element, context, "comments", comments, true);
        }
        if (documentation != null)
        {
            writeString(element, "documentation", documentation);
        }
        // The plain text is written unless it is exactly "", the field's initial value; a null
        // value passes this test and is also written.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null)
        {
            writeChild(element, context, "voices", voices, true);
        }
        if (references != null)
        {
            writeChild(element, context, "references", references, true);
        }
        if (transitFrom != null) writeString(element, "transitFrom", transitFrom);
        if (transitTo != null) writeString(element, "transitTo", transitTo);
        if (pmStatus != null)
        {
            // A single referenced child, written with false as the last argument, unlike the
            // lists.
            writeChild(element, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(element, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(element, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(element, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(element, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(element, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(element, context, "pmDiscipline", pmDiscipline, false);
        }
        // Author and create time are written without a null check, unlike the other optional
        // strings.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) writeString(element, "pmLastModified", pmLastModified);
        if (userId != null) writeString(element, "userID", userId);
        // With the value at 0, nothing is written, and a load keeps whatever value the element
        // already holds.
        if (userIdLastNumericValue != 0) writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
        if (elementId != null) writeString(element, "elementId", elementId);
        if (options != null)
        {
            writeChild(element, context, "options", options, true);
        }
        // Only true is written. A false flag has no attribute, and readBoolean falls back to the
        // current value on load.
        if (multiple) writeBoolean(element, "multiple", multiple);
        if (requiredField) writeBoolean(element, "requiredField", requiredField);
        return element;
    }

    /**
     * Loads everything written by buildSaveStateInner except the project-management children,
     * which loadExtras handles. Each value goes through its public setter, so every change fires
     * events and registers as if a user had made it.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(element, context, options);
        // The current field value is the fallback, so a file without the attribute leaves the
        // score as it is.
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // null means the XML has no comments child, and the list field is then cleared. Otherwise
        // a fresh CommentList is installed first, and the nodes are added to it afterwards.
        ModelNode2[] nodes = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if (nodes == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            int count = nodes.length;
            // The empty list is installed before nodes are added, so setCommentsList sees no
            // elements and does not link the binding per node; nodes added afterwards go through
            // the list's own add method.
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                comments.add(nodes[i]);
        }
        setDocumentation(readString(element, "documentation", documentation));
        // The XML name "documentation_plain" differs from the property name "documentation" used
        // in events and dispatch.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        nodes = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (nodes == null)
        {
            setVoices((VoiceList) null);
        }
        else
        {
            int count = nodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                voices.add(nodes[i]);
        }
        nodes = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (nodes == null)
        {
            setReferences((ReferenceList) null);
        }
        else
        {
            int count = nodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                references.add(nodes[i]);
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // The fallback here is null, not the current value, so a file without pmAuthor clears the
        // default author set at construction.
        setPmAuthor(readString(element, "pmAuthor", (String) null));
        // Same null fallback as pmAuthor: a missing entry removes the create time assigned when
        // the element was constructed.
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        setUserId(readString(element, "userID", userId));
        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
        // Reads the "elementId" attribute through setWebElementId, the setter for that field.
        setWebElementId(readString(element, "elementId", elementId));
        nodes = readChildren(element, context, "options", (ModelNode2[]) null, true, options);
        if (nodes == null)
        {
            setOptions((OptionList) null);
        }
        else
        {
            int count = nodes.length;
            setOptions(new OptionList());
            for (int i = 0; i < count; i++)
                this.options.add(nodes[i]);
        }
        setMultiple(readBoolean(element, "multiple", multiple));
        setRequiredField(readBoolean(element, "requiredField", requiredField));
    }

    /**
     * Runs as a separate phase after loadChildren and reads the seven project-management children.
     * A child that is absent, or read as null, leaves the field unchanged, so no branch here
     * clears a value.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(element, context, options);
        ModelNode2 node;
        // The current value is passed as the fallback node, and a non-null result is cast to the
        // expected enum class before it is set.
        node = readChild(element, context, "pmStatus", pmStatus, false, options);
        // Because of the null check, this phase can set these values but never clear them.
        if (node != null)
        {
            setPmStatus((PmStatus) node);
        }
        node = readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
        if (node != null)
        {
            setPmDifficulty((PmDifficulty) node);
        }
        node = readChild(element, context, "pmPriority", pmPriority, false, options);
        if (node != null)
        {
            setPmPriority((PmPriority) node);
        }
        node = readChild(element, context, "pmVersion", pmVersion, false, options);
        if (node != null)
        {
            setPmVersion((PmVersion) node);
        }
        node = readChild(element, context, "pmIteration", pmIteration, false, options);
        if (node != null)
        {
            setPmIteration((PmIteration) node);
        }
        node = readChild(element, context, "pmPhase", pmPhase, false, options);
        if (node != null)
        {
            setPmPhase((PmPhase) node);
        }
        node = readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
        if (node != null)
        {
            setPmDiscipline((PmDiscipline) node);
        }
    }

    /**
     * Returns true when the name is handled here. Unknown names go to the superclass, whose return
     * value the caller sees.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value)
    {
        if ("qualityScore".equals(propertyName))
        {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(propertyName))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyName, value);
    }

    @Override
    public int getIntProperty(String propertyName)
    {
        if ("qualityScore".equals(propertyName)) return getQualityScore();
        if ("userIDLastNumericValue".equals(propertyName)) return getUserIdLastNumericValue();
        return super.getIntProperty(propertyName);
    }

    /**
     * Returns every value as a String for generic display. Ints and booleans go through
     * String.valueOf, so an unset score shows as "-1".
     */
    @Override
    public String getPropertyValue(String propertyName)
    {
        if ("qualityScore".equals(propertyName)) return String.valueOf(getQualityScore());
        if ("qualityReason".equals(propertyName)) return getQualityReason();
        // "documentation" returns the plain text, not the rich documentation field;
        // renderDocumentation through getStringPropertyFlag is the route to the rich form.
        if ("documentation".equals(propertyName)) return getDocumentationPlain();
        if ("transitFrom".equals(propertyName)) return getTransitFrom();
        if ("transitTo".equals(propertyName)) return getTransitTo();
        if ("pmAuthor".equals(propertyName)) return getPmAuthor();
        if ("pmCreateDateTime".equals(propertyName)) return getPmCreateDateTime();
        if ("pmLastModified".equals(propertyName)) return getPmLastModified();
        if ("userID".equals(propertyName)) return getUserId();
        if ("userIDLastNumericValue".equals(propertyName)) return String.valueOf(getUserIdLastNumericValue());
        if ("elementId".equals(propertyName)) return getWebElementId();
        if ("multiple".equals(propertyName)) return String.valueOf(isMultiple());
        if ("requiredField".equals(propertyName)) return String.valueOf(isRequiredField());
        return super.getPropertyValue(propertyName);
    }

    /**
     * Text setter used by generic editors. For "documentation" it changes only the plain text,
     * while setStringPropertyB writes the rich field.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value)
    {
        if ("qualityReason".equals(propertyName))
        {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(propertyName))
        {
            // Storing plain text does not clear the rich field, and renderDocumentation prefers a
            // non-null rich value, so the edit stays hidden in rendering while rich text exists.
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(propertyName))
        {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(propertyName))
        {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(propertyName))
        {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(propertyName))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(propertyName))
        {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(propertyName))
        {
            setUserId(value);
            return true;
        }
        if ("elementId".equals(propertyName))
        {
            setWebElementId(value);
            return true;
        }
        // Keys with no branch here, including the list and project-management keys, go to the
        // superclass.
        return super.setStringProperty(propertyName, value);
    }

    /**
     * The incoming reference is cast to ElementList3 and wrapped in a new typed list, which means
     * a value of any other type fails with ClassCastException. null removes the list.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference value)
    {
        if ("comments".equals(propertyName))
        {
            // The wrapper, not the passed object, becomes the stored list, and setComments then
            // links its nodes and fires the change.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(propertyName))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(propertyName))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        if ("options".equals(propertyName))
        {
            setOptions(value == null ? null : new OptionList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propertyName, value);
    }

    /**
     * Uses the public getters, which create an empty list when none exists, so these four keys
     * never return null here.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName)
    {
        if ("comments".equals(propertyName)) return getComments();
        if ("voices".equals(propertyName)) return getVoices();
        if ("references".equals(propertyName)) return getReferences();
        if ("options".equals(propertyName)) return getOptions();
        return super.getCollectionProperty(propertyName);
    }

    /**
     * Each branch installs a new list built from the value, in the same way as
     * setCollectionProperty.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference value)
    {
        if ("comments".equals(propertyName))
        {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(propertyName))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(propertyName))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        if ("options".equals(propertyName))
        {
            setOptions(value == null ? null : new OptionList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propertyName, value);
    }

    /**
     * Same lookups as getCollectionProperty, including the on-demand empty list.
     */
    @Override
    public ElementReference getListProperty(String propertyName)
    {
        if ("comments".equals(propertyName)) return getComments();
        if ("voices".equals(propertyName)) return getVoices();
        if ("references".equals(propertyName)) return getReferences();
        if ("options".equals(propertyName)) return getOptions();
        return super.getListProperty(propertyName);
    }

    /**
     * Stores the factory handed in for each list key, which getProperty later passes to the
     * ElementCommand. Other names are passed up unchanged.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 type)
    {
        if ("comments".equals(propertyName))
        {
            commentsType = type;
        }
        else
        if ("voices".equals(propertyName))
        {
            voicesType = type;
        }
        else
        if ("references".equals(propertyName))
        {
            referencesType = type;
        }
        else
        if ("options".equals(propertyName))
        {
            optionsType = type;
        }
        else
        {
            // Only names that are not list keys reach the superclass, so a list key's factory is
            // never seen by it.
            super.onChange(propertyName, type);
        }
    }

    /**
     * Returns true as soon as any element of options, references, voices or comments, checked in
     * that order, reports isOwnedByDiagram. Otherwise the superclass decides.
     */
    @Override
    protected boolean isLocalOnly()
    {
        // Reads the fields directly instead of calling the getters, so the check never creates
        // empty lists. Each element is cast to ModelElement35, and an element of another type
        // would throw ClassCastException.
        if (options != null)
        {
            Iterator iterator = options.iterator();
            while (iterator.hasNext())
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
        }
        if (references != null)
        {
            Iterator iterator = references.iterator();
            while (iterator.hasNext())
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
        }
        if (voices != null)
        {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext())
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
        }
        if (comments != null)
        {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext())
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Alternate string setter that, for "documentation", writes the rich field instead of the
     * plain text written by setStringProperty.
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String value)
    {
        if ("documentation".equals(propertyName))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyName, value);
    }

    /**
     * The flag is passed to renderDocumentation as its resolve argument: true converts plain text
     * to HTML when no rich text exists.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean flag)
    {
        if ("documentation".equals(propertyName))
        {
            return renderDocumentation(flag);
        }
        return super.getStringPropertyFlag(propertyName, flag);
    }

    /**
     * Casts the node to the class expected for the key; a node of the wrong class throws
     * ClassCastException before any state changes.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value)
    {
        if ("pmStatus".equals(propertyName))
        {
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(propertyName))
        {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(propertyName))
        {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(propertyName))
        {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(propertyName))
        {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(propertyName))
        {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(propertyName))
        {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        // Names with no branch here go to the superclass.
        return super.setElementProperty(propertyName, value);
    }

    /**
     * Returns the stored node or null; unlike the list getters, nothing is created on demand.
     */
    @Override
    public ModelNode2 getElementProperty(String propertyName)
    {
        if ("pmStatus".equals(propertyName)) return getPmStatus();
        if ("pmDifficulty".equals(propertyName)) return getPmDifficulty();
        if ("pmPriority".equals(propertyName)) return getPmPriority();
        if ("pmVersion".equals(propertyName)) return getPmVersion();
        if ("pmIteration".equals(propertyName)) return getPmIteration();
        if ("pmPhase".equals(propertyName)) return getPmPhase();
        if ("pmDiscipline".equals(propertyName)) return getPmDiscipline();
        return super.getElementProperty(propertyName);
    }

    /**
     * Only the two flags are handled here, and every other name goes to the superclass.
     */
    @Override
    public boolean setBooleanProperty(String propertyName, boolean value)
    {
        if ("multiple".equals(propertyName))
        {
            setMultiple(value);
            return true;
        }
        if ("requiredField".equals(propertyName))
        {
            setRequiredField(value);
            return true;
        }
        return super.setBooleanProperty(propertyName, value);
    }

    /**
     * Reads a flag by name, and names other than the two flags defined here go to the superclass.
     */
    @Override
    public boolean isBooleanFlag(String propertyName)
    {
        if ("multiple".equals(propertyName)) return isMultiple();
        if ("requiredField".equals(propertyName)) return isRequiredField();
        return super.isBooleanFlag(propertyName);
    }

    public void setQualityReason(String string)
    {
        // Equality test that copes with null: the same reference, or null replaced by null, counts
        // as unchanged, and otherwise equals decides. Setting "a" over null or null over "a" fires
        // an event.
        if (qualityReason != string && (qualityReason == null || !qualityReason.equals(string)))
        {
            String oldQualityReason = qualityReason;
            qualityReason = string;
            // Same sequence as the other setters: commitChange first, then the event with old and
            // new values, then registerChange.
            commitChange();
            fireChange("qualityReason", oldQualityReason, string);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * The public setter always fires a change event, even for null. Only the on-demand creation
     * path calls setCommentsList with false.
     */
    public void setComments(CommentList commentList)
    {
        setCommentsList(commentList, true);
    }

    /**
     * Never returns null: a missing list is created empty, and no change event is fired for it.
     */
    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }

    /**
     * Swaps the comments list: old nodes are unlinked from the binding and the old list released,
     * then each new node is linked, re-tracked in its repository, and the new list attached to
     * this element under "comments". fireEvent controls only the final commit, change event and
     * register step.
     */
    public void setCommentsList(CommentList commentList, boolean fireEvent)
    {
        // The field is replaced before the old list is unlinked and released, so code reached from
        // those calls already sees the new list.
        CommentList old = comments;
        comments = commentList;
        if (old != null)
        {
            // Nodes of the old list are unlinked only if a binding exists. With no binding, no
            // node was ever linked.
            if (commentsBinding != null)
            {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++)
                    nodes[i].removeReferencedBy(commentsBinding);
            }
            // The old list is released whether or not it had nodes or a binding.
            old.release();
        }
        if (commentList != null)
        {
            ModelNode2[] nodes = commentList.getElements();
            int len = nodes == null ? 0 : nodes.length;
            // The binding is created only when the new list has at least one node. An empty list
            // leaves it null until getReferenceProperty is called by some other path.
            if (len > 0 && commentsBinding == null)
            {
                // Goes through getReferenceProperty so that the cached listener field is the one
                // shared with later callers.
                commentsBinding = getReferenceProperty("comments");
            }
            for (int i = 0; i < len; i++)
            {
                // Links each node to this element's listener before the repository step, so the
                // link exists even if tracking throws.
                nodes[i].addReferencedBy(commentsBinding);
                // Only nodes that already have a direct repository are re-registered; nodes
                // without one are just linked and attached.
                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null)
                {
                    // Takes a copy of the node's model views before tracking, because the track
                    // and setRepository calls may change them.
                    Subscription[] views = null;
                    try
                    {
                        views = nodes[i].getModelViewArray();
                        // Registers the node again with the repository it already belongs to,
                        // passing false, and then sets that same repository back on the node.
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    }
                    finally
                    {
                        // restore the views the node had before re-registering
                        if (views != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                nodes[i].addModelView(views[j]);
                        }
                    }
                }
            }
            // Attaches the whole list to this element under the "comments" key after every node
            // has been processed.
            commentList.attach(this, "comments", true);
        }
        else
        {
            // When the list is removed, the cached binding is dropped and rebuilt the next time it
            // is needed.
            commentsBinding = null;
        }
        // Events go out after the new list is wired up, so listeners get the old and new list
        // objects with the new one already attached.
        if (fireEvent)
        {
            commitChange();
            fireChange("comments", old, commentList);
            registerChange();
        }
    }

    /**
     * With create false this just returns the field, possibly null. With create true a missing
     * list is installed quietly, without firing an event.
     */
    protected CommentList getCommentsOrCreate(boolean create)
    {
        if (create && comments == null)
        {
            // Passing false skips commit, event and register, so reading an empty list does not
            // show up as an edit.
            setCommentsList(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the rich documentation. Setting it to null makes renderDocumentation fall back to the
     * plain text.
     */
    public void setDocumentation(String string)
    {
        if (documentation != string && (documentation == null || !documentation.equals(string)))
        {
            String oldDocumentation = documentation;
            documentation = string;
            commitChange();
            fireChange("documentation", oldDocumentation, string);
            registerChange();
            // After the normal change event, a boolean "htmlDocumentation" event always goes out
            // from false to true, whatever the old and new text.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Shorthand for renderDocumentation(true), the HTML form.
     */
    public String getDocumentationResolved()
    {
        return renderDocumentation(true);
    }

    /**
     * Returns the rich documentation whenever it is non-null. Otherwise the plain text is
     * returned, either as it is or, when resolve is true, converted by TextUtils.toHtml. For
     * example, with no rich text and plain "notes", resolve false returns "notes".
     */
    public String renderDocumentation(boolean resolve)
    {
        if (documentation != null)
        {
            return documentation;
        }
        else if (resolve)
        {
            // The conversion is done on every call and its result is not stored in
            // documentationPlain.
            return TextUtils.toHtml(documentationPlain);
        }
        else
        {
            return documentationPlain;
        }
    }

    /**
     * Stores the plain text and fires a change under the name "documentation", the same event name
     * the rich setter uses, so a "documentation" listener hears both kinds of edit.
     */
    public void setDocumentationPlain(String string)
    {
        if (documentationPlain != string && (documentationPlain == null || !documentationPlain.equals(string)))
        {
            String oldDocumentationPlain = documentationPlain;
            documentationPlain = string;
            commitChange();
            // The event name is "documentation", not the field name, which matches the key
            // setStringProperty uses to reach this setter.
            fireChange("documentation", oldDocumentationPlain, string);
            registerChange();
            // Like the rich setter, this fires the "htmlDocumentation" false-to-true event after
            // every real change.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Always fires a change. Passing null removes the voices list, and with it the binding.
     */
    public void setVoices(VoiceList voiceList)
    {
        setVoicesList(voiceList, true);
    }

    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Works in the same order as setCommentsList: unlink and release the old list, link and
     * re-track the new nodes, attach the list under "voices", then optionally commit, fire and
     * register.
     */
    public void setVoicesList(VoiceList voiceList, boolean fireEvent)
    {
        VoiceList old = voices;
        voices = voiceList;
        if (old != null)
        {
            if (voicesBinding != null)
            {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++)
                    nodes[i].removeReferencedBy(voicesBinding);
            }
            old.release();
        }
        if (voiceList != null)
        {
            ModelNode2[] nodes = voiceList.getElements();
            int len = nodes == null ? 0 : nodes.length;
            // The voices binding is also created only for a non-empty list, through
            // getReferenceProperty, which caches it.
            if (len > 0 && voicesBinding == null)
            {
                voicesBinding = getReferenceProperty("voices");
            }
            for (int i = 0; i < len; i++)
            {
                nodes[i].addReferencedBy(voicesBinding);
                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = nodes[i].getModelViewArray();
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    }
                    finally
                    {
                        // Runs even if track or setRepository throws, so the node keeps the views
                        // it had before, in their original order.
                        if (views != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                nodes[i].addModelView(views[j]);
                        }
                    }
                }
            }
            voiceList.attach(this, "voices", true);
        }
        else
        {
            voicesBinding = null;
        }
        if (fireEvent)
        {
            commitChange();
            fireChange("voices", old, voiceList);
            registerChange();
        }
    }

    /**
     * With create true this installs an empty VoiceList without an event. With create false it may
     * return null.
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        if (create && voices == null)
        {
            setVoicesList(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList referenceList)
    {
        setReferencesList(referenceList, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Same sequence as the other list setters, under the "references" key; the binding is unlinked
     * from old nodes only if it already exists.
     */
    public void setReferencesList(ReferenceList referenceList, boolean fireEvent)
    {
        ReferenceList old = references;
        references = referenceList;
        if (old != null)
        {
            if (referencesBinding != null)
            {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++)
                    nodes[i].removeReferencedBy(referencesBinding);
            }
            old.release();
        }
        if (referenceList != null)
        {
            ModelNode2[] nodes = referenceList.getElements();
            int len = nodes == null ? 0 : nodes.length;
            if (len > 0 && referencesBinding == null)
            {
                referencesBinding = getReferenceProperty("references");
            }
            for (int i = 0; i < len; i++)
            {
                nodes[i].addReferencedBy(referencesBinding);
                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = nodes[i].getModelViewArray();
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                nodes[i].addModelView(views[j]);
                        }
                    }
                }
            }
            referenceList.attach(this, "references", true);
        }
        else
        {
            referencesBinding = null;
        }
        if (fireEvent)
        {
            commitChange();
            fireChange("references", old, referenceList);
            registerChange();
        }
    }

    /**
     * Used with create true by getReferences. The quiet creation means a read never counts as a
     * modification.
     */
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        if (create && references == null)
        {
            setReferencesList(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * String setter with the null-aware comparison; a change commits, fires "transitFrom" and
     * registers.
     */
    public void setTransitFrom(String string)
    {
        if (transitFrom != string && (transitFrom == null || !transitFrom.equals(string)))
        {
            String oldTransitFrom = transitFrom;
            transitFrom = string;
            commitChange();
            fireChange("transitFrom", oldTransitFrom, string);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String string)
    {
        if (transitTo != string && (transitTo == null || !transitTo.equals(string)))
        {
            String oldTransitTo = transitTo;
            transitTo = string;
            commitChange();
            fireChange("transitTo", oldTransitTo, string);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * The comparison is by reference, so a different but equal PmStatus object still counts as a
     * change.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        // The event fires and the change is registered before the references are moved. A listener
        // therefore sees the new value while the old node still carries the binding.
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange("pmStatus", oldPmStatus, pmStatus);
            registerChange();
            // Unlinks the old node with the current binding, which the previous call of this
            // setter registered it with.
            if (oldPmStatus != null) oldPmStatus.removeReferencedBy(pmStatusBinding);
            if (pmStatus != null)
            {
                // The PmListener is created the first time a non-null status is set and reused for
                // later values until the status is cleared.
                if (pmStatusBinding == null) pmStatusBinding = new PmListener(this, "pmStatus");
                pmStatus.addReferencedBy(pmStatusBinding);
            }
            else
            {
                // Clearing the value drops the binding, and the next non-null value gets a fresh
                // PmListener.
                pmStatusBinding = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same reference comparison, event order and PmListener handling as setPmStatus, for the
     * difficulty value.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) oldPmDifficulty.removeReferencedBy(pmDifficultyBinding);
            if (pmDifficulty != null)
            {
                if (pmDifficultyBinding == null) pmDifficultyBinding = new PmListener(this, "pmDifficulty");
                pmDifficulty.addReferencedBy(pmDifficultyBinding);
            }
            else
            {
                pmDifficultyBinding = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority)
    {
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange("pmPriority", oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) oldPmPriority.removeReferencedBy(pmPriorityBinding);
            if (pmPriority != null)
            {
                if (pmPriorityBinding == null) pmPriorityBinding = new PmListener(this, "pmPriority");
                pmPriority.addReferencedBy(pmPriorityBinding);
            }
            else
            {
                pmPriorityBinding = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange("pmVersion", oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) oldPmVersion.removeReferencedBy(pmVersionBinding);
            if (pmVersion != null)
            {
                if (pmVersionBinding == null) pmVersionBinding = new PmListener(this, "pmVersion");
                pmVersion.addReferencedBy(pmVersionBinding);
            }
            else
            {
                pmVersionBinding = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration)
    {
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange("pmIteration", oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) oldPmIteration.removeReferencedBy(pmIterationBinding);
            if (pmIteration != null)
            {
                if (pmIterationBinding == null) pmIterationBinding = new PmListener(this, "pmIteration");
                pmIteration.addReferencedBy(pmIterationBinding);
            }
            else
            {
                pmIterationBinding = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase)
    {
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange("pmPhase", oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) oldPmPhase.removeReferencedBy(pmPhaseBinding);
            if (pmPhase != null)
            {
                if (pmPhaseBinding == null) pmPhaseBinding = new PmListener(this, "pmPhase");
                pmPhase.addReferencedBy(pmPhaseBinding);
            }
            else
            {
                pmPhaseBinding = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) oldPmDiscipline.removeReferencedBy(pmDisciplineBinding);
            if (pmDiscipline != null)
            {
                if (pmDisciplineBinding == null) pmDisciplineBinding = new PmListener(this, "pmDiscipline");
                pmDiscipline.addReferencedBy(pmDisciplineBinding);
            }
            else
            {
                pmDisciplineBinding = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * The null-aware check lets null be stored, which happens on load when the XML has no
     * pmAuthor.
     */
    public void setPmAuthor(String string)
    {
        if (pmAuthor != string && (pmAuthor == null || !pmAuthor.equals(string)))
        {
            String oldPmAuthor = pmAuthor;
            pmAuthor = string;
            commitChange();
            fireChange("pmAuthor", oldPmAuthor, string);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Same pattern as setPmAuthor. The value is an opaque string and is not parsed or checked as a
     * date.
     */
    public void setPmCreateDateTime(String string)
    {
        if (pmCreateDateTime != string && (pmCreateDateTime == null || !pmCreateDateTime.equals(string)))
        {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = string;
            commitChange();
            fireChange("pmCreateDateTime", oldPmCreateDateTime, string);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Stores the new value, commits and fires "pmLastModified", without the registerChange call
     * most other setters make.
     */
    public void setPmLastModified(String string)
    {
        if (pmLastModified != string && (pmLastModified == null || !pmLastModified.equals(string)))
        {
            String oldPmLastModified = pmLastModified;
            pmLastModified = string;
            commitChange();
            fireChange("pmLastModified", oldPmLastModified, string);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the usual commit, event and register, ElementIdManager is asked to refresh this
     * element so its records follow the new userID.
     */
    public void setUserId(String string)
    {
        if (userId != string && (userId == null || !userId.equals(string)))
        {
            String oldUserId = userId;
            userId = string;
            commitChange();
            fireChange("userID", oldUserId, string);
            registerChange();
            // Runs only when the value really changed, and after the event, so listeners see the
            // new ID before the manager refresh.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Int setter with a plain equality check; the event goes out as "userIDLastNumericValue", the
     * XML and dispatch key.
     */
    public void setUserIdLastNumericValue(int integer)
    {
        if (userIdLastNumericValue != integer)
        {
            int oldUserIdLastNumericValue = userIdLastNumericValue;
            userIdLastNumericValue = integer;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldUserIdLastNumericValue, integer);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    /**
     * Setter for the elementId field; events use the key "elementId", while the method name uses
     * WebElementId.
     */
    public void setWebElementId(String string)
    {
        if (elementId != string && (elementId == null || !elementId.equals(string)))
        {
            String oldElementId = elementId;
            elementId = string;
            commitChange();
            fireChange("elementId", oldElementId, string);
            registerChange();
        }
    }

    public String getWebElementId()
    {
        return elementId;
    }

    /**
     * Always fires a change event. setCollectionProperty and loadChildren both come through here.
     */
    public void setOptions(OptionList optionList)
    {
        setOptionsList(optionList, true);
    }

    public OptionList getOptions()
    {
        return getOptionsOrCreate(true);
    }

    /**
     * Same ordering as setCommentsList, for options and the "options" key. isLocalOnly checks this
     * list before the other three.
     */
    public void setOptionsList(OptionList optionList, boolean fireEvent)
    {
        OptionList old = options;
        options = optionList;
        if (old != null)
        {
            if (optionsBinding != null)
            {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++)
                    nodes[i].removeReferencedBy(optionsBinding);
            }
            old.release();
        }
        if (optionList != null)
        {
            ModelNode2[] nodes = optionList.getElements();
            int len = nodes == null ? 0 : nodes.length;
            // As with the other lists, an empty OptionList leaves the binding uncreated, and later
            // additions go through the list's own methods.
            if (len > 0 && optionsBinding == null)
            {
                optionsBinding = getReferenceProperty("options");
            }
            for (int i = 0; i < len; i++)
            {
                nodes[i].addReferencedBy(optionsBinding);
                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = nodes[i].getModelViewArray();
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                nodes[i].addModelView(views[j]);
                        }
                    }
                }
            }
            optionList.attach(this, "options", true);
        }
        else
        {
            optionsBinding = null;
        }
        if (fireEvent)
        {
            commitChange();
            fireChange("options", old, optionList);
            registerChange();
        }
    }

    /**
     * Lazy creation for options, without an event, used by getOptions and so by the generic list
     * getters.
     */
    protected OptionList getOptionsOrCreate(boolean create)
    {
        if (create && options == null)
        {
            setOptionsList(new OptionList(), false);
        }
        return options;
    }

    /**
     * Fires through fireBoolChange with the old and new flag values, and only when the flag
     * actually changes.
     */
    public void setMultiple(boolean b)
    {
        if (multiple != b)
        {
            boolean oldMultiple = multiple;
            multiple = b;
            commitChange();
            fireBoolChange("multiple", oldMultiple, b);
            registerChange();
        }
    }

    public boolean isMultiple()
    {
        return multiple;
    }

    /**
     * Same boolean pattern as setMultiple, under the "requiredField" key.
     */
    public void setRequiredField(boolean b)
    {
        if (requiredField != b)
        {
            boolean oldRequiredField = requiredField;
            requiredField = b;
            commitChange();
            fireBoolChange("requiredField", oldRequiredField, b);
            registerChange();
        }
    }

    public boolean isRequiredField()
    {
        return requiredField;
    }

    // The wrapper's (ClassifierElement2) names for the template's relation slots, in the template's order.
    public int getChildItemCount() { return getFromRelationshipCount(); }

    /**
     * Returns the from-relationship array unchanged.
     */
    public ChildItem[] getChildItems() { return getFromRelationships(); }

    public Iterator childItemIterator() { return iterateFromRelationships(); }

    /**
     * The secondary items are the to-relationships, the other direction from the child items.
     */
    public int getSecondaryItemCount() { return getToRelationshipCount(); }

    public ChildItem[] getSecondaryItems() { return getToRelationships(); }

    public Iterator secondaryItemIterator() { return iterateToRelationships(); }

    /**
     * Connector ends come from the from-relationship ends, and the secondary variants below come
     * from the to-relationship ends.
     */
    public int getConnectorEndCount() { return getFromRelationshipEndCount(); }

    public ConnectorEnd[] getConnectorEnds() { return getFromRelationshipEnds(); }

    public Iterator connectorEndIterator() { return iterateFromRelationshipEnds(); }

    /**
     * Count of the to-relationship ends, the other side from getConnectorEndCount.
     */
    public int getSecondaryConnectorEndCount() { return getToRelationshipEndCount(); }

    public ConnectorEnd[] getSecondaryConnectorEnds() { return getToRelationshipEnds(); }

    public Iterator secondaryConnectorEndIterator() { return iterateToRelationshipEnds(); }

    /**
     * Alias of renderDocumentation with the same resolve meaning: rich text first, and plain text
     * otherwise, converted to HTML when resolve is true.
     */
    public String resolveDocumentationText(boolean resolve) { return renderDocumentation(resolve); }
}
