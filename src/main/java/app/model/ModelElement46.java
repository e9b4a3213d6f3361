/*
 * Extends a base model element with stereotypes, tagged values, a quality score and reason,
 * comments, HTML and plain documentation, voices, references, two transit strings, seven
 * project-management element references, author and timestamp strings, a user ID, its numeric
 * counter and a change expression. Each property can be reached through typed getters and setters,
 * and also through string-keyed dispatch methods that match a key and otherwise defer to the
 * superclass. Single-value setters act only on a real change, then call commitChange and fire a
 * change event, and most of them also call registerChange. Setters for lists and elements also
 * keep back-links, so that each referenced element records a listener pointing back here.
 * buildSaveStateInner writes only values that differ from their defaults, and loadChildren and
 * loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each linked property pairs a value field with a listener field. The listener is created lazily,
 * reused when the value is replaced, and set to null when the value is set to null.
 */
public class ModelElement46 extends ModelElement35
{
    /**
     * Stays null until a setter assigns it or getStereotypes(true) allocates an empty list. While
     * it is null, buildSaveStateInner writes no stereotypes.
     */
    private StereotypeList stereotypeContainer = null;
    /**
     * Each stereotype element in the current list holds this listener through addReferencedBy. It
     * is obtained from getReferenceProperty only when a list with at least one element is
     * installed.
     */
    private ChangeListener2 stereotypesLink;
    /**
     * A single element, not a list. setTaggedValues registers it as referenced by
     * taggedValuesLink.
     */
    private TaggedValueList taggedValueContainer = null;
    private ChangeListener2 taggedValuesLink;
    /**
     * -1 means no score. The same -1 is the descriptor default in getProperty and the value that
     * buildSaveStateInner skips.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsLink;
    /**
     * Supplied by onChange("comments") and passed into the ElementCommand that getProperty builds
     * for comments. It is null until onChange has been called. The voices and references
     * descriptors work the same way.
     */
    private ElementFactory5 commentsDescriptor;
    /**
     * HTML form of the documentation. When it is null, getDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as an empty string rather than null. buildSaveStateInner skips only that exact empty
     * value, so null and any non-empty text are both written.
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesDescriptor;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesDescriptor;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * The seven pm* element fields below each have their own PmListener link. That link is created
     * on the first non-null assignment and set to null again when the field is cleared.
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
     * Read from DefaultsProvider once, when the instance is built. A later change to the
     * provider's default does not affect elements that already exist.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Taken from DefaultsProvider at construction, like pmAuthor. Both fields are saved
     * unconditionally.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    /**
     * Changing this value through setUserId also makes ElementIdManager refresh this element.
     */
    private String userId = null;
    /**
     * 0 is the unset value. It matches the descriptor default, and buildSaveStateInner skips it.
     */
    private int userIdLastNumericValue = 0;
    private String changeExpression = null;
    
    /**
     * Public property keys. The dispatch methods below compare against string literals with the
     * same text, not against these constants, so editing a constant alone does not change the key
     * the code accepts. Note that USER_ID is "userID", and that the saved plain documentation key
     * "documentation_plain" has no constant.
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
    public static final String CHANGE_EXPRESSION = "changeExpression";

    /**
     * Only the type goes to the superclass. Every field here takes its initializer, including the
     * two values read from DefaultsProvider.
     */
    public ModelElement46(final ElementType type) {
        super(type);
    }
    
    /**
     * Uses disconnect = true, so commitChange, the change event and registerChange all run, even
     * when the same list instance is passed again.
     */
    public void setStereotypes(final StereotypeList stereotypes) {
        this.setStereotypes(stereotypes, true);
    }
    
    /**
     * Allocates an empty list on first use, so callers get a list rather than null. Allocation
     * uses disconnect = false and so records no change.
     */
    public StereotypeList getStereotypes() {
        return this.getStereotypes(true);
    }
    
    /**
     * Replaces the stereotype list and moves back-links from the old elements to the new ones.
     * disconnect decides whether the replacement is recorded and announced. Passing null detaches
     * the old list and clears the link.
     */
    public void setStereotypes(final StereotypeList stereotypes, final boolean disconnect) {
        final StereotypeList oldValue = this.stereotypeContainer;
        // The new list is stored before the old one is unlinked. Any code reached from
        // removeReferencedBy or release therefore already sees the new value.
        this.stereotypeContainer = stereotypes;
        // Old elements lose their back-link only if a link exists. The old list is released either
        // way.
        if (oldValue != null) {
            if (this.stereotypesLink != null) {
                final ModelNode2[] elements = oldValue.getElements();
                // getElements may return null, in which case the count is 0 and the loop does
                // nothing.
                for (int ii = (elements == null) ? 0 : elements.length, j = 0; j < ii; ++j) {
                    elements[j].removeReferencedBy(this.stereotypesLink);
                }
            }
            oldValue.release();
        }
        if (stereotypes != null) {
            final ModelNode2[] elements = stereotypes.getElements();
            final int ii2 = (elements == null) ? 0 : elements.length;
            // The listener is fetched only when there is at least one element to register. An
            // empty list keeps whatever link is already stored, which may be null.
            if (ii2 > 0 && this.stereotypesLink == null) {
                this.stereotypesLink = this.getReferenceProperty("stereotypes");
            }
            for (int jj = 0; jj < ii2; ++jj) {
                elements[jj].addReferencedBy(this.stereotypesLink);
            }
            // The list learns its owner and property key. The false flag differs from the true
            // that the other three lists pass to attach.
            stereotypes.setOwner(this, "stereotypes", false);
        }
        else {
            // With no list there is nothing to listen to, so the link is dropped. The next
            // non-empty list will create a new one.
            this.stereotypesLink = null;
        }
        // The order is commit, then fire with the old and new lists, then register. The lazy
        // allocation in getStereotypes(true) passes false, so reading a property never produces a
        // recorded change.
        if (disconnect) {
            this.commitChange();
            this.fireChange("stereotypes", oldValue, stereotypes);
            this.registerChange();
        }
    }
    
