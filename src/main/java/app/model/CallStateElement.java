/*
 * Holds the editable properties of a model element whose meta value is "CallState". These include
 * tagged values, a quality score and reason, comments, plain and rich documentation, voices,
 * references, transit names, seven project-management values, a user id, deferrable events, an
 * entry action, multiplicity, arguments and a dynamic flag. Typed setters store each value and
 * announce it through commitChange and fireChange. The string-keyed overrides such as getProperty,
 * setStringProperty and setElementProperty route generic editors to those setters by name. Child
 * objects and lists are linked back to this element through lazily created listeners.
 * buildSaveStateInner writes non-default values to XML, and loadChildren plus loadExtras read them
 * back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every string-dispatch override below ends by calling the matching super method, so a property
 * name this class does not know is still resolved by ModelElement.
 */
public class CallStateElement
    extends ModelElement
{
    // property name constants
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
    public static final String DEFERRABLE_EVENTS = "deferrableEvents";
    public static final String ENTRY = "entry";
    public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";
    public static final String MULTIPLICITY = "multiplicity";
    public static final String ARGUMENTS = "arguments";
    public static final String DYNAMIC = "dynamic";

    /**
     * Null until first needed. getStereotypesOrCreate creates it on first read, while
     * buildSaveStateInner and isLocalOnly read the field directly and so never create it.
     */
    private StereotypeList stereotypes = null;
    
    /**
     * Listener added to each stereotype through addReferencedBy. It is fetched from
     * getReferenceProperty when a non-empty list is installed, and reset to null when the list is
     * set to null.
     */
    private ChangeListener2 stereotypesListener;
    
    /**
     * Single tagged-value container. Its listener is created inside setTaggedValues rather than
     * through getReferenceProperty.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score: getProperty reports -1 as the default and buildSaveStateInner
     * leaves the value out while it is -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Holder delivered by onChange for "comments" and passed to the ElementCommand that
     * getProperty builds. It stays null until onChange supplies one. voicesHolder and
     * referencesHolder work the same way for their lists.
     */
    private ElementFactory5 commentsHolder;
    /**
     * Rich documentation. When non-null it takes precedence over documentationPlain in
     * getDocumentationOrPlain, whatever form the caller asks for.
     */
    private String documentation;
    /**
     * Plain documentation. It starts as the empty string, and that exact value is the only one
     * buildSaveStateInner skips.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesHolder;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesHolder;
    /**
     * Free-text transit names, saved and loaded only when non-null. No other code in this class
     * reads them.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management value is paired with a PmListener that its setter creates and moves
     * between old and new values.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * Author and creation stamp are filled from DefaultsProvider when the object is built. Both
     * are written on every save without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value, so it is skipped on save and getProperty reports it as the default.
     */
    private int userIdLastNumericValue = 0;
    /**
     * The next three single children reuse TaggedValueListener for their back-references. They are
     * also re-registered with their own change tracker when set.
     */
    private EventElement deferrableEvents = null;
    private ChangeListener2 deferrableEventsListener;
    private ActionElement entry = null;
    private ChangeListener2 entryListener;
    private MultiplicityDetail multiplicityDetail = null;
    private ChangeListener2 multiplicityDetailListener;
    /**
     * Default choice of the multiplicity enum. Any other value, null included, is written on save.
     */
    private String multiplicity = "Unspecified";
    private String arguments = null;
    private boolean dynamic = false;

    public CallStateElement(ElementType type)
    {
        super(type);
        setMetaValue("CallState");
    }

    /**
     * Replaces the stereotype list and fires a change. Internal lazy creation uses the
     * two-argument form with fire false instead.
     */
    public void setStereotypes(final StereotypeList value)
    {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: a missing list is created empty first, and that creation fires no change
     * event.
     */
    public StereotypeList getStereotypes()
    {
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps the list in a fixed order. It unhooks the old children from the listener and releases
     * the old list, hooks every new child to the listener, attaches the new list to this element
     * under "stereotypes", and then optionally announces the swap. The field is assigned before
     * any of this, so the new list is already in place while the old one is released.
     */
    public void setStereotypes(final StereotypeList value, final boolean fire)
    {
        final StereotypeList old = this.stereotypes;
        this.stereotypes = value;
        if (old != null) {
            // Unhooking is skipped when no listener exists, for example when the old list was
            // installed while empty.
            if (this.stereotypesListener != null) {
                final ModelNode2[] children = old.getElements();
                // A null array from getElements counts as zero children. The same guard appears in
                // every list setter.
                final int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            final int count = (children == null) ? 0 : children.length;
            // The listener is requested only when there is a child to hook, so an empty list
            // leaves it null. getReferenceProperty itself stores the new listener in this field,
            // and the assignment here repeats that.
            if (count > 0 && this.stereotypesListener == null) {
                this.stereotypesListener = this.getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(this.stereotypesListener);
            }
            // Attached with false. Comments, voices and references attach with true.
            value.attach(this, "stereotypes", false);
        }
        else {
            // Dropping the listener for a null list means the next non-empty list gets a fresh one
            // from getReferenceProperty.
            this.stereotypesListener = null;
        }
        // With fire false, none of commitChange, fireChange or registerChange runs, so the swap is
        // not announced to anyone.
        if (fire) {
            this.commitChange();
            this.fireChange("stereotypes", old, value);
            this.registerChange();
        }
    }

    /**
     * Lazy creation passes fire false, so the first read of the stereotypes is not reported as an
     * edit of this element.
     */
    protected StereotypeList getStereotypesOrCreate(final boolean create)
    {
        if (create && this.stereotypes == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Builds a new descriptor on every call. Where a descriptor takes a default value, it matches
     * the field's initial value: -1 for qualityScore, 0 for userIDLastNumericValue, "Unspecified"
     * for multiplicity and false for dynamic. Unlisted names go to super.getProperty.
     */
    @Override
    public PropertyDescriptor getProperty(final String name)
    {
        if ("stereotypes".equals(name)) {
            // The proxy is built around the live list from getStereotypesOrCreate, so asking for
            // this descriptor can create and install an empty stereotype list.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, this.getStereotypesOrCreate(true));
        }
        if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(name)) {
            // Passes whatever holder onChange last stored, which is null if onChange has not yet
            // run for this list. The same applies to voices and references below.
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsHolder);
        }
        if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesHolder);
        }
        if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesHolder);
        }
        if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(name)) {
            // The default is fetched from DefaultsProvider on each call, the same source the field
            // initializer used.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("deferrableEvents".equals(name)) {
            // Deferrable events, entry and multiplicity detail reuse TaggedValuesDescriptor, each
            // with its own container type name.
            return new TaggedValuesDescriptor(this, "deferrableEvents", "Deferrable Events", true, new String[] { "DeferrableEventContainer" }, false);
        }
        if ("entry".equals(name)) {
            return new TaggedValuesDescriptor(this, "entry", "Entry", true, new String[] { "Action" }, false);
        }
        if ("multiplicityDetail".equals(name)) {
            return new TaggedValuesDescriptor(this, "multiplicityDetail", "Multiplicity Detail", true, new String[] { "Multiplicity" }, false);
        }
        if ("multiplicity".equals(name)) {
            // The choice list holds "Unspecified" plus six multiplicity strings. setMultiplicity
            // itself accepts any string, so this list is enforced only by whatever editor uses the
            // descriptor.
            return new EnumDescriptor(this, "multiplicity", "Multiplicity", true, "Unspecified", new String[] { "Unspecified", "0", "0..1", "0..*", "1", "1..*", "*" }, true);
        }
        if ("arguments".equals(name)) {
            return new StringProperty(this, "arguments", "Arguments", true, null);
        }
        if ("dynamic".equals(name)) {
            return new BooleanPropertyDescriptor(this, "dynamic", "Dynamic", true, false);
        }
        return super.getProperty(name);
    }

    /**
     * Returns the shared listener for a list property, creating and storing it on first request;
     * the list setters rely on this so each list keeps one listener. Stereotypes get a
     * StereotypeListener and the other three lists a CollectionListener. Single children and pm
     * values create their listeners inside their own setters, so those names fall through to super
     * here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String name)
    {
        if ("stereotypes".equals(name)) {
            if (this.stereotypesListener == null) {
                this.stereotypesListener = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesListener;
        }
        if ("comments".equals(name)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, "comments");
            }
            return this.commentsListener;
        }
        if ("voices".equals(name)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, "voices");
            }
            return this.voicesListener;
        }
        if ("references".equals(name)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, "references");
            }
            return this.referencesListener;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Appends this class's properties to the element built by ModelElement, each only when it
     * differs from its default, so a default element adds few entries. Stereotypes and pm values
     * are written with writeChild flag false and the other children with true. These flags match
     * the ones used to read them back in loadExtras and loadChildren respectively.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException
    {
        final XmlElement xml = super.buildSaveStateInner(context);
        // Fields are read directly rather than through the getters, so saving never creates empty
        // lists as a side effect.
        if (this.stereotypes != null) {
            this.writeChild(xml, context, "stereotypes", this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            this.writeChild(xml, context, "taggedValues", this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            this.writeInt(xml, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(xml, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            this.writeChild(xml, context, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(xml, "documentation", this.documentation);
        }
        // Written when null or non-empty; only the default empty string is left out. Note the
        // element name "documentation_plain" differs from the property key "documentation".
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(xml, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            this.writeChild(xml, context, "voices", this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(xml, context, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(xml, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(xml, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(xml, context, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(xml, context, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(xml, context, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(xml, context, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(xml, context, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(xml, context, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(xml, context, "pmDiscipline", this.pmDiscipline, false);
        }
        // Always written, unlike the other strings. This matters because loadChildren sets these
        // two fields to null when their elements are absent.
        this.writeString(xml, "pmAuthor", this.pmAuthor);
        this.writeString(xml, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(xml, "pmLastModified", this.pmLastModified);
        }
        if (this.userId != null) {
            this.writeString(xml, "userID", this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            this.writeInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        if (this.deferrableEvents != null) {
            this.writeChild(xml, context, "deferrableEvents", this.deferrableEvents, true);
        }
        if (this.entry != null) {
            this.writeChild(xml, context, "entry", this.entry, true);
        }
        if (this.multiplicityDetail != null) {
            this.writeChild(xml, context, "multiplicityDetail", this.multiplicityDetail, true);
        }
        // Same rule as documentationPlain: every value except "Unspecified" is written, null
        // included.
        if (this.multiplicity == null || !this.multiplicity.equals("Unspecified")) {
            this.writeString(xml, "multiplicity", this.multiplicity);
        }
        if (this.arguments != null) {
            this.writeString(xml, "arguments", this.arguments);
        }
        // Only true is written. When the element is absent on load, readBoolean falls back to the
        // current field value.
        if (this.dynamic) {
            this.writeBoolean(xml, "dynamic", this.dynamic);
        }
        return xml;
    }

    /**
     * Reads the properties saved with flag true and all scalar values, calling the public setters,
     * so a loaded value that differs from the current one fires a change just like an edit.
     * Scalars pass the current field as their default, so an absent element leaves the field
     * unchanged. pmAuthor and pmCreateDateTime are the exception: they pass null and are cleared
     * when absent.
     */
    @Override
    protected void loadChildren(final XmlElement xml, final ReadContext reader, final ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(xml, reader, options);
        // Only a non-null result is installed, so a file without tagged values keeps the current
        // container instead of clearing it.
        final TaggedValueList loaded = (TaggedValueList)this.readChild(xml, reader, "taggedValues", this.taggedValues, true, options);
        if (loaded != null) {
            this.setTaggedValues(loaded);
        }
        this.setQualityScore(this.readInt(xml, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(xml, "qualityReason", this.qualityReason));
        // Lists behave differently from single children. A null result clears the comments;
        // otherwise a fresh CommentList is installed and filled in the order readChildren
        // returned.
        final ModelNode2[] loaded2 = this.readChildren(xml, reader, "comments", (ModelNode2[]) null, true, options);
        if (loaded2 == null) {
            this.setComments((CommentList)null);
        }
        else {
            final int count = loaded2.length;
            this.setComments(new CommentList());
            for (int i = 0; i < count; ++i) {
                // Adds through the field set by the previous line. The list was empty when
                // setComments ran, so setComments hooked no children, and each node reaches the
                // list only through add.
                this.comments.add(loaded2[i]);
            }
        }
        // Rich and plain documentation are loaded from separate elements. Both setters fire under
        // the name "documentation" when the value changes.
        this.setDocumentation(this.readString(xml, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(xml, "documentation_plain", this.documentationPlain));
        final ModelNode2[] loaded3 = this.readChildren(xml, reader, "voices", (ModelNode2[]) null, true, options);
        if (loaded3 == null) {
            this.setVoices((VoiceList)null);
        }
        else {
            final int count = loaded3.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < count; ++i) {
                this.voices.add(loaded3[i]);
            }
        }
        final ModelNode2[] loaded4 = this.readChildren(xml, reader, "references", (ModelNode2[]) null, true, options);
        if (loaded4 == null) {
            this.setReferences((ReferenceList)null);
        }
        else {
            final int count = loaded4.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < count; ++i) {
                this.references.add(loaded4[i]);
            }
        }
        this.setTransitFrom(this.readString(xml, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(xml, "transitTo", this.transitTo));
        // A null default here, unlike its neighbours. A file without pmAuthor clears the author
        // set at construction, and the next line does the same for pmCreateDateTime.
        this.setPmAuthor(this.readString(xml, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(xml, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(xml, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(xml, "userID", this.userId));
        this.setUserIDLastNumericValue(this.readInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue));
        // As with tagged values, an absent deferrable-events, entry or multiplicity-detail element
        // keeps the current object.
        final EventElement loaded5 = (EventElement)this.readChild(xml, reader, "deferrableEvents", this.deferrableEvents, true, options);
        if (loaded5 != null) {
            this.setDeferrableEvents(loaded5);
        }
        final ActionElement loaded6 = (ActionElement)this.readChild(xml, reader, "entry", this.entry, true, options);
        if (loaded6 != null) {
            this.setEntry(loaded6);
        }
        final MultiplicityDetail loaded7 = (MultiplicityDetail)this.readChild(xml, reader, "multiplicityDetail", this.multiplicityDetail, true, options);
        if (loaded7 != null) {
            this.setMultiplicityDetail(loaded7);
        }
        // setMultiplicity has no equality check, so this line fires a multiplicity change on every
        // load, even when the value is unchanged.
        this.setMultiplicity(this.readString(xml, "multiplicity", this.multiplicity));
        this.setArguments(this.readString(xml, "arguments", this.arguments));
        this.setDynamic(this.readBoolean(xml, "dynamic", this.dynamic));
    }

    /**
     * Second loading pass for the properties written with flag false: the stereotypes and the
     * seven pm values. It runs super.loadExtras first.
     */
    @Override
    protected void loadExtras(final XmlElement xml, final ReadContext reader, final ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(xml, reader, options);
        final ModelNode2[] loaded = this.readChildren(xml, reader, "stereotypes", (ModelNode2[]) null, false, options);
        // A null result clears the stereotypes. Otherwise a new StereotypeListImpl owned by this
        // element is installed empty and then filled through add.
        if (loaded == null) {
            this.setStereotypes((StereotypeList)null);
        }
        else {
            final int count = loaded.length;
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; ++i) {
                this.stereotypes.add(loaded[i]);
            }
        }
        // Each pm value is replaced only when present; an absent element keeps the current value.
        final PmStatus loaded2 = (PmStatus)this.readChild(xml, reader, "pmStatus", this.pmStatus, false, options);
        if (loaded2 != null) {
            this.setPmStatus(loaded2);
        }
        final PmDifficulty loaded3 = (PmDifficulty)this.readChild(xml, reader, "pmDifficulty", this.pmDifficulty, false, options);
        if (loaded3 != null) {
            this.setPmDifficulty(loaded3);
        }
        final PmPriority loaded4 = (PmPriority)this.readChild(xml, reader, "pmPriority", this.pmPriority, false, options);
        if (loaded4 != null) {
            this.setPmPriority(loaded4);
        }
        final PmVersion loaded5 = (PmVersion)this.readChild(xml, reader, "pmVersion", this.pmVersion, false, options);
        if (loaded5 != null) {
            this.setPmVersion(loaded5);
        }
        final PmIteration loaded6 = (PmIteration)this.readChild(xml, reader, "pmIteration", this.pmIteration, false, options);
        if (loaded6 != null) {
            this.setPmIteration(loaded6);
        }
        final PmPhase loaded7 = (PmPhase)this.readChild(xml, reader, "pmPhase", this.pmPhase, false, options);
        if (loaded7 != null) {
            this.setPmPhase(loaded7);
        }
        final PmDiscipline loaded8 = (PmDiscipline)this.readChild(xml, reader, "pmDiscipline", this.pmDiscipline, false, options);
        if (loaded8 != null) {
            this.setPmDiscipline(loaded8);
        }
    }

    /**
     * Replaces a whole list by name and returns true when the name was handled. For comments,
     * voices and references, a null reference clears the list. For stereotypes, the value, null or
     * not, is handed to a new StereotypeListImpl owned by this element.
     */
    @Override
    public boolean setCollectionProperty(final String name, final ElementReference value)
    {
        if ("stereotypes".equals(name)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        if ("comments".equals(name)) {
            this.setComments((value == null) ? null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(name)) {
            this.setVoices((value == null) ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(name)) {
            this.setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * Goes through the getters, so reading a list that is still null creates and installs an empty
     * one without firing a change.
     */
    @Override
    public ElementReference getCollectionProperty(final String name)
    {
        if ("stereotypes".equals(name)) {
            return this.getStereotypes();
        }
        if ("comments".equals(name)) {
            return this.getComments();
        }
        if ("voices".equals(name)) {
            return this.getVoices();
        }
        if ("references".equals(name)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * The node is cast to the property's type before the setter runs. A node of the wrong class
     * therefore raises ClassCastException with no state changed.
     */
    @Override
    public boolean setElementProperty(final String name, final ModelNode2 value)
    {
        if ("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        }
        if ("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)value);
            return true;
        }
        if ("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if ("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)value);
            return true;
        }
        if ("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)value);
            return true;
        }
        if ("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)value);
            return true;
        }
        if ("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)value);
            return true;
        }
        if ("pmDiscipline".equals(name)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        }
        if ("deferrableEvents".equals(name)) {
            this.setDeferrableEvents((EventElement)value);
            return true;
        }
        if ("entry".equals(name)) {
            this.setEntry((ActionElement)value);
            return true;
        }
        if ("multiplicityDetail".equals(name)) {
            this.setMultiplicityDetail((MultiplicityDetail)value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(final String name)
    {
        if ("taggedValues".equals(name)) {
            return this.getTaggedValues();
        }
        if ("pmStatus".equals(name)) {
            return this.getPmStatus();
        }
        if ("pmDifficulty".equals(name)) {
            return this.getPmDifficulty();
        }
        if ("pmPriority".equals(name)) {
            return this.getPmPriority();
        }
        if ("pmVersion".equals(name)) {
            return this.getPmVersion();
        }
        if ("pmIteration".equals(name)) {
            return this.getPmIteration();
        }
        if ("pmPhase".equals(name)) {
            return this.getPmPhase();
        }
        if ("pmDiscipline".equals(name)) {
            return this.getPmDiscipline();
        }
        if ("deferrableEvents".equals(name)) {
            return this.getDeferrableEvents();
        }
        if ("entry".equals(name)) {
            return this.getEntry();
        }
        if ("multiplicityDetail".equals(name)) {
            return this.getMultiplicityDetail();
        }
        return super.getElementProperty(name);
    }

    /**
     * For these single-valued properties, adding is the same as setting: the node replaces any
     * current one. The pm values are not accepted here and fall through to super.
     */
    @Override
    public boolean addElementProperty(final String name, final ModelNode2 value)
    {
        if ("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        }
        if ("deferrableEvents".equals(name)) {
            this.setDeferrableEvents((EventElement)value);
            return true;
        }
        if ("entry".equals(name)) {
            this.setEntry((ActionElement)value);
            return true;
        }
        if ("multiplicityDetail".equals(name)) {
            this.setMultiplicityDetail((MultiplicityDetail)value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Covers the same four properties as addElementProperty. These getters do not create anything,
     * so an unset property yields null.
     */
    @Override
    public ModelNode2 getElementRef(final String name)
    {
        if ("taggedValues".equals(name)) {
            return this.getTaggedValues();
        }
        if ("deferrableEvents".equals(name)) {
            return this.getDeferrableEvents();
        }
        if ("entry".equals(name)) {
            return this.getEntry();
        }
        if ("multiplicityDetail".equals(name)) {
            return this.getMultiplicityDetail();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any owned sub-element reports isOwnedByDiagram, then stops checking.
     * The order is multiplicity detail, entry, deferrable events, each member of references,
     * voices and comments, then tagged values, and finally the base class. Stereotypes and pm
     * values are not consulted. Fields are read directly, so no empty list is created.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (this.multiplicityDetail != null && this.multiplicityDetail.isOwnedByDiagram()) {
            return true;
        }
        if (this.entry != null && this.entry.isOwnedByDiagram()) {
            return true;
        }
        if (this.deferrableEvents != null && this.deferrableEvents.isOwnedByDiagram()) {
            return true;
        }
        if (this.references != null) {
            final Iterator it = this.references.iterator();
            while (it.hasNext()) {
                // Each list member is cast to ModelElement35; a member of any other type raises
                // ClassCastException here.
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            final Iterator it = this.voices.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            final Iterator it = this.comments.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // Short-circuit: super.isLocalOnly runs only when the tagged values are absent or not
        // owned by a diagram.
        return (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) || super.isLocalOnly();
    }

    /**
     * Handles the two int properties, quality score and last numeric user id, and returns true for
     * them; any other name goes to super.
     */
    @Override
    public boolean setIntProperty(final String name, final int value)
    {
        if ("qualityScore".equals(name)) {
            this.setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(name)) {
            this.setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(final String name)
    {
        if ("qualityScore".equals(name)) {
            return this.getQualityScore();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return this.getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Returns the text form of a property. Ints and the flag go through String.valueOf, so an
     * unset score gives "-1" and dynamic gives "true" or "false". "documentation" returns the
     * plain form even when rich documentation is set.
     */
    @Override
    public String getPropertyValue(final String name)
    {
        if ("qualityScore".equals(name)) {
            return String.valueOf(this.getQualityScore());
        }
        if ("qualityReason".equals(name)) {
            return this.getQualityReason();
        }
        if ("documentation".equals(name)) {
            return this.getDocumentationPlain();
        }
        if ("transitFrom".equals(name)) {
            return this.getTransitFrom();
        }
        if ("transitTo".equals(name)) {
            return this.getTransitTo();
        }
        if ("pmAuthor".equals(name)) {
            return this.getPmAuthor();
        }
        if ("pmCreateDateTime".equals(name)) {
            return this.getPmCreateDateTime();
        }
        if ("pmLastModified".equals(name)) {
            return this.getPmLastModified();
        }
        if ("userID".equals(name)) {
            return this.getUserID();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        if ("multiplicity".equals(name)) {
            return this.getMultiplicity();
        }
        if ("arguments".equals(name)) {
            return this.getArguments();
        }
        if ("dynamic".equals(name)) {
            return String.valueOf(this.isDynamic());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Plain-text setter path. "documentation" here writes documentationPlain, while
     * setStringPropertyB writes the rich field. Multiplicity is not handled here because it goes
     * through setEnumProperty.
     */
    @Override
    public boolean setStringProperty(final String name, final String value)
    {
        if ("qualityReason".equals(name)) {
            this.setQualityReason(value);
            return true;
        }
        if ("documentation".equals(name)) {
            this.setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(name)) {
            this.setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(name)) {
            this.setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(name)) {
            this.setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(name)) {
            this.setPmLastModified(value);
            return true;
        }
        if ("userID".equals(name)) {
            this.setUserID(value);
            return true;
        }
        if ("arguments".equals(name)) {
            this.setArguments(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Adding a list replaces the current one, exactly as setCollectionProperty does. Stereotypes
     * are not handled here and go to super.
     */
    @Override
    public boolean addCollectionProperty(final String name, final ElementReference value)
    {
        if ("comments".equals(name)) {
            this.setComments((value == null) ? null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(name)) {
            this.setVoices((value == null) ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(name)) {
            this.setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Same lists as getCollectionProperty minus stereotypes. It may likewise create an empty list
     * on first read.
     */
    @Override
    public ElementReference getListProperty(final String name)
    {
        if ("comments".equals(name)) {
            return this.getComments();
        }
        if ("voices".equals(name)) {
            return this.getVoices();
        }
        if ("references".equals(name)) {
            return this.getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the holder that getProperty later passes to the ElementCommand for that list. A later
     * call for the same name replaces the earlier holder.
     */
    @Override
    public void onChange(final String name, final ElementFactory5 holder)
    {
        if ("comments".equals(name)) {
            this.commentsHolder = holder;
            return;
        }
        if ("voices".equals(name)) {
            this.voicesHolder = holder;
            return;
        }
        if ("references".equals(name)) {
            this.referencesHolder = holder;
            return;
        }
        super.onChange(name, holder);
    }

    /**
     * Counterpart of setStringProperty for the rich documentation, which it stores without
     * touching documentationPlain.
     */
    @Override
    public boolean setStringPropertyB(final String name, final String value)
    {
        if ("documentation".equals(name)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * The html flag selects the form returned for "documentation"; the choice is made in
     * getDocumentationOrPlain.
     */
    @Override
    public String getStringPropertyFlag(final String name, final boolean html)
    {
        if ("documentation".equals(name)) {
            return this.getDocumentationOrPlain(html);
        }
        return super.getStringPropertyFlag(name, html);
    }

    /**
     * Multiplicity arrives here as an enum choice and is stored without checking it against the
     * descriptor's list.
     */
    @Override
    public boolean setEnumProperty(final String name, final String value)
    {
        if ("multiplicity".equals(name)) {
            this.setMultiplicity(value);
            return true;
        }
        return super.setEnumProperty(name, value);
    }

    @Override
    public String getStringProperty(final String name)
    {
        if ("multiplicity".equals(name)) {
            return this.getMultiplicity();
        }
        return super.getStringProperty(name);
    }

    @Override
    public boolean setBooleanProperty(final String name, final boolean value)
    {
        if ("dynamic".equals(name)) {
            this.setDynamic(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(final String s)
    {
        if ("dynamic".equals(s)) {
            return this.isDynamic();
        }
        return super.isBooleanFlag(s);
    }

    /**
     * Acts only when the reference differs; this is an identity test, so an equal but distinct
     * container still counts as a change. The change is committed and fired before the old value
     * is unhooked and the new one hooked. A non-null value is then re-registered with its own
     * change tracker through track(value, false) and setChangeTracker.
     */
    public void setTaggedValues(final TaggedValueList value)
    {
        if (this.taggedValues != value) {
            final TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = value;
            this.commitChange();
            this.fireChange("taggedValues", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                // Unhooks with the listener that was hooked to the old value; the field is reset
                // only afterwards, when the new value is null.
                oldValue.removeReferencedBy(this.taggedValuesListener);
            }
            if (value != null) {
                // Created once and reused for every later value until a null value resets it.
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(this.taggedValuesListener);
                final ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            }
            else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    public void setQualityScore(final int value) {
        if (this.qualityScore != value) {
            final int oldValue = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, value);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Null-aware change test used by every string setter here. Two nulls, or equal strings, are no
     * change. A change from a string to null still fires, because equals(null) is false; for
     * example "x" to null fires, but null to null does not.
     */
    public void setQualityReason(final String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            final String oldValue = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange("qualityReason", (Object)oldValue, (Object)value);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(final CommentList newValue)
    {
        this.setComments(newValue, true);
    }

    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Same swap as setStereotypes, plus a per-child step. Each new child that has a change tracker
     * is registered with it again, and the model views captured beforehand are cleared and added
     * back afterwards.
     */
    public void setComments(final CommentList newValue, final boolean fire)
    {
        final CommentList oldValue = this.comments;
        this.comments = newValue;
        if (oldValue != null) {
            if (this.commentsListener != null) {
                final ModelNode2[] children = oldValue.getElements();
                final int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(this.commentsListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            final ModelNode2[] children = newValue.getElements();
            final int count = (children == null) ? 0 : children.length;
            if (count > 0 && this.commentsListener == null) {
                this.commentsListener = this.getReferenceProperty("comments");
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(this.commentsListener);
                // Children without a change tracker only receive the listener.
                final ChangeTracker subTracker = children[i].getChangeTracker();
                if (subTracker != null) {
                    Subscription[] links = null;
                    try {
                        // The views are captured before track runs, so the finally block can put
                        // them back.
                        links = children[i].getModelViewArray();
                        subTracker.track(children[i], false);
                        children[i].setChangeTracker(subTracker);
                    }
                    finally {
                        // restore the subscriptions that re-registering dropped
                        if (links != null) {
                            // Runs even when track or setChangeTracker throws, so the captured
                            // views are restored before the exception propagates. If
                            // getModelViewArray itself throws, links stays null and nothing is
                            // restored.
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < links.length; ++j) {
                                children[i].addModelView(links[j]);
                            }
                        }
                    }
                }
            }
            // Attached with true, unlike stereotypes.
            newValue.attach(this, "comments", true);
        }
        else {
            this.commentsListener = null;
        }
        if (fire) {
            this.commitChange();
            this.fireChange("comments", oldValue, newValue);
            this.registerChange();
        }
    }

    /**
     * Lazy creation without firing, as for stereotypes, so the first getComments call is not an
     * edit.
     */
    protected CommentList getCommentsOrCreate(final boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Besides the "documentation" change, it fires a boolean "htmlDocumentation" change, always
     * from false to true whatever the new value is.
     */
    public void setDocumentation(final String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            final String oldValue = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange("documentation", (Object)oldValue, (Object)value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText() {
        return this.getDocumentationOrPlain(true);
    }

    /**
     * Rich text is returned whenever it is non-null, even if it is empty, regardless of html. Only
     * when it is null does the plain text appear, converted by TextUtils.toHtml when html is true.
     * For example, with documentation null and plain "a<b", html false returns "a<b" unchanged and
     * html true returns its toHtml form.
     */
    public String getDocumentationOrPlain(final boolean html) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (html) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the same name "documentation" as the rich setter, with the plain strings as old
     * and new values, so listeners cannot tell from the name which form changed.
     */
    public void setDocumentationPlain(final String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            final String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            this.fireChange("documentation", (Object)oldValue, (Object)value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(final VoiceList newValue)
    {
        this.setVoices(newValue, true);
    }

    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Same steps as setComments, using the voices listener, the voices change trackers and the
     * attach name "voices".
     */
    public void setVoices(final VoiceList newValue, final boolean fire)
    {
        final VoiceList oldValue = this.voices;
        this.voices = newValue;
        if (oldValue != null) {
            if (this.voicesListener != null) {
                final ModelNode2[] children = oldValue.getElements();
                final int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(this.voicesListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            final ModelNode2[] children = newValue.getElements();
            final int count = (children == null) ? 0 : children.length;
            if (count > 0 && this.voicesListener == null) {
                this.voicesListener = this.getReferenceProperty("voices");
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(this.voicesListener);
                final ChangeTracker subTracker = children[i].getChangeTracker();
                if (subTracker != null) {
                    Subscription[] links = null;
                    try {
                        links = children[i].getModelViewArray();
                        subTracker.track(children[i], false);
                        children[i].setChangeTracker(subTracker);
                    }
                    finally {
                        if (links != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < links.length; ++j) {
                                children[i].addModelView(links[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, "voices", true);
        }
        else {
            this.voicesListener = null;
        }
        if (fire) {
            this.commitChange();
            this.fireChange("voices", oldValue, newValue);
            this.registerChange();
        }
    }

    /**
     * Creates an empty VoiceList without firing, so reading voices never counts as an edit.
     */
    protected VoiceList getVoicesOrCreate(final boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(final ReferenceList newValue)
    {
        this.setReferences(newValue, true);
    }

    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Same steps as setComments, using the references listener and the attach name "references".
     */
    public void setReferences(final ReferenceList newValue, final boolean fire)
    {
        final ReferenceList oldValue = this.references;
        this.references = newValue;
        if (oldValue != null) {
            if (this.referencesListener != null) {
                final ModelNode2[] children = oldValue.getElements();
                final int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(this.referencesListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            final ModelNode2[] children = newValue.getElements();
            final int count = (children == null) ? 0 : children.length;
            if (count > 0 && this.referencesListener == null) {
                this.referencesListener = this.getReferenceProperty("references");
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(this.referencesListener);
                final ChangeTracker subTracker = children[i].getChangeTracker();
                if (subTracker != null) {
                    Subscription[] links = null;
                    try {
                        links = children[i].getModelViewArray();
                        subTracker.track(children[i], false);
                        children[i].setChangeTracker(subTracker);
                    }
                    finally {
                        if (links != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < links.length; ++j) {
                                children[i].addModelView(links[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, "references", true);
        }
        else {
            this.referencesListener = null;
        }
        if (fire) {
            this.commitChange();
            this.fireChange("references", oldValue, newValue);
            this.registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList without firing, just as the comment and voice lists are
     * created.
     */
    protected ReferenceList getReferencesOrCreate(final boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    public void setTransitFrom(final String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            final String oldValue = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange("transitFrom", (Object)oldValue, (Object)value);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(final String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            final String oldValue = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange("transitTo", (Object)oldValue, (Object)value);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Identity check, then commit and fire, then move the PmListener from the old value to the new
     * one. The other six pm setters repeat this pattern under their own names.
     */
    public void setPmStatus(final PmStatus newValue)
    {
        if (this.pmStatus != newValue) {
            final PmStatus pmStatus = this.pmStatus;
            this.pmStatus = newValue;
            this.commitChange();
            this.fireChange("pmStatus", pmStatus, newValue);
            this.registerChange();
            // The old value is unhooked with the listener that was hooked to it, before any reset
            // of the field.
            if (pmStatus != null) {
                pmStatus.removeReferencedBy(this.pmStatusListener);
            }
            if (newValue != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }
                newValue.addReferencedBy(this.pmStatusListener);
            }
            else {
                // A null value drops the listener, so the next non-null value gets a new
                // PmListener.
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(final PmDifficulty newValue)
    {
        if (this.pmDifficulty != newValue) {
            final PmDifficulty pmDifficulty = this.pmDifficulty;
            this.pmDifficulty = newValue;
            this.commitChange();
            this.fireChange("pmDifficulty", pmDifficulty, newValue);
            this.registerChange();
            if (pmDifficulty != null) {
                pmDifficulty.removeReferencedBy(this.pmDifficultyListener);
            }
            if (newValue != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                newValue.addReferencedBy(this.pmDifficultyListener);
            }
            else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(final PmPriority newValue)
    {
        if (this.pmPriority != newValue) {
            final PmPriority pmPriority = this.pmPriority;
            this.pmPriority = newValue;
            this.commitChange();
            this.fireChange("pmPriority", pmPriority, newValue);
            this.registerChange();
            if (pmPriority != null) {
                pmPriority.removeReferencedBy(this.pmPriorityListener);
            }
            if (newValue != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }
                newValue.addReferencedBy(this.pmPriorityListener);
            }
            else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(final PmVersion newValue)
    {
        if (this.pmVersion != newValue) {
            final PmVersion pmVersion = this.pmVersion;
            this.pmVersion = newValue;
            this.commitChange();
            this.fireChange("pmVersion", pmVersion, newValue);
            this.registerChange();
            if (pmVersion != null) {
                pmVersion.removeReferencedBy(this.pmVersionListener);
            }
            if (newValue != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }
                newValue.addReferencedBy(this.pmVersionListener);
            }
            else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with the PmListener under the name "pmIteration".
     */
    public void setPmIteration(final PmIteration newValue)
    {
        if (this.pmIteration != newValue) {
            final PmIteration pmIteration = this.pmIteration;
            this.pmIteration = newValue;
            this.commitChange();
            this.fireChange("pmIteration", pmIteration, newValue);
            this.registerChange();
            if (pmIteration != null) {
                pmIteration.removeReferencedBy(this.pmIterationListener);
            }
            if (newValue != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }
                newValue.addReferencedBy(this.pmIterationListener);
            }
            else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(final PmPhase newValue)
    {
        if (this.pmPhase != newValue) {
            final PmPhase pmPhase = this.pmPhase;
            this.pmPhase = newValue;
            this.commitChange();
            this.fireChange("pmPhase", pmPhase, newValue);
            this.registerChange();
            if (pmPhase != null) {
                pmPhase.removeReferencedBy(this.pmPhaseListener);
            }
            if (newValue != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }
                newValue.addReferencedBy(this.pmPhaseListener);
            }
            else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(final PmDiscipline newValue)
    {
        if (this.pmDiscipline != newValue) {
            final PmDiscipline pmDiscipline = this.pmDiscipline;
            this.pmDiscipline = newValue;
            this.commitChange();
            this.fireChange("pmDiscipline", pmDiscipline, newValue);
            this.registerChange();
            if (pmDiscipline != null) {
                pmDiscipline.removeReferencedBy(this.pmDisciplineListener);
            }
            if (newValue != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                newValue.addReferencedBy(this.pmDisciplineListener);
            }
            else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Uses the null-aware string test, so passing null clears an author that DefaultsProvider set
     * at construction.
     */
    public void setPmAuthor(final String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            final String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)oldValue, (Object)value);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(final String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            final String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Commits and fires a "pmLastModified" change only when the string differs, using the same
     * null-aware test as the other string setters.
     */
    public void setPmLastModified(final String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            final String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)oldValue, (Object)value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change is announced, ElementIdManager.refreshElement is called with this element.
     * This happens only when the id actually changed.
     */
    public void setUserID(final String value) {
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            final String oldValue = this.userId;
            this.userId = value;
            this.commitChange();
            this.fireChange("userID", (Object)oldValue, (Object)value);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return this.userId;
    }

    /**
     * Plain int comparison, so setting the same number fires nothing; loadChildren relies on this
     * when the stored value is unchanged.
     */
    public void setUserIDLastNumericValue(final int value) {
        if (this.userIdLastNumericValue != value) {
            final int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, value);
            this.registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Same wiring as setTaggedValues, with its own TaggedValueListener under "deferrableEvents"
     * and re-registration with the value's change tracker.
     */
    public void setDeferrableEvents(final EventElement value)
    {
        if (this.deferrableEvents != value) {
            final EventElement oldValue = this.deferrableEvents;
            this.deferrableEvents = value;
            this.commitChange();
            this.fireChange("deferrableEvents", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.deferrableEventsListener);
            }
            if (value != null) {
                if (this.deferrableEventsListener == null) {
                    this.deferrableEventsListener = new TaggedValueListener(this, "deferrableEvents");
                }
                value.addReferencedBy(this.deferrableEventsListener);
                final ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            }
            else {
                this.deferrableEventsListener = null;
            }
        }
    }

    public EventElement getDeferrableEvents() {
        return this.deferrableEvents;
    }

    /**
     * Same wiring as setTaggedValues, with a TaggedValueListener under "entry".
     */
    public void setEntry(final ActionElement value)
    {
        if (this.entry != value) {
            final ActionElement oldValue = this.entry;
            this.entry = value;
            this.commitChange();
            this.fireChange("entry", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.entryListener);
            }
            if (value != null) {
                if (this.entryListener == null) {
                    this.entryListener = new TaggedValueListener(this, "entry");
                }
                value.addReferencedBy(this.entryListener);
                final ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            }
            else {
                this.entryListener = null;
            }
        }
    }

    public ActionElement getEntry() {
        return this.entry;
    }

    /**
     * Same wiring as setTaggedValues, with a TaggedValueListener under "multiplicityDetail".
     */
    public void setMultiplicityDetail(final MultiplicityDetail value)
    {
        if (this.multiplicityDetail != value) {
            final MultiplicityDetail oldValue = this.multiplicityDetail;
            this.multiplicityDetail = value;
            this.commitChange();
            this.fireChange("multiplicityDetail", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.multiplicityDetailListener);
            }
            if (value != null) {
                if (this.multiplicityDetailListener == null) {
                    this.multiplicityDetailListener = new TaggedValueListener(this, "multiplicityDetail");
                }
                value.addReferencedBy(this.multiplicityDetailListener);
                final ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            }
            else {
                this.multiplicityDetailListener = null;
            }
        }
    }

    public MultiplicityDetail getMultiplicityDetail() {
        return this.multiplicityDetail;
    }

    /**
     * No change test: every call commits, fires and registers, even when the new value equals the
     * old one or both are null.
     */
    public void setMultiplicity(final String value) {
        final String oldValue = this.multiplicity;
        this.multiplicity = value;
        this.commitChange();
        this.fireChange("multiplicity", (Object)oldValue, (Object)value);
        this.registerChange();
    }

    public String getMultiplicity() {
        return this.multiplicity;
    }

    public void setArguments(final String value) {
        if (this.arguments != value && (this.arguments == null || !this.arguments.equals(value))) {
            final String oldValue = this.arguments;
            this.arguments = value;
            this.commitChange();
            this.fireChange("arguments", (Object)oldValue, (Object)value);
            this.registerChange();
        }
    }

    public String getArguments() {
        return this.arguments;
    }

    /**
     * Only a real flip of the flag fires, and it goes through fireBoolChange rather than
     * fireChange.
     */
    public void setDynamic(final boolean newValue) {
        if (this.dynamic != newValue) {
            final boolean oldValue = this.dynamic;
            this.dynamic = newValue;
            this.commitChange();
            this.fireBoolChange("dynamic", oldValue, newValue);
            this.registerChange();
        }
    }

    public boolean isDynamic() {
        return this.dynamic;
    }

    /**
     * Exposes getRepository under the name getProject, typed as a ChangeTracker.
     */
    public ChangeTracker getProject() { return getRepository(); }
}
