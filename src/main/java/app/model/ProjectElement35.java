/*
 * Holds the project-management and annotation attributes a model element carries on top of
 * ModelElement35: stereotypes, tagged values, quality score and reason, comments, two
 * documentation forms, voices, references, transit strings, seven PM nodes, author, timestamps,
 * and a user id with a numeric counter. Generic string-keyed accessors dispatch on the public id
 * constants and hand every unknown id to the superclass, so editors and loaders reach each
 * attribute by name. Most typed setters store the value, then call commitChange, fireChange or
 * fireIntChange with old and new values, then registerChange, and list or node setters also relink
 * the listener adapters their children are referenced by. buildSaveStateInner writes non-default
 * values as XML children named by the same ids, and loadChildren and loadExtras read them back
 * through those setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectElement35 extends ModelElement35 {

    /**
     * Each id constant below plays three roles: it is the key the generic accessors compare with
     * equals, the property name given to the change events, and the XML child name used by
     * buildSaveStateInner and the load methods, so renaming one changes the saved format.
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
     * The adapter is created lazily by setStereotypes, and only when the new list has elements; it
     * is reset to null whenever the list is set to null.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;
    /**
     * Tagged values are held as one node rather than a list; setTaggedValues builds its
     * TaggedValueListener adapter on the first non-null value.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks an unset score: buildSaveStateInner skips the child at -1, and the quality score
     * descriptor in getProperty uses the same -1 default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * The factory is stored by onChange and handed to the COMMENTS descriptor in getProperty; it
     * stays null until onChange is called with COMMENTS.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsFactory;
    /**
     * The HTML-capable form, set through setStringPropertyB; whenever it is non-null,
     * getDocumentationText returns it in preference to the plain form.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as nothing to save; null is a
     * distinct state and is written.
     */
    private String documentationPlain = "";
    /**
     * Voices and references mirror the comments trio: list, lazily created CollectionListener
     * adapter, and a factory stored by onChange.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFactory;
    /**
     * Plain strings with null as the unset value; only non-null values are saved.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each of the seven PM values is a single node with its own PmListener adapter, which its
     * setter creates, moves or drops.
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
     * Author and creation time are filled from DefaultsProvider when the instance is built, and
     * buildSaveStateInner calls writeString for both with no null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    /**
     * setUserId also calls ElementIdManager.refreshElement whenever the id really changes.
     */
    private String userId = null;
    /**
     * 0 is the unset value here and is skipped on save.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Only forwards the element type; the four list fields start null and the public getters
     * create them on first access.
     */
    public ProjectElement35(ElementType elementType) {
        super(elementType);
    }

    /**
     * Notifying form; call the two-argument overload with false to replace the list without any
     * change events.
     */
    public void setStereotypes(StereotypeList newStereotypes) {
        setStereotypes(newStereotypes, true);
    }

    /**
     * Never returns null: a missing list is created on the first call without firing a change.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Replaces the stereotype list in three steps. It detaches every element of the old list from
     * the adapter and clears that list. It then links each new element to the adapter and sets
     * this element as the list's owner. Last, it sends the optional notification. The field is
     * assigned before any unlinking or linking happens.
     */
    public void setStereotypes(StereotypeList newStereotypes,
                               boolean notify) {
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = newStereotypes;

        // Unlinking is skipped when no adapter exists, which is the case when the previous list
        // had no elements at the time it was set.
        if (oldStereotypes != null) {
            if (this.stereotypesAdapter != null) {
                ModelNode2[] olds = oldStereotypes.getElements();
                // getElements may return null, and that case counts as zero elements in both
                // loops.
                int count = olds == null ? 0 : olds.length;
                for (int i = 0; i < count; i++) {
                    olds[i].removeReferencedBy(this.stereotypesAdapter);
                }
            }
            // The old stereotype list is cleared here, while the comment, voice and reference
            // setters call release on their old lists instead.
            oldStereotypes.clear();
        }

        if (newStereotypes != null) {
            ModelNode2[] news = newStereotypes.getElements();
            int count = news == null ? 0 : news.length;
            // The adapter is fetched only when there is something to link, so an empty new list
            // with no prior adapter leaves it null. getReferenceProperty both caches the adapter
            // in the field and returns it, so this assignment writes the same object twice.
            if (count > 0 && this.stereotypesAdapter == null) {
                this.stereotypesAdapter = this.getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < count; i++) {
                news[i].addReferencedBy(this.stereotypesAdapter);
            }
            // Ownership is set with false as the last argument; the three collection setters call
            // attach with true instead.
            newStereotypes.setOwner(this, STEREOTYPES, false);
        } else {
            // A null list drops the adapter, so the next non-empty list fetches a fresh one
            // through getReferenceProperty.
            this.stereotypesAdapter = null;
        }

        // The order is commitChange, then fireChange with the old and new lists, then
        // registerChange. Lazy creation in getOrCreateStereotypes passes false and skips all
        // three.
        if (notify) {
            this.commitChange();
            this.fireChange(STEREOTYPES, oldStereotypes, newStereotypes);
            this.registerChange();
        }

    }

    /**
     * With create=false it returns the field as it is, possibly null, with no side effects. With
     * create=true a null field is first filled with an empty StereotypeListImpl owned by this
     * element, without notification.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Builds a new descriptor object on every call from the id, a display label, a boolean flag,
     * and either allowed element type names or a default value; any id not matched falls through
     * to the superclass. Only the STEREOTYPES branch has a side effect, because
     * getOrCreateStereotypes(true) creates the list if it is absent.
     */
    @Override
    public PropertyDescriptor getProperty(String id) {
        if (STEREOTYPES.equals(id)) {
            return new ProxyValueHolder(
                this,
                STEREOTYPES,
                "Stereotypes",
                false,
                new String[] {"Stereotype"},
                this.getOrCreateStereotypes(true)
            );
        }
        if (TAGGED_VALUES.equals(id)) {
            return new TaggedValuesDescriptor(
                this,
                TAGGED_VALUES,
                "Tagged Values",
                true,
                new String[] {"TaggedValueContainer"},
                false
            );
        }
        // The -1 default matches the field initializer and the unset check in buildSaveStateInner.
        if (QUALITY_SCORE.equals(id)) {
            return new IntPropertyDescriptor(
                this,
                QUALITY_SCORE,
                "Quality Score",
                true,
                -1
            );
        }
        if (QUALITY_REASON.equals(id)) {
            return new StringProperty(
                this,
                QUALITY_REASON,
                "Quality Reason",
                true,
                null
            );
        }
        // Comments, voices and references pass the factory last stored by onChange, which is null
        // if onChange has not yet run for that id.
        if (COMMENTS.equals(id)) {
            return new ElementCommand(
                this,
                COMMENTS,
                "Comments",
                true,
                new String[] {"Comment"},
                this.commentsFactory
            );
        }
        // The generic accessors below map this id to the plain text through setStringProperty and
        // getPropertyValue, and to the HTML form through setStringPropertyB and
        // getStringPropertyFlag.
        if (DOCUMENTATION.equals(id)) {
            return new DocumentationProperty(
                this,
                DOCUMENTATION,
                "Documentation",
                true,
                null
            );
        }
        if (VOICES.equals(id)) {
            return new ElementCommand(
                this,
                VOICES,
                "Voices",
                true,
                new String[] {"Voice"},
                this.voicesFactory
            );
        }
        if (REFERENCES.equals(id)) {
            return new ElementCommand(
                this,
                REFERENCES,
                "References",
                true,
                new String[] {"Reference"},
                this.referencesFactory
            );
        }
        if (TRANSIT_FROM.equals(id)) {
            return new StringProperty(
                this,
                TRANSIT_FROM,
                "Transit From",
                true,
                null
            );
        }
        if (TRANSIT_TO.equals(id)) {
            return new StringProperty(
                this,
                TRANSIT_TO,
                "Transit To",
                true,
                null
            );
        }
        // Each of the seven PM properties uses an enum descriptor naming one allowed element type
        // string.
        if (PM_STATUS.equals(id)) {
            return new EnumPropertyDescriptor(
                this,
                PM_STATUS,
                "Pm Status",
                true,
                new String[] {"PMStatus"}
            );
        }
        if (PM_DIFFICULTY.equals(id)) {
            return new EnumPropertyDescriptor(
                this,
                PM_DIFFICULTY,
                "Pm Difficulty",
                true,
                new String[] {"PMDifficulty"}
            );
        }
        if (PM_PRIORITY.equals(id)) {
            return new EnumPropertyDescriptor(
                this,
                PM_PRIORITY,
                "Pm Priority",
                true,
                new String[] {"PMPriority"}
            );
        }
        if (PM_VERSION.equals(id)) {
            return new EnumPropertyDescriptor(
                this,
                PM_VERSION,
                "Pm Version",
                true,
                new String[] {"PMVersion"}
            );
        }
        if (PM_ITERATION.equals(id)) {
            return new EnumPropertyDescriptor(
                this,
                PM_ITERATION,
                "Pm Iteration",
                true,
                new String[] {"PMIteration"}
            );
        }
        if (PM_PHASE.equals(id)) {
            return new EnumPropertyDescriptor(
                this,
                PM_PHASE,
                "Pm Phase",
                true,
                new String[] {"PMPhase"}
            );
        }
        if (PM_DISCIPLINE.equals(id)) {
            return new EnumPropertyDescriptor(
                this,
                PM_DISCIPLINE,
                "Pm Discipline",
                true,
                new String[] {"PMDiscipline"}
            );
        }
        // Author and creation time descriptors read their defaults from DefaultsProvider at call
        // time, the same source the field initializers use.
        if (PM_AUTHOR.equals(id)) {
            return new StringProperty(
                this,
                PM_AUTHOR,
                "Pm Author",
                true,
                DefaultsProvider.getInstance().getDefaultAuthor()
            );
        }
        if (PM_CREATE_DATE_TIME.equals(id)) {
            return new StringProperty(
                this,
                PM_CREATE_DATE_TIME,
                "Pm Create Date Time",
                true,
                DefaultsProvider.getInstance().getCreateDateTime()
            );
        }
        if (PM_LAST_MODIFIED.equals(id)) {
            return new StringProperty(
                this,
                PM_LAST_MODIFIED,
                "Pm Last Modified",
                true,
                null
            );
        }
        if (USER_ID.equals(id)) {
            return new StringProperty(
                this,
                USER_ID,
                "User ID",
                true,
                null
            );
        }
        // The 0 default matches the field initializer and the skip test in buildSaveStateInner.
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            return new IntPropertyDescriptor(
                this,
                USER_ID_LAST_NUMERIC_VALUE,
                "User IDLast Numeric Value",
                true,
                0
            );
        }
        return super.getProperty(id);
    }

    /**
     * Returns the cached listener adapter for stereotypes, comments, voices or references,
     * creating it on first request, and hands other ids to the superclass. Repeated calls return
     * the same object until a list setter resets the field to null. Because of that, each list
     * setter unlinks old elements from the exact listener it linked them to. Tagged values and PM
     * nodes are not served here; their setters build their adapters directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String id) {
        // Stereotypes get a StereotypeListener, while comments, voices and references each get
        // their own CollectionListener instance keyed by their id.
        if (STEREOTYPES.equals(id)) {
            if (this.stereotypesAdapter == null) {
                this.stereotypesAdapter = new StereotypeListener(
                    this,
                    STEREOTYPES
                );
            }
            return this.stereotypesAdapter;
        }
        if (COMMENTS.equals(id)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(
                    this,
                    COMMENTS
                );
            }
            return this.commentsAdapter;
        }
        if (VOICES.equals(id)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(
                    this,
                    VOICES
                );
            }
            return this.voicesAdapter;
        }
        if (REFERENCES.equals(id)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(
                    this,
                    REFERENCES
                );
            }
            return this.referencesAdapter;
        }
        return super.getReferenceProperty(id);
    }

    /**
     * Appends this class's children to the element the superclass builds, in a fixed order. Each
     * attribute is written only when it differs from its unset value: null for objects and
     * strings, -1 for the quality score, 0 for the counter. Author and creation time are the
     * exceptions and are always written.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xml = super.buildSaveStateInner(context);
        // The last writeChild argument is false for stereotypes and the PM nodes and true for
        // tagged values and the three lists. loadChildren and loadExtras pass the matching flag
        // when reading each of them back.
        if (this.stereotypes != null) {
            this.writeChild(
                xml,
                context,
                STEREOTYPES,
                this.stereotypes,
                false
            );
        }
        if (this.taggedValues != null) {
            this.writeChild(
                xml,
                context,
                TAGGED_VALUES,
                this.taggedValues,
                true
            );
        }
        // Example: a score of 0 is saved, since only -1 is skipped.
        if (this.qualityScore != -1) {
            this.writeInt(
                xml,
                QUALITY_SCORE,
                this.qualityScore
            );
        }
        if (this.qualityReason != null) {
            this.writeString(
                xml,
                QUALITY_REASON,
                this.qualityReason
            );
        }
        if (this.comments != null) {
            this.writeChild(
                xml,
                context,
                COMMENTS,
                this.comments,
                true
            );
        }
        if (this.documentation != null) {
            this.writeString(
                xml,
                DOCUMENTATION,
                this.documentation
            );
        }
        // The plain text is saved under the literal name documentation_plain rather than a
        // constant. The initial empty string is skipped, null passes the first test and is
        // written, and a value such as "notes" fails equals("") and is written.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(
                xml,
                "documentation_plain",
                this.documentationPlain
            );
        }
        if (this.voices != null) {
            this.writeChild(
                xml,
                context,
                VOICES,
                this.voices,
                true
            );
        }
        if (this.references != null) {
            this.writeChild(
                xml,
                context,
                REFERENCES,
                this.references,
                true
            );
        }
        if (this.transitFrom != null) {
            this.writeString(
                xml,
                TRANSIT_FROM,
                this.transitFrom
            );
        }
        if (this.transitTo != null) {
            this.writeString(
                xml,
                TRANSIT_TO,
                this.transitTo
            );
        }
        if (this.pmStatus != null) {
            this.writeChild(
                xml,
                context,
                PM_STATUS,
                this.pmStatus,
                false
            );
        }
        if (this.pmDifficulty != null) {
            this.writeChild(
                xml,
                context,
                PM_DIFFICULTY,
                this.pmDifficulty,
                false
            );
        }
        if (this.pmPriority != null) {
            this.writeChild(
                xml,
                context,
                PM_PRIORITY,
                this.pmPriority,
                false
            );
        }
        if (this.pmVersion != null) {
            this.writeChild(
                xml,
                context,
                PM_VERSION,
                this.pmVersion,
                false
            );
        }
        if (this.pmIteration != null) {
            this.writeChild(
                xml,
                context,
                PM_ITERATION,
                this.pmIteration,
                false
            );
        }
        if (this.pmPhase != null) {
            this.writeChild(
                xml,
                context,
                PM_PHASE,
                this.pmPhase,
                false
            );
        }
        if (this.pmDiscipline != null) {
            this.writeChild(
                xml,
                context,
                PM_DISCIPLINE,
                this.pmDiscipline,
                false
            );
        }
        // No null check: these two are written even after a load or a setter has set them to null.
        this.writeString(
            xml,
            PM_AUTHOR,
            this.pmAuthor
        );
        this.writeString(
            xml,
            PM_CREATE_DATE_TIME,
            this.pmCreateDateTime
        );
        if (this.pmLastModified != null) {
            this.writeString(
                xml,
                PM_LAST_MODIFIED,
                this.pmLastModified
            );
        }
        if (this.userId != null) {
            this.writeString(
                xml,
                USER_ID,
                this.userId
            );
        }
        // A fresh element holds 0 and adds no counter child.
        if (this.userIdLastNumericValue != 0) {
            this.writeInt(
                xml,
                USER_ID_LAST_NUMERIC_VALUE,
                this.userIdLastNumericValue
            );
        }
        return xml;
    }

    /**
     * Restores tagged values, quality, the three lists, both documentation forms, transit strings,
     * author, timestamps and user id. It always goes through the public setters, so each restored
     * value fires its change events and relinks adapters. Stereotypes and the PM nodes are read
     * separately in loadExtras, and the superclass loads first.
     */
    @Override
    protected void loadChildren(XmlElement xml,
                              ReadContext context,
                              ReadOptions options)
        throws IOException, ParseException {
        super.loadChildren(xml, context, options);
        // The current field is passed as the existing value, and only a non-null result is
        // applied, so a null result leaves the tagged values already held untouched.
        TaggedValueList nested = (TaggedValueList)this.readChild(
            xml,
            context,
            TAGGED_VALUES,
            this.taggedValues,
            true,
            options
        );
        if (nested != null) {
            this.setTaggedValues(nested);
        }
        // The scalar reads pass the current field as their last argument, and the result always
        // goes back through the setter, which fires nothing when the value is unchanged.
        this.setQualityScore(
            this.readInt(
                xml,
                QUALITY_SCORE,
                this.qualityScore
            )
        );
        this.setQualityReason(
            this.readString(
                xml,
                QUALITY_REASON,
                this.qualityReason
            )
        );
        // Unlike the tagged values branch, a null result from readChildren here calls
        // setComments(null) and removes the list.
        ModelNode2[] children = this.readChildren(
            xml,
            context,
            COMMENTS,
            (ModelNode2[]) null,
            true,
            options
        );
        if (children == null) {
            this.setComments((CommentList)null);
        } else {
            // An empty list is installed first, which fires a change and leaves a null
            // commentsAdapter null because the list has no elements yet. Each child is then added
            // directly to this.comments, which relies on setComments having assigned the field.
            int count = children.length;
            this.setComments(
                new CommentList()
            );
            for (int i = 0; i < count; i++) {
                this.comments.add(children[i]);
            }
        }
        // The HTML and plain forms are read independently; if both end non-null,
        // getDocumentationText returns the HTML form.
        this.setDocumentation(
            this.readString(
                xml,
                DOCUMENTATION,
                this.documentation
            )
        );
        this.setDocumentationPlain(
            this.readString(
                xml,
                "documentation_plain",
                this.documentationPlain
            )
        );
        // Voices and references repeat the comments pattern: null removes the list, otherwise a
        // fresh list is installed and filled with add.
        children = this.readChildren(
            xml,
            context,
            VOICES,
            (ModelNode2[]) null,
            true,
            options
        );
        if (children == null) {
            this.setVoices((VoiceList)null);
        } else {
            int count = children.length;
            this.setVoices(
                new VoiceList()
            );
            for (int i = 0; i < count; i++) {
                this.voices.add(children[i]);
            }
        }
        children = this.readChildren(
            xml,
            context,
            REFERENCES,
            (ModelNode2[]) null,
            true,
            options
        );
        if (children == null) {
            this.setReferences((ReferenceList)null);
        } else {
            int count = children.length;
            this.setReferences(
                new ReferenceList()
            );
            for (int i = 0; i < count; i++) {
                this.references.add(children[i]);
            }
        }
        this.setTransitFrom(
            this.readString(
                xml,
                TRANSIT_FROM,
                this.transitFrom
            )
        );
        this.setTransitTo(
            this.readString(
                xml,
                TRANSIT_TO,
                this.transitTo
            )
        );

        // These two reads pass null as the last argument where the other reads here pass the
        // current field, so whatever readString yields for them replaces the DefaultsProvider
        // values set at construction.
        this.setPmAuthor(
            this.readString(
                xml,
                PM_AUTHOR,
                (String)null
            )
        );
        this.setPmCreateDateTime(
            this.readString(
                xml,
                PM_CREATE_DATE_TIME,
                (String)null
            )
        );
        this.setPmLastModified(
            this.readString(
                xml,
                PM_LAST_MODIFIED,
                this.pmLastModified
            )
        );
        this.setUserId(
            this.readString(
                xml,
                USER_ID,
                this.userId
            )
        );
        this.setUserIdLastNumericValue(
            this.readInt(
                xml,
                USER_ID_LAST_NUMERIC_VALUE,
                this.userIdLastNumericValue
            )
        );
    }

    /**
     * Second loading pass, with the same arguments as loadChildren, for stereotypes and the seven
     * PM nodes; the superclass runs first.
     */
    @Override
    protected void loadExtras(XmlElement xml,
                                     ReadContext context,
                                     ReadOptions options)
        throws IOException, ParseException {
        super.loadExtras(xml, context, options);
        // The false flag matches the one buildSaveStateInner gives writeChild for stereotypes.
        ModelNode2[] children = this.readChildren(
            xml,
            context,
            STEREOTYPES,
            (ModelNode2[]) null,
            false,
            options
        );
        // Same list pattern as in loadChildren: null removes the list, otherwise a new
        // StereotypeListImpl owned by this element is installed and then filled through add.
        if (children == null) {
            this.setStereotypes((StereotypeList)null);
        } else {
            int count = children.length;
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                this.stereotypes.add(children[i]);
            }
        }
        // Each PM node replaces its field only when readChild returns non-null, so a null result
        // never clears a value already set, unlike the lists.
        PmStatus nested = (PmStatus)this.readChild(
            xml,
            context,
            PM_STATUS,
            this.pmStatus,
            false,
            options
        );
        if (nested != null) {
            this.setPmStatus(nested);
        }
        PmDifficulty other = (PmDifficulty)this.readChild(
            xml,
            context,
            PM_DIFFICULTY,
            this.pmDifficulty,
            false,
            options
        );
        if (other != null) {
            this.setPmDifficulty(other);
        }
        PmPriority priority = (PmPriority)this.readChild(
            xml,
            context,
            PM_PRIORITY,
            this.pmPriority,
            false,
            options
        );
        if (priority != null) {
            this.setPmPriority(priority);
        }
        PmVersion version = (PmVersion)this.readChild(
            xml,
            context,
            PM_VERSION,
            this.pmVersion,
            false,
            options
        );
        if (version != null) {
            this.setPmVersion(version);
        }
        PmIteration iteration = (PmIteration)this.readChild(
            xml,
            context,
            PM_ITERATION,
            this.pmIteration,
            false,
            options
        );
        if (iteration != null) {
            this.setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase)this.readChild(
            xml,
            context,
            PM_PHASE,
            this.pmPhase,
            false,
            options
        );
        if (phase != null) {
            this.setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline)this.readChild(
            xml,
            context,
            PM_DISCIPLINE,
            this.pmDiscipline,
            false,
            options
        );
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }
    }

    /**
     * Replaces a whole list from a generic reference, which is cast to ElementList3 and throws
     * ClassCastException for any other type. For comments, voices and references a null reference
     * removes the list. For stereotypes a new StereotypeListImpl is always built from the
     * reference as given, with no null test.
     */
    @Override
    public boolean setCollectionProperty(String id, ElementReference reference) {
        if (STEREOTYPES.equals(id)) {
            this.setStereotypes(
                new StereotypeListImpl(
                    this,
                    (ElementList3)reference
                )
            );
            return true;
        }
        if (COMMENTS.equals(id)) {
            this.setComments(
                reference == null ? null :
                new CommentList(
                    (ElementList3)reference
                )
            );
            return true;
        }
        if (VOICES.equals(id)) {
            this.setVoices(
                reference == null ? null :
                new VoiceList(
                    (ElementList3)reference
                )
            );
            return true;
        }
        if (REFERENCES.equals(id)) {
            this.setReferences(
                reference == null ? null :
                new ReferenceList(
                    (ElementList3)reference
                )
            );
            return true;
        }
        return super.setCollectionProperty(id, reference);
    }

    /**
     * Goes through the public getters, so none of these four ids yields null; a missing list is
     * created on the spot without a change event.
     */
    @Override
    public ElementReference getCollectionProperty(String id) {
        if (STEREOTYPES.equals(id)) {
            return this.getStereotypes();
        }
        if (COMMENTS.equals(id)) {
            return this.getComments();
        }
        if (VOICES.equals(id)) {
            return this.getVoices();
        }
        if (REFERENCES.equals(id)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(id);
    }

    /**
     * Stores one node by id after casting it to the type the id implies, so a node of the wrong
     * type throws ClassCastException. A null item goes through the setter and clears the property.
     */
    @Override
    public boolean setElementProperty(String id, ModelNode2 item) {
        if (TAGGED_VALUES.equals(id)) {
            this.setTaggedValues(
                (TaggedValueList)item
            );
            return true;
        }
        if (PM_STATUS.equals(id)) {
            this.setPmStatus(
                (PmStatus)item
            );
            return true;
        }
        if (PM_DIFFICULTY.equals(id)) {
            this.setPmDifficulty(
                (PmDifficulty)item
            );
            return true;
        }
        if (PM_PRIORITY.equals(id)) {
            this.setPmPriority(
                (PmPriority)item
            );
            return true;
        }
        if (PM_VERSION.equals(id)) {
            this.setPmVersion(
                (PmVersion)item
            );
            return true;
        }
        if (PM_ITERATION.equals(id)) {
            this.setPmIteration(
                (PmIteration)item
            );
            return true;
        }
        if (PM_PHASE.equals(id)) {
            this.setPmPhase(
                (PmPhase)item
            );
            return true;
        }
        if (PM_DISCIPLINE.equals(id)) {
            this.setPmDiscipline(
                (PmDiscipline)item
            );
            return true;
        }
        return super.setElementProperty(id, item);
    }

    /**
     * Unlike the list getters, these return the fields as they are, possibly null.
     */
    @Override
    public ModelNode2 getElementProperty(String id) {
        if (TAGGED_VALUES.equals(id)) {
            return this.getTaggedValues();
        }
        if (PM_STATUS.equals(id)) {
            return this.getPmStatus();
        }
        if (PM_DIFFICULTY.equals(id)) {
            return this.getPmDifficulty();
        }
        if (PM_PRIORITY.equals(id)) {
            return this.getPmPriority();
        }
        if (PM_VERSION.equals(id)) {
            return this.getPmVersion();
        }
        if (PM_ITERATION.equals(id)) {
            return this.getPmIteration();
        }
        if (PM_PHASE.equals(id)) {
            return this.getPmPhase();
        }
        if (PM_DISCIPLINE.equals(id)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(id);
    }

    /**
     * For tagged values, adding means replacing: the node becomes the new value through
     * setTaggedValues.
     */
    @Override
    public boolean addElementProperty(String id, ModelNode2 item) {
        if (TAGGED_VALUES.equals(id)) {
            this.setTaggedValues(
                (TaggedValueList)item
            );
            return true;
        }
        return super.addElementProperty(id, item);
    }

    @Override
    public ModelNode2 getElementRef(String id) {
        if (TAGGED_VALUES.equals(id)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(id);
    }

    /**
     * Returns true as soon as a member of references, voices or comments, or the tagged values
     * node, answers isOwnedByDiagram, checking in that order; otherwise the superclass decides.
     * The fields are read directly instead of through the getters, so this check never creates
     * empty lists.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                // The raw iterator results are cast to ModelElement35, so every list member must
                // be of that type or the cast throws.
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())  {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Values go straight to the setters with no range check; setting the quality score back to -1
     * makes buildSaveStateInner skip it again.
     */
    @Override
    public boolean setIntProperty(String id, int value) {
        if (QUALITY_SCORE.equals(id)) {
            this.setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            this.setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(id, value);
    }

    @Override
    public int getIntProperty(String id) {
        if (QUALITY_SCORE.equals(id)) {
            return this.getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            return this.getUserIdLastNumericValue();
        }
        return super.getIntProperty(id);
    }

    /**
     * Renders each scalar as text: the two ints through String.valueOf, so an unset score gives
     * "-1", and DOCUMENTATION as the plain form, never the HTML one.
     */
    @Override
    public String getPropertyValue(String id) {
        if (QUALITY_SCORE.equals(id)) {
            return String.valueOf(
                this.getQualityScore()
            );
        }
        if (QUALITY_REASON.equals(id)) {
            return this.getQualityReason();
        }
        if (DOCUMENTATION.equals(id)) {
            return this.getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(id)) {
            return this.getTransitFrom();
        }
        if (TRANSIT_TO.equals(id)) {
            return this.getTransitTo();
        }
        if (PM_AUTHOR.equals(id)) {
            return this.getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(id)) {
            return this.getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(id)) {
            return this.getPmLastModified();
        }
        if (USER_ID.equals(id)) {
            return this.getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            return String.valueOf(
                this.getUserIdLastNumericValue()
            );
        }
        return super.getPropertyValue(id);
    }

    /**
     * DOCUMENTATION here writes the plain form; setStringPropertyB writes the HTML form under the
     * same id.
     */
    @Override
    public boolean setStringProperty(String id, String value) {
        if (QUALITY_REASON.equals(id)) {
            this.setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(id)) {
            this.setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(id)) {
            this.setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(id)) {
            this.setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(id)) {
            this.setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(id)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(id)) {
            this.setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(id)) {
            this.setUserId(value);
            return true;
        }
        return super.setStringProperty(id, value);
    }

    /**
     * Same mapping as setCollectionProperty for the three collections: the reference replaces the
     * whole list and is not appended. Stereotypes are not handled here and fall through to the
     * superclass.
     */
    @Override
    public boolean addCollectionProperty(String id, ElementReference reference) {
        if (COMMENTS.equals(id)) {
            this.setComments(
                reference == null ? null :
                new CommentList(
                    (ElementList3)reference
                )
            );
            return true;
        }
        if (VOICES.equals(id)) {
            this.setVoices(
                reference == null ? null :
                new VoiceList(
                    (ElementList3)reference
                )
            );
            return true;
        }
        if (REFERENCES.equals(id)) {
            this.setReferences(
                reference == null ? null :
                new ReferenceList(
                    (ElementList3)reference
                )
            );
            return true;
        }
        return super.addCollectionProperty(id, reference);
    }

    /**
     * Reached through the public getters, so these ids always yield a list, created empty if
     * needed.
     */
    @Override
    public ElementReference getListProperty(String id) {
        if (COMMENTS.equals(id)) {
            return this.getComments();
        }
        if (VOICES.equals(id)) {
            return this.getVoices();
        }
        if (REFERENCES.equals(id)) {
            return this.getReferences();
        }
        return super.getListProperty(id);
    }

    /**
     * Stores the factory that later getProperty calls for comments, voices or references hand to
     * their ElementCommand; a later call for the same id overwrites it.
     */
    @Override
    public void onChange(String id, ElementFactory5 factory) {
        if (COMMENTS.equals(id)) {
            this.commentsFactory = factory;
            return;
        }
        if (VOICES.equals(id)) {
            this.voicesFactory = factory;
            return;
        }
        if (REFERENCES.equals(id)) {
            this.referencesFactory = factory;
            return;
        }
        super.onChange(id, factory);
    }

    /**
     * Only DOCUMENTATION uses this variant, and it targets the HTML form.
     */
    @Override
    public boolean setStringPropertyB(String id, String value) {
        if (DOCUMENTATION.equals(id)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(id, value);
    }

    /**
     * With html=true it yields the HTML form or the converted plain text; with html=false it
     * yields the HTML form if set, otherwise the raw plain text.
     */
    @Override
    public String getStringPropertyFlag(String id, boolean html) {
        if (DOCUMENTATION.equals(id)) {
            return this.getDocumentationText(
                html
            );
        }
        return super.getStringPropertyFlag(
            id,
            html
        );
    }

    /**
     * Compares by identity, so passing the node already held does nothing. Unlike the list
     * setters, the three change calls run before the adapter moves from the old node to the new
     * one. If the new node reports a repository, that repository tracks it with false and is then
     * set on it again.
     */
    public void setTaggedValues(TaggedValueList newTaggedValues) {
        if (this.taggedValues != newTaggedValues) {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = newTaggedValues;
            this.commitChange();
            this.fireChange(
                TAGGED_VALUES,
                oldTaggedValues,
                newTaggedValues
            );
            this.registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(this.taggedValuesAdapter);
            }
            if (newTaggedValues != null) {
                // The TaggedValueListener is created once and reused across replacements until the
                // value becomes null.
                if (this.taggedValuesAdapter == null) {
                    this.taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                newTaggedValues.addReferencedBy(this.taggedValuesAdapter);
                ChangeTracker repository = newTaggedValues.getRepository();
                if (repository != null) {
                    repository.track(newTaggedValues, false);
                    newTaggedValues.setRepository(repository);
                }
            } else {
                this.taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Compares by value, so setting the current score fires nothing.
     */
    public void setQualityScore(int newQualityScore) {
        if (this.qualityScore != newQualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = newQualityScore;
            this.commitChange();
            this.fireIntChange(
                QUALITY_SCORE,
                oldQualityScore,
                newQualityScore
            );
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String newQualityReason) {
        // This change test is shared by the string setters. It skips when both values are the same
        // reference, including both null, or when the old value equals the new one. null to "a"
        // fires, "a" to an equal but distinct "a" does not, and "a" to null fires because
        // equals(null) is false.
        if (this.qualityReason != newQualityReason && (this.qualityReason == null || !this.qualityReason.equals(newQualityReason))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = newQualityReason;
            this.commitChange();
            this.fireChange(
                QUALITY_REASON,
                (Object) oldQualityReason,
                (Object) newQualityReason
            );
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList newComments) {
        this.setComments(newComments, true);
    }

    public CommentList getComments() {
        return this.getOrCreateComments(true);
    }

    /**
     * Same shape as setStereotypes with two differences. The old list is released rather than
     * cleared, and each new element that has a repository is tracked again while its view
     * subscriptions are kept. The list is then attached to this element under COMMENTS with true.
     */
    public void setComments(CommentList newComments,
                            boolean notify) {
        CommentList oldComments = this.comments;
        this.comments = newComments;

        if (oldComments != null) {
            if (this.commentsAdapter != null) {
                ModelNode2[] olds = oldComments.getElements();
                int count = olds == null ? 0 : olds.length;
                for (int i = 0; i < count; i++) {
                    olds[i].removeReferencedBy(this.commentsAdapter);
                }
            }
            oldComments.release();
        }

        if (newComments != null) {
            ModelNode2[] news = newComments.getElements();
            int count = news == null ? 0 : news.length;
            // As with stereotypes, an empty new list with no earlier adapter leaves
            // commentsAdapter null.
            if (count > 0 && this.commentsAdapter == null) {
                this.commentsAdapter = this.getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                news[i].addReferencedBy(this.commentsAdapter);
                ChangeTracker repository = news[i].getRepository();
                if (repository != null) {
                    // Subscriptions are copied before tracking and restored in the finally block
                    // by clearing the views and re-adding the copy. The element therefore ends
                    // with exactly its earlier subscriptions, even if track or setRepository
                    // throws. If getModelViewArray itself throws, the copy is still null and
                    // nothing is restored.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = news[i].getModelViewArray();
                        repository.track(news[i], false);
                        news[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            news[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                news[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newComments.attach(this, COMMENTS, true);
        } else {
            this.commentsAdapter = null;
        }

        // When notify is false, as in getOrCreateComments, no change events fire.
        if (notify) {
            this.commitChange();
            this.fireChange(COMMENTS, oldComments, newComments);
            this.registerChange();
        }

    }

    /**
     * Creation passes notify false, so the first getComments on a bare element produces no change
     * event.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Besides the DOCUMENTATION change, every real change fires a boolean change named
     * htmlDocumentation from false to true, whatever the old or new text is.
     */
    public void setDocumentation(String newDocumentation) {
        if (this.documentation != newDocumentation && (this.documentation == null || !this.documentation.equals(newDocumentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = newDocumentation;
            this.commitChange();
            this.fireChange(
                DOCUMENTATION,
                (Object) oldDocumentation,
                (Object) newDocumentation
            );
            this.registerChange();
            this.fireBoolChange(
                "htmlDocumentation",
                false,
                true
            );
        }
    }

    /**
     * Always asks for the HTML form, so it returns converted plain text when no HTML form is set.
     */
    public String getDocumentation() {
        return this.getDocumentationText(true);
    }

    /**
     * A non-null documentation is returned unchanged for both values of html. Otherwise html=true
     * converts the plain text through TextUtils.toHtml, and html=false returns it as stored.
     * Example: with documentation null and plain text "x", false gives "x" and true gives
     * TextUtils.toHtml("x").
     */
    public String getDocumentationText(boolean html) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (html) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the DOCUMENTATION id, the same one setDocumentation uses, plus the same
     * htmlDocumentation event, so listeners cannot tell the two forms apart by id alone.
     */
    public void setDocumentationPlain(String newDocumentationPlain) {
        if (this.documentationPlain != newDocumentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(newDocumentationPlain))) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = newDocumentationPlain;
            this.commitChange();
            this.fireChange(
                DOCUMENTATION,
                (Object) oldDocumentationPlain,
                (Object) newDocumentationPlain
            );
            this.registerChange();
            this.fireBoolChange(
                "htmlDocumentation",
                false,
                true
            );
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList newVoices) {
        this.setVoices(newVoices, true);
    }

    public VoiceList getVoices() {
        return this.getOrCreateVoices(true);
    }

    /**
     * Identical to setComments apart from the list type and the VOICES id; any change to one of
     * the three collection setters applies equally to the other two.
     */
    public void setVoices(VoiceList newVoices,
                          boolean notify) {
        VoiceList oldVoices = this.voices;
        this.voices = newVoices;

        if (oldVoices != null) {
            if (this.voicesAdapter != null) {
                ModelNode2[] olds = oldVoices.getElements();
                int count = olds == null ? 0 : olds.length;
                for (int i = 0; i < count; i++) {
                    olds[i].removeReferencedBy(this.voicesAdapter);
                }
            }
            oldVoices.release();
        }

        if (newVoices != null) {
            ModelNode2[] news = newVoices.getElements();
            int count = news == null ? 0 : news.length;
            if (count > 0 && this.voicesAdapter == null) {
                this.voicesAdapter = this.getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++) {
                news[i].addReferencedBy(this.voicesAdapter);
                ChangeTracker repository = news[i].getRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = news[i].getModelViewArray();
                        repository.track(news[i], false);
                        news[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            news[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                news[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, VOICES, true);
        } else {
            this.voicesAdapter = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange(VOICES, oldVoices, newVoices);
            this.registerChange();
        }

    }

    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList newReferences) {
        this.setReferences(newReferences, true);
    }

    public ReferenceList getReferences() {
        return this.getOrCreateReferences(true);
    }

    /**
     * Identical to setComments apart from the list type and the REFERENCES id.
     */
    public void setReferences(ReferenceList newReferences,
                              boolean notify) {
        ReferenceList oldReferences = this.references;
        this.references = newReferences;

        if (oldReferences != null) {
            if (this.referencesAdapter != null) {
                ModelNode2[] olds = oldReferences.getElements();
                int count = olds == null ? 0 : olds.length;
                for (int i = 0; i < count; i++) {
                    olds[i].removeReferencedBy(this.referencesAdapter);
                }
            }
            oldReferences.release();
        }

        if (newReferences != null) {
            ModelNode2[] news = newReferences.getElements();
            int count = news == null ? 0 : news.length;
            if (count > 0 && this.referencesAdapter == null) {
                this.referencesAdapter = this.getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                news[i].addReferencedBy(this.referencesAdapter);
                ChangeTracker repository = news[i].getRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = news[i].getModelViewArray();
                        repository.track(news[i], false);
                        news[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            news[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                news[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, REFERENCES, true);
        } else {
            this.referencesAdapter = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange(REFERENCES, oldReferences, newReferences);
            this.registerChange();
        }

    }

    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the same reference-or-equals change test as setQualityReason.
     */
    public void setTransitFrom(String newTransitFrom) {
        if (this.transitFrom != newTransitFrom && (this.transitFrom == null || !this.transitFrom.equals(newTransitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = newTransitFrom;
            this.commitChange();
            this.fireChange(
                TRANSIT_FROM,
                (Object) oldTransitFrom,
                (Object) newTransitFrom
            );
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String newTransitTo) {
        if (this.transitTo != newTransitTo && (this.transitTo == null || !this.transitTo.equals(newTransitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = newTransitTo;
            this.commitChange();
            this.fireChange(
                TRANSIT_TO,
                (Object) oldTransitTo,
                (Object) newTransitTo
            );
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Pattern for all seven PM setters: an identity check, the three change calls, then the
     * PmListener adapter moves from the old node to the new one. The adapter is created on the
     * first non-null value and dropped when the value becomes null.
     */
    public void setPmStatus(PmStatus newPmStatus) {
        if (this.pmStatus != newPmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = newPmStatus;
            this.commitChange();
            this.fireChange(
                PM_STATUS,
                oldPmStatus,
                newPmStatus
            );
            this.registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(this.pmStatusAdapter);
            }
            if (newPmStatus != null) {
                if (this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                newPmStatus.addReferencedBy(this.pmStatusAdapter);
            } else {
                this.pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same sequence as setPmStatus, under PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        if (this.pmDifficulty != newPmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = newPmDifficulty;
            this.commitChange();
            this.fireChange(
                PM_DIFFICULTY,
                oldPmDifficulty,
                newPmDifficulty
            );
            this.registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(this.pmDifficultyAdapter);
            }
            if (newPmDifficulty != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                newPmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
            } else {
                this.pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same sequence as setPmStatus, under PM_PRIORITY.
     */
    public void setPmPriority(PmPriority newPmPriority) {
        if (this.pmPriority != newPmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = newPmPriority;
            this.commitChange();
            this.fireChange(
                PM_PRIORITY,
                oldPmPriority,
                newPmPriority
            );
            this.registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(this.pmPriorityAdapter);
            }
            if (newPmPriority != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                newPmPriority.addReferencedBy(this.pmPriorityAdapter);
            } else {
                this.pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same sequence as setPmStatus, under PM_VERSION.
     */
    public void setPmVersion(PmVersion newPmVersion) {
        if (this.pmVersion != newPmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = newPmVersion;
            this.commitChange();
            this.fireChange(
                PM_VERSION,
                oldPmVersion,
                newPmVersion
            );
            this.registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(this.pmVersionAdapter);
            }
            if (newPmVersion != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                newPmVersion.addReferencedBy(this.pmVersionAdapter);
            } else {
                this.pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same sequence as setPmStatus, under PM_ITERATION.
     */
    public void setPmIteration(PmIteration newPmIteration) {
        if (this.pmIteration != newPmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = newPmIteration;
            this.commitChange();
            this.fireChange(
                PM_ITERATION,
                oldPmIteration,
                newPmIteration
            );
            this.registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(this.pmIterationAdapter);
            }
            if (newPmIteration != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                newPmIteration.addReferencedBy(this.pmIterationAdapter);
            } else {
                this.pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same sequence as setPmStatus, under PM_PHASE.
     */
    public void setPmPhase(PmPhase newPmPhase) {
        if (this.pmPhase != newPmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = newPmPhase;
            this.commitChange();
            this.fireChange(
                PM_PHASE,
                oldPmPhase,
                newPmPhase
            );
            this.registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(this.pmPhaseAdapter);
            }
            if (newPmPhase != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                newPmPhase.addReferencedBy(this.pmPhaseAdapter);
            } else {
                this.pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same sequence as setPmStatus, under PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        if (this.pmDiscipline != newPmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = newPmDiscipline;
            this.commitChange();
            this.fireChange(
                PM_DISCIPLINE,
                oldPmDiscipline,
                newPmDiscipline
            );
            this.registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(this.pmDisciplineAdapter);
            }
            if (newPmDiscipline != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                newPmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
            } else {
                this.pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Accepts null, and buildSaveStateInner still calls writeString for the author afterwards.
     */
    public void setPmAuthor(String newPmAuthor) {
        if (this.pmAuthor != newPmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(newPmAuthor))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = newPmAuthor;
            this.commitChange();
            this.fireChange(
                PM_AUTHOR,
                (Object) oldPmAuthor,
                (Object) newPmAuthor
            );
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String newPmCreateDateTime) {
        if (this.pmCreateDateTime != newPmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newPmCreateDateTime))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = newPmCreateDateTime;
            this.commitChange();
            this.fireChange(
                PM_CREATE_DATE_TIME,
                (Object) oldPmCreateDateTime,
                (Object) newPmCreateDateTime
            );
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String newPmLastModified) {
        if (this.pmLastModified != newPmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(newPmLastModified))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = newPmLastModified;
            this.commitChange();
            this.fireChange(
                PM_LAST_MODIFIED,
                (Object) oldPmLastModified,
                (Object) newPmLastModified
            );
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual notification, ElementIdManager refreshes this element, but only when the id
     * really changed by the string test.
     */
    public void setUserId(String newUserId) {
        if (this.userId != newUserId && (this.userId == null || !this.userId.equals(newUserId))) {
            String oldUserId = this.userId;
            this.userId = newUserId;
            this.commitChange();
            this.fireChange(
                USER_ID,
                (Object) oldUserId,
                (Object) newUserId
            );
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * With the 0 initial value, setting 0 on a fresh element fires nothing.
     */
    public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
        if (this.userIdLastNumericValue != newUserIdLastNumericValue) {
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = newUserIdLastNumericValue;
            this.commitChange();
            this.fireIntChange(
                USER_ID_LAST_NUMERIC_VALUE,
                oldUserIdLastNumericValue,
                newUserIdLastNumericValue
            );
            this.registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

}
