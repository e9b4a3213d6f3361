/*
 * Holds the state and condition properties of a model element on top of ModelElementBase. These
 * are stereotypes, tagged values, comment, voice and reference lists, documentation in HTML and
 * plain form, transition endpoints, seven project-management enum children, and several plain
 * string and int values. Name-keyed accessors route each property name to a typed setter or getter
 * and pass unknown names to the superclass. Most scalar setters run commitChange, a fire call with
 * old and new value, then registerChange, and do nothing when the value is unchanged. List and
 * enum values keep listener adapters linked into their children. buildSaveStateInner, loadChildren
 * and loadExtras write and read the same names.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so concrete subclasses choose the ElementType passed to the constructor. All property
 * state below is per instance; only the name constants are static.
 */
public abstract class StateConditionElement extends ModelElementBase {
    /**
     * Property names used as keys throughout this class: in getProperty, in the name-keyed get and
     * set dispatchers, as XML names when saving and loading, and as the property name carried by
     * change events. Changing one of these strings therefore changes the saved format as well as
     * the event names.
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
     * Each list or enum-valued field is paired with an adapter listener. The adapter is linked
     * into the children of the current value through addReferencedBy and unlinked from the
     * children of a replaced value. It is reset to null when the value itself becomes null.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks a score that was never set. It is also the descriptor default in getProperty, and
     * buildSaveStateInner omits the attribute while the score is -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * These child containers arrive only through onChange and are handed to the ElementCommand
     * descriptors that getProperty builds. They stay null until onChange supplies them.
     */
    private ElementFactory5 commentsChildren;
    /**
     * Documentation is held twice. This field holds the HTML text set through setDocumentation or
     * setStringPropertyB. documentationPlain holds the plain text set through
     * setDocumentationPlain or setStringProperty. getDocumentationOrDefault prefers this field
     * whenever it is not null.
     */
    private String documentation;
    /**
     * Starts as an empty string rather than null. buildSaveStateInner writes it only once it
     * differs from that initial value, with null counting as different.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesChildren;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesChildren;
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
     * Both values are taken from the DefaultsProvider singleton once per instance, at
     * construction. buildSaveStateInner passes these two fields to writeString unconditionally,
     * whatever they hold.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 plays the unset role here. It is the descriptor default, and the save skips the attribute
     * while the value is 0.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Passes the element type up and sets the meta value before any property is touched, so each
     * subclass instance carries State/Condition as its meta value.
     */
    public StateConditionElement(ElementType elementType) {
        super(elementType);
        setMetaValue("State/Condition");
    }

