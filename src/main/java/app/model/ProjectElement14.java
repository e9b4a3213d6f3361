/*
 * Stores the annotation and project-management properties of a model element. It exposes them
 * through typed getters and setters, and through string-keyed dispatch methods that map a key to
 * the typed call or fall back to ModelElement35. Most setters commit, fire a change event carrying
 * the old and new values, then call registerChange. List and element properties also keep
 * back-links: each referenced node gets addReferencedBy with a per-property listener, which is
 * removed again when the value is replaced. Saving writes only non-default values, and loading is
 * split between loadChildren and loadExtras. Loading goes through the setters, so links and events
 * are rebuilt as values arrive.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectElement14 extends ModelElement35
{
    /**
     * Keys for the string-keyed dispatch methods. The methods below compare keys against equal
     * string literals rather than these constants. Save and load use the same strings as element
     * names, except that plain documentation is saved as documentation_plain.
     */
    public final static String stereotypesKey = "stereotypes";
    public final static String taggedValuesKey = "taggedValues";
    public final static String qualityScoreKey = "qualityScore";
    public final static String qualityReasonKey = "qualityReason";
    public final static String commentsKey = "comments";
    public final static String documentationKey = "documentation";
    public final static String voicesKey = "voices";
    public final static String referencesKey = "references";
    public final static String transitFromKey = "transitFrom";
    public final static String transitToKey = "transitTo";
    public final static String pmStatusKey = "pmStatus";
    public final static String pmDifficultyKey = "pmDifficulty";
    public final static String pmPriorityKey = "pmPriority";
    public final static String pmVersionKey = "pmVersion";
    public final static String pmIterationKey = "pmIteration";
    public final static String pmPhaseKey = "pmPhase";
    public final static String pmDisciplineKey = "pmDiscipline";
    public final static String pmAuthorKey = "pmAuthor";
    public final static String pmCreateDateTimeKey = "pmCreateDateTime";
    public final static String pmLastModifiedKey = "pmLastModified";
    public final static String userIdKey = "userID";
    public final static String userIdLastNumericValueKey = "userIDLastNumericValue";
    public final static String visibilityKey = "visibility";
    /**
     * Null until first requested through getStereotypes or getProperty, which create an empty
     * StereotypeListImpl without firing an event. The paired link is the listener that each
     * contained node is registered with.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesLink;
    /**
     * Replaced only as a whole by setTaggedValues. Unlike the other lists it has no lazy creation,
     * so getTaggedValues can return null.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesLink;
    /**
     * -1 stands for no score. It is the getProperty default, and buildSaveStateInner omits the
     * score while it is -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    /**
     * Factory handed in by onChange("comments") and passed to the comments descriptor in
     * getProperty. It stays null until onChange supplies it, as do voicesRef and referencesRef.
     */
    private ElementFactory5 commentsRef;
    /**
     * HTML form of the documentation. While it is null, getDocumentationOrHtml falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text form, starting as the empty string, which buildSaveStateInner does not write.
     * setStringProperty("documentation") and getPropertyValue("documentation") work on this field
     * rather than the HTML one.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesRef;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesRef;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm value is a model node held by reference, paired with a PmListener link that
     * setPmStatus and its siblings create and drop.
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
     * Filled from DefaultsProvider, the same source getProperty uses for the descriptor defaults.
     * Both this field and pmCreateDateTime are always written on save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the default and is not saved; getProperty uses 0 as the descriptor default too.
     */
    private int userIDLastNumericValue = 0;
    /**
     * Starts at UNSPECIFIED, and setVisibility turns null into UNSPECIFIED, so the field is never
     * null. UNSPECIFIED is left out of the saved state.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;

    /**
     * Field initialisers run after super(context) returns, so each instance asks DefaultsProvider
     * for its author and creation time at that point.
     */
    public ProjectElement14(ElementType context)
    {
        super(context);
    }

    /**
     * Public setter that always notifies. The two-argument form with notify false is used for
     * silent lazy creation.
     */
    public void setStereotypes(StereotypeList stereotypes)
    {
        this.setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null, because a missing list is created empty first, without an event.
     */
    public StereotypeList getStereotypes()
    {
        return this.getStereotypesOrCreate(true);
    }

    /**
     * Swaps the stereotype list and moves back-links. Old nodes drop the link and the old list is
     * released; then each new node is linked and the list is attached to this element under
     * "stereotypes". With notify false the swap is silent, which getStereotypesOrCreate relies on
     * so that reading a property does not look like an edit.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify)
    {
        // previous is kept so the event below carries the old list, even though the field already
        // holds the new one.
        StereotypeList previous = this.stereotypes;
        this.stereotypes = stereotypes;
        if (previous != null) {
            // Unlinks only when a link exists. A link is created only once a non-empty list was
            // set or getReferenceProperty was called, so a list that was always empty has nothing
            // to undo.
            if (this.stereotypesLink != null) {
                ModelNode2[] oldNodes = previous.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(this.stereotypesLink);
                }
            }

            // Release comes after the unlink loop, which still reads the old list's elements.
            previous.release();
        }

        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The link is created on the first non-empty list, and getReferenceProperty also
            // caches it in this field. Example: a new empty list gives count 0, so no link is
            // created and the loop below runs zero times.
            if (count > 0 && this.stereotypesLink == null) {
                this.stereotypesLink = this.getReferenceProperty("stereotypes");
            }

            for(int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.stereotypesLink);
            }

            // Passes false as the third argument, where the comment, voice and reference setters
            // pass true.
            stereotypes.attach(this, "stereotypes", false);
        }
        else {
            // Clearing the link on null means the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            this.stereotypesLink = null;
        }

        // Every list setter notifies in this order: commitChange, fireChange with old and new
        // list, then registerChange.
        if (notify) {
            this.commitChange();
            this.fireChange("stereotypes", previous, this.stereotypes);
            this.registerChange();
        }

    }

    protected StereotypeList getStereotypesOrCreate(boolean create)
    {
        // Lazy creation goes through the silent setter, so the new empty list is attached and
        // linked without an event.
        if (create && this.stereotypes == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }

        return this.stereotypes;
    }

    /**
     * Builds a new descriptor on each call. The defaults passed here match the field initialisers
     * and the save rules: -1 for qualityScore, 0 for userIDLastNumericValue, and DefaultsProvider
     * values for pmAuthor and pmCreateDateTime. Unknown keys go to ModelElement35.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if ("stereotypes".equals(key)) {
            // Calls getStereotypesOrCreate(true), so asking for this descriptor creates the
            // stereotype list if it is missing.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypesOrCreate(true));
        }
        else if ("taggedValues".equals(key)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        else if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        else if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        else if ("comments".equals(key)) {
            // commentsRef may still be null here if onChange has not run for "comments". The same
            // holds for voicesRef and referencesRef below.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsRef);
        }
        else if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        else if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesRef);
        }
        else if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesRef);
        }
        else if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        else if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        else if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        else if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        else if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        else if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        else if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        else if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        else if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        else if ("pmAuthor".equals(key)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        else if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        else if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        else if ("visibility".equals(key)) {
            // Offers seven visibility names with "Unspecified" as the default. setEnumProperty
            // turns a chosen name back into a Visibility through fromName.
            return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        }
        else {
            return super.getProperty(key);
        }
    }

    /**
     * Returns the cached listener for a list property, creating it on first request. The list
     * setters call this to get the link they register on each node. Tagged values and pm
     * properties are not handled here, because their setters create their own listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if ("stereotypes".equals(key)) {
            if (this.stereotypesLink == null) {
                this.stereotypesLink = new StereotypeListener(this, "stereotypes");
            }

            return this.stereotypesLink;
        }
        else if ("comments".equals(key)) {
            if (this.commentsLink == null) {
                this.commentsLink = new CollectionListener(this, "comments");
            }

            return this.commentsLink;
        }
        else if ("voices".equals(key)) {
            if (this.voicesLink == null) {
                this.voicesLink = new CollectionListener(this, "voices");
            }

            return this.voicesLink;
        }
        else if ("references".equals(key)) {
            if (this.referencesLink == null) {
                this.referencesLink = new CollectionListener(this, "references");
            }

            return this.referencesLink;
        }
        else {
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Appends this class's fields after the superclass content and skips values equal to their
     * defaults. The loaders must therefore treat a missing element as "keep or default".
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement element = super.buildSaveStateInner(context);

        if (this.stereotypes != null) {
            // The last writeChild argument is false for stereotypes and the pm values, and true
            // for the other children. The true-flagged children are read back in loadChildren and
            // the false-flagged ones in loadExtras, each with the same flag.
            writeChild(element, context, "stereotypes", this.stereotypes, false);
        }

        if (this.taggedValues != null) {
            writeChild(element, context, "taggedValues", this.taggedValues, true);
        }

        // Example: a fresh element has score -1, so no qualityScore element is written, and on
        // load readInt falls back to the current -1.
        if (this.qualityScore != -1) {
            writeInt(element, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            writeString(element, "qualityReason", this.qualityReason);
        }

        if (this.comments != null) {
            writeChild(element, context, "comments", this.comments, true);
        }

        if (this.documentation != null) {
            writeString(element, "documentation", this.documentation);
        }

        // Written when null or non-empty. The empty default is skipped, and loadChildren then
        // keeps whatever value the field already has.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(element, "documentation_plain", this.documentationPlain);
        }

        if (this.voices != null) {
            writeChild(element, context, "voices", this.voices, true);
        }

        if (this.references != null) {
            writeChild(element, context, "references", this.references, true);
        }

        if (this.transitFrom != null) {
            writeString(element, "transitFrom", this.transitFrom);
        }

        if (this.transitTo != null) {
            writeString(element, "transitTo", this.transitTo);
        }

        if (this.pmStatus != null) {
            writeChild(element, context, "pmStatus", this.pmStatus, false);
        }

        if (this.pmDifficulty != null) {
            writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
        }

        if (this.pmPriority != null) {
            writeChild(element, context, "pmPriority", this.pmPriority, false);
        }

        if (this.pmVersion != null) {
            writeChild(element, context, "pmVersion", this.pmVersion, false);
        }

        if (this.pmIteration != null) {
            writeChild(element, context, "pmIteration", this.pmIteration, false);
        }

        if (this.pmPhase != null) {
            writeChild(element, context, "pmPhase", this.pmPhase, false);
        }

        if (this.pmDiscipline != null) {
            writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
        }

        // Written unconditionally, so a saved element always carries both the author and the
        // creation time.
        writeString(element, "pmAuthor", this.pmAuthor);
        writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(element, "pmLastModified", this.pmLastModified);
        }

        if (this.userID != null) {
            writeString(element, "userID", this.userID);
        }

        if (this.userIDLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
        }

        // Saves the visibility's character code as an int, or -1 for null. loadExtras casts it
        // back with (char); a missing element or -1 becomes null there, which setVisibility turns
        // into UNSPECIFIED.
        if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(element, "visibility", this.visibility == null ? -1 : (int)this.visibility.code);
        }

        return element;
    }

    /**
     * Loads the true-flagged children and the scalar fields after the superclass has loaded.
     * Scalars are read with the current value as their default, so a missing element leaves the
     * field unchanged and the setter skips its event.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(element, context, options);
        // Tagged values are replaced only when present; an absent element keeps the current list.
        TaggedValueList loadedTaggedValues = (TaggedValueList)readChild(element, context, "taggedValues", this.taggedValues, true, options);
        if (loadedTaggedValues != null) {
            this.setTaggedValues(loadedTaggedValues);
        }

        this.setQualityScore(readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(readString(element, "qualityReason", this.qualityReason));
        // Unlike the tagged values, a missing comments element clears the list to null rather than
        // keeping it.
        ModelNode2[] commentNodes = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
        int count;
        if (commentNodes == null) {
            this.setComments((CommentList)null);
        }
        else {
            count = commentNodes.length;
            // setComments runs on the still-empty list, so its per-node link and tracker loop does
            // nothing here. The nodes are then added one by one through the list's add.
            this.setComments(new CommentList());

            for(int i = 0; i < count; ++i) {
                this.comments.add(commentNodes[i]);
            }
        }

        this.setDocumentation(readString(element, "documentation", this.documentation));
        // Read from documentation_plain, the name buildSaveStateInner writes, not from the
        // documentation key.
        this.setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
        // nodeCount is shared with the references block below; the loop bound is reassigned before
        // each use.
        ModelNode2[] voiceNodes = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
        int nodeCount;
        if (voiceNodes == null) {
            this.setVoices((VoiceList)null);
        }
        else {
            nodeCount = voiceNodes.length;
            this.setVoices(new VoiceList());

            for(int i = 0; i < nodeCount; ++i) {
                this.voices.add(voiceNodes[i]);
            }
        }

        ModelNode2[] referenceNodes = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
        if (referenceNodes == null) {
            this.setReferences((ReferenceList)null);
        }
        else {
            nodeCount = referenceNodes.length;
            this.setReferences(new ReferenceList());

            for(int i = 0; i < nodeCount; ++i) {
                this.references.add(referenceNodes[i]);
            }
        }

        this.setTransitFrom(readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(readString(element, "transitTo", this.transitTo));
        // These two are read with a null default, so a missing element sets the field to null
        // instead of keeping the DefaultsProvider value from construction.
        this.setPmAuthor(readString(element, "pmAuthor", (String)null));
        this.setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
        this.setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
        this.setUserID(readString(element, "userID", this.userID));
        this.setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
    }

    /**
     * Loads the false-flagged children written by buildSaveStateInner (stereotypes and the pm
     * values), followed by visibility, after the superclass extras.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(element, context, options);
        // As with comments, a missing stereotypes element sets the list to null. The nodes are
        // added after setStereotypes has run on an empty list, so its link loop skips them.
        ModelNode2[] stereotypeNodes = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
        int value;
        if (stereotypeNodes == null) {
            this.setStereotypes((StereotypeList)null);
        }
        else {
            value = stereotypeNodes.length;
            this.setStereotypes(new StereotypeListImpl(this));

            for(int i = 0; i < value; ++i) {
                this.stereotypes.add(stereotypeNodes[i]);
            }
        }

        // Each pm value is replaced only when its element is present; otherwise the current node
        // stays, with its link.
        PmStatus loadedStatus = (PmStatus)readChild(element, context, "pmStatus", this.pmStatus, false, options);
        if (loadedStatus != null) {
            this.setPmStatus(loadedStatus);
        }

        PmDifficulty loadedDifficulty = (PmDifficulty)readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (loadedDifficulty != null) {
            this.setPmDifficulty(loadedDifficulty);
        }

        PmPriority loadedPriority = (PmPriority)readChild(element, context, "pmPriority", this.pmPriority, false, options);
        if (loadedPriority != null) {
            this.setPmPriority(loadedPriority);
        }

        PmVersion loadedVersion = (PmVersion)readChild(element, context, "pmVersion", this.pmVersion, false, options);
        if (loadedVersion != null) {
            this.setPmVersion(loadedVersion);
        }

        PmIteration loadedIteration = (PmIteration)readChild(element, context, "pmIteration", this.pmIteration, false, options);
        if (loadedIteration != null) {
            this.setPmIteration(loadedIteration);
        }

        PmPhase loadedPhase = (PmPhase)readChild(element, context, "pmPhase", this.pmPhase, false, options);
        if (loadedPhase != null) {
            this.setPmPhase(loadedPhase);
        }

        PmDiscipline loadedDiscipline = (PmDiscipline)readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (loadedDiscipline != null) {
            this.setPmDiscipline(loadedDiscipline);
        }

        // Example: a saved non-UNSPECIFIED visibility comes back through fromCode. No element
        // gives -1, so setVisibility(null) stores UNSPECIFIED, which matches the save rule that
        // skipped it.
        value = readInt(element, "visibility", -1);
        if (value == -1) {
            this.setVisibility((Visibility)null);
        }
        else {
            this.setVisibility(Visibility.fromCode((char)value));
        }

    }

    /**
     * Replaces the whole list for the key and returns true, or defers to the superclass for other
     * keys. For comments, voices and references, a null value clears the list.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        if ("stereotypes".equals(key)) {
            // Unlike the three branches below, this one wraps the value without a null test.
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        else if ("comments".equals(key)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if ("voices".equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if ("references".equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        else {
            return super.setCollectionProperty(key, value);
        }
    }

    /**
     * Goes through the creating getters, so asking for any of these four keys makes an empty list
     * if none exists and never returns null.
     */
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if ("stereotypes".equals(key)) {
            return this.getStereotypes();
        }
        else if ("comments".equals(key)) {
            return this.getComments();
        }
        else if ("voices".equals(key)) {
            return this.getVoices();
        }
        else {
            return "references".equals(key) ? this.getReferences() : super.getCollectionProperty(key);
        }
    }

    /**
     * Casts the value to the property's type, so a node of another type raises ClassCastException.
     * Returns true for each handled key.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        if ("taggedValues".equals(key)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        }
        else if ("pmStatus".equals(key)) {
            this.setPmStatus((PmStatus)value);
            return true;
        }
        else if ("pmDifficulty".equals(key)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        }
        else if ("pmPriority".equals(key)) {
            this.setPmPriority((PmPriority)value);
            return true;
        }
        else if ("pmVersion".equals(key)) {
            this.setPmVersion((PmVersion)value);
            return true;
        }
        else if ("pmIteration".equals(key)) {
            this.setPmIteration((PmIteration)value);
            return true;
        }
        else if ("pmPhase".equals(key)) {
            this.setPmPhase((PmPhase)value);
            return true;
        }
        else if ("pmDiscipline".equals(key)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        }
        else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if ("taggedValues".equals(key)) {
            return this.getTaggedValues();
        }
        else if ("pmStatus".equals(key)) {
            return this.getPmStatus();
        }
        else if ("pmDifficulty".equals(key)) {
            return this.getPmDifficulty();
        }
        else if ("pmPriority".equals(key)) {
            return this.getPmPriority();
        }
        else if ("pmVersion".equals(key)) {
            return this.getPmVersion();
        }
        else if ("pmIteration".equals(key)) {
            return this.getPmIteration();
        }
        else if ("pmPhase".equals(key)) {
            return this.getPmPhase();
        }
        else {
            return "pmDiscipline".equals(key) ? this.getPmDiscipline() : super.getElementProperty(key);
        }
    }

    /**
     * For tagged values, adding is the same as setting: the whole list is replaced and the old one
     * unlinked.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value)
    {
        if ("taggedValues".equals(key)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        }
        else {
            return super.addElementProperty(key, value);
        }
    }

    /**
     * Only tagged values are resolved here; other keys go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String key)
    {
        return "taggedValues".equals(key) ? this.getTaggedValues() : super.getElementRef(key);
    }

    // True as soon as any contained reference, voice, comment or the tagged values report it
    @Override
    protected boolean isLocalOnly()
    {
        // Reads the fields rather than the getters, so this check never creates empty lists. Each
        // element is cast to ModelElement35 before asking isOwnedByDiagram.
        Iterator iterator;
        if (this.references != null) {
            iterator = this.references.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            iterator = this.voices.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            iterator = this.comments.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return this.taggedValues != null && this.taggedValues.isOwnedByDiagram() ? true : super.isLocalOnly();
    }

    /**
     * Handles only qualityScore and userIDLastNumericValue and returns true for them; other keys
     * go to the superclass.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if ("qualityScore".equals(key)) {
            this.setQualityScore(value);
            return true;
        }
        else if ("userIDLastNumericValue".equals(key)) {
            this.setUserIDLastNumericValue(value);
            return true;
        }
        else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key)
    {
        if ("qualityScore".equals(key)) {
            return this.getQualityScore();
        }
        else {
            return "userIDLastNumericValue".equals(key) ? this.getUserIDLastNumericValue() : super.getIntProperty(key);
        }
    }

    /**
     * Returns the text form of a property. "documentation" yields the plain text, never the HTML
     * form. Int values go through String.valueOf, so an unset score reads as "-1".
     */
    @Override
    public String getPropertyValue(String key)
    {
        if ("qualityScore".equals(key)) {
            return String.valueOf(this.getQualityScore());
        }
        else if ("qualityReason".equals(key)) {
            return this.getQualityReason();
        }
        else if ("documentation".equals(key)) {
            return this.getDocumentationPlain();
        }
        else if ("transitFrom".equals(key)) {
            return this.getTransitFrom();
        }
        else if ("transitTo".equals(key)) {
            return this.getTransitTo();
        }
        else if ("pmAuthor".equals(key)) {
            return this.getPmAuthor();
        }
        else if ("pmCreateDateTime".equals(key)) {
            return this.getPmCreateDateTime();
        }
        else if ("pmLastModified".equals(key)) {
            return this.getPmLastModified();
        }
        else if ("userID".equals(key)) {
            return this.getUserID();
        }
        else if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        else {
            // Uses String.valueOf on the Visibility, unlike getStringProperty, which returns
            // getName.
            return "visibility".equals(key) ? (this.getVisibility() == null ? null : String.valueOf(this.getVisibility())) : super.getPropertyValue(key);
        }
    }

    /**
     * "documentation" here sets the plain text. setStringPropertyB sets the HTML form under the
     * same key.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if ("qualityReason".equals(key)) {
            this.setQualityReason(value);
            return true;
        }
        else if ("documentation".equals(key)) {
            this.setDocumentationPlain(value);
            return true;
        }
        else if ("transitFrom".equals(key)) {
            this.setTransitFrom(value);
            return true;
        }
        else if ("transitTo".equals(key)) {
            this.setTransitTo(value);
            return true;
        }
        else if ("pmAuthor".equals(key)) {
            this.setPmAuthor(value);
            return true;
        }
        else if ("pmCreateDateTime".equals(key)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        else if ("pmLastModified".equals(key)) {
            this.setPmLastModified(value);
            return true;
        }
        else if ("userID".equals(key)) {
            this.setUserID(value);
            return true;
        }
        else {
            return super.setStringProperty(key, value);
        }
    }

    /**
     * Acts like setCollectionProperty for comments, voices and references by replacing the list.
     * Stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        if ("comments".equals(key)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if ("voices".equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if ("references".equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        else {
            return super.addCollectionProperty(key, value);
        }
    }

    /**
     * Uses the creating getters, so the result for these three keys is never null.
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        if ("comments".equals(key)) {
            return this.getComments();
        }
        else if ("voices".equals(key)) {
            return this.getVoices();
        }
        else {
            return "references".equals(key) ? this.getReferences() : super.getListProperty(key);
        }
    }

    /**
     * Stores the factory that getProperty later hands to the matching ElementCommand descriptor.
     * Nothing checks for null, so a null factory simply replaces the stored one.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory)
    {
        if ("comments".equals(key)) {
            this.commentsRef = factory;
        }
        else if ("voices".equals(key)) {
            this.voicesRef = factory;
        }
        else if ("references".equals(key)) {
            this.referencesRef = factory;
        }
        else {
            super.onChange(key, factory);
        }

    }

    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        if ("documentation".equals(key)) {
            this.setDocumentation(value);
            return true;
        }
        else {
            return super.setStringPropertyB(key, value);
        }
    }

    /**
     * asHtml chooses between the HTML form and the raw plain text; the stored HTML takes
     * precedence either way.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean asHtml)
    {
        if ("documentation".equals(key)) {
            return this.getDocumentationOrHtml(asHtml);
        }
        else {
            return super.getStringPropertyFlag(key, asHtml);
        }
    }

    /**
     * fromName's result goes through setVisibility, where a null result becomes UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String key, String value)
    {
        if ("visibility".equals(key)) {
            this.setVisibility(Visibility.fromName(value));
            return true;
        }
        else {
            return super.setEnumProperty(key, value);
        }
    }

    /**
     * Returns the stored visibility's name, guarded against a null value.
     */
    @Override
    public String getStringProperty(String key)
    {
        if ("visibility".equals(key)) {
            Visibility current = this.getVisibility();
            return current == null ? null : current.getName();
        }
        else {
            return super.getStringProperty(key);
        }
    }

    /**
     * Replaces the tagged-value list when the reference differs (identity, not equals). The event
     * fires before the back-link moves, so listeners run while the old list is still linked. The
     * listener is created on first use and dropped when the list is cleared.
     */
    public void setTaggedValues(TaggedValueList taggedValues)
    {
        if (this.taggedValues != taggedValues) {
            TaggedValueList previous = this.taggedValues;
            this.taggedValues = taggedValues;
            this.commitChange();
            this.fireChange("taggedValues", previous, taggedValues);
            this.registerChange();
            if (previous != null) {
                previous.removeReferencedBy(this.taggedValuesLink);
            }

            if (taggedValues != null) {
                if (this.taggedValuesLink == null) {
                    this.taggedValuesLink = new TaggedValueListener(this, "taggedValues");
                }

                taggedValues.addReferencedBy(this.taggedValuesLink);
                // The tracker comes from the incoming list itself. When one is present, the list
                // is tracked again with it and the tracker is set back on the list.
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                }
            }
            else {
                this.taggedValuesLink = null;
            }
        }

    }

    public TaggedValueList getTaggedValues()
    {
        return this.taggedValues;
    }

    /**
     * Equal values are skipped, so no event fires when loadChildren passes back the current score.
     */
    public void setQualityScore(int qualityScore)
    {
        if (this.qualityScore != qualityScore) {
            int previous = this.qualityScore;
            this.qualityScore = qualityScore;
            this.commitChange();
            this.fireIntChange("qualityScore", previous, qualityScore);
            this.registerChange();
        }

    }

    public int getQualityScore()
    {
        return this.qualityScore;
    }

    public void setQualityReason(String qualityReason)
    {
        // Skips the event when both are the same reference or equal strings. Example: current null
        // and new "x" passes both tests and fires. Current "x" and new null gives "x".equals(null)
        // false, so it fires too.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String previous = this.qualityReason;
            this.qualityReason = qualityReason;
            this.commitChange();
            this.fireChange("qualityReason", previous, qualityReason);
            this.registerChange();
        }

    }

    public String getQualityReason()
    {
        return this.qualityReason;
    }

    public void setComments(CommentList comments)
    {
        this.setComments(comments, true);
    }

    public CommentList getComments()
    {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Uses the same link and release steps as setStereotypes. In addition, each new node is
     * re-registered with its own change tracker while keeping its model views. The list is
     * attached with true, and notification happens only when notify is set.
     */
    public void setComments(CommentList comments, boolean notify)
    {
        CommentList previous = this.comments;
        this.comments = comments;
        if (previous != null) {
            if (this.commentsLink != null) {
                ModelNode2[] oldNodes = previous.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(this.commentsLink);
                }
            }

            previous.release();
        }

        if (comments != null) {
            ModelNode2[] nodes = comments.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.commentsLink == null) {
                this.commentsLink = this.getReferenceProperty("comments");
            }

            for(int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.commentsLink);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's subscriptions
                    Subscription[] subscriptions = null;

                    try {
                        // The snapshot is taken before track so that the finally block can restore
                        // it even when track or setChangeTracker throws. If the snapshot call
                        // itself fails, nothing is restored.
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            // The node ends with exactly the snapshot's views, in snapshot order,
                            // whatever tracking did to them.
                            nodes[i].clearViewsNoCheck();

                            for(int j = 0; j < subscriptions.length; ++j) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }

                    }
                }
            }

            comments.attach(this, "comments", true);
        }
        else {
            this.commentsLink = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("comments", previous, this.comments);
            this.registerChange();
        }

    }

    /**
     * Creates an empty list silently when create is true; with false it can return null.
     */
    protected CommentList getCommentsOrCreate(boolean create)
    {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * A real change fires the "documentation" event and then an "htmlDocumentation" event, always
     * from false to true.
     */
    public void setDocumentation(String documentation)
    {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String previous = this.documentation;
            this.documentation = documentation;
            this.commitChange();
            this.fireChange("documentation", previous, documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    /**
     * Always asks for the HTML form, converting the plain text when no HTML is stored.
     */
    public String getDocumentation()
    {
        return this.getDocumentationOrHtml(true);
    }

    /**
     * A non-null HTML string wins whatever asHtml says. Example: documentation "<p>x</p>" with
     * asHtml false still returns "<p>x</p>". With documentation null and plain "x", asHtml false
     * returns "x" and asHtml true returns TextUtils.toHtml("x").
     */
    public String getDocumentationOrHtml(boolean asHtml)
    {
        if (this.documentation != null) {
            return this.documentation;
        }
        else {
            return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Fires under "documentation" like setDocumentation, so listeners cannot tell from the key
     * which form changed. The htmlDocumentation event follows here as well.
     */
    public void setDocumentationPlain(String documentationPlain)
    {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String previous = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            this.commitChange();
            this.fireChange("documentation", previous, documentationPlain);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain()
    {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voices)
    {
        this.setVoices(voices, true);
    }

    public VoiceList getVoices()
    {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Same steps as setComments, applied to the voices list and voicesLink, including the tracker
     * re-registration that keeps each node's views.
     */
    public void setVoices(VoiceList voices, boolean notify)
    {
        VoiceList previous = this.voices;
        this.voices = voices;
        if (previous != null) {
            if (this.voicesLink != null) {
                ModelNode2[] oldNodes = previous.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(this.voicesLink);
                }
            }

            previous.release();
        }

        if (voices != null) {
            ModelNode2[] nodes = voices.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.voicesLink == null) {
                this.voicesLink = this.getReferenceProperty("voices");
            }

            for(int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.voicesLink);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's subscriptions
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();

                            for(int j = 0; j < subscriptions.length; ++j) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }

                    }
                }
            }

            voices.attach(this, "voices", true);
        }
        else {
            this.voicesLink = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("voices", previous, this.voices);
            this.registerChange();
        }

    }

    /**
     * Silent creation as for comments; with create false the result can be null.
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    public void setReferences(ReferenceList references)
    {
        this.setReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Same steps as setComments, applied to the references list and referencesLink.
     */
    public void setReferences(ReferenceList references, boolean notify)
    {
        ReferenceList previous = this.references;
        this.references = references;
        if (previous != null) {
            if (this.referencesLink != null) {
                ModelNode2[] oldNodes = previous.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(this.referencesLink);
                }
            }

            previous.release();
        }

        if (references != null) {
            ModelNode2[] nodes = references.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.referencesLink == null) {
                this.referencesLink = this.getReferenceProperty("references");
            }

            for(int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.referencesLink);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's subscriptions
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();

                            for(int j = 0; j < subscriptions.length; ++j) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }

                    }
                }
            }

            references.attach(this, "references", true);
        }
        else {
            this.referencesLink = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("references", previous, this.references);
            this.registerChange();
        }

    }

    /**
     * Silent creation as for comments; with create false the result can be null.
     */
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    public void setTransitFrom(String transitFrom)
    {
        // Null-safe comparison as in setQualityReason: an event fires only for a different
        // reference that is also not equal.
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String previous = this.transitFrom;
            this.transitFrom = transitFrom;
            this.commitChange();
            this.fireChange("transitFrom", previous, transitFrom);
            this.registerChange();
        }

    }

    public String getTransitFrom()
    {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo)
    {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String previous = this.transitTo;
            this.transitTo = transitTo;
            this.commitChange();
            this.fireChange("transitTo", previous, transitTo);
            this.registerChange();
        }

    }

    public String getTransitTo()
    {
        return this.transitTo;
    }

    /**
     * Identity check first. Then commit, event and register run before the back-link moves from
     * the old status to the new one through a PmListener. A null status drops the listener, so the
     * next status gets a new one.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        if (this.pmStatus != pmStatus) {
            PmStatus previous = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange("pmStatus", previous, pmStatus);
            this.registerChange();
            if (previous != null) {
                previous.removeReferencedBy(this.pmStatusLink);
            }

            if (pmStatus != null) {
                if (this.pmStatusLink == null) {
                    this.pmStatusLink = new PmListener(this, "pmStatus");
                }

                pmStatus.addReferencedBy(this.pmStatusLink);
            }
            else {
                this.pmStatusLink = null;
            }
        }

    }

    public PmStatus getPmStatus()
    {
        return this.pmStatus;
    }

    /**
     * Same steps as setPmStatus, with pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty previous = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            this.commitChange();
            this.fireChange("pmDifficulty", previous, pmDifficulty);
            this.registerChange();
            if (previous != null) {
                previous.removeReferencedBy(this.pmDifficultyLink);
            }

            if (pmDifficulty != null) {
                if (this.pmDifficultyLink == null) {
                    this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
                }

                pmDifficulty.addReferencedBy(this.pmDifficultyLink);
            }
            else {
                this.pmDifficultyLink = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, with pmPriorityLink.
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        if (this.pmPriority != pmPriority) {
            PmPriority previous = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange("pmPriority", previous, pmPriority);
            this.registerChange();
            if (previous != null) {
                previous.removeReferencedBy(this.pmPriorityLink);
            }

            if (pmPriority != null) {
                if (this.pmPriorityLink == null) {
                    this.pmPriorityLink = new PmListener(this, "pmPriority");
                }

                pmPriority.addReferencedBy(this.pmPriorityLink);
            }
            else {
                this.pmPriorityLink = null;
            }
        }

    }

    public PmPriority getPmPriority()
    {
        return this.pmPriority;
    }

    /**
     * Same steps as setPmStatus, with pmVersionLink.
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersion != pmVersion) {
            PmVersion previous = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange("pmVersion", previous, pmVersion);
            this.registerChange();
            if (previous != null) {
                previous.removeReferencedBy(this.pmVersionLink);
            }

            if (pmVersion != null) {
                if (this.pmVersionLink == null) {
                    this.pmVersionLink = new PmListener(this, "pmVersion");
                }

                pmVersion.addReferencedBy(this.pmVersionLink);
            }
            else {
                this.pmVersionLink = null;
            }
        }

    }

    public PmVersion getPmVersion()
    {
        return this.pmVersion;
    }

    /**
     * Same steps as setPmStatus, with pmIterationLink.
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        if (this.pmIteration != pmIteration) {
            PmIteration previous = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange("pmIteration", previous, pmIteration);
            this.registerChange();
            if (previous != null) {
                previous.removeReferencedBy(this.pmIterationLink);
            }

            if (pmIteration != null) {
                if (this.pmIterationLink == null) {
                    this.pmIterationLink = new PmListener(this, "pmIteration");
                }

                pmIteration.addReferencedBy(this.pmIterationLink);
            }
            else {
                this.pmIterationLink = null;
            }
        }

    }

    public PmIteration getPmIteration()
    {
        return this.pmIteration;
    }

    /**
     * Same steps as setPmStatus, with pmPhaseLink.
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        if (this.pmPhase != pmPhase) {
            PmPhase previous = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange("pmPhase", previous, pmPhase);
            this.registerChange();
            if (previous != null) {
                previous.removeReferencedBy(this.pmPhaseLink);
            }

            if (pmPhase != null) {
                if (this.pmPhaseLink == null) {
                    this.pmPhaseLink = new PmListener(this, "pmPhase");
                }

                pmPhase.addReferencedBy(this.pmPhaseLink);
            }
            else {
                this.pmPhaseLink = null;
            }
        }

    }

    public PmPhase getPmPhase()
    {
        return this.pmPhase;
    }

    /**
     * Same steps as setPmStatus, with pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline previous = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            this.commitChange();
            this.fireChange("pmDiscipline", previous, pmDiscipline);
            this.registerChange();
            if (previous != null) {
                previous.removeReferencedBy(this.pmDisciplineLink);
            }

            if (pmDiscipline != null) {
                if (this.pmDisciplineLink == null) {
                    this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
                }

                pmDiscipline.addReferencedBy(this.pmDisciplineLink);
            }
            else {
                this.pmDisciplineLink = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor)
    {
        // Null-safe comparison, so setting null over the constructor default fires an event.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String previous = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            this.commitChange();
            this.fireChange("pmAuthor", previous, pmAuthor);
            this.registerChange();
        }

    }

    public String getPmAuthor()
    {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        // Same null-safe comparison and notify order as setPmAuthor.
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String previous = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", previous, pmCreateDateTime);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified)
    {
        // Commits and fires but, unlike the other setters here, does not call registerChange.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String previous = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            this.commitChange();
            this.fireChange("pmLastModified", previous, pmLastModified);
        }

    }

    public String getPmLastModified()
    {
        return this.pmLastModified;
    }

    public void setUserID(String userID)
    {
        // Only on a real change, and after the event and registerChange, ElementIdManager's
        // refreshElement is called with this element.
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String previous = this.userID;
            this.userID = userID;
            this.commitChange();
            this.fireChange("userID", previous, userID);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }

    }

    public String getUserID()
    {
        return this.userID;
    }

    public void setUserIDLastNumericValue(int userIDLastNumericValue)
    {
        // Equal values are skipped; a change fires an int event with the old and new numbers.
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int previous = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", previous, userIDLastNumericValue);
            this.registerChange();
        }

    }

    public int getUserIDLastNumericValue()
    {
        return this.userIDLastNumericValue;
    }

    /**
     * Has no equality check: every call commits, fires and registers, even when the value is
     * unchanged. The event carries visibility names, not Visibility values.
     */
    public void setVisibility(Visibility visibility)
    {
        if (visibility == null) {
            visibility = Visibility.UNSPECIFIED;
        }

        Visibility previous = this.visibility;
        this.visibility = visibility;
        this.commitChange();
        // previous is never null here, because the field starts as UNSPECIFIED and null is
        // replaced before it is assigned.
        this.fireChange("visibility", previous.getName(), visibility.getName());
        this.registerChange();
    }

    /**
     * Never null, for the same reason.
     */
    public Visibility getVisibility()
    {
        return this.visibility;
    }
}
