/*
 * Holds the editable properties of a model element whose meta value is "Unit": stereotype,
 * comment, voice and reference lists, tagged values, documentation in formatted and plain forms,
 * and a set of scalar and project-management values. Most setters compare with the current value,
 * store the new one, then call commitChange, fireChange with old and new values, and
 * registerChange. List and element-valued properties also keep back-reference listeners on the
 * nodes they point to, and they move those listeners whenever the value changes. The four list
 * getters create an empty list on first use without firing events. Generic by-name accessors route
 * each constant name to the typed getters and setters. buildSaveStateInner writes the values that
 * differ from their initial ones, always including author and create time, and loadExtras and
 * loadChildren read them back.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property has a name constant that serves as its key in the by-name accessors, as its entry
 * name when saving and loading, and as the property name in change events.
 */
public class UnitElement extends ModelElement {
    /**
     * These strings double as the names buildSaveStateInner writes and loadExtras and loadChildren
     * look up, so renaming a value stops data saved under the old name from being read back.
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
     * Null until first needed: getStereotypes creates an empty list, while saving writes nothing
     * for a null list.
     */
    private StereotypeList stereotypes = null;
    /**
     * Registered on each element of the stereotype list. It is created only when a non-empty list
     * is applied and set back to null when the list is cleared.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * The value -1 means unset: saving skips it, and the Quality Score descriptor uses -1 as its
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Relation objects handed in by onChange and passed on to the matching Comments, Voices or
     * References descriptor in getProperty; each stays null until onChange delivers one.
     */
    private ElementFactory5 commentsRelation;
    /**
     * Formatted documentation; while it is null, getDocumentationValue falls back to
     * plainDocumentation.
     */
    private String documentation;
    /**
     * Starts as the empty string, which is the only value saving leaves out.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesRelation;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesRelation;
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
     * Author and create time start from DefaultsProvider at construction and are written on every
     * save; loading replaces them with the stored values, or with null when none is stored.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero means unset: saving skips it, and the descriptor default is 0.
     */
    private int userIDLastNumericValue = 0;

    /**
     * The meta value is set to "Unit" for every instance, after the ModelElement constructor has
     * run.
     */
    public UnitElement(ElementType elementType) {
        super(elementType);
        setMetaValue("Unit");
    }

    /**
     * Delegates with doListen true, so the replacement is committed, announced and registered.
     */
    public void setStereotypes(StereotypeList v) {
        applyStereotypes(v, true);
    }
    /**
     * Never returns null: a missing list is created empty through applyStereotypes with doListen
     * false, so the first read records no change.
     */
    public StereotypeList getStereotypes() {return getStereotypesLazy(true);}
    /**
     * Swaps the stereotype list: unregisters the listener from each old element and releases the
     * old list, then registers the listener on each new element and attaches the new list under
     * STEREOTYPES. With doListen false nothing is committed or fired, which the lazy getter relies
     * on.
     */
    public void applyStereotypes(StereotypeList v, boolean doListen) {
        StereotypeList old = stereotypes;
        stereotypes = v;
        int len;
        if (old != null) {
            // Old elements are unregistered only when a listener exists; it can be null, for
            // example when only an empty list was ever applied.
            if (stereotypesListener != null) {
                ModelNode2[] o = old.getElements();
                // A null result from getElements is treated as zero elements.
                len = o == null ? 0 : o.length;
                for (int i = 0; i < len; i++) {
                    o[i].removeReferencedBy(stereotypesListener);
                }
            }
            // The old list is released whether or not its elements were unregistered.
            old.release();
        }
        if (v != null) {
            ModelNode2[] o = v.getElements();
            len = o == null ? 0 : o.length;
            // The listener is fetched only for a non-empty list; getReferenceProperty caches it,
            // so applying a list of two stereotypes creates one StereotypeListener that both
            // elements share.
            if (len > 0 && stereotypesListener == null) {stereotypesListener = getReferenceProperty(STEREOTYPES);}
            for (int i = 0; i < len; i++) {
                o[i].addReferencedBy(stereotypesListener);
            }
            // Attaches with false, where the comment, voice and reference lists pass true.
            v.attach(this, STEREOTYPES, false);
        } else {stereotypesListener = null;}
        if (doListen) {
            // Same order as the scalar setters: commitChange, then the change event carrying old
            // and new lists, then registerChange.
            commitChange();
            fireChange(STEREOTYPES, old, v);
            registerChange();
        }
    }
    
