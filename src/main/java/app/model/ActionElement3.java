/*
 * Holds the editable properties of a model element whose meta value is set to "Action":
 * stereotypes, tagged values, quality score and reason, comments, HTML and plain documentation,
 * voices, references, transit strings, seven project-management elements, author and creation
 * strings, and a user ID with its numeric counter. The setters store the new value and announce it
 * through commitChange and a fire call, and in most cases registerChange. The setters for
 * element-valued properties also move listeners from the old nodes to the new ones. String-keyed
 * dispatch methods such as getProperty, setStringProperty and setElementProperty map the key
 * constants onto these setters and getters, and hand unknown keys to ModelElement35.
 * buildSaveStateInner writes only values that differ from their unset state; loadChildren reads
 * the scalars, tagged values and the comment, voice and reference lists, and loadExtras reads
 * stereotypes and the project-management elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every dispatch method in this class handles its own keys and passes any other key to the same
 * method of ModelElement35.
 */
public class ActionElement3 extends ModelElement35 {
    /**
     * These strings serve several roles at once: names passed to fireChange and the listeners,
     * names passed to writeString, writeInt, writeChild and the read calls, and the keys matched
     * by the dispatch methods, so renaming one affects all of these together.
     */
    public static final String STEREOTYPES_KEY = "stereotypes";
    public static final String TAGGED_VALUES_KEY = "taggedValues";
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    public static final String QUALITY_REASON_KEY = "qualityReason";
    public static final String COMMENTS_KEY = "comments";
    public static final String DOCUMENTATION_KEY = "documentation";
    public static final String VOICES_KEY = "voices";
    public static final String REFERENCES_KEY = "references";
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    public static final String TRANSIT_TO_KEY = "transitTo";
    public static final String PM_STATUS_KEY = "pmStatus";
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    public static final String PM_PRIORITY_KEY = "pmPriority";
    public static final String PM_VERSION_KEY = "pmVersion";
    public static final String PM_ITERATION_KEY = "pmIteration";
    public static final String PM_PHASE_KEY = "pmPhase";
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * Stays null until a getter, a load or a setter supplies a list; buildSaveStateInner writes
     * nothing for it while it is null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Registered on each stereotype node of the current list through addReferencedBy and removed
     * from the old list's nodes when the list is replaced; cleared when the list is set to null.
     */
    private ChangeListener2 stereotypesListener;
    /**
     * Null until set; getTaggedValues returns it as is, so callers must handle null, unlike with
     * the list getters.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score: buildSaveStateInner skips it, the descriptor from getProperty
     * reports -1 as its default, and getPropertyValue renders it as "-1".
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Last owner passed to onChange for the comments key; getProperty hands it to the
     * ElementCommand built for comments. voicesOwner and referencesOwner play the same role for
     * their keys.
     */
    private ElementFactory5 commentsOwner;
    /**
     * HTML documentation; while it is null, getDocumentationOrPlain falls back to
     * documentationPlain, converted to HTML when asked.
     */
    private String documentation;
    /**
     * Plain-text documentation, empty by default; it is saved under "documentation_plain" only
     * when it is null or non-empty, so the default "" leaves nothing in the saved state.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesOwner;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesOwner;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Both defaults are fetched from DefaultsProvider when the element is constructed and are
     * always written on save; on load they are set from readString with null as the fallback
     * instead of the current value, unlike the other string fields.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value: it is not written on save, and the descriptor reports 0 as its
     * default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Besides the element type passed up, every instance gets the meta value "Action".
     */
    public ActionElement3(ElementType elementType) {
        super(elementType);
        setMetaValue("Action");
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps the whole list in these steps: unhook the listener from each node of the old list and
     * release that list; hook the listener onto each node of the new list and attach the list
     * under the stereotypes key; then, if doFire is true, commit, fire and register. There is no
     * equality check, so passing the current list again still runs every step. For example,
     * replacing two stereotypes with three makes two removeReferencedBy calls, one release, three
     * addReferencedBy calls and one fireChange carrying both lists.
     */
    public void setStereotypes(StereotypeList value, boolean doFire) {
        StereotypeList old = this.stereotypes;
        this.stereotypes = value;
        if (old != null) {
            if (this.stereotypesListener != null) {
                ModelNode2[] nodes = old.getElements();
                // getElements may yield null, which is treated as a list of length 0.
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++) {
                    nodes[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            // The old list is released after its nodes are unhooked, and release runs even when no
            // listener existed.
            old.release();
        }
        if (value != null) {
            ModelNode2[] nodes2 = value.getElements();
            int len2 = nodes2 == null ? 0 : nodes2.length;
            // The listener is created only once the new list has a node to register it on; an
            // empty list leaves the field as it was.
            if (len2 > 0 && this.stereotypesListener == null) {
                // getReferenceProperty creates and caches the StereotypeListener in this same
                // field, so the assignment stores the same object.
                this.stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                nodes2[i2].addReferencedBy(this.stereotypesListener);
            }
            // Passes false as the third argument, while the comment, voice and reference lists
            // pass true.
            value.attach(this, STEREOTYPES_KEY, false);
        } else {
            // With no list there is nothing to listen to, so the listener is dropped and a fresh
            // one is created the next time a non-empty list arrives.
            this.stereotypesListener = null;
        }
        // Within this file doFire is false only when getStereotypesOrCreate creates the empty
        // list, so a read never produces change notifications.
        if (doFire) {
            commitChange();
            fireChange(STEREOTYPES_KEY, old, value);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is replaced by a new empty StereotypeListImpl without
     * firing, so getStereotypes never returns null; with create false the field is returned as is,
     * possibly null.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && this.stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Builds a new descriptor on each call from the key, its display label, a boolean flag, any
     * accepted element type names and a default value; keys not listed here go to ModelElement35.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            // Asking for this descriptor creates the stereotype list if it is missing, because the
            // current list is passed in.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else {
            if (QUALITY_REASON_KEY.equals(key)) {
                return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
            }
            if (COMMENTS_KEY.equals(key)) {
                // The owner recorded by onChange is passed to the descriptor; before any onChange
                // call for this key it is null.
                return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, this.commentsOwner);
            } else if (DOCUMENTATION_KEY.equals(key)) {
                return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
            } else {
                if (VOICES_KEY.equals(key)) {
                    return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, this.voicesOwner);
                } else if (REFERENCES_KEY.equals(key)) {
                    return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, this.referencesOwner);
                } else if (TRANSIT_FROM_KEY.equals(key)) {
                    return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
                } else if (TRANSIT_TO_KEY.equals(key)) {
                    return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
                } else {
                    if (PM_STATUS_KEY.equals(key)) {
                        return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
                    } else if (PM_DIFFICULTY_KEY.equals(key)) {
                        return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
                    } else if (PM_PRIORITY_KEY.equals(key)) {
                        return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
                    } else if (PM_VERSION_KEY.equals(key)) {
                        return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
                    } else if (PM_ITERATION_KEY.equals(key)) {
                        return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
                    } else if (PM_PHASE_KEY.equals(key)) {
                        return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
                    } else if (PM_DISCIPLINE_KEY.equals(key)) {
                        return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
                    } else {
                        if (PM_AUTHOR_KEY.equals(key)) {
                            // The defaults for author and creation time are read from
                            // DefaultsProvider at call time, the same source the field
                            // initialisers use.
                            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
                        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
                            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
                        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
                            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
                        } else if (USER_ID_KEY.equals(key)) {
                            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
                        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
                            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
                        } else {
                            return super.getProperty(key);
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands out the listener for a collection key, creating it on first request and caching it in
     * the matching field, so the list setters and later calls share one object. Stereotypes get a
     * StereotypeListener and the comment, voice and reference lists get a CollectionListener;
     * tagged values and the project-management elements build their listeners in their own setters
     * instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            if (this.stereotypesListener == null) {
                this.stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return this.stereotypesListener;
        } else if (COMMENTS_KEY.equals(key)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return this.commentsListener;
        } else if (VOICES_KEY.equals(key)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return this.voicesListener;
        } else if (REFERENCES_KEY.equals(key)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return this.referencesListener;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Extends the superclass's saved state with this element's properties. Most are written only
     * when they differ from their unset value: null for objects and strings, -1 for the quality
     * score and 0 for the numeric user ID counter, with the exceptions noted below. The boolean
     * passed to writeChild is false for stereotypes and the project-management elements, and true
     * for tagged values, comments, voices and references.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass state is the container; every write below adds to it, and the whole of it
        // is returned.
        XmlElement state = super.buildSaveStateInner(context);
        if (this.stereotypes != null) {
            writeChild(state, context, STEREOTYPES_KEY, this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            writeChild(state, context, TAGGED_VALUES_KEY, this.taggedValues, true);
        }
        // A score of 0 is written; only -1 is skipped.
        if (this.qualityScore != -1) {
            writeInt(state, QUALITY_SCORE_KEY, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(state, QUALITY_REASON_KEY, this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(state, context, COMMENTS_KEY, this.comments, true);
        }
        if (this.documentation != null) {
            writeString(state, DOCUMENTATION_KEY, this.documentation);
        }
        // Written when null or non-empty: "" is skipped, "abc" is written, and null is written
        // too.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(state, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(state, context, VOICES_KEY, this.voices, true);
        }
        if (this.references != null) {
            writeChild(state, context, REFERENCES_KEY, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(state, TRANSIT_FROM_KEY, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(state, TRANSIT_TO_KEY, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(state, context, PM_STATUS_KEY, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(state, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(state, context, PM_PRIORITY_KEY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(state, context, PM_VERSION_KEY, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(state, context, PM_ITERATION_KEY, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(state, context, PM_PHASE_KEY, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(state, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, even when null.
        writeString(state, PM_AUTHOR_KEY, this.pmAuthor);
        writeString(state, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(state, PM_LAST_MODIFIED_KEY, this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(state, USER_ID_KEY, this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue);
        }
        return state;
    }

    /**
     * Reads the values stored for this element after the superclass has loaded its own. Scalar
     * fields pass their current value as the fallback to readInt and readString, and each value
     * goes through its public setter, so loading fires the same change events as editing.
     * Stereotypes and the project-management elements are read in loadExtras instead.
     */
    @Override
    protected void loadChildren(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(state, context, options);
        // An absent tagged value list leaves the current one untouched; only a non-null result
        // replaces it.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(state, context, TAGGED_VALUES_KEY, this.taggedValues, true, options);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readInt(state, QUALITY_SCORE_KEY, this.qualityScore));
        setQualityReason(readString(state, QUALITY_REASON_KEY, this.qualityReason));
        // A null result clears the comments entirely, while a non-null array, even an empty one,
        // produces a fresh list holding exactly the read nodes in order.
        ModelNode2[] nodes = readChildren(state, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int size = nodes.length;
            // The empty list is installed first, which fires a change and releases the earlier
            // list, and the nodes are then added straight to it.
            setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                this.comments.add(nodes[i]);
            }
        }
        setDocumentation(readString(state, DOCUMENTATION_KEY, this.documentation));
        // Both documentation forms are read independently, each with its current value as the
        // fallback.
        setDocumentationPlain(readString(state, "documentation_plain", this.documentationPlain));
        ModelNode2[] nodes2 = readChildren(state, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (nodes2 == null) {
            setVoices((VoiceList) null);
        } else {
            int size2 = nodes2.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < size2; i2++) {
                this.voices.add(nodes2[i2]);
            }
        }
        ModelNode2[] nodes3 = readChildren(state, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (nodes3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int size3 = nodes3.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < size3; i3++) {
                this.references.add(nodes3[i3]);
            }
        }
        setTransitFrom(readString(state, TRANSIT_FROM_KEY, this.transitFrom));
        setTransitTo(readString(state, TRANSIT_TO_KEY, this.transitTo));
        // Unlike the other strings, these two fall back to null rather than to the current field
        // value.
        setPmAuthor(readString(state, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(state, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(state, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        setUserId(readString(state, USER_ID_KEY, this.userId));
        setUserIdLastNumericValue(readInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue));
    }

    /**
     * Reads stereotypes and the seven project-management elements, passing false as the flag to
     * readChildren and readChild, where loadChildren passes true. Stereotypes are cleared when
     * none are read, whereas each project-management element is replaced only when one is read, so
     * an absent one keeps its current value.
     */
    @Override
    protected void loadExtras(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(state, context, options);
        ModelNode2[] nodes = readChildren(state, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int size = nodes.length;
            // The new list is attached and announced while still empty, and the read nodes are
            // then added one by one with addElement.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < size; i++) {
                this.stereotypes.addElement(nodes[i]);
            }
        }
        // The current element is passed to readChild, and only a non-null result reaches the
        // setter.
        PmStatus pmStatus2 = (PmStatus) readChild(state, context, PM_STATUS_KEY, this.pmStatus, false, options);
        if (pmStatus2 != null) {
            setPmStatus(pmStatus2);
        }
        PmDifficulty pmDifficulty2 = (PmDifficulty) readChild(state, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (pmDifficulty2 != null) {
            setPmDifficulty(pmDifficulty2);
        }
        PmPriority pmPriority2 = (PmPriority) readChild(state, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (pmPriority2 != null) {
            setPmPriority(pmPriority2);
        }
        PmVersion pmVersion2 = (PmVersion) readChild(state, context, PM_VERSION_KEY, this.pmVersion, false, options);
        if (pmVersion2 != null) {
            setPmVersion(pmVersion2);
        }
        PmIteration pmIteration2 = (PmIteration) readChild(state, context, PM_ITERATION_KEY, this.pmIteration, false, options);
        if (pmIteration2 != null) {
            setPmIteration(pmIteration2);
        }
        PmPhase pmPhase2 = (PmPhase) readChild(state, context, PM_PHASE_KEY, this.pmPhase, false, options);
        if (pmPhase2 != null) {
            setPmPhase(pmPhase2);
        }
        PmDiscipline pmDiscipline2 = (PmDiscipline) readChild(state, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (pmDiscipline2 != null) {
            setPmDiscipline(pmDiscipline2);
        }
    }

    /**
     * Wraps a generic collection into the typed list for the key and installs it through the
     * firing setter, returning true when the key was handled. Comments, voices and references map
     * a null collection to a null list; for stereotypes a new StereotypeListImpl is always built
     * around the collection.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference collection) {
        if (STEREOTYPES_KEY.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));
            return true;
        } else if (COMMENTS_KEY.equals(name)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        } else if (VOICES_KEY.equals(name)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        } else if (!REFERENCES_KEY.equals(name)) {
            return super.setCollectionProperty(name, collection);
        } else {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
    }

    /**
     * Returns the typed list for the four collection keys through the lazy getters, so these keys
     * never yield null; other keys go to the superclass.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        }
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * Installs a single element for the tagged value or project-management key through its setter,
     * which fires the change; the element is cast to the key's type, so a mismatched element
     * throws ClassCastException.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 element) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if (!PM_DISCIPLINE_KEY.equals(key)) {
            return super.setElementProperty(key, element);
        } else {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
    }

    /**
     * Returns the current element for the key without creating anything, so the result is null
     * when the property is unset.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            return getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(name)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(name)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(name)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, adding means replacing: the list passed in becomes the whole tagged value
     * list.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    /**
     * Same lookup as getElementProperty, limited to tagged values; it returns null when none are
     * set.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any reference, voice or comment, checked in that order, or the
     * tagged value list is owned by a diagram; only when none is does it ask the superclass. Each
     * list item is cast to ModelElement35. Null lists are skipped rather than created, so this
     * check never builds a list.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator it = this.references.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator it2 = this.voices.iterator();
            while (it2.hasNext()) {
                if (((ModelElement35) it2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator it3 = this.comments.iterator();
            while (it3.hasNext()) {
                if (((ModelElement35) it3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Handles the two int-valued keys through their firing setters and returns true; other keys go
     * to the superclass.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (!USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return super.setIntProperty(key, value);
        } else {
            setUserIdLastNumericValue(value);
            return true;
        }
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Gives a string form of scalar properties: ints become decimal text, so an unset quality
     * score reads "-1", and the documentation key yields the plain text, not the HTML field.
     */
    @Override
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(key)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    /**
     * The documentation key writes the plain-text field here, whereas setStringPropertyB writes
     * the HTML field; every handled key returns true after calling the matching setter.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (!USER_ID_KEY.equals(key)) {
            return super.setStringProperty(key, value);
        } else {
            setUserId(value);
            return true;
        }
    }

    /**
     * Same mapping as setCollectionProperty for comments, voices and references; stereotypes are
     * not handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference collection) {
        if (COMMENTS_KEY.equals(name)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        } else if (VOICES_KEY.equals(name)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        } else if (!REFERENCES_KEY.equals(name)) {
            return super.addCollectionProperty(name, collection);
        } else {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
    }

    /**
     * Returns the lists through the lazy getters, creating an empty list if none exists yet.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores the new owner for a list key; getProperty passes the stored owner to that key's
     * ElementCommand.
     */
    @Override
    public void onChange(String key, ElementFactory5 newOwner) {
        if (COMMENTS_KEY.equals(key)) {
            this.commentsOwner = newOwner;
        } else if (VOICES_KEY.equals(key)) {
            this.voicesOwner = newOwner;
        } else if (REFERENCES_KEY.equals(key)) {
            this.referencesOwner = newOwner;
        } else {
            super.onChange(key, newOwner);
        }
    }

    /**
     * Counterpart of setStringProperty for the documentation key: it sets the HTML form instead of
     * the plain one.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION_KEY.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * For documentation, converted chooses whether the plain text is turned into HTML when no HTML
     * documentation is set; see getDocumentationOrPlain.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean converted) {
        if (DOCUMENTATION_KEY.equals(name)) {
            return getDocumentationOrPlain(converted);
        }
        return super.getStringPropertyFlag(name, converted);
    }

    /**
     * Replaces the tagged value list only when a different object is passed. Unlike the list
     * setters, the change is fired before the listeners move. The old list is then unhooked and
     * the new one gets a listener created on demand; if the new list reports a direct repository,
     * it is tracked there and given that repository.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.taggedValuesListener);
            }
            if (value != null) {
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(this.taggedValuesListener);
                // getDirectRepository can be null, in which case the list is hooked to the
                // listener but not tracked.
                ChangeTracker rep = value.getDirectRepository();
                if (rep != null) {
                    rep.track(value, false);
                    value.setRepository(rep);
                }
            } else {
                // Clearing the list also drops the listener, so the next non-null list gets a new
                // one.
                this.taggedValuesListener = null;
            }
        }
    }

    /**
     * Returns null when no tagged value list is set; unlike the list getters, it never creates
     * one.
     */
    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Fires only on an actual change: setting 5 over 5 does nothing, while setting 5 over -1 fires
     * with old -1 and new 5.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int old = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        // Skips the update when both references are the same or the strings are equal: null to
        // null does nothing, null to "x" fires, and "x" to null fires because "x".equals(null) is
        // false. The other string setters below use the same test.
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String old = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Same steps as setStereotypes, plus one more per new node: when the node reports a direct
     * repository, it is tracked in that repository and given it as its own. The node's model views
     * are captured before that move and restored afterwards, even if tracking throws.
     */
    public void setComments(CommentList value, boolean doFire) {
        CommentList old = this.comments;
        this.comments = value;
        if (old != null) {
            if (this.commentsListener != null) {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++) {
                    nodes[i].removeReferencedBy(this.commentsListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] nodes2 = value.getElements();
            int len2 = nodes2 == null ? 0 : nodes2.length;
            if (len2 > 0 && this.commentsListener == null) {
                this.commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                nodes2[i2].addReferencedBy(this.commentsListener);
                // Nodes without a direct repository are only hooked to the listener.
                ChangeTracker rep = nodes2[i2].getDirectRepository();
                if (rep != null) {
                    Subscription[] subs = null;
                    try {
                        // Read inside the try, so if reading the views throws, subs stays null and
                        // the finally block restores nothing.
                        subs = nodes2[i2].getModelViewArray();
                        rep.track(nodes2[i2], false);
                        nodes2[i2].setRepository(rep);
                    } finally {
                        // Put the node's views back after it moved to the repository
                        if (subs != null) {
                            // The views are cleared and re-added in their captured order, so the
                            // node ends with the views it had before the move.
                            nodes2[i2].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                nodes2[i2].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after each of its nodes has been hooked and, where
            // possible, tracked.
            value.attach(this, COMMENTS_KEY, true);
        } else {
            this.commentsListener = null;
        }
        if (doFire) {
            commitChange();
            fireChange(COMMENTS_KEY, old, value);
            registerChange();
        }
    }

    /**
     * Creates an empty CommentList without firing when create is true and none exists, so
     * getComments never returns null.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Sets the HTML documentation. Besides the documentation change, each actual update fires a
     * boolean "htmlDocumentation" change from false to true, including when the value becomes
     * null.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String old = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) old, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always asks for HTML: the stored HTML if present, otherwise the plain text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getDocumentationOrPlain(true);
    }

    /**
     * Stored HTML takes precedence over the plain text in both modes. For example, with no HTML
     * and plain text "abc", true returns TextUtils.toHtml("abc") and false returns "abc"; once
     * HTML is set, both return it.
     */
    public String getDocumentationOrPlain(boolean orHTML) {
        if (this.documentation != null) {
            return this.documentation;
        }
        return orHTML ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
    }

    /**
     * Updates the plain text and announces it under the same documentation key as the HTML setter,
     * followed by the same "htmlDocumentation" event, so listeners cannot tell the two apart by
     * key.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String old = this.documentationPlain;
            this.documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) old, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same listener, repository and view handling as setComments, applied to the voice list under
     * the voices key.
     */
    public void setVoices(VoiceList value, boolean doFire) {
        VoiceList old = this.voices;
        this.voices = value;
        if (old != null) {
            if (this.voicesListener != null) {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++) {
                    nodes[i].removeReferencedBy(this.voicesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] nodes2 = value.getElements();
            int len2 = nodes2 == null ? 0 : nodes2.length;
            if (len2 > 0 && this.voicesListener == null) {
                this.voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                nodes2[i2].addReferencedBy(this.voicesListener);
                ChangeTracker rep = nodes2[i2].getDirectRepository();
                if (rep != null) {
                    Subscription[] subs = null;
                    try {
                        subs = nodes2[i2].getModelViewArray();
                        rep.track(nodes2[i2], false);
                        nodes2[i2].setRepository(rep);
                    } finally {
                        // Put the node's views back after it moved to the repository
                        if (subs != null) {
                            nodes2[i2].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                nodes2[i2].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            this.voicesListener = null;
        }
        if (doFire) {
            commitChange();
            fireChange(VOICES_KEY, old, value);
            registerChange();
        }
    }

    /**
     * Supplies an empty VoiceList on demand without firing, so getVoices never returns null.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setComments, applied to the reference list under the references key.
     */
    public void setReferences(ReferenceList value, boolean doFire) {
        ReferenceList old = this.references;
        this.references = value;
        if (old != null) {
            if (this.referencesListener != null) {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++) {
                    nodes[i].removeReferencedBy(this.referencesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] nodes2 = value.getElements();
            int len2 = nodes2 == null ? 0 : nodes2.length;
            if (len2 > 0 && this.referencesListener == null) {
                this.referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                nodes2[i2].addReferencedBy(this.referencesListener);
                ChangeTracker rep = nodes2[i2].getDirectRepository();
                if (rep != null) {
                    Subscription[] subs = null;
                    try {
                        subs = nodes2[i2].getModelViewArray();
                        rep.track(nodes2[i2], false);
                        nodes2[i2].setRepository(rep);
                    } finally {
                        // Put the node's views back after it moved to the repository
                        if (subs != null) {
                            nodes2[i2].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                nodes2[i2].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            this.referencesListener = null;
        }
        if (doFire) {
            commitChange();
            fireChange(REFERENCES_KEY, old, value);
            registerChange();
        }
    }

    /**
     * Supplies an empty ReferenceList on demand without firing, so getReferences never returns
     * null.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the same null-aware equality test as setQualityReason and fires under the transit-from
     * key.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String old = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String old = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * On a real change the event is fired first; then the old element is unhooked from this
     * element's listener and the new one is hooked, with a PmListener created on demand. Setting
     * null drops the listener. The other project-management setters below follow the same order,
     * each with its own key and listener field.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus old = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmStatusListener);
            }
            if (value != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(this.pmStatusListener);
                // The early return keeps the listener; only the null path falls through and clears
                // it.
                return;
            }
            this.pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyListener);
            }
            if (value != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(this.pmDifficultyListener);
                return;
            }
            this.pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority old = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityListener);
            }
            if (value != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(this.pmPriorityListener);
                return;
            }
            this.pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion old = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionListener);
            }
            if (value != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(this.pmVersionListener);
                return;
            }
            this.pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration old = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationListener);
            }
            if (value != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(this.pmIterationListener);
                return;
            }
            this.pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * The key is written as the literal "pmPhase", which equals PM_PHASE_KEY; both the event and
     * the PmListener use it.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase old = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange("pmPhase", old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseListener);
            }
            if (value != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(this.pmPhaseListener);
                return;
            }
            this.pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineListener);
            }
            if (value != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(this.pmDisciplineListener);
                return;
            }
            this.pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Same equality test as the other string setters; on the first change, the constructor default
     * counts as the old value.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String old = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Fires under the last-modified key only when the string actually changes.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String old = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) old, (Object) value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After firing and registering, it also calls ElementIdManager.refreshElement with this
     * element; no other setter in this class makes that call.
     */
    public void setUserId(String value) {
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String old = this.userId;
            this.userId = value;
            commitChange();
            fireChange(USER_ID_KEY, (Object) old, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Int counterpart of setUserId without the ElementIdManager call; 0 is the unset value and is
     * not saved.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
