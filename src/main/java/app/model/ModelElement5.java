/*
 * Adds to its superclass a set of element properties: visibility, stereotypes, tagged values,
 * quality data, comments, HTML and plain-text documentation, voices, references, transit strings,
 * project-management values and a user ID. Each property can be reached through typed getters and
 * setters and also through string-keyed dispatchers, which match a key constant and otherwise
 * defer to the superclass. Setters typically call commitChange, fireChange and registerChange in
 * that order. Setters for referenced objects also move a listener adapter from the old value to
 * the new one. buildSaveStateInner writes non-default values to XML, and loadChildren and
 * loadExtras read them back through the same setters, so a load that changes a value fires the
 * same events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adding a property follows the same pattern: a key constant, a field, a getter and setter, and
 * matching branches in getProperty, the typed get/set dispatchers and the save/load methods.
 */
public class ModelElement5 extends ModelElement35 implements v.IJunction {
    /**
     * These keys serve as attribute or child names in buildSaveStateInner and the load methods,
     * and as the names matched by every string-dispatching accessor below. Renaming one changes
     * which saved data is read back.
     */
    public final static String VISIBILITY="visibility";
    public final static String STEREOTYPES="stereotypes";
    public final static String TAGGED_VALUES="taggedValues";
    public final static String QUALITY_SCORE="qualityScore";
    public final static String QUALITY_REASON="qualityReason";
    public final static String COMMENTS="comments";
    public final static String DOCUMENTATION="documentation";
    public final static String VOICES="voices";
    public final static String REFERENCES="references";
    public final static String TRANSIT_FROM="transitFrom";
    public final static String TRANSIT_TO="transitTo";
    public final static String PM_STATUS="pmStatus";
    public final static String PM_DIFFICULTY="pmDifficulty";
    public final static String PM_PRIORITY="pmPriority";
    public final static String PM_VERSION="pmVersion";
    public final static String PM_ITERATION="pmIteration";
    public final static String PM_PHASE="pmPhase";
    public final static String PM_DISCIPLINE="pmDiscipline";
    public final static String PM_AUTHOR="pmAuthor";
    public final static String PM_CREATE_DATE_TIME="pmCreateDateTime";
    public final static String PM_LAST_MODIFIED="pmLastModified";
    public final static String USER_ID="userID";
    public final static String USER_ID_LAST_NUMERIC_VALUE="userIDLastNumericValue";
    /**
     * Only setVisibility assigns this field, and it turns null into UNSPECIFIED, so the field is
     * not null in practice even though the save code still checks for null.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Stays null until setStereotypes or getOrCreateStereotypes installs a list. The save code
     * reads the field directly, so a list that was never created is not written.
     */
    private StereotypeList stereotypes = null;
    /**
     * Registered on each stereotype through addReferencedBy and removed from them when the list is
     * replaced. It is reset to null when the list is set to null, so a fresh adapter is built next
     * time.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 means unset: buildSaveStateInner skips it and getProperty reports -1 as the default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Supplied through onChange(COMMENTS, ...) and handed to the ElementCommand built in
     * getProperty; it stays null until onChange has run for that key.
     */
    private ElementFactory5 commentsHolder;
    /**
     * Null means no HTML has been set; getDocumentationHtmlOrPlain then falls back to
     * plainDocumentation.
     */
    private String documentation; // this is an HTML field
    /**
     * Empty string is the not-set value: documentation_plain is saved only when this differs from
     * "" (a null value is also written).
     */
    private String plainDocumentation = ""; // this is a Plain Text field
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesHolder;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesHolder;
    /**
     * Plain strings with no validation; null means absent, and null values are skipped on save.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management value is paired with its own PmListener adapter, which is created
     * lazily in the setter and dropped when the value becomes null.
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
     * Filled from DefaultsProvider when the object is built. Because loadChildren reads this with
     * a null default, loading an element that lacks the attribute replaces this initial value with
     * null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is treated as unset and is skipped on save.
     */
    private int userIDLastNumericValue = 0;

    /**
     * All fields take their declared initializers, which includes two DefaultsProvider lookups for
     * author and creation time.
     */
    public ModelElement5(ElementType type) {
        super(type);
    }