    /**
     * Public entry that always commits: replaces the list and fires a STEREOTYPES change with the
     * old and new lists.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypesInternal(stereotypes, true);
    }

    /**
     * Never returns null. An empty list is created on first read without any change event, because
     * getOrCreateStereotypes installs it with commit false.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps in a new stereotype list and rewires the adapter links. The field is assigned first,
     * so the listeners fired at the end see the new list in place. Children of the old list are
     * unlinked and the old list released. Children of the new list are linked to one shared
     * adapter, and the list is attached to this element under STEREOTYPES. commit false skips
     * commitChange, fireChange and registerChange, which keeps lazy creation silent.
     */
    public void setStereotypesInternal(StereotypeList stereotypes, boolean commit) {
        int count;
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;
        if (oldStereotypes != null) {
            // The adapter is only created when a non-empty list was installed, so a null adapter
            // means no child was ever linked and there is nothing to unlink.
            if (stereotypesAdapter != null) {
                ModelNode2[] oldChildren = oldStereotypes.getElements();
                count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++) {
                    oldChildren[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            // The old list is released whether or not any of its children had to be unlinked.
            oldStereotypes.release();
        }
        if (stereotypes != null) {
            ModelNode2[] children = stereotypes.getElements();
            count = children == null ? 0 : children.length;
            // Empty lists get no adapter; one is fetched from getReferenceProperty only when a
            // child needs linking. Example: a new list with 2 stereotypes links both children to
            // the same cached StereotypeListener, and a later list with 0 children links nothing.
            if (count > 0) {
                if (stereotypesAdapter == null) {
                    stereotypesAdapter = getReferenceProperty(STEREOTYPES);
                }
                for (int i = 0; i < count; i++) {
                    children[i].addReferencedBy(stereotypesAdapter);
                }
            }
            // Stereotypes attach with the third argument false, while comments, voices and
            // references attach with true.
            stereotypes.attach(this, STEREOTYPES, false);
        } else {
            // Dropping the adapter when the list is cleared means the next non-empty list obtains
            // it again through getReferenceProperty, which creates a fresh one when the field is
            // null.
            stereotypesAdapter = null;
        }
        // The order is commitChange, then fireChange, then registerChange. Listeners receive the
        // old list after it has already been released above.
        if (commit) {
            commitChange();
            fireChange(STEREOTYPES, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * With create true, an absent list is replaced by an empty StereotypeListImpl bound to this
     * element. With create false the field is returned as it is, possibly null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            setStereotypesInternal(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Builds a new descriptor object on every call; nothing is cached. The stereotypes descriptor
     * forces the list into existence. The comments, voices and references descriptors receive
     * whatever child containers onChange last stored, which may be null. Descriptor defaults
     * mirror the field initializers: -1, null, 0, and the DefaultsProvider author and time.
     * Unknown names fall through to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            // getOrCreateStereotypes(true) is used here, so merely asking for this descriptor
            // creates an empty list silently if none existed.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(name)) {
            // The -1 default matches the field's initial value and the value that
            // buildSaveStateInner leaves out.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsChildren);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.voicesChildren);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesChildren);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(name)) {
            // These DefaultsProvider values are fetched again on each call, separately from the
            // field initializers that ran at construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(name);
        }
    }

    /**
     * Returns the adapter for a list property, creating and caching it on first request: a
     * StereotypeListener for stereotypes and a CollectionListener for each of comments, voices and
     * references. The list setters call this when they first need an adapter, so both paths share
     * one cached object per property. Tagged values and the enum children create their own
     * listeners in their setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (this.stereotypesAdapter == null) {
                this.stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return this.stereotypesAdapter;
        } else if (COMMENTS.equals(name)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return this.commentsAdapter;
        } else if (VOICES.equals(name)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, VOICES);
            }
            return this.voicesAdapter;
        } else if (REFERENCES.equals(name)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return this.referencesAdapter;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Extends the superclass element with this class's values. Optional values are written only
     * when they differ from their initial state: non-null objects and strings, a score other than
     * -1, and a numeric value other than 0. Tagged values, comments, voices and references go
     * through writeChild with the last flag true; stereotypes and the enum children use false.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement e = super.buildSaveStateInner(context);
        // Fields are read directly rather than through the getters, so saving never creates empty
        // lists as a side effect.
        if (this.stereotypes != null) {
            writeChild(e, context, STEREOTYPES, this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            writeChild(e, context, TAGGED_VALUES, this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            writeInt(e, QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(e, QUALITY_REASON, this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(e, context, COMMENTS, this.comments, true);
        }
        if (this.documentation != null) {
            writeString(e, DOCUMENTATION, this.documentation);
        }
        // Skipped only while the field still holds its initial empty value; null or any other text
        // is written. The name has no constant and is spelled out both here and in loadChildren,
        // so the two must stay identical.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(e, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(e, context, VOICES, this.voices, true);
        }
        if (this.references != null) {
            writeChild(e, context, REFERENCES, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(e, TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(e, TRANSIT_TO, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(e, context, PM_STATUS, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(e, context, PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(e, context, PM_PRIORITY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(e, context, PM_VERSION, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(e, context, PM_ITERATION, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(e, context, PM_PHASE, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(e, context, PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // Author and creation time are written without any guard, unlike every other scalar here.
        writeString(e, PM_AUTHOR, this.pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(e, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userID != null) {
            writeString(e, USER_ID, this.userID);
        }
        // A value of 0 is left out, matching the descriptor default of 0.
        if (this.userIDLastNumericValue != 0) {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
        }
        return e;
    }

    /**
     * Reads the non-extra values after the superclass has loaded its own. Scalars go through the
     * public setters with the current field as the fallback argument, so each real change fires
     * the usual events during loading. For comments, voices and references, a null child array
     * sets the list to null rather than to an empty list.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // Tagged values replace the current list only when something is read; a null result leaves
        // the field untouched.
        TaggedValueList taggedValues = (TaggedValueList) readChild(element, context, TAGGED_VALUES, this.taggedValues, true, options);
        if (taggedValues != null) {
            setTaggedValues(taggedValues);
        }
        // The current score is the fallback argument, and setQualityScore does nothing when the
        // value read equals it.
        setQualityScore(readInt(element, QUALITY_SCORE, this.qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, this.qualityReason));
        // readChildren is given null as its fallback, so a null result is taken as no comments and
        // clears the list below.
        ModelNode2[] comments = readChildren(element, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (comments == null) {
            setComments((CommentList) null);
        } else {
            int commentsLen = comments.length;
            // The new list is installed first through setComments. It is then filled through
            // this.comments, which by then points at that same list.
            setComments(new CommentList());
            for (int i = 0; i < commentsLen; i++) {
                this.comments.add(comments[i]);
            }
        }
        setDocumentation(readString(element, DOCUMENTATION, this.documentation));
        setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
        // Voices follow exactly the same null-or-rebuild rule as comments.
        ModelNode2[] voices = readChildren(element, context, VOICES, (ModelNode2[]) null, true, options);
        if (voices == null) {
            setVoices((VoiceList) null);
        } else {
            int voicesLen = voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < voicesLen; i++) {
                this.voices.add(voices[i]);
            }
        }
        // References follow the same rule; an empty array yields an empty list, not null.
        ModelNode2[] references = readChildren(element, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (references == null) {
            setReferences((ReferenceList) null);
        } else {
            int referencesLen = references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < referencesLen; i++) {
                this.references.add(references[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM, this.transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, this.transitTo));
        // Author and creation time pass null as the fallback argument instead of the current field
        // value, unlike the calls around them.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, this.pmLastModified));
        setUserID(readString(element, USER_ID, this.userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
    }

    /**
     * Reads stereotypes and the seven enum children in a separate pass after the superclass's
     * extras. Stereotypes follow the list rule of loadChildren: a null array clears them;
     * otherwise a new list is set and then filled. Each enum child replaces the current one only
     * when readChild returns non-null, so absent children keep existing values.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        ModelNode2[] stereotypes = readChildren(element, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (stereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int stereotypesLen = stereotypes.length;
            // The list is created bound to this element, installed through setStereotypes, and
            // then filled through the field.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < stereotypesLen; i++) {
                this.stereotypes.add(stereotypes[i]);
            }
        }
        PmStatus pmStatus = (PmStatus) readChild(element, context, PM_STATUS, this.pmStatus, false, options);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(element, context, PM_PRIORITY, this.pmPriority, false, options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(element, context, PM_VERSION, this.pmVersion, false, options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(element, context, PM_ITERATION, this.pmIteration, false, options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(element, context, PM_PHASE, this.pmPhase, false, options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Replaces a whole list from an ElementReference cast to ElementList3 and returns true when
     * the name is handled here. Comments, voices and references map a null reference to a null
     * list. Stereotypes are wrapped in a new StereotypeListImpl bound to this element in every
     * case. A reference of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference) {
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        } else if (COMMENTS.equals(name)) {
            setComments(reference == null ? (CommentList) null : new CommentList((ElementList3) reference));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(reference == null ? (VoiceList) null : new VoiceList((ElementList3) reference));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(reference == null ? (ReferenceList) null : new ReferenceList((ElementList3) reference));
            return true;
        } else {
            return super.setCollectionProperty(name, reference);
        }
    }

    /**
     * Goes through the public getters, so asking for a list that is still null creates an empty
     * one silently instead of returning null.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        } else if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(name);
        }
    }

    /**
     * Casts the child to the property's type and calls the matching setter, returning true for a
     * known name. A child of the wrong type fails the cast with ClassCastException before any
     * state changes.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 child) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) child);
            return true;
        } else if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) child);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) child);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) child);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) child);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) child);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) child);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) child);
            return true;
        } else {
            return super.setElementProperty(name, child);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(name)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(name)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(name)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(name);
        }
    }

    /**
     * For tagged values, adding means replacing the whole list, exactly as setElementProperty
     * does.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 child) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) child);
            return true;
        }
        return super.addElementProperty(name, child);
    }

    /**
     * Returns the tagged values field as it is, which may be null; no list is created here.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Reports true as soon as any reference, voice or comment, or the tagged values list itself,
     * is owned by a diagram. The checks run in that order and stop at the first hit. Fields are
     * read directly, so no empty lists are created. The superclass is asked only when nothing here
     * matches.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                // Every list item is cast to ModelElement, so an item of another type throws
                // ClassCastException here.
                if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // Tagged values are tested as a single object, not item by item.
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Handles the two int properties by name and returns true. Other names go to the superclass,
     * whose result is returned unchanged.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(name);
        }
    }

    /**
     * Returns the string forms of the scalar properties. Int values go through String.valueOf, so
     * an unset score reads as -1 and an unset numeric value as 0. Documentation returns the plain
     * text, not the HTML held in documentation.
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        } else if (USER_ID.equals(name)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else {
            return super.getPropertyValue(name);
        }
    }

    /**
     * Name-keyed string writes returning true for handled names. Documentation written here goes
     * to the plain text; the HTML form is reached only through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(name)) {
            setUserID(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Adding a list by name replaces the whole list, the same as setCollectionProperty.
     * Stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference reference) {
        if (COMMENTS.equals(name)) {
            setComments(reference == null ? (CommentList) null : new CommentList((ElementList3) reference));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(reference == null ? (VoiceList) null : new VoiceList((ElementList3) reference));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(reference == null ? (ReferenceList) null : new ReferenceList((ElementList3) reference));
            return true;
        } else {
            return super.addCollectionProperty(name, reference);
        }
    }

    /**
     * Same lazy creation as getCollectionProperty, but stereotypes are not handled here and go to
     * the superclass.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else {
            return super.getListProperty(name);
        }
    }

    /**
     * Stores the child containers that getProperty later hands to the ElementCommand descriptors.
     * Names other than the three lists go to the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 container) {
        if (COMMENTS.equals(name)) {
            this.commentsChildren = container;
        } else if (VOICES.equals(name)) {
            this.voicesChildren = container;
        } else if (REFERENCES.equals(name)) {
            this.referencesChildren = container;
        } else {
            super.onChange(name, container);
        }
    }

    /**
     * Sets the HTML documentation, whereas setStringProperty with the same name sets the plain
     * text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * Passes localize on as the useDefault flag of getDocumentationOrDefault. With true, plain
     * text comes back converted to HTML when no HTML text is set.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean localize) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationOrDefault(localize);
        }
        return super.getStringPropertyFlag(name, localize);
    }

    /**
     * Replaces the tagged value list only when the reference differs, so a distinct but equal list
     * still counts as a change. Events fire before the adapter is moved, so listeners run while
     * the old list is still linked. The new list is linked to a TaggedValueListener created here
     * on first need. A null list drops the adapter.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (this.taggedValues != taggedValues) {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(TAGGED_VALUES, oldTaggedValues, taggedValues);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(this.taggedValuesAdapter);
            }
            if (taggedValues != null) {
                if (this.taggedValuesAdapter == null) {
                    this.taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                taggedValues.addReferencedBy(this.taggedValuesAdapter);
                // The tracker comes from the list itself. Only when one is present is the list
                // tracked again and the tracker set back on it; lists without a tracker are left
                // untracked.
                ChangeTracker changeTracker = taggedValues.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(changeTracker);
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
     * Plain int comparison; an equal value fires nothing. Example: going from -1 to 75 sends old
     * -1 and new 75 through fireIntChange, and from then on the score is saved.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * The guard passes only on a real change. The same reference or equal text is skipped, while
     * null on either side against a non-null value counts as different. Example: null to "low"
     * fires, but "low" to another "low" string does not.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldQualityReason, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Public entry that always commits: replaces the list and fires a COMMENTS change.
     */
    public void setComments(CommentList comments) {
        setCommentsInternal(comments, true);
    }

    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Same swap as setStereotypesInternal, with an extra step for each child of the new list. When
     * a child already has a change tracker, it is tracked again and the tracker set back on it,
     * while its model view subscriptions are preserved. The list is attached with the flag true.
     * No same-value check is made.
     */
    public void setCommentsInternal(CommentList comments, boolean commit) {
        int count;
        CommentList oldComments = this.comments;
        this.comments = comments;
        if (oldComments != null) {
            if (this.commentsAdapter != null) {
                ModelNode2[] oldChildren = oldComments.getElements();
                count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++) {
                    oldChildren[i].removeReferencedBy(this.commentsAdapter);
                }
            }
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] children = comments.getElements();
            count = children == null ? 0 : children.length;
            if (count > 0) {
                if (this.commentsAdapter == null) {
                    this.commentsAdapter = getReferenceProperty(COMMENTS);
                }
                for (int i = 0; i < count; i++) {
                    children[i].addReferencedBy(this.commentsAdapter);
                    ChangeTracker changeTracker = children[i].getChangeTracker();
                    if (changeTracker != null) {
                        // Subscriptions are saved and restored around re-registration with the tracker
                        Subscription[] savedSubscriptions = null;
                        // The restore sits in finally. If track or setChangeTracker throws, the
                        // child still ends up with the subscriptions captured before: views are
                        // cleared without checks and each saved one is re-added in order.
                        try {
                            savedSubscriptions = children[i].getModelViewArray();
                            changeTracker.track(children[i], false);
                            children[i].setChangeTracker(changeTracker);
                        } finally {
                            // A null array means no subscriptions were captured, and the child's
                            // views are then left as they are.
                            if (savedSubscriptions != null) {
                                children[i].clearViewsNoCheck();
                                for (Subscription subscription : savedSubscriptions) {
                                    children[i].addModelView(subscription);
                                }
                            }
                        }
                    }
                }
            }
            comments.attach(this, COMMENTS, true);
        } else {
            this.commentsAdapter = null;
        }
        if (commit) {
            commitChange();
            fireChange(COMMENTS, oldComments, comments);
            registerChange();
        }
    }

    /**
     * When asked to, and no list exists, installs an empty CommentList with commit false so no
     * event fires. With create false the field is returned as it is, null included.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && this.comments == null) {
            setCommentsInternal(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Sets the HTML text with the same null-safe guard as the other string setters.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldDocumentation, (Object) documentation);
            registerChange();
            // Fired after the DOCUMENTATION change on every real change, always as false to true.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText() {
        return getDocumentationOrDefault(true);
    }

    /**
     * Returns the HTML text whenever it is set. Otherwise, useDefault true converts the plain text
     * with TextUtils.toHtml and false returns it raw. Example: with documentation null,
     * getDocumentationText gives the converted plain text and getDocumentationOrDefault(false)
     * gives it unchanged.
     */
    public String getDocumentationOrDefault(boolean useDefault) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (useDefault) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the DOCUMENTATION name, the same name setDocumentation uses, so listeners on
     * documentation are notified of both the HTML and the plain-text change. It also fires the
     * htmlDocumentation change from false to true.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldDocumentationPlain, (Object) documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Public entry that always commits: replaces the list and fires a VOICES change.
     */
    public void setVoices(VoiceList voices) {
        setVoicesInternal(voices, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setCommentsInternal, applied to voices: unlink and release the old list, link
     * and re-track each new child while keeping its subscriptions, attach with true, and commit
     * only when asked.
     */
    public void setVoicesInternal(VoiceList voices, boolean commit) {
        int count;
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null) {
            if (this.voicesAdapter != null) {
                ModelNode2[] oldChildren = oldVoices.getElements();
                count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++) {
                    oldChildren[i].removeReferencedBy(this.voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] children = voices.getElements();
            count = children == null ? 0 : children.length;
            if (count > 0) {
                if (this.voicesAdapter == null) {
                    this.voicesAdapter = getReferenceProperty(VOICES);
                }
                for (int i = 0; i < count; i++) {
                    children[i].addReferencedBy(this.voicesAdapter);
                    ChangeTracker changeTracker = children[i].getChangeTracker();
                    if (changeTracker != null) {
                        // Subscriptions are captured and restored in finally, as for comments, so
                        // a failing re-registration leaves the child's views as they were.
                        Subscription[] savedSubscriptions = null;
                        try {
                            savedSubscriptions = children[i].getModelViewArray();
                            changeTracker.track(children[i], false);
                            children[i].setChangeTracker(changeTracker);
                        } finally {
                            if (savedSubscriptions != null) {
                                children[i].clearViewsNoCheck();
                                for (Subscription subscription : savedSubscriptions) {
                                    children[i].addModelView(subscription);
                                }
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES, true);
        } else {
            this.voicesAdapter = null;
        }
        if (commit) {
            commitChange();
            fireChange(VOICES, oldVoices, voices);
            registerChange();
        }
    }

    /**
     * Installs an empty VoiceList silently when asked to and none exists; otherwise returns the
     * field, possibly null.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && this.voices == null) {
            setVoicesInternal(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Public entry that always commits: replaces the list and fires a REFERENCES change.
     */
    public void setReferences(ReferenceList references) {
        setReferencesInternal(references, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setCommentsInternal, applied to references. isLocalOnly reads this field
     * directly, so a list installed here is what it scans.
     */
    public void setReferencesInternal(ReferenceList references, boolean commit) {
        int count;
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null) {
            if (this.referencesAdapter != null) {
                ModelNode2[] oldChildren = oldReferences.getElements();
                count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++) {
                    oldChildren[i].removeReferencedBy(this.referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] children = references.getElements();
            count = children == null ? 0 : children.length;
            if (count > 0) {
                if (this.referencesAdapter == null) {
                    this.referencesAdapter = getReferenceProperty(REFERENCES);
                }
                for (int i = 0; i < count; i++) {
                    children[i].addReferencedBy(this.referencesAdapter);
                    ChangeTracker changeTracker = children[i].getChangeTracker();
                    if (changeTracker != null) {
                        // Subscriptions are captured and restored in finally, as for comments and
                        // voices.
                        Subscription[] savedSubscriptions = null;
                        try {
                            savedSubscriptions = children[i].getModelViewArray();
                            changeTracker.track(children[i], false);
                            children[i].setChangeTracker(changeTracker);
                        } finally {
                            if (savedSubscriptions != null) {
                                children[i].clearViewsNoCheck();
                                for (Subscription subscription : savedSubscriptions) {
                                    children[i].addModelView(subscription);
                                }
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES, true);
        } else {
            this.referencesAdapter = null;
        }
        if (commit) {
            commitChange();
            fireChange(REFERENCES, oldReferences, references);
            registerChange();
        }
    }

    /**
     * Installs an empty ReferenceList silently when asked to and none exists; otherwise returns
     * the field, possibly null.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && this.references == null) {
            setReferencesInternal(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Null-safe change guard on a plain string; nothing here checks the value against any element.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldTransitFrom, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldTransitTo, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Identity comparison only. Events fire first; then the old value is unlinked from the adapter
     * and the new one linked, with a PmListener created on first need.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(this.pmStatusAdapter);
            }
            if (pmStatus != null) {
                if (this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(this.pmStatusAdapter);
                // Returning right after linking keeps the adapter. Falling through means the new
                // value is null, and the adapter is dropped.
                return;
            }
            this.pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_DIFFICULTY with its own adapter.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(this.pmDifficultyAdapter);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
                return;
            }
            this.pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_PRIORITY with its own adapter.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(this.pmPriorityAdapter);
            }
            if (pmPriority != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                pmPriority.addReferencedBy(this.pmPriorityAdapter);
                return;
            }
            this.pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_VERSION with its own adapter.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(this.pmVersionAdapter);
            }
            if (pmVersion != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                pmVersion.addReferencedBy(this.pmVersionAdapter);
                return;
            }
            this.pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_ITERATION with its own adapter.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(this.pmIterationAdapter);
            }
            if (pmIteration != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                pmIteration.addReferencedBy(this.pmIterationAdapter);
                return;
            }
            this.pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_PHASE with its own adapter.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(this.pmPhaseAdapter);
            }
            if (pmPhase != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                pmPhase.addReferencedBy(this.pmPhaseAdapter);
                return;
            }
            this.pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_DISCIPLINE with its own adapter.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(this.pmDisciplineAdapter);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
                return;
            }
            this.pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null-safe guard. Setting null is allowed, and the save still writes this field afterwards.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldPmAuthor, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Null-safe guard. The value is an opaque string and is never parsed here.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Commits and fires a PM_LAST_MODIFIED change only on a real change, using the same null-safe
     * guard.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldPmLastModified, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * Null-safe guard; an unchanged id triggers neither events nor the ElementIdManager call.
     */
    public void setUserID(String userID) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID, (Object) oldUserID, (Object) userID);
            registerChange();
            // Runs only after the commit, fire and register steps, and only when the id actually
            // changed.
            ElementIdManager.getInstance().asElement(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Plain int comparison; 0 is the initial value, and the save skips it.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
}
