/*
 * Adds project-level properties to a model element: an import flag and location, stereotypes,
 * tagged values, a quality score and reason, comments, HTML and plain documentation, voices,
 * references, transit endpoints, planning attributes, and a user ID with a numeric counter. Each
 * property is reachable by its string name through the generic get/set overrides, which compare
 * the name against the constants and hand unknown names to the superclass. Most setters skip
 * unchanged values, then call commitChange, fire a change event and call registerChange. Saving
 * writes only non-default values; loadChildren and loadExtras read them back. The collection
 * properties are created lazily by their getters, and their setters move a shared reference
 * listener from the old elements to the new ones.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base for project elements; the element type given to the constructor is passed straight
 * to ModelElement, and all state added here starts at the field defaults below.
 */
public abstract class ProjectElement27 extends ModelElement {
   
    /**
     * Defaults to false; buildSaveStateInner writes the import attribute only when this is true,
     * so a missing attribute means false.
     */
    private boolean imported = false;
    /**
     * Null means no import location; null is not written on save.
     */
    private String importLocation = null;
    /**
     * Stays null until getStereotypes, getOrCreateStereotypes(true), a setter or loading assigns a
     * list; getStereotypes therefore never returns null.
     */
    private StereotypeList stereotypes = null;
    /**
     * One listener shared by every stereotype element in the list, registered through
     * addReferencedBy. It is created lazily by getReferenceProperty and reset to null when the
     * list is cleared, so the next non-empty list gets a fresh one.
     */
    private ChangeListener2 stereotypesListener;
    /**
     * Tagged values are held as a single node rather than a collection; null means none, and null
     * is not saved.
     */
    private TaggedValueList taggedValues = null;
    /**
     * Created on the first non-null assignment in setTaggedValues and reused until the tagged
     * values are set to null.
     */
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the "no score" sentinel: save omits it and the property descriptor uses -1 as its
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Lazily created like stereotypes; getComments never returns null.
     */
    private CommentList comments = null;

    /**
     * Each constant below serves both as the property key in the name-dispatch methods and as the
     * attribute or child name in the saved XML, so renaming one changes the file format.
     */
    public static final String IMPORT = "import";
    public static final String IMPORT_LOCATION = "importLocation";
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
     * Only forwards the element type; every property in this class keeps its field default until
     * set or loaded.
     */
    public ProjectElement27(ElementType elementType) {
        super(elementType);

    }
    
    /**
     * Changes are ignored when the flag already has the requested value, so no event fires for a
     * no-op. Otherwise the order is commit, fire, register, which is the order the other setters
     * here use.
     */
    public void setImported(boolean value) {
        if (imported != value) {
            boolean oldValue = imported;
            this.imported = value;
            commitChange();
            fireBoolChange(IMPORT, oldValue, value);
            registerChange();
        }
    }
    
    public boolean isImported() {
        return imported;
    }
    