    /**
     * Unlike most setters here, this one has no equality check, so it commits and fires even when
     * the visibility is unchanged.
     */
    public void setVisibility(Visibility newVisibility) {
        if (newVisibility == null) {
            newVisibility = Visibility.UNSPECIFIED;
        }
        // tmp cannot be null, because the field only ever receives non-null values, so
        // tmp.getName() is safe.
        Visibility tmp = visibility;
        visibility = newVisibility;
        commitChange();
        // Listeners get the visibility names rather than the enum objects as old and new values.
        fireChange(VISIBILITY, (Object) tmp.getName(), (Object) newVisibility.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }
    /**
     * Builds a new descriptor on every call, for the editor metadata of one key; keys not handled
     * here go to the superclass. For visibility, the chosen string later reaches setEnumProperty,
     * which passes it to Visibility.fromName.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (VISIBILITY.equals(name))
            return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        if (STEREOTYPES.equals(name))
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        if (TAGGED_VALUES.equals(name))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        if (QUALITY_SCORE.equals(name))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        if (QUALITY_REASON.equals(name))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        if (COMMENTS.equals(name))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsHolder);
        if (DOCUMENTATION.equals(name))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        if (VOICES.equals(name))
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesHolder);
        if (REFERENCES.equals(name))
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesHolder);
        if (TRANSIT_FROM.equals(name))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        if (TRANSIT_TO.equals(name))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        if (PM_STATUS.equals(name))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        if (PM_DIFFICULTY.equals(name))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if (PM_PRIORITY.equals(name))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        if (PM_VERSION.equals(name))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        if (PM_ITERATION.equals(name))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        if (PM_PHASE.equals(name))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        if (PM_DISCIPLINE.equals(name))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        if (PM_AUTHOR.equals(name))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME.equals(name))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED.equals(name))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if (USER_ID.equals(name))
            return new StringProperty(this, USER_ID, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        return super.getProperty(name);
    }

    /**
     * Creates each collection adapter once and caches it in its field, so the add and remove calls
     * in the collection setters always use the same listener instance. Tagged-value and
     * project-management adapters are built inside their setters instead, so those keys fall
     * through to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            return stereotypesAdapter;
        }
        if (COMMENTS.equals(name)) {
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, COMMENTS);
            return commentsAdapter;
        }
        if (VOICES.equals(name)) {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, VOICES);
            return voicesAdapter;
        }
        if (REFERENCES.equals(name)) {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, REFERENCES);
            return referencesAdapter;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Extends the superclass element and writes only values that differ from their defaults. For
     * example, a qualityScore of -1 is left out, and on load readInt falls back to the current
     * field, so a fresh element keeps -1.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement xe = super.buildSaveStateInner(ctx);
        // The visibility char code is stored as its int value; loadExtras reads it back and casts
        // it to char for Visibility.fromCode.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
            writeInt(xe, VISIBILITY, visibility == null ? -1 : (int) visibility.code);
        // The final flag here matches the one given to readChild or readChildren. Values written
        // with true are read back in loadChildren, and those written with false are read in
        // loadExtras, so keep the two sides paired when moving a property.
        if (stereotypes != null) writeChild(xe, ctx, STEREOTYPES, stereotypes, false);
        if (taggedValues != null) writeChild(xe, ctx, TAGGED_VALUES, taggedValues, true);
        if (qualityScore != -1) writeInt(xe, QUALITY_SCORE, qualityScore);
        if (qualityReason != null) writeString(xe, QUALITY_REASON, qualityReason);
        if (comments != null) writeChild(xe, ctx, COMMENTS, comments, true);
        if (documentation != null) writeString(xe, DOCUMENTATION, documentation);
        // The plain text uses its own key, built by adding "_plain" to the documentation key, so
        // both documentation forms can be stored side by side.
        if (plainDocumentation == null || !plainDocumentation.equals(""))
            writeString(xe, DOCUMENTATION + "_plain", plainDocumentation);
        if (voices != null) writeChild(xe, ctx, VOICES, voices, true);
        if (references != null) writeChild(xe, ctx, REFERENCES, references, true);
        if (transitFrom != null) writeString(xe, TRANSIT_FROM, transitFrom);
        if (transitTo != null) writeString(xe, TRANSIT_TO, transitTo);
        if (pmStatus != null) writeChild(xe, ctx, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null) writeChild(xe, ctx, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null) writeChild(xe, ctx, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null) writeChild(xe, ctx, PM_VERSION, pmVersion, false);
        if (pmIteration != null) writeChild(xe, ctx, PM_ITERATION, pmIteration, false);
        if (pmPhase != null) writeChild(xe, ctx, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null) writeChild(xe, ctx, PM_DISCIPLINE, pmDiscipline, false);
        // Author and creation time are written unconditionally, unlike the other strings, which
        // are skipped when null.
        writeString(xe, PM_AUTHOR, pmAuthor);
        writeString(xe, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) writeString(xe, PM_LAST_MODIFIED, pmLastModified);
        if (userID != null) writeString(xe, USER_ID, userID);
        if (userIDLastNumericValue != 0)
            writeInt(xe, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        return xe;
    }

    /**
     * The superclass loads first. Most reads pass the current field as the default, so a missing
     * attribute leaves the value as it was; author and creation time are the exceptions, and
     * default to null.
     */
    @Override
    protected void loadChildren(XmlElement el, ReadContext ctx, ReadOptions ro) throws IOException, ParseException {
        super.loadChildren(el, ctx, ro);
        // A null result leaves the existing tagged values in place rather than clearing them.
        TaggedValueList newTaggedValues = (TaggedValueList) readChild(el, ctx, TAGGED_VALUES, taggedValues, true, ro);
        if (newTaggedValues != null) setTaggedValues(newTaggedValues);
        setQualityScore(readInt(el, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(el, QUALITY_REASON, qualityReason));
        // A null result clears the list through the setter, which also releases the old list.
        // Otherwise an empty list is installed first, so the setter's per-element adapter and
        // tracker loop runs over zero items, and the loaded elements are then added through the
        // list's own add.
        ModelNode2[] _comments = readChildren(el, ctx, COMMENTS, (ModelNode2[]) null, true, ro);
        if (_comments == null)
            setComments((CommentList) null);
        else {
            int count = _comments.length;
            setComments(new CommentList());
            {
                for (int i = 0; i < count; i++)
                    comments.add(_comments[i]);
            }
        }
        // The HTML and plain forms load separately; each setter fires its own DOCUMENTATION event
        // when the value changes.
        setDocumentation(readString(el, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(el, DOCUMENTATION + "_plain", plainDocumentation));
        // Voices follow the same null-clears or rebuild-then-fill steps as comments.
        ModelNode2[] _voices = readChildren(el, ctx, VOICES, (ModelNode2[]) null, true, ro);
        if (_voices == null)
            setVoices((VoiceList) null);
        else {
            int count = _voices.length;
            setVoices(new VoiceList());
            {
                for (int i = 0; i < count; i++)
                    voices.add(_voices[i]);
            }
        }
        // References use the same rebuild-then-fill steps as comments and voices.
        ModelNode2[] _references = readChildren(el, ctx, REFERENCES, (ModelNode2[]) null, true, ro);
        if (_references == null)
            setReferences((ReferenceList) null);
        else {
            int count = _references.length;
            setReferences(new ReferenceList());
            {
                for (int i = 0; i < count; i++)
                    references.add(_references[i]);
            }
        }
        setTransitFrom(readString(el, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(el, TRANSIT_TO, transitTo));
        // A null default here means a file without the attribute overwrites the DefaultsProvider
        // values set at construction.
        setPmAuthor(readString(el, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(el, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(el, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(el, USER_ID, userID));
        setUserIDLastNumericValue(readInt(el, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }

    /**
     * Loads the parts that were saved with the false child flag: visibility, stereotypes and the
     * project-management values, after the superclass has loaded its own.
     */
    @Override
    protected void loadExtras(XmlElement el, ReadContext ctx, ReadOptions ro) throws IOException, ParseException {
        super.loadExtras(el, ctx, ro);
        // -1 marks a missing attribute. setVisibility turns null into Visibility.UNSPECIFIED, which
        // matches writeAttributes skipping DEFAULT on output.
        int v = readInt(el, VISIBILITY, -1);
        if (v == -1)
            setVisibility((Visibility) null);
        else
            setVisibility(Visibility.fromCode((char) v));
        // Stereotypes follow the same steps as the collections in loadChildren, but the new list
        // is a StereotypeListImpl bound to this element.
        ModelNode2[] _stereotypes = readChildren(el, ctx, STEREOTYPES, (ModelNode2[]) null, false, ro);
        if (_stereotypes == null)
            setStereotypes((StereotypeList) null);
        else {
            int count = _stereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            {
                for (int i = 0; i < count; i++)
                    stereotypes.add(_stereotypes[i]);
            }
        }
        // For each project-management value, a null result keeps the current value instead of
        // clearing it; only a value that is found replaces it through its setter.
        PmStatus newPmStatus = (PmStatus) readChild(el, ctx, PM_STATUS, pmStatus, false, ro);
        if (newPmStatus != null) setPmStatus(newPmStatus);
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(el, ctx, PM_DIFFICULTY, pmDifficulty, false, ro);
        if (newPmDifficulty != null) setPmDifficulty(newPmDifficulty);
        PmPriority newPmPriority = (PmPriority) readChild(el, ctx, PM_PRIORITY, pmPriority, false, ro);
        if (newPmPriority != null) setPmPriority(newPmPriority);
        PmVersion newPmVersion = (PmVersion) readChild(el, ctx, PM_VERSION, pmVersion, false, ro);
        if (newPmVersion != null) setPmVersion(newPmVersion);
        PmIteration newPmIteration = (PmIteration) readChild(el, ctx, PM_ITERATION, pmIteration, false, ro);
        if (newPmIteration != null) setPmIteration(newPmIteration);
        PmPhase newPmPhase = (PmPhase) readChild(el, ctx, PM_PHASE, pmPhase, false, ro);
        if (newPmPhase != null) setPmPhase(newPmPhase);
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(el, ctx, PM_DISCIPLINE, pmDiscipline, false, ro);
        if (newPmDiscipline != null) setPmDiscipline(newPmDiscipline);
    }

    /**
     * Only visibility is handled here. If Visibility.fromName returns null for an unknown name,
     * setVisibility stores UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String name, String value) {
        if (VISIBILITY.equals(name)) {
            setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(name, value);
    }

    /**
     * Returns the display name, the same string form that setEnumProperty accepts back through
     * fromName.
     */
    @Override
    public String getStringProperty(String name) {
        if (VISIBILITY.equals(name)) {
            Visibility v = getVisibility();
            return v == null ? null : v.getName();
        }
        return super.getStringProperty(name);
    }

    /**
     * Visibility is rendered with String.valueOf (its toString), whereas getStringProperty uses
     * getName. Integers become decimal text, so an unset quality score reads as "-1".
     * DOCUMENTATION gives the plain-text form.
     */
    @Override
    public String getPropertyValue(String name) {
        if (VISIBILITY.equals(name))
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        if (QUALITY_SCORE.equals(name))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON.equals(name))
            return getQualityReason();
        if (DOCUMENTATION.equals(name))
            return getPlainDocumentation();
        if (TRANSIT_FROM.equals(name))
            return getTransitFrom();
        if (TRANSIT_TO.equals(name))
            return getTransitTo();
        if (PM_AUTHOR.equals(name))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME.equals(name))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED.equals(name))
            return getPmLastModified();
        if (USER_ID.equals(name))
            return getUserID();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(name);
    }

    /**
     * Wraps the incoming container in the list type for the key. For comments, voices and
     * references a null container clears the list; the stereotypes branch always builds a new
     * StereotypeListImpl from the cast container.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference container) {
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) container));
            return true;
        }
        if (COMMENTS.equals(name)) {
            setComments(container == null ? null : new CommentList((ElementList3) container));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(container == null ? null : new VoiceList((ElementList3) container));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(container == null ? null : new ReferenceList((ElementList3) container));
            return true;
        }
        return super.setCollectionProperty(name, container);
    }

    /**
     * Goes through the lazy getters, so for these four keys a missing list is created empty
     * (without a change event) instead of returned as null.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name))
            return getStereotypes();
        if (COMMENTS.equals(name))
            return getComments();
        if (VOICES.equals(name))
            return getVoices();
        if (REFERENCES.equals(name))
            return getReferences();
        return super.getCollectionProperty(name);
    }

    /**
     * The value is cast to the field's type, so passing a node of the wrong class for a key throws
     * ClassCastException.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name))
            return getTaggedValues();
        if (PM_STATUS.equals(name))
            return getPmStatus();
        if (PM_DIFFICULTY.equals(name))
            return getPmDifficulty();
        if (PM_PRIORITY.equals(name))
            return getPmPriority();
        if (PM_VERSION.equals(name))
            return getPmVersion();
        if (PM_ITERATION.equals(name))
            return getPmIteration();
        if (PM_PHASE.equals(name))
            return getPmPhase();
        if (PM_DISCIPLINE.equals(name))
            return getPmDiscipline();
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, adding replaces the whole list through setTaggedValues instead of
     * appending to it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name))
            return getTaggedValues();
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any comment, voice, reference or the tagged-value list is owned by a
     * diagram, checking those before asking the superclass. It reads the fields directly, so it
     * never creates empty lists, and it casts every collection element to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator i = references.iterator();
            while (i.hasNext()) {
                ModelElement35 e = (ModelElement35) i.next();
                if (e.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            Iterator i = voices.iterator();
            while (i.hasNext()) {
                ModelElement35 e = (ModelElement35) i.next();
                if (e.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            Iterator i = comments.iterator();
            while (i.hasNext()) {
                ModelElement35 e = (ModelElement35) i.next();
                if (e.isOwnedByDiagram()) return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    /**
     * No range check: any int is stored, including -1, which buildSaveStateInner treats as unset.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return getUserIDLastNumericValue();
        return super.getIntProperty(name);
    }

    /**
     * DOCUMENTATION here sets the plain-text form; the HTML form is set through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(name)) {
            setPlainDocumentation(value);
            return true;
        }
        if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(name)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Same wrapping as setCollectionProperty, but there is no stereotypes branch, so that key goes
     * to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference container) {
        if (COMMENTS.equals(name)) {
            setComments(container == null ? null : new CommentList((ElementList3) container));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(container == null ? null : new VoiceList((ElementList3) container));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(container == null ? null : new ReferenceList((ElementList3) container));
            return true;
        }
        return super.addCollectionProperty(name, container);
    }

    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name))
            return getComments();
        if (VOICES.equals(name))
            return getVoices();
        if (REFERENCES.equals(name))
            return getReferences();
        return super.getListProperty(name);
    }

    /**
     * Stores the holder that getProperty later passes to the ElementCommand for the same key; a
     * later call replaces the earlier holder.
     */
    @Override
    public void onChange(String name, ElementFactory5 listener) {
        if (COMMENTS.equals(name)) {
            commentsHolder = listener;
            return;
        }
        if (VOICES.equals(name)) {
            voicesHolder = listener;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesHolder = listener;
            return;
        }
        super.onChange(name, listener);
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * The flag chooses what happens when no HTML is stored. For example, with documentation null
     * and plain text "a<b", true returns TextUtils.toHtml("a<b") and false returns "a<b" as is.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean plaintext) {
        if (DOCUMENTATION.equals(name))
            return getDocumentationHtmlOrPlain(plaintext);
        return super.getStringPropertyFlag(name, plaintext);
    }

    /**
     * Fires change notifications; the two-argument form lets lazy creation skip them.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: a missing list is created empty without firing a change.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Order of steps: swap the field, remove the adapter from the old elements, release the old
     * list, then register the adapter on the new elements, attach the list to this owner, and
     * notify last if asked to.
     */
    public void setStereotypes(StereotypeList value, boolean fireNotification) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        // Remove listeners from the old value.
        if (oldValue != null) {
            // A null adapter means nothing was registered on the old elements, so there is nothing
            // to remove.
            if (stereotypesAdapter != null) {
                ModelNode2[] _elements = oldValue.getElements();
                int _count = _elements == null ? 0 : _elements.length;
                for (int _i = 0; _i < _count; _i++)
                    _elements[_i].removeReferencedBy(stereotypesAdapter);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] _elements = value.getElements();
            int count = _elements == null ? 0 : _elements.length;
            // The adapter is fetched only when there are elements to register it on; an empty list
            // leaves the adapter as it was.
            if (count > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);
            for (int i = 0; i < count; i++)
                _elements[i].addReferencedBy(stereotypesAdapter);
            value.attach(this, STEREOTYPES, false);
        } else
            stereotypesAdapter = null;
        if (fireNotification) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Creation passes false so that lazily making an empty list does not appear as a user edit.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Only a different instance triggers work. Unlike the collection setters, this one notifies
     * before moving the listener. If the new list has a change tracker, the list is registered
     * with that tracker again and the tracker is set back on it.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList tmp = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, tmp, value);
            registerChange();
            if (tmp != null)
                tmp.removeReferencedBy(taggedValuesAdapter);
            if (value != null) {
                if (taggedValuesAdapter == null)
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                value.addReferencedBy(taggedValuesAdapter);
                ChangeTracker ct = value.getChangeTracker();
                if (ct != null) {
                    ct.track(value, false);
                    value.setChangeTracker(ct);
                }
            } else
                taggedValuesAdapter = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Same identity-guarded pattern as the other int setter: an unchanged value fires nothing.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int tmp = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange(QUALITY_SCORE, tmp, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Strings are compared first by reference, then with equals. Setting null over null or "x"
     * over an equal "x" does nothing, while null to "x" or "x" to null fires.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String tmp = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) tmp, (Object) value);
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
        return getOrCreateComments(true);
    }

    /**
     * Same steps as the two-argument setStereotypes, plus a change-tracker step for each element
     * that already has a tracker.
     */
    public void setComments(CommentList value, boolean fireNotification) {
        CommentList oldValue = comments;
        comments = value;
        // Remove listeners from the old value.
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] _elements = oldValue.getElements();
                int _count = _elements == null ? 0 : _elements.length;
                for (int _i = 0; _i < _count; _i++)
                    _elements[_i].removeReferencedBy(commentsAdapter);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] _elements = value.getElements();
            int count = _elements == null ? 0 : _elements.length;
            if (count > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty(COMMENTS);
            for (int i = 0; i < count; i++) {
                _elements[i].addReferencedBy(commentsAdapter);
                // The element's views are captured before tracking, and in the finally block they
                // are cleared and re-added, so the captured views are put back even if track or
                // setChangeTracker throws. If capturing them throws, _subs stays null and nothing
                // is restored.
                ChangeTracker _ct = _elements[i].getChangeTracker();
                if (_ct != null) {
                    Subscription _subs[] = null;
                    try {
                        _subs = _elements[i].getModelViewArray();
                        _ct.track(_elements[i], false);
                        _elements[i].setChangeTracker(_ct);
                    } finally {
                        if (_subs != null) {
                            _elements[i].clearViewsNoCheck();
                            for (int si = 0; si < _subs.length; si++)
                                _elements[i].addModelView(_subs[si]);
                        }
                    }
                } // end if (_ct != null)
            } // end for
            // Unlike stereotypes, the collection lists are attached with the flag set to true.
            value.attach(this, COMMENTS, true);
        } else
            commentsAdapter = null;
        if (fireNotification) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazy creation without notification, as in getOrCreateStereotypes.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Besides the DOCUMENTATION event, a second "htmlDocumentation" event always carries false to
     * true instead of the old and new values.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String tmp = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) tmp, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return getDocumentationHtmlOrPlain(true);
    }