    /**
     * allocate = false returns the field as it is, possibly null. allocate = true first installs a
     * new StereotypeListImpl owned by this element, without firing anything.
     */
    protected StereotypeList getStereotypes(final boolean allocate) {
        if (allocate && this.stereotypeContainer == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypeContainer;
    }
    
    /**
     * Builds a new descriptor on every call, for UI or generic access. The defaults passed here
     * (-1, 0, null) match the values that buildSaveStateInner treats as unset. Unknown keys go to
     * the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(final String propName) {
        if ("stereotypes".equals(propName)) {
            // Calls getStereotypes(true), so just asking for the stereotypes descriptor creates an
            // empty list if none exists.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, this.getStereotypes(true));
        }
        if ("taggedValues".equals(propName)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if ("qualityScore".equals(propName)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(propName)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(propName)) {
            // commentsDescriptor is whatever onChange last stored, and null before that. The
            // voices and references branches below pass their holders the same way.
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsDescriptor);
        }
        if ("documentation".equals(propName)) {
            // The documentation descriptor has its own type, unlike the other string properties.
            // The HTML and plain forms are told apart by setStringPropertyB and setStringProperty.
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(propName)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesDescriptor);
        }
        if ("references".equals(propName)) {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesDescriptor);
        }
        if ("transitFrom".equals(propName)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(propName)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(propName)) {
            // The default author is read from DefaultsProvider each time the descriptor is built,
            // so it can differ from the value stored in pmAuthor at construction. pmCreateDateTime
            // works the same way.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(propName)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(propName)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(propName)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(propName)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("changeExpression".equals(propName)) {
            return new StringProperty(this, "changeExpression", "Change Expression", true, null);
        }
        // Any key not matched above, including properties from the superclass, is answered there.
        return super.getProperty(propName);
    }
    
    /**
     * Caches one listener per list property and returns the same instance on later calls. The list
     * setters depend on this so that removeReferencedBy gets the listener that was added. Tagged
     * values and pm links are not created here; their setters create them.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String propName) {
        if ("stereotypes".equals(propName)) {
            if (this.stereotypesLink == null) {
                // Stereotypes use StereotypeListener, while comments, voices and references use
                // CollectionListener.
                this.stereotypesLink = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesLink;
        }
        if ("comments".equals(propName)) {
            if (this.commentsLink == null) {
                this.commentsLink = new CollectionListener(this, "comments");
            }
            return this.commentsLink;
        }
        if ("voices".equals(propName)) {
            if (this.voicesLink == null) {
                this.voicesLink = new CollectionListener(this, "voices");
            }
            return this.voicesLink;
        }
        if ("references".equals(propName)) {
            if (this.referencesLink == null) {
                this.referencesLink = new CollectionListener(this, "references");
            }
            return this.referencesLink;
        }
        return super.getReferenceProperty(propName);
    }
    
    /**
     * Appends this class's properties after the superclass's XML. Each value is written only when
     * it differs from its default, so an unchanged element produces a short record. Example: a
     * qualityScore of -1 and a userIdLastNumericValue of 0 produce neither attribute.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
        final XmlElement result = super.buildSaveStateInner(context);
        if (this.stereotypeContainer != null) {
            // writeChild gets false here and for the pm elements, and true for tagged values,
            // comments, voices and references. A new child property should follow the flag used by
            // its kind.
            this.writeChild(result, context, "stereotypes", this.stereotypeContainer, false);
        }
        if (this.taggedValueContainer != null) {
            this.writeChild(result, context, "taggedValues", this.taggedValueContainer, true);
        }
        if (this.qualityScore != -1) {
            this.writeInt(result, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(result, "qualityReason", this.qualityReason);
        }
        if (this.commentList != null) {
            this.writeChild(result, context, "comments", this.commentList, true);
        }
        if (this.documentation != null) {
            this.writeString(result, "documentation", this.documentation);
        }
        // Example: "" is skipped, while "abc" or null is written under "documentation_plain".
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(result, "documentation_plain", this.documentationPlain);
        }
        if (this.voiceList != null) {
            this.writeChild(result, context, "voices", this.voiceList, true);
        }
        if (this.referenceList != null) {
            this.writeChild(result, context, "references", this.referenceList, true);
        }
        if (this.transitFrom != null) {
            this.writeString(result, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(result, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(result, context, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(result, context, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(result, context, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(result, context, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(result, context, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(result, context, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(result, context, "pmDiscipline", this.pmDiscipline, false);
        }
        // Written on every save, with no null check, unlike the fields around them.
        this.writeString(result, "pmAuthor", this.pmAuthor);
        this.writeString(result, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(result, "pmLastModified", this.pmLastModified);
        }
        if (this.userId != null) {
            this.writeString(result, "userID", this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            this.writeInt(result, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        if (this.changeExpression != null) {
            this.writeString(result, "changeExpression", this.changeExpression);
        }
        return result;
    }
    
    /**
     * Reads the scalar and list properties after the superclass has loaded. Each setter fires only
     * on a real change. Stereotypes and the pm elements are read later, in loadExtras. Most scalar
     * reads pass the current field value as the fallback argument.
     */
    @Override
    protected void loadChildren(final XmlElement xml, final ReadContext reader, final ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(xml, reader, opts);
        final TaggedValueList temp_taggedValueContainer;
        // A null result leaves the current tagged values in place instead of clearing them.
        if ((temp_taggedValueContainer = (TaggedValueList)this.readChild(xml, reader, "taggedValues", this.taggedValueContainer, true, opts)) != null) {
            this.setTaggedValues(temp_taggedValueContainer);
        }
        this.setQualityScore(this.readInt(xml, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(xml, "qualityReason", this.qualityReason));
        final ModelNode2[] temp_commentList;
        // A null result clears the comments through setComments(null), which fires a change.
        // Otherwise a new empty CommentList is installed first and the loaded elements are then
        // added to the stored field one by one. The per-element linking loop in setComments
        // therefore runs over an empty list at that point.
        if ((temp_commentList = this.readChildren(xml, reader, "comments", (ModelNode2[])null, true, opts)) == null) {
            this.setComments((CommentList)null);
        }
        else {
            final int ii = temp_commentList.length;
            this.setComments(new CommentList());
            for (int i = 0; i < ii; ++i) {
                this.commentList.add(temp_commentList[i]);
            }
        }
        // The HTML and plain documentation are read separately, each under its own key.
        this.setDocumentation(this.readString(xml, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(xml, "documentation_plain", this.documentationPlain));
        final ModelNode2[] temp_voiceList;
        if ((temp_voiceList = this.readChildren(xml, reader, "voices", (ModelNode2[])null, true, opts)) == null) {
            this.setVoices((VoiceList)null);
        }
        else {
            // Voices follow the same pattern as comments: clear on null, or install an empty list
            // and add each loaded element.
            final int ii = temp_voiceList.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < ii; ++i) {
                this.voiceList.add(temp_voiceList[i]);
            }
        }
        final ModelNode2[] temp_referenceList;
        if ((temp_referenceList = this.readChildren(xml, reader, "references", (ModelNode2[])null, true, opts)) == null) {
            this.setReferences((ReferenceList)null);
        }
        else {
            final int ii = temp_referenceList.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < ii; ++i) {
                this.referenceList.add(temp_referenceList[i]);
            }
        }
        this.setTransitFrom(this.readString(xml, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(xml, "transitTo", this.transitTo));
        // pmAuthor and pmCreateDateTime pass null as the fallback instead of the current value,
        // unlike the other string reads here.
        this.setPmAuthor(this.readString(xml, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(xml, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(xml, "pmLastModified", this.pmLastModified));
        this.setUserId(this.readString(xml, "userID", this.userId));
        this.setUserIdLastNumericValue(this.readInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue));
        this.setChangeExpression(this.readString(xml, "changeExpression", this.changeExpression));
    }
    
    /**
     * Reads the stereotypes and the seven pm elements after the superclass's extras. readChildren
     * gets false for stereotypes, where loadChildren passes true for its lists.
     */
    @Override
    protected void loadExtras(final XmlElement xml, final ReadContext reader, final ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(xml, reader, opts);
        final ModelNode2[] temp_stereotypes;
        // null clears the list. Otherwise a new StereotypeListImpl owned by this element is
        // installed, and each loaded element is added with addElement rather than add.
        if ((temp_stereotypes = this.readChildren(xml, reader, "stereotypes", (ModelNode2[])null, false, opts)) == null) {
            this.setStereotypes((StereotypeList)null);
        }
        else {
            final int ii = temp_stereotypes.length;
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < ii; ++i) {
                this.stereotypeContainer.addElement(temp_stereotypes[i]);
            }
        }
        final PmStatus temp_pmStatus;
        // Each pm element is assigned only when readChild returns non-null, so a null result keeps
        // the current value. The six blocks below repeat this step for the other pm properties.
        if ((temp_pmStatus = (PmStatus)this.readChild(xml, reader, "pmStatus", this.pmStatus, false, opts)) != null) {
            this.setPmStatus(temp_pmStatus);
        }
        final PmDifficulty temp_pmDifficulty;
        if ((temp_pmDifficulty = (PmDifficulty)this.readChild(xml, reader, "pmDifficulty", this.pmDifficulty, false, opts)) != null) {
            this.setPmDifficulty(temp_pmDifficulty);
        }
        final PmPriority temp_pmPriority;
        if ((temp_pmPriority = (PmPriority)this.readChild(xml, reader, "pmPriority", this.pmPriority, false, opts)) != null) {
            this.setPmPriority(temp_pmPriority);
        }
        final PmVersion temp_pmVersion;
        if ((temp_pmVersion = (PmVersion)this.readChild(xml, reader, "pmVersion", this.pmVersion, false, opts)) != null) {
            this.setPmVersion(temp_pmVersion);
        }
        final PmIteration temp_pmIteration;
        if ((temp_pmIteration = (PmIteration)this.readChild(xml, reader, "pmIteration", this.pmIteration, false, opts)) != null) {
            this.setPmIteration(temp_pmIteration);
        }
        final PmPhase temp_pmPhase;
        if ((temp_pmPhase = (PmPhase)this.readChild(xml, reader, "pmPhase", this.pmPhase, false, opts)) != null) {
            this.setPmPhase(temp_pmPhase);
        }
        final PmDiscipline temp_pmDiscipline;
        if ((temp_pmDiscipline = (PmDiscipline)this.readChild(xml, reader, "pmDiscipline", this.pmDiscipline, false, opts)) != null) {
            this.setPmDiscipline(temp_pmDiscipline);
        }
    }
    
    /**
     * Replaces a whole list from a generic ElementReference, which must be an ElementList3 or the
     * cast throws. It returns true when the key is handled here. For comments, voices and
     * references a null value clears the list, and any other value is wrapped in a new list of the
     * matching kind.
     */
    @Override
    public boolean setCollectionProperty(final String propName, final ElementReference value) {
        if ("stereotypes".equals(propName)) {
            // Builds a StereotypeListImpl owned by this element around the given list, then
            // installs it with disconnect = true.
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        if ("comments".equals(propName)) {
            this.setComments((value == null) ? null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(propName)) {
            this.setVoices((value == null) ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(propName)) {
            this.setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(propName, value);
    }
    
    /**
     * Uses the allocating getters, so reading any of these four keys creates an empty list when
     * none exists.
     */
    @Override
    public ElementReference getCollectionProperty(final String propName) {
        if ("stereotypes".equals(propName)) {
            return this.getStereotypes();
        }
        if ("comments".equals(propName)) {
            return this.getComments();
        }
        if ("voices".equals(propName)) {
            return this.getVoices();
        }
        if ("references".equals(propName)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(propName);
    }
    
    /**
     * Assigns a single element by key after casting it to the expected type. A value of the wrong
     * type throws ClassCastException. Each branch ends up in the matching typed setter, which
     * handles back-links and events.
     */
    @Override
    public boolean setElementProperty(final String propName, final ModelNode2 value) {
        if ("taggedValues".equals(propName)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        }
        if ("pmStatus".equals(propName)) {
            this.setPmStatus((PmStatus)value);
            return true;
        }
        if ("pmDifficulty".equals(propName)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if ("pmPriority".equals(propName)) {
            this.setPmPriority((PmPriority)value);
            return true;
        }
        if ("pmVersion".equals(propName)) {
            this.setPmVersion((PmVersion)value);
            return true;
        }
        if ("pmIteration".equals(propName)) {
            this.setPmIteration((PmIteration)value);
            return true;
        }
        if ("pmPhase".equals(propName)) {
            this.setPmPhase((PmPhase)value);
            return true;
        }
        if ("pmDiscipline".equals(propName)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(propName, value);
    }
    
    /**
     * Uses the plain getters, so an unset element comes back as null here, unlike the list
     * properties.
     */
    @Override
    public ModelNode2 getElementProperty(final String propName) {
        if ("taggedValues".equals(propName)) {
            return this.getTaggedValues();
        }
        if ("pmStatus".equals(propName)) {
            return this.getPmStatus();
        }
        if ("pmDifficulty".equals(propName)) {
            return this.getPmDifficulty();
        }
        if ("pmPriority".equals(propName)) {
            return this.getPmPriority();
        }
        if ("pmVersion".equals(propName)) {
            return this.getPmVersion();
        }
        if ("pmIteration".equals(propName)) {
            return this.getPmIteration();
        }
        if ("pmPhase".equals(propName)) {
            return this.getPmPhase();
        }
        if ("pmDiscipline".equals(propName)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(propName);
    }
    
    /**
     * For tagged values, "add" replaces the current container rather than merging into it.
     */
    @Override
    public boolean addElementProperty(final String propName, final ModelNode2 value) {
        if ("taggedValues".equals(propName)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(propName, value);
    }
    
    /**
     * Resolves tagged values as a direct element reference. Other keys go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(final String propName) {
        if ("taggedValues".equals(propName)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(propName);
    }
    
    /**
     * Returns true as soon as any reference, voice or comment is owned by a diagram, checked in
     * that order. Next it checks the tagged values, and otherwise it uses the superclass's answer.
     * It reads the fields directly, so it never allocates empty lists, and it skips null lists.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.referenceList != null) {
            final Iterator it = this.referenceList.iterator();
            while (it.hasNext()) {
                // Every list member is cast to ModelElement35. A member of any other type would
                // throw ClassCastException here.
                final ModelElement35 candidate = (ModelElement35)it.next();
                if (candidate.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voiceList != null) {
            final Iterator it = this.voiceList.iterator();
            while (it.hasNext()) {
                final ModelElement35 candidate = (ModelElement35)it.next();
                if (candidate.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.commentList != null) {
            final Iterator it = this.commentList.iterator();
            while (it.hasNext()) {
                final ModelElement35 candidate = (ModelElement35)it.next();
                if (candidate.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return (this.taggedValueContainer != null && this.taggedValueContainer.isOwnedByDiagram()) || super.isLocalOnly();
    }
    
    /**
     * Only qualityScore and userIDLastNumericValue are handled as ints here. Both go through
     * setters that fire only on a change.
     */
    @Override
    public boolean setIntProperty(final String propName, final int iValue) {
        if ("qualityScore".equals(propName)) {
            this.setQualityScore(iValue);
            return true;
        }
        if ("userIDLastNumericValue".equals(propName)) {
            this.setUserIdLastNumericValue(iValue);
            return true;
        }
        return super.setIntProperty(propName, iValue);
    }
    
    /**
     * Returns the raw ints, including the unset values -1 and 0.
     */
    @Override
    public int getIntProperty(final String propName) {
        if ("qualityScore".equals(propName)) {
            return this.getQualityScore();
        }
        if ("userIDLastNumericValue".equals(propName)) {
            return this.getUserIdLastNumericValue();
        }
        return super.getIntProperty(propName);
    }
    
    /**
     * Turns values into display strings. Ints become decimal text, for example -1 becomes "-1".
     * The documentation key returns the plain text, not the HTML form.
     */
    @Override
    public String getPropertyValue(final String propName) {
        if ("qualityScore".equals(propName)) {
            return String.valueOf(this.getQualityScore());
        }
        if ("qualityReason".equals(propName)) {
            return this.getQualityReason();
        }
        if ("documentation".equals(propName)) {
            return this.getDocumentationPlain();
        }
        if ("transitFrom".equals(propName)) {
            return this.getTransitFrom();
        }
        if ("transitTo".equals(propName)) {
            return this.getTransitTo();
        }
        if ("pmAuthor".equals(propName)) {
            return this.getPmAuthor();
        }
        if ("pmCreateDateTime".equals(propName)) {
            return this.getPmCreateDateTime();
        }
        if ("pmLastModified".equals(propName)) {
            return this.getPmLastModified();
        }
        if ("userID".equals(propName)) {
            return this.getUserId();
        }
        if ("userIDLastNumericValue".equals(propName)) {
            return String.valueOf(this.getUserIdLastNumericValue());
        }
        if ("changeExpression".equals(propName)) {
            return this.getChangeExpression();
        }
        return super.getPropertyValue(propName);
    }
    
    /**
     * The documentation key sets the plain text here. setStringPropertyB is the path that sets the
     * HTML form.
     */
    @Override
    public boolean setStringProperty(final String propName, final String value) {
        if ("qualityReason".equals(propName)) {
            this.setQualityReason(value);
            return true;
        }
        if ("documentation".equals(propName)) {
            this.setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(propName)) {
            this.setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(propName)) {
            this.setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(propName)) {
            this.setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(propName)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(propName)) {
            this.setPmLastModified(value);
            return true;
        }
        if ("userID".equals(propName)) {
            this.setUserId(value);
            return true;
        }
        if ("changeExpression".equals(propName)) {
            this.setChangeExpression(value);
            return true;
        }
        return super.setStringProperty(propName, value);
    }
    
    /**
     * Each matching key replaces the entire list instead of appending to it. null clears the list.
     * Stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(final String propName, final ElementReference value) {
        if ("comments".equals(propName)) {
            this.setComments((value == null) ? null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(propName)) {
            this.setVoices((value == null) ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(propName)) {
            this.setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(propName, value);
    }
    
    /**
     * Like getCollectionProperty, but without stereotypes. The getters used here allocate empty
     * lists on demand.
     */
    @Override
    public ElementReference getListProperty(final String propName) {
        if ("comments".equals(propName)) {
            return this.getComments();
        }
        if ("voices".equals(propName)) {
            return this.getVoices();
        }
        if ("references".equals(propName)) {
            return this.getReferences();
        }
        return super.getListProperty(propName);
    }
    
    /**
     * Stores the holder that getProperty later passes into the ElementCommand for comments, voices
     * or references. A matched key returns without notifying the superclass.
     */
    @Override
    public void onChange(final String propName, final ElementFactory5 holder) {
        if ("comments".equals(propName)) {
            this.commentsDescriptor = holder;
            return;
        }
        if ("voices".equals(propName)) {
            this.voicesDescriptor = holder;
            return;
        }
        if ("references".equals(propName)) {
            this.referencesDescriptor = holder;
            return;
        }
        super.onChange(propName, holder);
    }
    
    /**
     * The documentation key sets the HTML form via setDocumentation. setStringProperty writes the
     * plain form instead.
     */
    @Override
    public boolean setStringPropertyB(final String propName, final String value) {
        if ("documentation".equals(propName)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propName, value);
    }
    
    /**
     * convert goes straight to getDocumentation as translate. Example: with no HTML stored and
     * plain text "abc", true returns the HTML-converted text and false returns "abc".
     */
    @Override
    public String getStringPropertyFlag(final String propName, final boolean convert) {
        if ("documentation".equals(propName)) {
            return this.getDocumentation(convert);
        }
        return super.getStringPropertyFlag(propName, convert);
    }
    
    /**
     * Compares by identity, so assigning the same container again does nothing. The change is
     * committed and announced before the links are moved. The old container drops the existing
     * listener, and the new one receives it, creating the listener the first time one is needed.
     */
    public void setTaggedValues(final TaggedValueList taggedValues) {
        if (this.taggedValueContainer != taggedValues) {
            final TaggedValueList oldValue = this.taggedValueContainer;
            this.taggedValueContainer = taggedValues;
            this.commitChange();
            this.fireChange("taggedValues", oldValue, taggedValues);
            this.registerChange();
            if (oldValue != null) {
                // taggedValuesLink still holds the listener added when oldValue was assigned, so
                // the same instance is removed.
                oldValue.removeReferencedBy(this.taggedValuesLink);
            }
            if (taggedValues != null) {
                if (this.taggedValuesLink == null) {
                    this.taggedValuesLink = new TaggedValueListener(this, "taggedValues");
                }
                taggedValues.addReferencedBy(this.taggedValuesLink);
                // The container's own tracker, when it has one, tracks it again. The tracker is
                // then set on the container once more.
                final ChangeTracker ctr = taggedValues.getChangeTracker();
                if (ctr != null) {
                    ctr.track(taggedValues, false);
                    taggedValues.setChangeTracker(ctr);
                }
            }
            else {
                // Clearing the container also drops the listener. The next non-null assignment
                // creates a new one.
                this.taggedValuesLink = null;
            }
        }
    }
    
    /**
     * Does not allocate and may return null.
     */
    public TaggedValueList getTaggedValues() {
        return this.taggedValueContainer;
    }
    
    /**
     * Plain int comparison. Example: setting 5 while the score is already 5 fires nothing, while
     * changing 5 to 7 fires an int change from 5 to 7.
     */
    public void setQualityScore(final int qualityScore) {
        if (this.qualityScore != qualityScore) {
            final int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, qualityScore);
            this.registerChange();
        }
    }
    
    public int getQualityScore() {
        return this.qualityScore;
    }
    
    public void setQualityReason(final String qualityReason) {
        // The first test catches the same reference, including null to null. The second test uses
        // equals when the current value is non-null. Example: current null with new "x" changes,
        // current "x" with new null changes, and "x" with an equal "x" does nothing.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            final String oldValue = this.qualityReason;
            this.qualityReason = qualityReason;
            this.commitChange();
            this.fireChange("qualityReason", oldValue, qualityReason);
            this.registerChange();
        }
    }
    
    public String getQualityReason() {
        return this.qualityReason;
    }
    
    /**
     * disconnect = true, so the change is committed and announced even when the same list is
     * passed again.
     */
    public void setComments(final CommentList comments) {
        this.setComments(comments, true);
    }
    
    /**
     * Allocates an empty CommentList on first use, without firing a change.
     */
    public CommentList getComments() {
        return this.getComments(true);
    }
    
    /**
     * Works like setStereotypes, but each new element also passes through its own change tracker.
     * The list is attached with attach, not setOwner. Null clears both the list and the link.
     */
    public void setComments(final CommentList comments, final boolean disconnect) {
        final CommentList oldValue = this.commentList;
        this.commentList = comments;
        // Old comments lose their back-link only when a link exists. The old list is released in
        // every case.
        if (oldValue != null) {
            if (this.commentsLink != null) {
                final ModelNode2[] elements = oldValue.getElements();
                for (int ii = (elements == null) ? 0 : elements.length, j = 0; j < ii; ++j) {
                    elements[j].removeReferencedBy(this.commentsLink);
                }
            }
            oldValue.release();
        }
        if (comments != null) {
            final ModelNode2[] elements = comments.getElements();
            final int ii = (elements == null) ? 0 : elements.length;
            // The listener is fetched only when there is at least one comment to register.
            if (ii > 0 && this.commentsLink == null) {
                this.commentsLink = this.getReferenceProperty("comments");
            }
            for (int k = 0; k < ii; ++k) {
                elements[k].addReferencedBy(this.commentsLink);
                final ChangeTracker ctr = elements[k].getChangeTracker();
                if (ctr != null) {
                    // re-register with the tracker, then restore the element's previous subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[k].getModelViewArray();
                        ctr.track(elements[k], false);
                        elements[k].setChangeTracker(ctr);
                    }
                    finally {
                        if (subscriptions != null) {
                            // All views are cleared first, then the captured ones are added back
                            // in their original order.
                            elements[k].clearViewsNoCheck();
                            for (int i = 0; i < subscriptions.length; ++i) {
                                elements[k].addModelView(subscriptions[i]);
                            }
                        }
                    }
                }
            }
            // Makes the list aware of this owner and the comments key. Voices and references use
            // the same call with their own keys.
            comments.attach(this, "comments", true);
        }
        else {
            this.commentsLink = null;
        }
        // false is used by getComments(true), so lazy allocation does not record or announce a
        // change.
        if (disconnect) {
            this.commitChange();
            this.fireChange("comments", oldValue, comments);
            this.registerChange();
        }
    }
    
    /**
     * allocate = false returns the field as it is, possibly null. allocate = true installs a new
     * CommentList silently.
     */
    protected CommentList getComments(final boolean allocate) {
        if (allocate && this.commentList == null) {
            this.setComments(new CommentList(), false);
        }
        return this.commentList;
    }
    
    /**
     * Besides the documentation change, it always fires a boolean htmlDocumentation change from
     * false to true, whatever the new value is. setDocumentationPlain fires the same pair.
     */
    public void setDocumentation(final String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            final String oldValue = this.documentation;
            this.documentation = documentation;
            this.commitChange();
            this.fireChange("documentation", oldValue, documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    /**
     * Same as getDocumentation(true): stored HTML if present, otherwise the plain text converted
     * to HTML.
     */
    public String getDocumentation() {
        return this.getDocumentation(true);
    }
    
    /**
     * Stored HTML always takes precedence. The plain text is used only when no HTML is set, and it
     * is converted to HTML when translate is true. For example, documentation == null with
     * documentationPlain "abc" returns TextUtils.toHtml("abc").
     */
    public String getDocumentation(final boolean translate) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (translate) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }
    
    /**
     * Fires under the same "documentation" key as the HTML setter. Listeners can tell the two
     * forms apart only by the values they receive.
     */
    public void setDocumentationPlain(final String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            final String oldValue = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            this.commitChange();
            this.fireChange("documentation", oldValue, documentationPlain);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    /**
     * Returns the plain text exactly as stored, which starts as "" on a new element.
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }
    
    /**
     * disconnect = true: the change is committed and announced even when the same list is passed
     * again.
     */
    public void setVoices(final VoiceList voices) {
        this.setVoices(voices, true);
    }
    
    /**
     * Allocates an empty VoiceList on first use, without firing a change.
     */
    public VoiceList getVoices() {
        return this.getVoices(true);
    }
    
    /**
     * The same steps as setComments applied to voices: unlink and release the old list, link and
     * re-track each new element, attach the list, then commit and announce when disconnect is
     * true.
     */
    public void setVoices(final VoiceList voices, final boolean disconnect) {
        final VoiceList oldValue = this.voiceList;
        this.voiceList = voices;
        if (oldValue != null) {
            if (this.voicesLink != null) {
                final ModelNode2[] elements = oldValue.getElements();
                for (int ii = (elements == null) ? 0 : elements.length, j = 0; j < ii; ++j) {
                    elements[j].removeReferencedBy(this.voicesLink);
                }
            }
            oldValue.release();
        }
        if (voices != null) {
            final ModelNode2[] elements = voices.getElements();
            final int ii = (elements == null) ? 0 : elements.length;
            // No listener is fetched for an empty list. An empty list keeps the previous link,
            // which may be null.
            if (ii > 0 && this.voicesLink == null) {
                this.voicesLink = this.getReferenceProperty("voices");
            }
            for (int k = 0; k < ii; ++k) {
                elements[k].addReferencedBy(this.voicesLink);
                final ChangeTracker ctr = elements[k].getChangeTracker();
                if (ctr != null) {
                    // re-register with the tracker, then restore the element's previous subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[k].getModelViewArray();
                        ctr.track(elements[k], false);
                        elements[k].setChangeTracker(ctr);
                    }
                    finally {
                        if (subscriptions != null) {
                            elements[k].clearViewsNoCheck();
                            for (int i = 0; i < subscriptions.length; ++i) {
                                elements[k].addModelView(subscriptions[i]);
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
        if (disconnect) {
            this.commitChange();
            this.fireChange("voices", oldValue, voices);
            this.registerChange();
        }
    }
    
    /**
     * Lazy allocation passes disconnect = false, so reading voices creates no recorded change.
     */
    protected VoiceList getVoices(final boolean allocate) {
        if (allocate && this.voiceList == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voiceList;
    }
    
    /**
     * disconnect = true: the change is committed and announced even when the same list is passed
     * again.
     */
    public void setReferences(final ReferenceList references) {
        this.setReferences(references, true);
    }
    
    /**
     * Allocates an empty ReferenceList on first use, without firing a change.
     */
    public ReferenceList getReferences() {
        return this.getReferences(true);
    }
    
    /**
     * The same steps as setComments applied to references. isLocalOnly later checks these elements
     * for diagram ownership.
     */
    public void setReferences(final ReferenceList references, final boolean disconnect) {
        final ReferenceList oldValue = this.referenceList;
        this.referenceList = references;
        if (oldValue != null) {
            if (this.referencesLink != null) {
                final ModelNode2[] elements = oldValue.getElements();
                for (int ii = (elements == null) ? 0 : elements.length, j = 0; j < ii; ++j) {
                    elements[j].removeReferencedBy(this.referencesLink);
                }
            }
            oldValue.release();
        }
        if (references != null) {
            final ModelNode2[] elements = references.getElements();
            final int ii = (elements == null) ? 0 : elements.length;
            // A listener is created only when there is at least one reference to register.
            if (ii > 0 && this.referencesLink == null) {
                this.referencesLink = this.getReferenceProperty("references");
            }
            for (int k = 0; k < ii; ++k) {
                elements[k].addReferencedBy(this.referencesLink);
                final ChangeTracker ctr = elements[k].getChangeTracker();
                if (ctr != null) {
                    // re-register with the tracker, then restore the element's previous subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[k].getModelViewArray();
                        ctr.track(elements[k], false);
                        elements[k].setChangeTracker(ctr);
                    }
                    finally {
                        if (subscriptions != null) {
                            elements[k].clearViewsNoCheck();
                            for (int i = 0; i < subscriptions.length; ++i) {
                                elements[k].addModelView(subscriptions[i]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every element is linked and tracked, so the list is
            // connected to this owner only once its contents are in place.
            references.attach(this, "references", true);
        }
        else {
            this.referencesLink = null;
        }
        if (disconnect) {
            this.commitChange();
            this.fireChange("references", oldValue, references);
            this.registerChange();
        }
    }
    
    /**
     * allocate = false returns the field as it is, possibly null. allocate = true installs a new
     * ReferenceList silently.
     */
    protected ReferenceList getReferences(final boolean allocate) {
        if (allocate && this.referenceList == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.referenceList;
    }
    
    public void setTransitFrom(final String transitFrom) {
        // The same null-aware equality test as setQualityReason, so equal strings fire nothing.
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            final String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
            this.commitChange();
            this.fireChange("transitFrom", oldValue, transitFrom);
            this.registerChange();
        }
    }
    
    public String getTransitFrom() {
        return this.transitFrom;
    }
    
    public void setTransitTo(final String transitTo) {
        // Identical in shape to setTransitFrom, but under the "transitTo" key.
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            final String oldValue = this.transitTo;
            this.transitTo = transitTo;
            this.commitChange();
            this.fireChange("transitTo", oldValue, transitTo);
            this.registerChange();
        }
    }
    
    public String getTransitTo() {
        return this.transitTo;
    }
    
    /**
     * Compares by identity. It commits and announces first, then moves the PmListener from the old
     * element to the new one. Clearing the element also drops the listener.
     */
    public void setPmStatus(final PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            final PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, pmStatus);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusLink);
            }
            if (pmStatus != null) {
                if (this.pmStatusLink == null) {
                    // The listener is created once and then reused for every later non-null
                    // status.
                    this.pmStatusLink = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(this.pmStatusLink);
            }
            else {
                this.pmStatusLink = null;
            }
        }
    }
    
    public PmStatus getPmStatus() {
        return this.pmStatus;
    }
    
    /**
     * Same pattern as setPmStatus: identity check, events, then back-link maintenance with its own
     * listener.
     */
    public void setPmDifficulty(final PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            final PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            this.commitChange();
            this.fireChange("pmDifficulty", oldValue, pmDifficulty);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyLink);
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
    
    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }
    
    /**
     * Same pattern as setPmStatus under the "pmPriority" key.
     */
    public void setPmPriority(final PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            final PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange("pmPriority", oldValue, pmPriority);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityLink);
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
    
    public PmPriority getPmPriority() {
        return this.pmPriority;
    }
    
    /**
     * Same pattern as setPmStatus under the "pmVersion" key.
     */
    public void setPmVersion(final PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            final PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange("pmVersion", oldValue, pmVersion);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionLink);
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
    
    public PmVersion getPmVersion() {
        return this.pmVersion;
    }
    
    /**
     * Same pattern as setPmStatus under the "pmIteration" key.
     */
    public void setPmIteration(final PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            final PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange("pmIteration", oldValue, pmIteration);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationLink);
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
    
    public PmIteration getPmIteration() {
        return this.pmIteration;
    }
    
    /**
     * Same pattern as setPmStatus under the "pmPhase" key.
     */
    public void setPmPhase(final PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            final PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange("pmPhase", oldValue, pmPhase);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseLink);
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
    
    public PmPhase getPmPhase() {
        return this.pmPhase;
    }
    
    /**
     * Same pattern as setPmStatus under the "pmDiscipline" key. Its listener is set to null when
     * the value is cleared.
     */
    public void setPmDiscipline(final PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            final PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            this.commitChange();
            this.fireChange("pmDiscipline", oldValue, pmDiscipline);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineLink);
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
    
    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }
    
    /**
     * Null-aware equality test. loadChildren calls this with a null fallback, so the stored author
     * can become null.
     */
    public void setPmAuthor(final String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            final String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            this.commitChange();
            this.fireChange("pmAuthor", oldValue, pmAuthor);
            this.registerChange();
        }
    }
    
    public String getPmAuthor() {
        return this.pmAuthor;
    }
    
    /**
     * Same null-aware test as setPmAuthor. It is also called from loadChildren with a null
     * fallback.
     */
    public void setPmCreateDateTime(final String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            final String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", oldValue, pmCreateDateTime);
            this.registerChange();
        }
    }
    
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }
    
    public void setPmLastModified(final String pmLastModified) {
        // Same null-aware equality test as the other string setters.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            final String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            this.commitChange();
            this.fireChange("pmLastModified", oldValue, pmLastModified);
        }
    }
    
    public String getPmLastModified() {
        return this.pmLastModified;
    }
    
    public void setUserId(final String userId) {
        // Same null-aware test. On a real change, the events fire first and then ElementIdManager
        // refreshes its view of this element.
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            final String oldValue = this.userId;
            this.userId = userId;
            this.commitChange();
            this.fireChange("userID", oldValue, userId);
            this.registerChange();
            // Runs only after the new ID is stored, so the manager sees the updated value.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    
    public String getUserId() {
        return this.userId;
    }
    
    public void setUserIdLastNumericValue(final int userIdLastNumericValue) {
        // Plain int comparison. Example: changing 0 to 3 fires an int change from 0 to 3, and the
        // next save writes it because it is no longer 0.
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            final int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, userIdLastNumericValue);
            this.registerChange();
        }
    }
    
    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
    
    public void setChangeExpression(final String changeExpression) {
        // Same null-aware equality test as the other string setters. An equal expression fires
        // nothing.
        if (this.changeExpression != changeExpression && (this.changeExpression == null || !this.changeExpression.equals(changeExpression))) {
            final String oldValue = this.changeExpression;
            this.changeExpression = changeExpression;
            this.commitChange();
            this.fireChange("changeExpression", oldValue, changeExpression);
            this.registerChange();
        }
    }
    
    public String getChangeExpression() {
        return this.changeExpression;
    }
}