    /**
     * Builds a new descriptor on every call; nothing is cached. Default values match the field
     * defaults (-1 for quality score, 0 for the numeric counter, null for most strings).
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        
        if (IMPORT.equals(name)) {
            return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
        } else if (IMPORT_LOCATION.equals(name)) {
            return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
        } else if (STEREOTYPES.equals(name)) {
            // Asking for the stereotype descriptor creates an empty stereotype list if none
            // exists; getOrCreateStereotypes uses doNotify false, so that creation fires no event
            // and registers no change.
            StereotypeList stereotypeList = getOrCreateStereotypes(true);
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, stereotypeList);
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // The factory comes from onChange; if onChange was never called for COMMENTS,
            // commentsFactory is still null here.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsFactory);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesFactory);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesFactory);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        } else if (PM_AUTHOR.equals(name)) {
            // The default author is looked up from DefaultsProvider at each call, not taken from
            // the pmAuthor field.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            // As with the author, the default create time is fetched anew on each call rather than
            // reusing the value captured when the element was built.
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            // Any name not matched above is resolved by ModelElement, so subclasses can add names
            // by overriding and falling through to this method.
            return super.getProperty(name);
        }
       
    }
    
    /**
     * Returns one cached listener per collection property, creating it on first request. Caching
     * matters: the collection setters add and later remove this same instance on each element, so
     * a new instance per call would leave stale registrations. Tagged values and the planning
     * nodes build their own listeners in their setters instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesListener;
        } else if (COMMENTS.equals(name)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        } else if (VOICES.equals(name)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        } else if (REFERENCES.equals(name)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        } else {
            return super.getReferenceProperty(name);
        }
    }
    
    /**
     * Starts from the superclass element and appends only values that differ from their defaults,
     * so reading falls back to the field defaults for anything absent. The author and create-time
     * strings are the exceptions and are always written.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement element = super.buildSaveStateInner(writeContext);
        // false is the default and is left out, so the attribute appears only for imported
        // elements.
        if (imported) {
            writeBoolean(element, IMPORT, imported);
        }
        if (importLocation != null) {
            writeString(element, IMPORT_LOCATION, importLocation);
        }
        if (stereotypes != null) {
            writeChild(element, writeContext, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, writeContext, TAGGED_VALUES, taggedValues, true);
        }
        // -1 means unscored; e.g. a score of 0 is written, but -1 is not.
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(element, writeContext, COMMENTS, comments, true);
        }
        // The stored HTML text; when it is null the plain text alone carries the documentation.
        if (documentation != null) {
            writeString(element, DOCUMENTATION, documentation);
        }
        // Plain documentation is skipped only when it is the empty string, its field default. A
        // non-empty value such as "abc" is written, and a null value is also passed to
        // writeString.
        if (documentationPlain != null) {
            if (!documentationPlain.equals("")) {
                writeString(element, "documentation_plain", documentationPlain);
            }
        } else {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, writeContext, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(element, writeContext, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, writeContext, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, writeContext, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, writeContext, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, writeContext, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, writeContext, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written unconditionally, even when null, unlike the optional strings around it.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(element, USER_ID, userId);
        }
        // 0 is the field default and is omitted; any other value, including negatives, is written.
        if (userIdLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return element;
    }
    
    /**
     * Runs after the superclass has loaded its own children. Most scalar reads pass the current
     * field value as the fallback, so an absent attribute keeps what the element already held. The
     * comments, voices and references lists are cleared when their child is missing.
     */
    @Override
    protected void loadChildren(XmlElement saveState, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(saveState, readContext, readOptions);
        TaggedValueList loadedTaggedValues;
        
        // Reading through the public setters means each loaded value fires the normal change
        // events.
        setImported(readBoolean(saveState, IMPORT, imported));
        setImportLocation(readString(saveState, IMPORT_LOCATION, importLocation));
        // The tagged values are replaced only when a child was actually read; a missing child
        // keeps the current list.
        loadedTaggedValues = (TaggedValueList) readChild(saveState, readContext, TAGGED_VALUES, taggedValues, true, readOptions);
        if (loadedTaggedValues != null) {
            setTaggedValues(loadedTaggedValues);
        }
        setQualityScore(readInt(saveState, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(saveState, QUALITY_REASON, qualityReason));
        // A missing comments child clears the list via setComments(null). When present, a fresh
        // CommentList is installed first and the nodes are then added to it through the comments
        // field. The per-element registration loop in setComments therefore runs before these
        // nodes are in the list.
        ModelNode2[] loadedComments = readChildren(saveState, readContext, COMMENTS, (ModelNode2[]) null, true, readOptions);
        if (loadedComments == null) {
            setComments((CommentList) null);
        } else {
            int elementCount = loadedComments.length;
            setComments(new CommentList());
            for (int i = 0; i < elementCount; i++) {
                // Uses the field rather than getComments, which is equivalent here because
                // setComments has just assigned a non-null list.
                comments.add(loadedComments[i]);
            }
        }
        // Both forms of documentation are read independently; either may be present without the
        // other.
        setDocumentation(readString(saveState, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(saveState, "documentation_plain", documentationPlain));
        // Same replace-or-clear handling as the comments above, for the voices child.
        ModelNode2[] loadedVoices = readChildren(saveState, readContext, VOICES, (ModelNode2[]) null, true, readOptions);
        if (loadedVoices == null) {
            setVoices((VoiceList) null);
        } else {
            int elementCount = loadedVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < elementCount; i++) {
                voices.add(loadedVoices[i]);
            }
        }
        // Same replace-or-clear handling as the comments above, for the references child.
        ModelNode2[] loadedRefs = readChildren(saveState, readContext, REFERENCES, (ModelNode2[]) null, true, readOptions);
        if (loadedRefs == null) {
            setReferences((ReferenceList) null);
        } else {
            int elementCount = loadedRefs.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < elementCount; i++) {
                references.add(loadedRefs[i]);
            }
        }
        setTransitFrom(readString(saveState, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(saveState, TRANSIT_TO, transitTo));
        // Unlike the other strings, the fallback is null rather than the current value. An element
        // missing this attribute ends up with a null author instead of the default captured at
        // construction.
        setPmAuthor(readString(saveState, PM_AUTHOR, (String) null));
        // Null fallback as for the author, so a missing create time replaces the constructor
        // default with null.
        setPmCreateDateTime(readString(saveState, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(saveState, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(saveState, USER_ID, userId));
        setUserIdLastNumericValue(readInt(saveState, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }
    
    /**
     * Loads the stereotypes and the planning nodes in a pass separate from loadChildren, after the
     * superclass's own extras.
     */
    @Override
    protected void loadExtras(XmlElement saveState, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(saveState, readContext, readOptions);
        // A missing stereotypes child clears the list; otherwise a new list bound to this element
        // is installed and filled, as for the comments in loadChildren.
        ModelNode2[] loadedStereos = readChildren(saveState, readContext, STEREOTYPES, (ModelNode2[]) null, false, readOptions);
        if (loadedStereos == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int elementCount = loadedStereos.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < elementCount; i++) {
                stereotypes.add(loadedStereos[i]);
            }
        }
        // Each planning node is replaced only when present in the saved state, so an absent one
        // keeps the current value.
        PmStatus loadedStatus = (PmStatus) readChild(saveState, readContext, PM_STATUS, pmStatus, false, readOptions);
        if (loadedStatus != null) {
            setPmStatus(loadedStatus);
        }
        PmDifficulty loadedDiff = (PmDifficulty) readChild(saveState, readContext, PM_DIFFICULTY, pmDifficulty, false, readOptions);
        if (loadedDiff != null) {
            setPmDifficulty(loadedDiff);
        }
        PmPriority loadedPriority = (PmPriority) readChild(saveState, readContext, PM_PRIORITY, pmPriority, false, readOptions);
        if (loadedPriority != null) {
            setPmPriority(loadedPriority);
        }
        PmVersion loadedVersion = (PmVersion) readChild(saveState, readContext, PM_VERSION, pmVersion, false, readOptions);
        if (loadedVersion != null) {
            setPmVersion(loadedVersion);
        }
        PmIteration loadedIteration = (PmIteration) readChild(saveState, readContext, PM_ITERATION, pmIteration, false, readOptions);
        if (loadedIteration != null) {
            setPmIteration(loadedIteration);
        }
        PmPhase loadedPhase = (PmPhase) readChild(saveState, readContext, PM_PHASE, pmPhase, false, readOptions);
        if (loadedPhase != null) {
            setPmPhase(loadedPhase);
        }
        PmDiscipline loadedDiscipline = (PmDiscipline) readChild(saveState, readContext, PM_DISCIPLINE, pmDiscipline, false, readOptions);
        if (loadedDiscipline != null) {
            setPmDiscipline(loadedDiscipline);
        }
    }
    
    /**
     * Returns true when the name was handled here; any other name is answered by the superclass.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if (IMPORT.equals(name)) {
            setImported(value);
            return true;
        } else {
            return super.setBooleanProperty(name, value);
        }
    }
    
    /**
     * Only IMPORT is a boolean flag at this level.
     */
    @Override
    public boolean isBooleanFlag(String name) {
        if (IMPORT.equals(name)) {
            return isImported();
        } else {
            return super.isBooleanFlag(name);
        }
    }
    
    /**
     * Returns the text form of a property. Ints go through String.valueOf, so an unscored element
     * reports "-1" and the import flag reports "true" or "false". DOCUMENTATION returns the plain
     * text, not the HTML form.
     */
    @Override
    public String getPropertyValue(String name) {
        if (IMPORT.equals(name)) {
            return String.valueOf(isImported());
        } else if (IMPORT_LOCATION.equals(name)) {
            return getImportLocation();
        } else if (QUALITY_SCORE.equals(name)) {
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
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(name);
        }
    }
    
    /**
     * DOCUMENTATION sets the plain text here, while setStringPropertyB sets the HTML form. Names
     * not listed, including IMPORT and the int properties, are passed to the superclass.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (IMPORT_LOCATION.equals(name)) {
            setImportLocation(value);
            return true;
        } else if (QUALITY_REASON.equals(name)) {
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
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }
    
    /**
     * Replaces the whole collection rather than adding to it. For STEREOTYPES the reference is
     * wrapped in a new StereotypeListImpl bound to this element without a null test; the other
     * three map a null reference to a null list. A reference that is not an ElementList3 fails the
     * cast.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference ref) {
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
            return true;
        } else if (COMMENTS.equals(name)) {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else {
            return super.setCollectionProperty(name, ref);
        }
    }
    
    /**
     * Goes through the lazy getters, so for these four names the result is never null; an empty
     * list is created and installed if needed.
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
     * Each node is cast to the property's type, so a node of the wrong type throws
     * ClassCastException before any state changes.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 node) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        } else if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) node);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) node);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) node);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) node);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) node);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) node);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) node);
            return true;
        } else {
            return super.setElementProperty(name, node);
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
     * For tagged values, "add" replaces the current node rather than appending to it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 node) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        } else {
            return super.addElementProperty(name, node);
        }
    }
    
    /**
     * Tagged values are the only element reference exposed at this level.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(name);
        }
    }
    
    /**
     * Reports local-only if any reference, voice or comment element, or the tagged-values node, is
     * owned by a diagram; otherwise defers to the superclass. It reads the fields directly, so it
     * never creates an empty list. Each element must be a ModelElement35 or the cast fails.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if ((taggedValues != null) && (taggedValues.isOwnedByDiagram())) {
            return true;
        }
        return super.isLocalOnly();
    }
    
    /**
     * Returns true for the two int properties handled here; the setters apply the usual
     * unchanged-value check.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }
    
    /**
     * An unscored element returns -1 for QUALITY_SCORE.
     */
    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(name);
        }
    }
    
    /**
     * Same replacement semantics as setCollectionProperty, but stereotypes are not accepted here
     * and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference ref) {
        if (COMMENTS.equals(name)) {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else {
            return super.addCollectionProperty(name, ref);
        }
    }
    
    /**
     * Same lazy getters as getCollectionProperty, minus stereotypes.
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
     * Stores the factory later handed to the ElementCommand descriptors built in getProperty; each
     * call overwrites the previous factory for that name.
     */
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        if (COMMENTS.equals(name)) {
            commentsFactory = factory;
        } else if (VOICES.equals(name)) {
            voicesFactory = factory;
        } else if (REFERENCES.equals(name)) {
            referencesFactory = factory;
        } else {
            super.onChange(name, factory);
        }
    }
    
    /**
     * Sets the HTML documentation; the plain-text path is setStringProperty.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }
    
    /**
     * The mode flag is passed through as getDocumentationText's default_ argument, so it matters
     * only when no HTML text is stored.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean mode) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationText(mode);
        } else {
            return super.getStringPropertyFlag(name, mode);
        }
    }

    /**
     * Fires only on a real change: old null and new null is skipped, "a" replaced by an equal "a"
     * is skipped, and null to "a" or "a" to null fires. The reference check first avoids calling
     * equals on the same object.
     */
    public void setImportLocation(String value) {
        if ((importLocation != value) && ((importLocation == null) || !(importLocation.equals(value)))) {
            String oldValue = importLocation;
            this.importLocation = value;
            commitChange();
            fireChange(IMPORT_LOCATION, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    /**
     * Filled lazily by getReferenceProperty(COMMENTS) and nulled when the comments list is
     * cleared.
     */
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsFactory;
    /**
     * Null means no HTML documentation; getDocumentationText then falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, the one value buildSaveStateInner leaves out.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
 

    /**
     * Public form that always notifies listeners.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Creates and silently installs an empty list when none exists, so callers can add without a
     * null check.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Assigns the field first, then detaches the listener from every old element and releases the
     * old list. Next it registers the listener on every new element and attaches the list to this
     * element. The listener is created only if the new list has at least one element; an empty
     * list with no listener registers nothing. With doNotify false no commit, event or change
     * registration happens. There is no equality check, so passing the current list again goes
     * through the full release and re-attach.
     */
    public void setStereotypes(StereotypeList value, boolean doNotify) {
        StereotypeList toOld = stereotypes;
        stereotypes = value;
        
        if (toOld != null) {
            if (stereotypesListener != null) {
                ModelNode2[] oldArray = toOld.getElements();
                // getElements may return null, which is treated as zero elements.
                int oldCount = (oldArray == null ? 0 : oldArray.length);
                for (int i = 0; i < oldCount; i++) {
                    oldArray[i].removeReferencedBy(stereotypesListener);
                }
            }
            toOld.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int count = (array == null ? 0 : array.length);
            // Example: with no listener yet and a two-element list, getReferenceProperty creates
            // one listener and both elements get that same instance.
            if ((count > 0) && (stereotypesListener == null)) {
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(stereotypesListener);
            }
            
            // Stereotypes are attached with false, while comments, voices and references pass
            // true; stereotype elements are also not re-tracked by the repository tracker.
            value.attach(this, STEREOTYPES, false);
        } else {
            // Dropping the listener means the next non-empty list gets a fresh one from
            // getReferenceProperty.
            stereotypesListener = null;
        }
        if (doNotify) {
            commitChange();
            fireChange(STEREOTYPES, toOld, value);
            registerChange();
        }
    }
    
    /**
     * With flag false this only returns the current list, which may be null; with true it installs
     * an empty list bound to this element without notification.
     */
    protected StereotypeList getOrCreateStereotypes(boolean flag) {
        if ((flag) && (stereotypes == null)) {
            StereotypeListImpl value = new StereotypeListImpl(this);
            setStereotypes(value, false);
        }
        return stereotypes;
    }

    /**
     * Compares by reference only. Unlike the collection setters, the change is committed and fired
     * before the listener moves from the old node to the new one.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList toOld = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, toOld, value);
            registerChange();
    
            if (toOld != null) {
                // The listener removed is the one still cached, since it is nulled only when
                // tagged values are cleared.
                toOld.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesListener);
                
                // If the new node belongs to a repository, that repository's tracker starts
                // tracking it and is set as its change tracker; a node with no repository is left
                // untracked.
                ChangeTracker tracker = value.getRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Any int is accepted, including -1, which restores the unscored state and drops the score
     * from the next save.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;            
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Same null-safe change test as setImportLocation.
     */
    public void setQualityReason(String value) {
        if ((qualityReason != value) && ((qualityReason == null) || !(qualityReason.equals(value)))) {
            String oldValue = qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Public form that always notifies listeners.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Creates and silently installs an empty list when needed; never returns null.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the same order as setStereotypes, with two additions: each new element is re-tracked
     * by its repository's change tracker, and the list is attached with true. An element whose
     * getRepository returns null is registered with the listener but not tracked.
     */
    public void setComments(CommentList value, boolean doNotify) {
        CommentList toOld = comments;
        comments = value;
        
        if (toOld != null) {
            if (commentsListener != null) {
                ModelNode2[] oldArray = toOld.getElements();
                int oldCount = (oldArray == null ? 0 : oldArray.length);
                for (int i = 0; i < oldCount; i++) {
                    oldArray[i].removeReferencedBy(commentsListener);
                }
            }
            toOld.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int count = (array == null ? 0 : array.length);
            if ((count > 0) && (commentsListener == null)) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(commentsListener);
                ChangeTracker tracker = array[i].getRepository();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The subscriptions are captured before tracking so they can be put back
                        // after track and setChangeTracker have run.
                        subscriptions = array[i].getModelViewArray();
                        tracker.track(array[i], false);
                        array[i].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions the node had before re-attaching
                        if (subscriptions != null) {
                            // Clearing and re-adding from the snapshot leaves the node with
                            // exactly its saved subscriptions, in their saved order, whatever
                            // tracking did to its views. Because this sits in finally, the restore
                            // also runs when tracking throws. A null snapshot skips the restore
                            // entirely.
                            array[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                array[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            
            value.attach(this, COMMENTS, true);
        } else {
            commentsListener = null;
        }
        // Lazy creation passes false here, so creating an empty list from a getter never marks the
        // element changed.
        if (doNotify) {
            commitChange();
            fireChange(COMMENTS, toOld, value);
            registerChange();
        }
    }

    /**
     * With flag false this only returns the current list, which may be null.
     */
    protected CommentList getOrCreateComments(boolean flag) {
        if ((flag) && (comments == null)) {
            CommentList value = new CommentList();
            setComments(value, false);
        }
        return comments;
    }

    /**
     * Null-safe change test as elsewhere. After the usual notification it also fires an
     * htmlDocumentation boolean event with fixed values false and true, not values read from
     * state.
     */
    public void setDocumentation(String value) {
        if ((documentation != value) && ((documentation == null) || !(documentation.equals(value)))) {
            String oldValue = documentation;
            this.documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always returns HTML: the stored HTML if present, otherwise the plain text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getDocumentationText(true);
    }
    
    /**
     * Stored HTML wins regardless of the flag, so the flag matters only when documentation is
     * null. Example: documentation null, plain "a<b": true gives TextUtils.toHtml("a<b"), false
     * gives "a<b" unchanged.
     */
    public String getDocumentationText(boolean default_) {
        if (documentation != null) {
            return documentation;
        } else {
            if (default_) {
                return TextUtils.toHtml(documentationPlain);
            } else {
                return documentationPlain;
            }
        }
    }

    /**
     * Fires under the DOCUMENTATION name, the same name setDocumentation uses, so listeners cannot
     * tell the two forms apart by event name. While HTML text is stored, changing the plain text
     * does not change what getDocumentation returns.
     */
    public void setDocumentationPlain(String value) {
        if ((documentationPlain != value) && ((documentationPlain == null) || !(documentationPlain.equals(value)))) {
            String oldValue = documentationPlain;
            this.documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Public form that always notifies listeners.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Creates and silently installs an empty voice list when needed; never returns null.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same sequence as setComments, with the voices listener and the VOICES name: detach and
     * release the old list, register and re-track each new element while keeping its
     * subscriptions, attach, then optionally notify.
     */
    public void setVoices(VoiceList value, boolean doNotify) {
        VoiceList toOld = voices;
        voices = value;
        
        if (toOld != null) {
            if (voicesListener != null) {
                ModelNode2[] oldArray = toOld.getElements();
                int oldCount = (oldArray == null ? 0 : oldArray.length);
                for (int i = 0; i < oldCount; i++) {
                    oldArray[i].removeReferencedBy(voicesListener);
                }
            }
            toOld.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int count = (array == null ? 0 : array.length);
            if ((count > 0) && (voicesListener == null)) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = array[i].getRepository();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = array[i].getModelViewArray();
                        tracker.track(array[i], false);
                        array[i].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions the node had before re-attaching
                        if (subscriptions != null) {
                            array[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                array[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            
            value.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (doNotify) {
            commitChange();
            fireChange(VOICES, toOld, value);
            registerChange();
        }
    }

    /**
     * With flag false this only returns the current list, which may be null.
     */
    protected VoiceList getOrCreateVoices(boolean flag) {
        if ((flag) && (voices == null)) {
            VoiceList value = new VoiceList();
            setVoices(value, false);
        }
        return voices;
    }

    /**
     * Public form that always notifies listeners.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Creates and silently installs an empty reference list when needed; never returns null.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same sequence as setComments, with the references listener and the REFERENCES name.
     * isLocalOnly walks this list, so its elements must be ModelElement35 instances.
     */
    public void setReferences(ReferenceList value, boolean doNotify) {
        ReferenceList toOld = references;
        references = value;
        
        if (toOld != null) {
            if (referencesListener != null) {
                ModelNode2[] oldArray = toOld.getElements();
                int oldCount = (oldArray == null ? 0 : oldArray.length);
                for (int i = 0; i < oldCount; i++) {
                    oldArray[i].removeReferencedBy(referencesListener);
                }
            }
            toOld.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int count = (array == null ? 0 : array.length);
            if ((count > 0) && (referencesListener == null)) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = array[i].getRepository();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = array[i].getModelViewArray();
                        tracker.track(array[i], false);
                        array[i].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions the node had before re-attaching
                        if (subscriptions != null) {
                            array[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                array[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            
            value.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (doNotify) {
            commitChange();
            fireChange(REFERENCES, toOld, value);
            registerChange();
        }
    }

    /**
     * With flag false this only returns the current list, which may be null.
     */
    protected ReferenceList getOrCreateReferences(boolean flag) {
        if ((flag) && (references == null)) {
            ReferenceList value = new ReferenceList();
            setReferences(value, false);
        }
        return references;
    }

    /**
     * Null-safe change test; null and the empty string count as different values.
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value) && ((transitFrom == null) || !(transitFrom.equals(value)))) {
            String oldValue = transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Null-safe change test, as for transitFrom.
     */
    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || !(transitTo.equals(value)))) {
            String oldValue = transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Each planning node is paired with its own listener, created on the first non-null assignment
     * and dropped when the node is cleared.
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
     * Field initializers run during construction, so each new element captures the default author
     * and create time at that moment. loadChildren can later replace them, with null when the
     * attribute is absent.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;


    /**
     * Compares by reference only. The change is committed and fired before the listener moves from
     * the old node to the new one; clearing to null also drops the listener.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own listener and the PM_DIFFICULTY name.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own listener and the PM_PRIORITY name.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own listener and the PM_VERSION name.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own listener and the PM_ITERATION name.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own listener and the PM_PHASE name.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own listener and the PM_DISCIPLINE name.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-safe change test; setting null is allowed and is still written on save.
     */
    public void setPmAuthor(String value) {
        if ((pmAuthor != value) && ((pmAuthor == null) || !(pmAuthor.equals(value)))) {
            String oldValue = pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null-safe change test; the value is stored as text without any parsing or format check.
     */
    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !(pmCreateDateTime.equals(value)))) {
            String oldValue = pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Null-safe change test; calls commitChange and fireChange for a real change.
     */
    public void setPmLastModified(String value) {
        if ((pmLastModified != value) && ((pmLastModified == null) || !(pmLastModified.equals(value)))) {
            String oldValue = pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Null means no user ID; null is omitted from the save.
     */
    private String userId = null;

    /**
     * After the usual notification, the element is passed to ElementIdManager's refreshElement.
     * This happens only when the ID actually changes; an equal value skips it.
     */
    public void setUserId(String value) {
        if ((userId != value) && ((userId == null) || !(userId.equals(value)))) {
            String oldValue = userId;
            this.userId = value;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 0 is both the default and the value omitted from the save.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Uses an int equality test; the new value is not checked against any range.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;

            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
    
}