    /**
     * HTML wins when present; otherwise the flag decides whether plainDocumentation is converted
     * with TextUtils.toHtml or returned as is.
     */
    public String getDocumentationHtmlOrPlain(boolean plainIfDocumentationIsNull) {
        if (documentation != null) return documentation;
        else if (plainIfDocumentationIsNull) return TextUtils.toHtml(plainDocumentation);
        else return plainDocumentation;
    }

    /**
     * Fires under the same DOCUMENTATION key as setDocumentation, so a listener tells the HTML
     * change from the plain one only by the values it receives, not by the name.
     */
    public void setPlainDocumentation(String value) {
        if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            String tmp = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) tmp, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    /**
     * Notifying form of the voices setter; lazy creation uses the silent one.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same listener, tracker and view-restoring steps as setComments, applied to voices.
     */
    public void setVoices(VoiceList value, boolean fireNotification) {
        VoiceList oldValue = voices;
        voices = value;
        // Remove listeners from the old value.
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] _elements = oldValue.getElements();
                int _count = _elements == null ? 0 : _elements.length;
                for (int _i = 0; _i < _count; _i++)
                    _elements[_i].removeReferencedBy(voicesAdapter);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] _elements = value.getElements();
            int count = _elements == null ? 0 : _elements.length;
            if (count > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty(VOICES);
            for (int i = 0; i < count; i++) {
                _elements[i].addReferencedBy(voicesAdapter);
                ChangeTracker _ct = _elements[i].getChangeTracker();
                if (_ct != null) {
                    Subscription _subs[] = null;
                    try {
                        _subs = _elements[i].getModelViewArray();
                        _ct.track(_elements[i], false);
                        _elements[i].setChangeTracker(_ct);
                    } finally {
                        if (_subs != null) {
                            _elements[i].clearViewsNoCheck();
                            for (int si = 0; si < _subs.length; si++)
                                _elements[i].addModelView(_subs[si]);
                        }
                    }
                } // end if (_ct != null)
            } // end for
            value.attach(this, VOICES, true);
        } else
            voicesAdapter = null;
        if (fireNotification) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Notifying form of the references setter.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setComments and setVoices, applied to references.
     */
    public void setReferences(ReferenceList value, boolean fireNotification) {
        ReferenceList oldValue = references;
        references = value;
        // Remove listeners from the old value.
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] _elements = oldValue.getElements();
                int _count = _elements == null ? 0 : _elements.length;
                for (int _i = 0; _i < _count; _i++)
                    _elements[_i].removeReferencedBy(referencesAdapter);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] _elements = value.getElements();
            int count = _elements == null ? 0 : _elements.length;
            if (count > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty(REFERENCES);
            for (int i = 0; i < count; i++) {
                _elements[i].addReferencedBy(referencesAdapter);
                ChangeTracker _ct = _elements[i].getChangeTracker();
                if (_ct != null) {
                    Subscription _subs[] = null;
                    try {
                        _subs = _elements[i].getModelViewArray();
                        _ct.track(_elements[i], false);
                        _elements[i].setChangeTracker(_ct);
                    } finally {
                        if (_subs != null) {
                            _elements[i].clearViewsNoCheck();
                            for (int si = 0; si < _subs.length; si++)
                                _elements[i].addModelView(_subs[si]);
                        }
                    }
                } // end if (_ct != null)
            } // end for
            value.attach(this, REFERENCES, true);
        } else
            referencesAdapter = null;
        if (fireNotification) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Guarded by reference and equals, like the other string setters.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String tmp = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) tmp, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String tmp = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) tmp, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Identity-guarded. Notification happens before the PmListener is moved from the old value to
     * the new one. The adapter is created on first use and set to null when the value is cleared.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus tmp = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, tmp, value);
            registerChange();
            if (tmp != null)
                tmp.removeReferencedBy(pmStatusAdapter);
            if (value != null) {
                if (pmStatusAdapter == null)
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                value.addReferencedBy(pmStatusAdapter);
            } else
                pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty tmp = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, tmp, value);
            registerChange();
            if (tmp != null)
                tmp.removeReferencedBy(pmDifficultyAdapter);
            if (value != null) {
                if (pmDifficultyAdapter == null)
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                value.addReferencedBy(pmDifficultyAdapter);
            } else
                pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority tmp = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, tmp, value);
            registerChange();
            if (tmp != null)
                tmp.removeReferencedBy(pmPriorityAdapter);
            if (value != null) {
                if (pmPriorityAdapter == null)
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                value.addReferencedBy(pmPriorityAdapter);
            } else
                pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion tmp = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, tmp, value);
            registerChange();
            if (tmp != null)
                tmp.removeReferencedBy(pmVersionAdapter);
            if (value != null) {
                if (pmVersionAdapter == null)
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                value.addReferencedBy(pmVersionAdapter);
            } else
                pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration tmp = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, tmp, value);
            registerChange();
            if (tmp != null)
                tmp.removeReferencedBy(pmIterationAdapter);
            if (value != null) {
                if (pmIterationAdapter == null)
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                value.addReferencedBy(pmIterationAdapter);
            } else
                pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase tmp = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, tmp, value);
            registerChange();
            if (tmp != null)
                tmp.removeReferencedBy(pmPhaseAdapter);
            if (value != null) {
                if (pmPhaseAdapter == null)
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                value.addReferencedBy(pmPhaseAdapter);
            } else
                pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline tmp = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, tmp, value);
            registerChange();
            if (tmp != null)
                tmp.removeReferencedBy(pmDisciplineAdapter);
            if (value != null) {
                if (pmDisciplineAdapter == null)
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                value.addReferencedBy(pmDisciplineAdapter);
            } else
                pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null, which replaces the DefaultsProvider author.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String tmp = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) tmp, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String tmp = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) tmp, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String tmp = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) tmp, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager is asked to refresh this element so it
     * picks up the new ID; nothing happens when the ID is unchanged.
     */
    public void setUserID(String value) {
        if (userID != value && (userID == null || !userID.equals(value))) {
            String tmp = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, (Object) tmp, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Identity-guarded like setQualityScore; 0 is the unsaved default.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int tmp = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, tmp, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * The change context is the element's repository.
     */
    public ChangeTracker getContext() { return getRepository(); }

    /**
     * Delegates to getStereotypes, so it creates an empty list when none exists.
     */
    public StereotypeList getStereotypeList() { return getStereotypes(); }
}