    /**
     * With doCreate false this only reports the field and may return null; with true it behaves
     * like getStereotypes.
     */
    protected StereotypeList getStereotypesLazy(boolean doCreate) {
        if (doCreate && stereotypes == null) {
            applyStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call, keyed by the constant names; unknown names go to
     * ModelElement. The defaults passed in match the field initializers: -1 for the quality score,
     * 0 for the last numeric value, and the DefaultsProvider author and create time.
     */
    @Override
    public PropertyDescriptor getProperty(String propName) {
        // Asking for the Stereotypes descriptor creates the stereotype list as a side effect,
        // without a change event.
        if (STEREOTYPES.equals(propName)) {return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getStereotypesLazy(true));}
        if (TAGGED_VALUES.equals(propName)) {return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);}
        if (QUALITY_SCORE.equals(propName)) {return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);}
        if (QUALITY_REASON.equals(propName)) {return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);}
        // The relation is whatever onChange last stored for comments, or null if it has not been
        // called; voices and references below work the same way.
        if (COMMENTS.equals(propName)) {return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsRelation);}
        if (DOCUMENTATION.equals(propName)) {return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);}
        if (VOICES.equals(propName)) {return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesRelation);}
        if (REFERENCES.equals(propName)) {return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesRelation);}
        if (TRANSIT_FROM.equals(propName)) {return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);}
        if (TRANSIT_TO.equals(propName)) {return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);}
        if (PM_STATUS.equals(propName)) {return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});}
        if (PM_DIFFICULTY.equals(propName)) {return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});}
        if (PM_PRIORITY.equals(propName)) {return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});}
        if (PM_VERSION.equals(propName)) {return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});}
        if (PM_ITERATION.equals(propName)) {return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});}
        if (PM_PHASE.equals(propName)) {return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});}
        if (PM_DISCIPLINE.equals(propName)) {return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});}
        if (PM_AUTHOR.equals(propName)) {return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());}
        if (PM_CREATE_DATE_TIME.equals(propName)) {return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());}
        if (PM_LAST_MODIFIED.equals(propName)) {return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);}
        if (USER_ID.equals(propName)) {return new StringProperty(this, USER_ID, "User ID", true, null);}
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);}
        return super.getProperty(propName);
    }
    /**
     * Returns one cached listener per list property: a StereotypeListener for stereotypes and a
     * CollectionListener for comments, voices and references. Tagged values and the Pm values
     * create their own listeners in their setters, so those names fall through to ModelElement
     * here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String attr) {
        if (STEREOTYPES.equals(attr)) {
            if (stereotypesListener == null) {stereotypesListener = new StereotypeListener(this, STEREOTYPES);}
            return stereotypesListener;
        }
        if (COMMENTS.equals(attr)) {
            if (commentsListener == null) {commentsListener = new CollectionListener(this, COMMENTS);}
            return commentsListener;
        }
        if (VOICES.equals(attr)) {
            if (voicesListener == null) {voicesListener = new CollectionListener(this, VOICES);}
            return voicesListener;
        }
        if (REFERENCES.equals(attr)) {
            if (referencesListener == null) {referencesListener = new CollectionListener(this, REFERENCES);}
            return referencesListener;
        }
        return super.getReferenceProperty(attr);
    }

    /**
     * Appends this class's values to the element built by ModelElement, writing each only when it
     * differs from its initial value; author and create time are written every time.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {
        XmlElement el = super.buildSaveStateInner(wc);
        // Only a null list is skipped; an empty list made by getStereotypes is written.
        if (stereotypes != null) {writeChild(el, wc, STEREOTYPES, stereotypes, false);}
        // Tagged values, comments, voices and references are written with flag true, stereotypes
        // and the Pm values with false, and loadExtras and loadChildren pass the same flags when
        // reading.
        if (taggedValues != null) {writeChild(el, wc, TAGGED_VALUES, taggedValues, true);}
        if (qualityScore != -1) {writeInt(el, QUALITY_SCORE, qualityScore);}
        if (qualityReason != null) {writeString(el, QUALITY_REASON, qualityReason);}
        if (comments != null) {writeChild(el, wc, COMMENTS, comments, true);}
        if (documentation != null) {writeString(el, DOCUMENTATION, documentation);}
        // The only value skipped is the empty string: "" writes nothing, while "abc" and null both
        // reach writeString under "documentation_plain".
        if (plainDocumentation == null || !plainDocumentation.equals("")) {writeString(el, "documentation_plain", plainDocumentation);}
        if (voices != null) {writeChild(el, wc, VOICES, voices, true);}
        if (references != null) {writeChild(el, wc, REFERENCES, references, true);}
        if (transitFrom != null) {writeString(el, TRANSIT_FROM, transitFrom);}
        if (transitTo != null) {writeString(el, TRANSIT_TO, transitTo);}
        if (pmStatus != null) {writeChild(el, wc, PM_STATUS, pmStatus, false);}
        if (pmDifficulty != null) {writeChild(el, wc, PM_DIFFICULTY, pmDifficulty, false);}
        if (pmPriority != null) {writeChild(el, wc, PM_PRIORITY, pmPriority, false);}
        if (pmVersion != null) {writeChild(el, wc, PM_VERSION, pmVersion, false);}
        if (pmIteration != null) {writeChild(el, wc, PM_ITERATION, pmIteration, false);}
        if (pmPhase != null) {writeChild(el, wc, PM_PHASE, pmPhase, false);}
        if (pmDiscipline != null) {writeChild(el, wc, PM_DISCIPLINE, pmDiscipline, false);}
        // Written unconditionally, even if a load left the value null.
        writeString(el, PM_AUTHOR, pmAuthor);
        writeString(el, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {writeString(el, PM_LAST_MODIFIED, pmLastModified);}
        if (userID != null) {writeString(el, USER_ID, userID);}
        // Skipped at zero, its unset value.
        if (userIDLastNumericValue != 0) {writeInt(el, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);}
        return el;
    }

    /**
     * Reads the scalar values and the tagged value, comment, voice and reference data after
     * ModelElement's own extras; stereotypes and Pm values are read in loadChildren. Most reads
     * pass the current field as the default, so a missing entry keeps the current value and, since
     * the setters compare first, fires no change.
     */
    @Override
    protected void loadExtras(XmlElement el, ReadContext rdr, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(el, rdr, opts);
        // Tagged values are replaced only when one is stored; otherwise the current value stays.
        TaggedValueList tmpTaggedValues = (TaggedValueList)readChild(el, rdr, TAGGED_VALUES, taggedValues, true, opts);
        if (tmpTaggedValues != null) {setTaggedValues(tmpTaggedValues);}
        setQualityScore(readInt(el, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(el, QUALITY_REASON, qualityReason));
        // A missing comments entry clears the list; otherwise an empty CommentList is applied and
        // the loaded items are then added to it one by one.
        ModelNode2[] tmpComments = readChildren(el, rdr, COMMENTS, (ModelNode2[])null, true, opts);
        int len;
        if (tmpComments == null) {
            setComments((CommentList)null);
        } else {
            len = tmpComments.length;
            // The list is applied while still empty, so the per-element listener and tracker loop
            // in applyComments does not run for these items; they enter through CommentList.add
            // afterwards.
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                // comments is the list setComments just stored, so this fills the live list.
                comments.add(tmpComments[i]);
            }
        }
        // Formatted and plain documentation are read separately, and each keeps its current value
        // when absent.
        setDocumentation(readString(el, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(el, "documentation_plain", plainDocumentation));
        ModelNode2[] tmpVoices = readChildren(el, rdr, VOICES, (ModelNode2[])null, true, opts);
        if (tmpVoices == null) {
            setVoices((VoiceList)null);
        } else {
            len = tmpVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++) {
                voices.add(tmpVoices[i]);
            }
        }
        ModelNode2[] tmpReferences = readChildren(el, rdr, REFERENCES, (ModelNode2[])null, true, opts);
        if (tmpReferences == null) {
            setReferences((ReferenceList)null);
        } else {
            len = tmpReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++) {
                references.add(tmpReferences[i]);
            }
        }
        setTransitFrom(readString(el, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(el, TRANSIT_TO, transitTo));
        // Null default: data without an author clears the value set from DefaultsProvider, and the
        // create time on the next line works the same way.
        setPmAuthor(readString(el, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(el, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(el, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(el, USER_ID, userID));
        // readInt falls back to the current value when the entry is absent.
        setUserIDLastNumericValue(readInt(el, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }
    
    /**
     * Reads stereotypes and the Pm values after ModelElement's children, with flag false, matching
     * how buildSaveStateInner wrote them.
     */
    @Override
    protected void loadChildren(XmlElement el, ReadContext rdr, ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(el, rdr, opts);
        ModelNode2[] tmpStereotypes = readChildren(el, rdr, STEREOTYPES, (ModelNode2[])null, false, opts);
        int len;
        // A missing stereotypes entry sets the list to null, undoing any list that getStereotypes
        // created earlier.
        if (tmpStereotypes == null) {
            setStereotypes((StereotypeList)null);
        } else {
            len = tmpStereotypes.length;
            // As with comments, the list is applied empty and filled afterwards.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; i++) {
                stereotypes.add(tmpStereotypes[i]);
            }
        }
        // Each Pm value is set only when one is stored; a missing one keeps the current value,
        // including null.
        PmStatus tmpPmStatus = (PmStatus)readChild(el, rdr, PM_STATUS, pmStatus, false, opts);
        if (tmpPmStatus != null) {setPmStatus(tmpPmStatus);}
        PmDifficulty tmpPmDifficulty = (PmDifficulty)readChild(el, rdr, PM_DIFFICULTY, pmDifficulty, false, opts);
        if (tmpPmDifficulty != null) {setPmDifficulty(tmpPmDifficulty);}
        PmPriority tmpPmPriority = (PmPriority)readChild(el, rdr, PM_PRIORITY, pmPriority, false, opts);
        if (tmpPmPriority != null) {setPmPriority(tmpPmPriority);}
        PmVersion tmpPmVersion = (PmVersion)readChild(el, rdr, PM_VERSION, pmVersion, false, opts);
        if (tmpPmVersion != null) {setPmVersion(tmpPmVersion);}
        PmIteration tmpPmIteration = (PmIteration)readChild(el, rdr, PM_ITERATION, pmIteration, false, opts);
        if (tmpPmIteration != null) {setPmIteration(tmpPmIteration);}
        PmPhase tmpPmPhase = (PmPhase)readChild(el, rdr, PM_PHASE, pmPhase, false, opts);
        if (tmpPmPhase != null) {setPmPhase(tmpPmPhase);}
        PmDiscipline tmpPmDiscipline = (PmDiscipline)readChild(el, rdr, PM_DISCIPLINE, pmDiscipline, false, opts);
        if (tmpPmDiscipline != null) {setPmDiscipline(tmpPmDiscipline);}
    }

    /**
     * Wraps the incoming ElementList3 in the typed list for the named property and applies it with
     * events, returning true when the name is handled here. A value that is not an ElementList3
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference v) {
        if (STEREOTYPES.equals(propertyName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)v));
            return true;
        }
        if (COMMENTS.equals(propertyName)) {
            // A null value clears the comments; voices and references below do the same.
            setComments(v == null ? null : new CommentList((ElementList3)v));
            return true;
        }
        if (VOICES.equals(propertyName)) {
            setVoices(v == null ? null : new VoiceList((ElementList3)v));
            return true;
        }
        if (REFERENCES.equals(propertyName)) {
            setReferences(v == null ? null : new ReferenceList((ElementList3)v));
            return true;
        }
        return super.setCollectionProperty(propertyName, v);
    }
    /**
     * Uses the lazy getters, so each of these four names yields a list, created empty on the first
     * call.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (STEREOTYPES.equals(propertyName)) {return getStereotypes();}
        if (COMMENTS.equals(propertyName)) {return getComments();}
        if (VOICES.equals(propertyName)) {return getVoices();}
        if (REFERENCES.equals(propertyName)) {return getReferences();}
        return super.getCollectionProperty(propertyName);
    }

    /**
     * Sets one element-valued property by name. The cast requires the matching type, and null
     * clears the value and drops its listener.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 v) {
        if (TAGGED_VALUES.equals(propertyName)) {
            setTaggedValues((TaggedValueList)v);
            return true;
        }
        if (PM_STATUS.equals(propertyName)) {
            setPmStatus((PmStatus)v);
            return true;
        }
        if (PM_DIFFICULTY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty)v);
            return true;
        }
        if (PM_PRIORITY.equals(propertyName)) {
            setPmPriority((PmPriority)v);
            return true;
        }
        if (PM_VERSION.equals(propertyName)) {
            setPmVersion((PmVersion)v);
            return true;
        }
        if (PM_ITERATION.equals(propertyName)) {
            setPmIteration((PmIteration)v);
            return true;
        }
        if (PM_PHASE.equals(propertyName)) {
            setPmPhase((PmPhase)v);
            return true;
        }
        if (PM_DISCIPLINE.equals(propertyName)) {
            setPmDiscipline((PmDiscipline)v);
            return true;
        }
        return super.setElementProperty(propertyName, v);
    }
    /**
     * Reads the fields directly, so a value that was never set comes back null.
     */
    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (TAGGED_VALUES.equals(propertyName)) {return getTaggedValues();}
        if (PM_STATUS.equals(propertyName)) {return getPmStatus();}
        if (PM_DIFFICULTY.equals(propertyName)) {return getPmDifficulty();}
        if (PM_PRIORITY.equals(propertyName)) {return getPmPriority();}
        if (PM_VERSION.equals(propertyName)) {return getPmVersion();}
        if (PM_ITERATION.equals(propertyName)) {return getPmIteration();}
        if (PM_PHASE.equals(propertyName)) {return getPmPhase();}
        if (PM_DISCIPLINE.equals(propertyName)) {return getPmDiscipline();}
        return super.getElementProperty(propertyName);
    }

    /**
     * For tagged values, adding replaces the current list, the same as setElementProperty.
     */
    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value) {
        if (TAGGED_VALUES.equals(propertyName)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(propertyName, value);
    }
    /**
     * Returns the tagged value list as it is, without creating one.
     */
    @Override
    public ModelNode2 getElementRef(String propertyName) {
        if (TAGGED_VALUES.equals(propertyName)) {return getTaggedValues();}
        return super.getElementRef(propertyName);
    }

    /**
     * Returns true as soon as a referenced item, a voice, a comment or the tagged value list
     * reports isOwnedByDiagram, checked in that order; otherwise ModelElement decides. It reads
     * the fields directly, so lists that were never created are skipped rather than made.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator childIter;
        if (references != null) {
            childIter = references.iterator();
            while (childIter.hasNext()) {
                // Each list item is cast to ModelElement35; an item of another type throws
                // ClassCastException.
                if (((ModelElement35)childIter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            childIter = voices.iterator();
            while (childIter.hasNext()) {
                if (((ModelElement35)childIter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            childIter = comments.iterator();
            while (childIter.hasNext()) {
                if (((ModelElement35)childIter.next()).isOwnedByDiagram()) {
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
     * Integer properties by name; unknown names go to ModelElement.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if (QUALITY_SCORE.equals(propertyName)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyName, value);
    }
    @Override
    public int getIntProperty(String propertyName) {
        if (QUALITY_SCORE.equals(propertyName)) {return getQualityScore();}
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {return getUserIDLastNumericValue();}
        return super.getIntProperty(propertyName);
    }
    /**
     * Returns values as strings: integers go through String.valueOf, so an unset quality score
     * reads as "-1".
     */
    @Override
    public String getPropertyValue(String propertyName) {
        if (QUALITY_SCORE.equals(propertyName)) {return String.valueOf(getQualityScore());}
        if (QUALITY_REASON.equals(propertyName)) {return getQualityReason();}
        // Returns the plain documentation, not the formatted form that getDocumentation gives.
        if (DOCUMENTATION.equals(propertyName)) {return getPlainDocumentation();}
        if (TRANSIT_FROM.equals(propertyName)) {return getTransitFrom();}
        if (TRANSIT_TO.equals(propertyName)) {return getTransitTo();}
        if (PM_AUTHOR.equals(propertyName)) {return getPmAuthor();}
        if (PM_CREATE_DATE_TIME.equals(propertyName)) {return getPmCreateDateTime();}
        if (PM_LAST_MODIFIED.equals(propertyName)) {return getPmLastModified();}
        if (USER_ID.equals(propertyName)) {return getUserID();}
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {return String.valueOf(getUserIDLastNumericValue());}
        return super.getPropertyValue(propertyName);
    }
    /**
     * The DOCUMENTATION name here sets the plain text; the formatted text is set through
     * setStringPropertyB instead.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if (QUALITY_REASON.equals(propertyName)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(propertyName)) {
            setPlainDocumentation(value);
            return true;
        }
        if (TRANSIT_FROM.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(propertyName)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(propertyName)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(propertyName, value);
    }

    /**
     * Replaces the whole comment, voice or reference list, as setCollectionProperty does;
     * stereotypes are not handled here and go to ModelElement.
     */
    @Override
    public boolean addCollectionProperty(String referenceName, ElementReference value) {
        if (COMMENTS.equals(referenceName)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES.equals(referenceName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES.equals(referenceName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(referenceName, value);
    }
    /**
     * Like getCollectionProperty but without stereotypes, which go to ModelElement.
     */
    @Override
    public ElementReference getListProperty(String referenceName) {
        if (COMMENTS.equals(referenceName)) {return getComments();}
        if (VOICES.equals(referenceName)) {return getVoices();}
        if (REFERENCES.equals(referenceName)) {return getReferences();}
        return super.getListProperty(referenceName);
    }

    /**
     * Stores the relation for comments, voices or references so that the next getProperty call
     * hands it to that list's descriptor.
     */
    @Override
    public void onChange(String referenceName, ElementFactory5 relation) {
        if (COMMENTS.equals(referenceName)) {
            commentsRelation = relation;
            return;
        }
        if (VOICES.equals(referenceName)) {
            voicesRelation = relation;
            return;
        }
        if (REFERENCES.equals(referenceName)) {
            referencesRelation = relation;
            return;
        }
        super.onChange(referenceName, relation);
    }

    /**
     * Sets the formatted documentation; other names go to ModelElement.
     */
    @Override
    public boolean setStringPropertyB(String documentationName, String docStr) {
        if (DOCUMENTATION.equals(documentationName)) {
            setDocumentation(docStr);
            return true;
        }
        return super.setStringPropertyB(documentationName, docStr);
    }
    /**
     * For DOCUMENTATION, true gives the formatted text or the plain text converted to HTML, and
     * false gives the formatted text or the plain text unchanged.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean formatted) {
        if (DOCUMENTATION.equals(name)) {return getDocumentationValue(formatted);}
        return super.getStringPropertyFlag(name, formatted);
    }

    /**
     * Acts only when a different list object is given. Unlike the list apply methods, the change
     * is committed and announced before the listener moves from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList v) {
        if (taggedValues != v) {
            TaggedValueList old = taggedValues;
            taggedValues = v;
            commitChange();
            fireChange(TAGGED_VALUES, old, v);
            registerChange();
            // The listener is taken off the old list as a whole, not off its items.
            if (old != null) {old.removeReferencedBy(taggedValuesListener);}
            if (v != null) {
                // Created for the first non-null list and reused for later ones until a null list
                // drops it.
                if (taggedValuesListener == null) {taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);}
                v.addReferencedBy(taggedValuesListener);
                {
                    // Registers the new list again with the change tracker it already reports and
                    // sets that tracker back on it; skipped when it has none.
                    ChangeTracker tracker = v.getChangeTracker();
                    if (tracker != null) {
                        tracker.track(v, false);
                        v.setChangeTracker(tracker);
                    }
                }
            } else {taggedValuesListener = null;}
        }
    }
    public TaggedValueList getTaggedValues() {return taggedValues;}
    /**
     * Fires only when the value actually changes.
     */
    public void setQualityScore(int v) {
        if (qualityScore != v) {
            int old = qualityScore;
            qualityScore = v;
            commitChange();
            fireChange(QUALITY_SCORE, old, v);
            registerChange();
        }
    }
    public int getQualityScore() {return qualityScore;}
    public void setQualityReason(String v) {
        // The identity test skips the same reference, including both null; the equals test then
        // catches equal strings held in different objects. Example: "a" to a new "a" fires
        // nothing, "a" to null fires, and null to "a" fires. The other string setters below use
        // the same test.
        if (qualityReason != v && (qualityReason == null || !qualityReason.equals(v))) {
            String old = qualityReason;
            qualityReason = v;
            commitChange();
            fireChange(QUALITY_REASON, (Object) old, (Object) v);
            registerChange();
        }
    }
    public String getQualityReason() {return qualityReason;}
    /**
     * Always applies with events.
     */
    public void setComments(CommentList v) {
        applyComments(v, true);
    }
    /**
     * Never returns null; a missing list is created empty without a change event.
     */
    public CommentList getComments() {return getCommentsOrCreate(true);}
    /**
     * Swaps the comment list as applyStereotypes does. In addition, each new item that has a
     * change tracker is registered with that tracker again while the model views subscribed to it
     * are kept. Attaches with true, and fires only when doListen is true.
     */
    public void applyComments(CommentList v, boolean doListen) {
        CommentList old = comments;
        comments = v;
        int len;
        if (old != null) {
            if (commentsListener != null) {
                ModelNode2[] o = old.getElements();
                len = o == null ? 0 : o.length;
                for (int i = 0; i < len; i++) {
                    o[i].removeReferencedBy(commentsListener);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] o = v.getElements();
            len = o == null ? 0 : o.length;
            if (len > 0 && commentsListener == null) {commentsListener = getReferenceProperty(COMMENTS);}
            for (int i = 0; i < len; i++) {
                o[i].addReferencedBy(commentsListener);
                {
                    // Items without a tracker get only the listener.
                    ChangeTracker tracker = o[i].getChangeTracker();
                    if (tracker != null) {
                        // The views are saved before tracking so the finally block can put them
                        // back even if track or setChangeTracker throws.
                        Subscription[] subs = null;
                        try {
                            subs = o[i].getModelViewArray();
                            tracker.track(o[i], false);
                            o[i].setChangeTracker(tracker);
                        } finally {
                            // restore the subscriptions the item had before re-registering
                            if (subs != null) {
                                // Clears the views, then re-adds each saved subscription in its
                                // original order, so the item ends with the same subscriptions it
                                // had before tracking.
                                o[i].clearViewsNoCheck();
                                int j = 0;
                                while (j < subs.length) {
                                    o[i].addModelView(subs[j]);
                                    j++;
                                }
                            }
                        }
                    }
                }
            }
            v.attach(this, COMMENTS, true);
        } else {commentsListener = null;}
        if (doListen) {
            commitChange();
            fireChange(COMMENTS, old, v);
            registerChange();
        }
    }
    
    /**
     * Lazy creation with doListen false, as for stereotypes.
     */
    protected CommentList getCommentsOrCreate(boolean doCreate) {
        if (doCreate && comments == null) {
            applyComments(new CommentList(), false);
        }
        return comments;
    }
    /**
     * Sets the formatted documentation. After the usual three steps it also fires an
     * "htmlDocumentation" event with old value false and new value true.
     */
    public void setDocumentation(String v) {
        if (documentation != v && (documentation == null || !documentation.equals(v))) {
            String old = documentation;
            documentation = v;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) v);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }
    /**
     * Always the formatted form.
     */
    public String getDocumentation() {return getDocumentationValue(true);}
    /**
     * Non-null formatted text wins whatever the flag. Example: with documentation null and
     * plainDocumentation "a", the result is TextUtils.toHtml("a") when formatted is true and "a"
     * when it is false.
     */
    public String getDocumentationValue(boolean formatted) {
        if (documentation != null) {return documentation;}
        if (formatted) {return TextUtils.toHtml(plainDocumentation);}
        return plainDocumentation;
    }
    /**
     * Fires under the DOCUMENTATION name as well, plus the "htmlDocumentation" event, so a
     * listener on DOCUMENTATION sees changes to either form.
     */
    public void setPlainDocumentation(String v) {
        if (plainDocumentation != v && (plainDocumentation == null || !plainDocumentation.equals(v))) {
            String old = plainDocumentation;
            plainDocumentation = v;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) v);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }
    public String getPlainDocumentation() {return plainDocumentation;}
    /**
     * Always applies with events.
     */
    public void setVoices(VoiceList v) {
        applyVoices(v, true);
    }
    /**
     * Never returns null; a missing list is created empty without a change event.
     */
    public VoiceList getVoices() {return getVoicesOrCreate(true);}
    /**
     * Same steps as applyComments, for the voice list under VOICES.
     */
    public void applyVoices(VoiceList v, boolean doListen) {
        VoiceList old = voices;
        voices = v;
        int len;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2[] o = old.getElements();
                len = o == null ? 0 : o.length;
                for (int i = 0; i < len; i++) {
                    o[i].removeReferencedBy(voicesListener);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] o = v.getElements();
            len = o == null ? 0 : o.length;
            if (len > 0 && voicesListener == null) {voicesListener = getReferenceProperty(VOICES);}
            for (int i = 0; i < len; i++) {
                o[i].addReferencedBy(voicesListener);
                {
                    ChangeTracker tracker = o[i].getChangeTracker();
                    if (tracker != null) {
                        Subscription[] subs = null;
                        try {
                            subs = o[i].getModelViewArray();
                            tracker.track(o[i], false);
                            o[i].setChangeTracker(tracker);
                        } finally {
                            // restore the subscriptions the item had before re-registering
                            if (subs != null) {
                                o[i].clearViewsNoCheck();
                                int j = 0;
                                while (j < subs.length) {
                                    o[i].addModelView(subs[j]);
                                    j++;
                                }
                            }
                        }
                    }
                }
            }
            v.attach(this, VOICES, true);
        } else {voicesListener = null;}
        if (doListen) {
            commitChange();
            fireChange(VOICES, old, v);
            registerChange();
        }
    }
    
    /**
     * Lazy creation with doListen false.
     */
    protected VoiceList getVoicesOrCreate(boolean doCreate) {
        if (doCreate && voices == null) {
            applyVoices(new VoiceList(), false);
        }
        return voices;
    }
    /**
     * Always applies with events.
     */
    public void setReferences(ReferenceList v) {
        applyReferences(v, true);
    }
    /**
     * Never returns null; a missing list is created empty without a change event.
     */
    public ReferenceList getReferences() {return getReferencesOrCreate(true);}
    /**
     * Same steps as applyComments, for the reference list under REFERENCES.
     */
    public void applyReferences(ReferenceList v, boolean doListen) {
        ReferenceList old = references;
        references = v;
        int len;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2[] o = old.getElements();
                len = o == null ? 0 : o.length;
                for (int i = 0; i < len; i++) {
                    o[i].removeReferencedBy(referencesListener);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] o = v.getElements();
            len = o == null ? 0 : o.length;
            if (len > 0 && referencesListener == null) {referencesListener = getReferenceProperty(REFERENCES);}
            for (int i = 0; i < len; i++) {
                o[i].addReferencedBy(referencesListener);
                {
                    ChangeTracker tracker = o[i].getChangeTracker();
                    if (tracker != null) {
                        Subscription[] subs = null;
                        try {
                            subs = o[i].getModelViewArray();
                            tracker.track(o[i], false);
                            o[i].setChangeTracker(tracker);
                        } finally {
                            // restore the subscriptions the item had before re-registering
                            if (subs != null) {
                                o[i].clearViewsNoCheck();
                                int j = 0;
                                while (j < subs.length) {
                                    o[i].addModelView(subs[j]);
                                    j++;
                                }
                            }
                        }
                    }
                }
            }
            v.attach(this, REFERENCES, true);
        } else {referencesListener = null;}
        if (doListen) {
            commitChange();
            fireChange(REFERENCES, old, v);
            registerChange();
        }
    }
    
    /**
     * Lazy creation with doListen false.
     */
    protected ReferenceList getReferencesOrCreate(boolean doCreate) {
        if (doCreate && references == null) {
            applyReferences(new ReferenceList(), false);
        }
        return references;
    }
    /**
     * Uses the same identity-then-equals test as setQualityReason.
     */
    public void setTransitFrom(String v) {
        if (transitFrom != v && (transitFrom == null || !transitFrom.equals(v))) {
            String old = transitFrom;
            transitFrom = v;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) old, (Object) v);
            registerChange();
        }
    }
    public String getTransitFrom() {return transitFrom;}
    public void setTransitTo(String v) {
        if (transitTo != v && (transitTo == null || !transitTo.equals(v))) {
            String old = transitTo;
            transitTo = v;
            commitChange();
            fireChange(TRANSIT_TO, (Object) old, (Object) v);
            registerChange();
        }
    }
    public String getTransitTo() {return transitTo;}
    /**
     * Acts only when a different object is given; the events go out first, then the PmListener
     * moves from the old value to the new one. The other Pm setters below repeat this pattern
     * under their own names.
     */
    public void setPmStatus(PmStatus v) {
        if (pmStatus != v) {
            PmStatus old = pmStatus;
            pmStatus = v;
            commitChange();
            fireChange(PM_STATUS, old, v);
            registerChange();
            if (old != null) {old.removeReferencedBy(pmStatusListener);}
            if (v != null) {
                // One PmListener per Pm property, reused until the value is set to null.
                if (pmStatusListener == null) {pmStatusListener = new PmListener(this, PM_STATUS);}
                v.addReferencedBy(pmStatusListener);
            } else {pmStatusListener = null;}
        }
    }
    public PmStatus getPmStatus() {return pmStatus;}
    /**
     * Same pattern as setPmStatus, under PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty v) {
        if (pmDifficulty != v) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = v;
            commitChange();
            fireChange(PM_DIFFICULTY, old, v);
            registerChange();
            if (old != null) {old.removeReferencedBy(pmDifficultyListener);}
            if (v != null) {
                if (pmDifficultyListener == null) {pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);}
                v.addReferencedBy(pmDifficultyListener);
            } else {pmDifficultyListener = null;}
        }
    }
    public PmDifficulty getPmDifficulty() {return pmDifficulty;}
    /**
     * Same pattern as setPmStatus, under PM_PRIORITY.
     */
    public void setPmPriority(PmPriority v) {
        if (pmPriority != v) {
            PmPriority old = pmPriority;
            pmPriority = v;
            commitChange();
            fireChange(PM_PRIORITY, old, v);
            registerChange();
            if (old != null) {old.removeReferencedBy(pmPriorityListener);}
            if (v != null) {
                if (pmPriorityListener == null) {pmPriorityListener = new PmListener(this, PM_PRIORITY);}
                v.addReferencedBy(pmPriorityListener);
            } else {pmPriorityListener = null;}
        }
    }
    public PmPriority getPmPriority() {return pmPriority;}
    /**
     * Same pattern as setPmStatus, under PM_VERSION.
     */
    public void setPmVersion(PmVersion v) {
        if (pmVersion != v) {
            PmVersion old = pmVersion;
            pmVersion = v;
            commitChange();
            fireChange(PM_VERSION, old, v);
            registerChange();
            if (old != null) {old.removeReferencedBy(pmVersionListener);}
            if (v != null) {
                if (pmVersionListener == null) {pmVersionListener = new PmListener(this, PM_VERSION);}
                v.addReferencedBy(pmVersionListener);
            } else {pmVersionListener = null;}
        }
    }
    public PmVersion getPmVersion() {return pmVersion;}
    /**
     * Same pattern as setPmStatus, under PM_ITERATION.
     */
    public void setPmIteration(PmIteration v) {
        if (pmIteration != v) {
            PmIteration old = pmIteration;
            pmIteration = v;
            commitChange();
            fireChange(PM_ITERATION, old, v);
            registerChange();
            if (old != null) {old.removeReferencedBy(pmIterationListener);}
            if (v != null) {
                if (pmIterationListener == null) {pmIterationListener = new PmListener(this, PM_ITERATION);}
                v.addReferencedBy(pmIterationListener);
            } else {pmIterationListener = null;}
        }
    }
    public PmIteration getPmIteration() {return pmIteration;}
    /**
     * Same pattern as setPmStatus, under PM_PHASE.
     */
    public void setPmPhase(PmPhase v) {
        if (pmPhase != v) {
            PmPhase old = pmPhase;
            pmPhase = v;
            commitChange();
            fireChange(PM_PHASE, old, v);
            registerChange();
            if (old != null) {old.removeReferencedBy(pmPhaseListener);}
            if (v != null) {
                if (pmPhaseListener == null) {pmPhaseListener = new PmListener(this, PM_PHASE);}
                v.addReferencedBy(pmPhaseListener);
            } else {pmPhaseListener = null;}
        }
    }
    public PmPhase getPmPhase() {return pmPhase;}
    /**
     * Same pattern as setPmStatus, under PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline v) {
        if (pmDiscipline != v) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = v;
            commitChange();
            fireChange(PM_DISCIPLINE, old, v);
            registerChange();
            if (old != null) {old.removeReferencedBy(pmDisciplineListener);}
            if (v != null) {
                if (pmDisciplineListener == null) {pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);}
                v.addReferencedBy(pmDisciplineListener);
            } else {pmDisciplineListener = null;}
        }
    }
    public PmDiscipline getPmDiscipline() {return pmDiscipline;}
    /**
     * Accepts null, which is what loading leaves when no author is stored.
     */
    public void setPmAuthor(String v) {
        if (pmAuthor != v && (pmAuthor == null || !pmAuthor.equals(v))) {
            String old = pmAuthor;
            pmAuthor = v;
            commitChange();
            fireChange(PM_AUTHOR, (Object) old, (Object) v);
            registerChange();
        }
    }
    public String getPmAuthor() {return pmAuthor;}
    public void setPmCreateDateTime(String v) {
        if (pmCreateDateTime != v && (pmCreateDateTime == null || !pmCreateDateTime.equals(v))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = v;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) v);
            registerChange();
        }
    }
    public String getPmCreateDateTime() {return pmCreateDateTime;}
    /**
     * Fires the change event but, unlike the other setters, makes no registerChange call.
     */
    public void setPmLastModified(String v) {
        if (pmLastModified != v && (pmLastModified == null || !pmLastModified.equals(v))) {
            String old = pmLastModified;
            pmLastModified = v;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) old, (Object) v);
        }
    }
    public String getPmLastModified() {return pmLastModified;}
    /**
     * After the events, ElementIdManager is asked to refresh this element; this happens only when
     * the ID actually changed.
     */
    public void setUserID(String v) {
        if (userID != v && (userID == null || !userID.equals(v))) {
            String old = userID;
            userID = v;
            commitChange();
            fireChange(USER_ID, (Object) old, (Object) v);
            registerChange();
    
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    public String getUserID() {return userID;}
    /**
     * Compared by value; setting zero restores the unset state that saving skips.
     */
    public void setUserIDLastNumericValue(int v) {
        if (userIDLastNumericValue != v) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = v;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, old, v);
            registerChange();
        }
    }
    public int getUserIDLastNumericValue() {return userIDLastNumericValue;}

    /**
     * Created by the first call to getActionHandler and kept from then on.
     */
    private ElementActionHandler actionHandler;

    /** The element's action handler, made on first use. */
    public ElementActionHandler getActionHandler() {
        // The first call creates the handler; later calls return the same one.
        if (actionHandler == null)
            actionHandler = new ElementActionHandler();
        return actionHandler;
    }

    /** The context the element's actions run in: its repository. */
    public ChangeTracker getActionContext() {return getRepository();}

    /** The list the element's stereotype menu adds names to: its stereotypes. */
    public StereotypeList getTarget() {return getStereotypes();}

    /** Where the names the element's stereotype menu adds are looked up: its repository. */
    public ChangeTracker getSelection() {return getRepository();}

    /** Where names given for the element's stereotypes are looked up: its repository. */
    public ChangeTracker getModelContext() {return getRepository();}

    /** What performs the element's actions by key: its action handler. */
    public ElementActionHandler getPanel() {return getActionHandler();}

    /** The element that owns this one: its parent. */
    public ElementOwner getOwner() {return getParent();}
}
