package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * MindMap model element with stereotypes, tagged values, documentation, comments,
 * voices, references and project management properties.
 */

public class MindMapElement extends ModelElement {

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

    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means unset; that value is not saved.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsHolder;
    private String documentation;
    /**
     * Starts as "" rather than null. The empty string is the value buildSaveStateInner leaves out,
     * while null is written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesHolder;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesHolder;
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
     * Evaluated for each instance at construction, so every element starts with the author and
     * time current when it was created.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value and is not saved.
     */
    private int userIDLastNumericValue = 0;

    public MindMapElement(ElementType elementType) {
        super(elementType);
        // Every instance reports the type name "MindMap" whatever elementType is passed.
        setMetaValue("MindMap");
    }

    public void setStereotypes(StereotypeList newValue) {
        setStereotypes(newValue, true);
    }

    public StereotypeList getStereotypes() {
        // Never returns null, because a missing list is created on first access.
        return ensureStereotypes(true);
    }

    /**
     * Replaces the stereotype list. The old elements stop being referenced by the listener and the
     * old list is emptied. The listener is created only when the new list has at least one
     * element. An empty non-null list keeps whatever listener existed, and null drops it. With
     * notify false nothing is committed, fired or registered, which ensureStereotypes relies on.
     */
    public void setStereotypes(StereotypeList newValue, boolean notify) {
        // get the local variable for old value
        StereotypeList orig = this.stereotypes;
        // set our local variable to the new value
        this.stereotypes = newValue;
        // now, if old was not null
        if (orig != null) {
            // if we were being listened to
            if (stereotypesListener != null) {
                // get referenced objects in old list
                ModelNode2[] old = orig.getElements();
                // and for each one
                for (int i = 0, n = old == null ? 0 : old.length;
                        i < n; ++i) {
                    // we no longer reference it
                    old[i].removeReferencedBy(stereotypesListener);
                }
            }
            // clear old list
            orig.release();
        }
        // if mewValue  wasnt null
        if (newValue != null) {
            // get referenced objects in new value
            ModelNode2[] elems = newValue.getElements();
            // and for each one
            for (int i = 0, n = elems == null ? 0 : elems.length;
                    i < n; ++i) {
                // if there is aone worth watching then
                if (n > 0 && stereotypesListener == null) {
                    // get the listener to use
                    stereotypesListener = this.getReferenceProperty(STEREOTYPES);
                }
                // now register you are interested in listening
                elems[i].addReferencedBy(stereotypesListener);
            }
            // Stereotypes are attached with false, while comments, voices and references pass
            // true. Stereotype elements also skip the change tracking and view restore that those
            // three setters do per element.
            newValue.attach(this, STEREOTYPES, false);
        }// now, if new value was null
        else {
            // there is no intersting object
            stereotypesListener = null;
        }
    // if tracking changes
        if (notify) {
            // notify listeners of the change
            commitChange();
            // The old list given to listeners was already cleared above, so handlers see an empty
            // orig, not its former elements. The change is committed before firing and registered
            // after; every setter in this class uses that order.
            fireChange(STEREOTYPES, orig, newValue);
            registerChange();
        }
    }

    /**
     * With ensure true, a missing list is created empty with no notification, so a getter call
     * never fires a change. From then on the field is non-null, and buildSaveStateInner writes it.
     */
    protected StereotypeList ensureStereotypes(boolean ensure) {
        // if we dont have one yet then
        if (ensure && this.stereotypes == null) {
            // create an empty list
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Get the property descriptor for the named property
     *
     * @param name - the name of the property for which we want the descriptor
     * @return - the property descriptor
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            // Asking for this descriptor creates the stereotype list if it is missing.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
        }
        if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE.equals(name)) {
            // The -1 default here matches the quality score that buildSaveStateInner leaves out.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(name)) {
            // Passes commentsHolder, which stays null until onChange has supplied it.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsHolder);
        }
        if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.voicesHolder);
        }
        if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesHolder);
        }
        if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(name)) {
            // The default is re-read from DefaultsProvider on every call. For the creation time,
            // that is the time the descriptor is built, not when the element was made.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            // The 0 default here matches the value that buildSaveStateInner leaves out.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(name);
    }

    /**
     * Helper method to return a changeListener to use as listener for changes
     * to the specified property
     *
     * @param propname - the name of the property who's changeListener we want
     * @return - the changeListener to use - will be created if required.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propname) {
        // Listeners are created once and cached. Setting the matching collection to null clears
        // the cached field, so the next call creates a new one. Tagged value and pm listeners are
        // managed in their own setters instead.
        if (STEREOTYPES.equals(propname)) {
            if (this.stereotypesListener == null) {
                // then get one
                this.stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return this.stereotypesListener;
        }
        if (COMMENTS.equals(propname)) {
            if (this.commentsListener == null) {
                // then get one
                this.commentsListener = new CollectionListener(this, COMMENTS);
            }
            return this.commentsListener;
        }
        if (VOICES.equals(propname)) {
            if (this.voicesListener == null) {
                // then get one
                this.voicesListener = new CollectionListener(this, VOICES);
            }
            return this.voicesListener;
        }
        if (REFERENCES.equals(propname)) {
            if (this.referencesListener == null) {
                // then get one
                this.referencesListener = new CollectionListener(this, REFERENCES);
            }
            return this.referencesListener;
        }
        return super.getReferenceProperty(propname);
    }

    /**
     * Construct state
     *
     * @return - the current state assembled into an XmlElement
     * @throws IOException - if writing the state fails
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        // Only non-default values are written. A qualityScore of -1 and a userIDLastNumericValue
        // of 0 are left out, and these are the same defaults the property descriptors report.
        XmlElement retval = super.buildSaveStateInner(writeContext);
        if (this.stereotypes != null) {
            // Stereotypes and the pm values pass false as the last writeChild argument, matching
            // the false passed when loadExtras reads them. Tagged values, comments, voices and
            // references pass true when written and when read.
            writeChild(retval, writeContext, STEREOTYPES, this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            this.writeChild(retval, writeContext, TAGGED_VALUES, this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            this.writeInt(retval, QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(retval, QUALITY_REASON, this.qualityReason);
        }
        if (this.comments != null) {
            this.writeChild(retval, writeContext, COMMENTS, this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(retval, DOCUMENTATION, this.documentation);
        }
        // Plain documentation is written when it is null or non-empty; only the empty string, the
        // field's starting value, is left out. The "documentation_plain" key must match the one
        // read in loadChildren.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(retval, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            this.writeChild(retval, writeContext, VOICES, this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(retval, writeContext, REFERENCES, this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(retval, TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(retval, TRANSIT_TO, this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(retval, writeContext, PM_STATUS, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(retval, writeContext, PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(retval, writeContext, PM_PRIORITY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(retval, writeContext, PM_VERSION, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(retval, writeContext, PM_ITERATION, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(retval, writeContext, PM_PHASE, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(retval, writeContext, PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // Author and creation time are always written. loadChildren reads these two with a null
        // fallback, not the current field value as it does for the other strings.
        this.writeString(retval, PM_AUTHOR, this.pmAuthor);
        this.writeString(retval, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(retval, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userID != null) {
            this.writeString(retval, USER_ID, this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(retval, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
        }
        return retval;
    }

    /**
     * Read our saved child relationships
     * @param xmlSelf - the persistent state we are to load (assumed to be ourselves
     * @param readContext - the parsing 'environment'.
     * @param readOptions - the read options
     * @throws IOException Generally, I/O problems
     * @throws ModelParseException Generally, I/O data format problems 
     */
    @Override
    protected void loadChildren(XmlElement xmlSelf, ReadContext readContext, ReadOptions readOptions)
        throws IOException, ParseException {
        super.loadChildren(xmlSelf, readContext, readOptions);
        // Tagged values are replaced only when something was read; a null result keeps the current
        // list. Comments, voices and references differ: a null result from readChildren clears
        // them.
        TaggedValueList newTaggedValues = (TaggedValueList) readChild(xmlSelf, readContext, TAGGED_VALUES, this.taggedValues, true, readOptions);
        if (newTaggedValues != null) {
            setTaggedValues(newTaggedValues);
        }
        // Scalars pass the current field value as the fallback to readInt and readString.
        setQualityScore(readInt(xmlSelf, QUALITY_SCORE, this.qualityScore));
        setQualityReason(readString(xmlSelf, QUALITY_REASON, this.qualityReason));
        ModelNode2[] cldrn;
        int num;
        // The new list is installed while still empty and filled afterwards, so the per-element
        // loop in setComments runs over no items. Only the list's own add sees them. An empty
        // array still installs an empty list, while null removes the list.
        cldrn = readChildren(xmlSelf, readContext, COMMENTS, (ModelNode2[]) null, true, readOptions);
        if (cldrn == null) {
            setComments(null);
        } else {
            {
                num = cldrn.length;
                // and for each one
                setComments(new CommentList());
                for (int i = 0; i < num; ++i) {
                    // added it to the list
                    this.comments.add(cldrn[i]);
                }
            }
        }
        setDocumentation(readString(xmlSelf, DOCUMENTATION, this.documentation));
        setDocumentationPlain(readString(xmlSelf, "documentation_plain", this.documentationPlain));
        // Voices are loaded the same way as comments: installed empty, then filled.
        cldrn = readChildren(xmlSelf, readContext, VOICES, (ModelNode2[]) null, true, readOptions);
        if (cldrn == null) {
            setVoices(null);
        } else {
            {
                num = cldrn.length;
                // and for each one
                setVoices(new VoiceList());
                for (int i = 0; i < num; ++i) {
                    // added it to the list
                    this.voices.add(cldrn[i]);
                }
            }
        }
        // References are loaded the same way as comments: installed empty, then filled.
        cldrn = readChildren(xmlSelf, readContext, REFERENCES, (ModelNode2[]) null, true, readOptions);
        if (cldrn == null) {
            setReferences(null);
        } else {
            {
                num = cldrn.length;
                // and for each one
                setReferences(new ReferenceList());
                for (int i = 0; i < num; ++i) {
                    // added it to the list
                    this.references.add(cldrn[i]);
                }
            }
        }
        setTransitFrom(readString(xmlSelf, TRANSIT_FROM, this.transitFrom));
        setTransitTo(readString(xmlSelf, TRANSIT_TO, this.transitTo));
        // Author and creation time use a null fallback, not the current field value.
        setPmAuthor(readString(xmlSelf, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xmlSelf, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xmlSelf, PM_LAST_MODIFIED, this.pmLastModified));
        setUserID(readString(xmlSelf, USER_ID, this.userID));
        setUserIdLastNumericValue(readInt(xmlSelf, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
    }

    /**
     * Read the stereotypes and the project management values
     * @param xmlSelf - the persistent state we are to load (assumed to be ourselves)
     * @param readContext - the parsing 'environment'.
     * @param readOptions - the read options
     * @throws IOException Generally, I/O problems
     * @throws ModelParseException Generally, I/O data format problems 
     */
    @Override
    protected void loadExtras(XmlElement xmlSelf, ReadContext readContext, ReadOptions readOptions)
        throws IOException, ParseException {
        // Stereotypes and project management values are read here, not in loadChildren, after the
        // superclass extras. A null stereotype read clears the list, but a null pm value leaves
        // the current one in place.
        super.loadExtras(xmlSelf, readContext, readOptions);
        ModelNode2[] cldrn;
        int num;
        cldrn = readChildren(xmlSelf, readContext, STEREOTYPES, (ModelNode2[]) null, false, readOptions);
        if (cldrn == null) {
            setStereotypes(null);
        } else {
            {
                num = cldrn.length;
                // and for each one
                setStereotypes(new StereotypeListImpl(this));
                for (int i = 0; i < num; ++i) {
                    // added it to the list
                    this.stereotypes.add(cldrn[i]);
                }
            }
        }
        PmStatus newPmStatus = (PmStatus) readChild(xmlSelf, readContext, PM_STATUS, this.pmStatus, false, readOptions);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(xmlSelf, readContext, PM_DIFFICULTY, this.pmDifficulty, false, readOptions);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(xmlSelf, readContext, PM_PRIORITY, this.pmPriority, false, readOptions);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(xmlSelf, readContext, PM_VERSION, this.pmVersion, false, readOptions);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(xmlSelf, readContext, PM_ITERATION, this.pmIteration, false, readOptions);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(xmlSelf, readContext, PM_PHASE, this.pmPhase, false, readOptions);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(xmlSelf, readContext, PM_DISCIPLINE, this.pmDiscipline, false, readOptions);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    /**
     * Call superclasses to see if one of them knows, if none of them do, return false.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        // Unlike the three collections below, a null value is not mapped to null here. It is
        // always wrapped in a new StereotypeListImpl owned by this element.
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS.equals(name)) {
            // Each incoming list is wrapped in a new typed list, and null clears the collection.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * @return The value if we know about it, otherwise the superclass's value.
     */
    @Override
    public ElementReference getCollectionProperty(String propName) {
        // Reading any of these collections through this method creates an empty list if none
        // exists, because it goes through the getters. That list then counts as present when
        // saving.
        if (STEREOTYPES.equals(propName)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(propName)) {
            return getComments();
        }
        if (VOICES.equals(propName)) {
            return getVoices();
        }
        if (REFERENCES.equals(propName)) {
            return getReferences();
        }
        return super.getCollectionProperty(propName);
    }

    /**
     * Call superclasses to see if one of them knows, if none of them do, return false.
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

    /**
     * @return The value if we know about it, otherwise the superclass's value.
     */
    @Override
    public ModelNode2 getElementProperty(String propName) {
        if (TAGGED_VALUES.equals(propName)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(propName)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(propName)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(propName)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(propName)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(propName)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(propName)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(propName)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propName);
    }

    /**
     * Call superclasses to see if one of them knows, if none of them do, return false.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        // Adding tagged values replaces the whole list, the same as setElementProperty.
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * @return The value if we know about it, otherwise the superclass's value.
     */
    @Override
    public ModelNode2 getElementRef(String propName) {
        // May return null, because tagged values are not created on demand.
        if (TAGGED_VALUES.equals(propName)) {
            return getTaggedValues();
        }
        return super.getElementRef(propName);
    }

    /**
     * @return - true if a reference, voice, comment or the tagged values are owned
     * by the diagram, otherwise the superclass's answer
     */
    @Override
    protected boolean isLocalOnly() {
        // Each item must be a DiagramElement, or the cast throws. The first diagram-owned
        // reference, voice or comment ends the search. Stereotypes and pm values are not checked.
        // Lists not yet created are skipped, so this method never creates them.
        if (this.references != null) {
            Iterator items = this.references.iterator();
            while (items.hasNext()) {
                if (((ModelElement35) items.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator items = this.voices.iterator();
            while (items.hasNext()) {
                if (((ModelElement35) items.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator items = this.comments.iterator();
            while (items.hasNext()) {
                if (((ModelElement35) items.next()).isOwnedByDiagram()) {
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
     * Call superclasses to see if one of them knows, if none of them do, return false.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    /**
     * @return The value if we know about it, otherwise the superclass's value.
     */
    @Override
    public int getIntProperty(String propName) {
        if (QUALITY_SCORE.equals(propName)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(propName);
    }

    /**
     * Call superclasses to see if one of them knows.
     */
    @Override
    public String getPropertyValue(String name) {
        // Returns the plain documentation, not the HTML field, even when HTML documentation is
        // set. Numbers come back as decimal strings, so an unset quality score reads as "-1".
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(name)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Call superclasses to see if one of them knows, if none of them do, return false.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        // Writes the plain-text field; HTML documentation goes through setStringPropertyC instead.
        // A non-null HTML value still takes precedence in getDocumentationHtml.
        if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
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
     * Call superclasses to see if one of them knows, if none of them do, return false.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * @return The value if we know about it, otherwise the superclass's value.
     */
    @Override
    public ElementReference getListProperty(String listName) {
        if (COMMENTS.equals(listName)) {
            return getComments();
        }
        if (VOICES.equals(listName)) {
            return getVoices();
        }
        if (REFERENCES.equals(listName)) {
            return getReferences();
        }
        return super.getListProperty(listName);
    }

    // remembers the factory handed to the descriptor of the named collection
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        // Stores the factory that getPropertyDescriptor hands to the Comments, Voices or
        // References descriptor. Until this has run for a name, that descriptor gets null. Each
        // call replaces the previous factory.
        if (COMMENTS.equals(name)) {
            this.commentsHolder = factory;
            return;
        }
        if (VOICES.equals(name)) {
            this.voicesHolder = factory;
            return;
        }
        if (REFERENCES.equals(name)) {
            this.referencesHolder = factory;
            return;
        }
        super.onChange(name, factory);
    }

    // sets the HTML documentation
    @Override
    public boolean setStringPropertyB(String name, String value) {
        // Writes the HTML field, which then takes precedence over the plain text when
        // documentation is read as HTML.
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean isHtml) {
        // Returns the HTML documentation when set. Otherwise returns the plain text, converted by
        // TextUtils.toHtml only when isHtml is true.
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationHtml(isHtml);
        }
        return super.getStringPropertyFlag(name, isHtml);
    }

    /**
     * Replaces the tagged values, compared by identity only. The change is fired before the
     * listener moves, so handlers run while the old list still has the listener and the new one
     * does not. One listener object is moved from the old list to the new one and is dropped only
     * when null is set. If the new list has a change tracker, it is tracked there as not new and
     * its repository is set again.
     */
    public void setTaggedValues(TaggedValueList newval) {
        if (this.taggedValues == newval) {
            return;
        }
        TaggedValueList old = this.taggedValues;
        this.taggedValues = newval;
        this.commitChange();
        this.fireChange(TAGGED_VALUES, old, newval);
        this.registerChange();
        if (old != null) {
            old.removeReferencedBy(this.taggedValuesListener);
        }
        if (newval != null) {
            if (this.taggedValuesListener == null) {
                this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
            }
            newval.addReferencedBy(this.taggedValuesListener);
            ChangeTracker cm = newval.getRepository();
            if (cm != null) {
                cm.track(newval, false);
                newval.setRepository(cm);
            }
        } else {
            this.taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * An equal value returns with no event. -1 is accepted and marks the score as unset, which
     * keeps it out of the saved state.
     */
    public void setQualityScore(int newval) {
        if (this.qualityScore == newval) {
            return;
        }
        int old = this.qualityScore;
        this.qualityScore = newval;
        this.commitChange();
        this.fireIntChange(QUALITY_SCORE, old, newval);
        this.registerChange();
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Same reference, both null, or equal text returns early without committing or firing. Null is
     * a valid value and is not saved.
     */
    public void setQualityReason(String newval) {
        if (this.qualityReason == newval || (this.qualityReason != null && this.qualityReason.equals(newval))) {
            return;
        }
        String old = this.qualityReason;
        this.qualityReason = newval;
        this.commitChange();
        this.fireChange(QUALITY_REASON, old, newval);
        this.registerChange();
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList newValue) {
        setComments(newValue, true);
    }

    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Replaces the comment list. Besides the listener handling of setStereotypes, each element
     * that has a direct repository is tracked there as not new and keeps its views. The old list
     * given to listeners has already been cleared.
     */
    public void setComments(CommentList newValue, boolean notify) {
        // get the local variable for old value
        CommentList orig = this.comments;
        // set our local variable to the new value
        this.comments = newValue;
        // now, if old was not null
        if (orig != null) {
            // if we were being listened to
            if (commentsListener != null) {
                // get referenced objects in old list
                ModelNode2[] old = orig.getElements();
                // and for each one
                for (int i = 0, n = old == null ? 0 : old.length;
                        i < n; ++i) {
                    // we no longer reference it
                    old[i].removeReferencedBy(commentsListener);
                }
            }
            // clear old list
            orig.release();
        }
        // if mewValue  wasnt null
        if (newValue != null) {
            // get referenced objects in new value
            ModelNode2[] elems = newValue.getElements();
            // and for each one
            for (int i = 0, n = elems == null ? 0 : elems.length;
                    i < n; ++i) {
                // if there is aone worth watching then
                if (n > 0 && commentsListener == null) {
                    // get the listener to use
                    commentsListener = this.getReferenceProperty(COMMENTS);
                }
                // now register you are interested in listening
                elems[i].addReferencedBy(commentsListener);
                // The element's views are captured before it is handed to the change tracker and
                // given its repository, then restored in the finally block. The element therefore
                // ends up with exactly the views it had before, whatever trackChange or
                // setRepository did to them, and even if either of them throws. This happens only
                // when the element already has a direct repository. Elements without one are
                // linked to the listener and nothing more.
                Subscription[] vHolder = null;
                // get changemanager
                ChangeTracker cm = elems[i].getDirectRepository();
                // if they have one, tell them new one added, and this is not new
                if (cm != null) {
                    try {
                        vHolder = elems[i].getModelViewArray();
                        cm.track(elems[i], false);
                        elems[i].setRepository(cm);
                    } finally {
                        // The restore clears the views without checks and re-adds the saved
                        // subscriptions in their original order. If getModelViewArray itself
                        // threw, vHolder is still null and the views are left as they are.
                        if (vHolder != null) {
                            elems[i].clearViewsNoCheck();
                            for (int n1 = 0; n1 < vHolder.length; n1++) {
                                elems[i].addModelView(vHolder[n1]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, COMMENTS, true);
        }// now, if new value was null
        else {
            // there is no intersting object
            commentsListener = null;
        }
    // if tracking changes
        if (notify) {
            // notify listeners of the change
            commitChange();
            fireChange(COMMENTS, orig, newValue);
            registerChange();
        }
    }

    /**
     * A missing list is created empty without notification, as in ensureStereotypes, so
     * getComments never returns null.
     */
    protected CommentList ensureComments(boolean ensure) {
        // if we dont have one yet then
        if (ensure && this.comments == null) {
            // create an empty list
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    public void setDocumentation(String newval) {
        if (this.documentation == newval || (this.documentation != null && this.documentation.equals(newval))) {
            return;
        }
        String old = this.documentation;
        this.documentation = newval;
        this.commitChange();
        this.fireChange(DOCUMENTATION, old, newval);
        this.registerChange();
        // htmlDocumentation is always reported as going from false to true. These are fixed
        // values, not read from the fields. Both documentation setters send it after the
        // DOCUMENTATION event.
        this.fireBoolChange("htmlDocumentation", false, true);
    }

    /**
     * Generates HTML output of documentation. If only simple text has been set
     * this is converted to HTML, if HTML documentation has been set
     * then this is returned directly.
     *
     * @return HTML Documentation
     */
    public String getDocumentationText() {
        return getDocumentationHtml(true);
    }

    /**
     * Returns the HTML documentation if set, otherwise the plain documentation,
     * converted to HTML when requested.
     *
     * @param wrapWithHtml whether plain documentation is converted to HTML
     * @return Documentation
     */
    public String getDocumentationHtml(boolean wrapWithHtml) {
        // The HTML field wins whenever it is non-null, no matter which setter ran last. Example:
        // documentation "<p>a</p>" with plain "b" gives "<p>a</p>" for both flag values.
        // Documentation null with plain "b" gives toHtml("b") when wrapping and "b" otherwise. The
        // conversion runs on every call.
        if (this.documentation != null) {
            return this.documentation;
        } else if (wrapWithHtml) {
            return TextUtils.toHtml(this.documentationPlain);
        } else {
            return this.documentationPlain;
        }
    }

    /**
     * Sets the plain text documentation.
     *
     * @param plainTxt the plain text documentation
     */
    public void setDocumentationPlain(String plainTxt) {
        // Same reference, both null, or equal text returns early with no event.
        if (documentationPlain == plainTxt
                || (documentationPlain != null && documentationPlain.equals(plainTxt))) {
            return;
        }
        String old = documentationPlain;
        documentationPlain = plainTxt;
        commitChange();
        // Plain-text changes are reported under the same DOCUMENTATION name as the HTML field, so
        // the event name does not say which field changed.
        fireChange(DOCUMENTATION, old, plainTxt);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    /**
     * Simple plain text accessor.
     *
     * @return Plain text documentation
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList newValue) {
        setVoices(newValue, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Replaces the voice list, following the same rules as setComments.
     */
    public void setVoices(VoiceList newValue, boolean notify) {
        // get the local variable for old value
        VoiceList orig = this.voices;
        // set our local variable to the new value
        this.voices = newValue;
        // now, if old was not null
        if (orig != null) {
            // if we were being listened to
            if (voicesListener != null) {
                // get referenced objects in old list
                ModelNode2[] old = orig.getElements();
                // and for each one
                for (int i = 0, n = old == null ? 0 : old.length;
                        i < n; ++i) {
                    // we no longer reference it
                    old[i].removeReferencedBy(voicesListener);
                }
            }
            // clear old list
            orig.release();
        }
        // if mewValue  wasnt null
        if (newValue != null) {
            // get referenced objects in new value
            ModelNode2[] elems = newValue.getElements();
            // and for each one
            for (int i = 0, n = elems == null ? 0 : elems.length;
                    i < n; ++i) {
                // if there is aone worth watching then
                if (n > 0 && voicesListener == null) {
                    // get the listener to use
                    voicesListener = this.getReferenceProperty(VOICES);
                }
                // now register you are interested in listening
                elems[i].addReferencedBy(voicesListener);
                // Each voice gets the same view snapshot and restore as a comment does in
                // setComments.
                Subscription[] vHolder = null;
                // get changemanager
                ChangeTracker cm = elems[i].getDirectRepository();
                // if they have one, tell them new one added, and this is not new
                if (cm != null) {
                    try {
                        vHolder = elems[i].getModelViewArray();
                        cm.track(elems[i], false);
                        elems[i].setRepository(cm);
                    } finally {
                        if (vHolder != null) {
                            elems[i].clearViewsNoCheck();
                            for (int n1 = 0; n1 < vHolder.length; n1++) {
                                elems[i].addModelView(vHolder[n1]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, VOICES, true);
        }// now, if new value was null
        else {
            // there is no intersting object
            voicesListener = null;
        }
    // if tracking changes
        if (notify) {
            // notify listeners of the change
            commitChange();
            fireChange(VOICES, orig, newValue);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean ensure) {
        // if we dont have one yet then
        if (ensure && this.voices == null) {
            // create an empty list
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList newValue) {
        setReferences(newValue, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Replaces the reference list, following the same rules as setComments.
     */
    public void setReferences(ReferenceList newValue, boolean notify) {
        // get the local variable for old value
        ReferenceList orig = this.references;
        // set our local variable to the new value
        this.references = newValue;
        // now, if old was not null
        if (orig != null) {
            // if we were being listened to
            if (referencesListener != null) {
                // get referenced objects in old list
                ModelNode2[] old = orig.getElements();
                // and for each one
                for (int i = 0, n = old == null ? 0 : old.length;
                        i < n; ++i) {
                    // we no longer reference it
                    old[i].removeReferencedBy(referencesListener);
                }
            }
            // clear old list
            orig.release();
        }
        // if mewValue  wasnt null
        if (newValue != null) {
            // get referenced objects in new value
            ModelNode2[] elems = newValue.getElements();
            // and for each one
            for (int i = 0, n = elems == null ? 0 : elems.length;
                    i < n; ++i) {
                // if there is aone worth watching then
                if (n > 0 && referencesListener == null) {
                    // get the listener to use
                    referencesListener = this.getReferenceProperty(REFERENCES);
                }
                // now register you are interested in listening
                elems[i].addReferencedBy(referencesListener);
                // Each reference gets the same view snapshot and restore as a comment does in
                // setComments.
                Subscription[] vHolder = null;
                // get changemanager
                ChangeTracker cm = elems[i].getDirectRepository();
                // if they have one, tell them new one added, and this is not new
                if (cm != null) {
                    try {
                        vHolder = elems[i].getModelViewArray();
                        cm.track(elems[i], false);
                        elems[i].setRepository(cm);
                    } finally {
                        if (vHolder != null) {
                            elems[i].clearViewsNoCheck();
                            for (int n1 = 0; n1 < vHolder.length; n1++) {
                                elems[i].addModelView(vHolder[n1]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, REFERENCES, true);
        }// now, if new value was null
        else {
            // there is no intersting object
            referencesListener = null;
        }
    // if tracking changes
        if (notify) {
            // notify listeners of the change
            commitChange();
            fireChange(REFERENCES, orig, newValue);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean ensure) {
        // if we dont have one yet then
        if (ensure && this.references == null) {
            // create an empty list
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    public void setTransitFrom(String newval) {
        if (this.transitFrom == newval || (this.transitFrom != null && this.transitFrom.equals(newval))) {
            return;
        }
        String old = this.transitFrom;
        this.transitFrom = newval;
        this.commitChange();
        this.fireChange(TRANSIT_FROM, old, newval);
        this.registerChange();
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String newval) {
        if (this.transitTo == newval || (this.transitTo != null && this.transitTo.equals(newval))) {
            return;
        }
        String old = this.transitTo;
        this.transitTo = newval;
        this.commitChange();
        this.fireChange(TRANSIT_TO, old, newval);
        this.registerChange();
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compared by identity only, so an equal but distinct PmStatus still counts as a change. The
     * event fires before the listener moves from the old value to the new one. One PmListener is
     * reused across values until null is set.
     */
    public void setPmStatus(PmStatus newval) {
        if (this.pmStatus == newval) {
            return;
        }
        PmStatus old = this.pmStatus;
        this.pmStatus = newval;
        this.commitChange();
        this.fireChange(PM_STATUS, old, newval);
        this.registerChange();
        if (old != null) {
            old.removeReferencedBy(this.pmStatusListener);
        }
        if (newval != null) {
            if (this.pmStatusListener == null) {
                this.pmStatusListener = new PmListener(this, "pmStatus");
            }
            newval.addReferencedBy(this.pmStatusListener);
        } else {
            this.pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Follows the same rules as setPmStatus, as do the priority, version, iteration, phase and
     * discipline setters below.
     */
    public void setPmDifficulty(PmDifficulty newval) {
        if (this.pmDifficulty == newval) {
            return;
        }
        PmDifficulty old = this.pmDifficulty;
        this.pmDifficulty = newval;
        this.commitChange();
        this.fireChange(PM_DIFFICULTY, old, newval);
        this.registerChange();
        if (old != null) {
            old.removeReferencedBy(this.pmDifficultyListener);
        }
        if (newval != null) {
            if (this.pmDifficultyListener == null) {
                this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
            }
            newval.addReferencedBy(this.pmDifficultyListener);
        } else {
            this.pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority newval) {
        if (this.pmPriority == newval) {
            return;
        }
        PmPriority old = this.pmPriority;
        this.pmPriority = newval;
        this.commitChange();
        this.fireChange(PM_PRIORITY, old, newval);
        this.registerChange();
        if (old != null) {
            old.removeReferencedBy(this.pmPriorityListener);
        }
        if (newval != null) {
            if (this.pmPriorityListener == null) {
                this.pmPriorityListener = new PmListener(this, "pmPriority");
            }
            newval.addReferencedBy(this.pmPriorityListener);
        } else {
            this.pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion newval) {
        if (this.pmVersion == newval) {
            return;
        }
        PmVersion old = this.pmVersion;
        this.pmVersion = newval;
        this.commitChange();
        this.fireChange(PM_VERSION, old, newval);
        this.registerChange();
        if (old != null) {
            old.removeReferencedBy(this.pmVersionListener);
        }
        if (newval != null) {
            if (this.pmVersionListener == null) {
                this.pmVersionListener = new PmListener(this, "pmVersion");
            }
            newval.addReferencedBy(this.pmVersionListener);
        } else {
            this.pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration newval) {
        if (this.pmIteration == newval) {
            return;
        }
        PmIteration old = this.pmIteration;
        this.pmIteration = newval;
        this.commitChange();
        this.fireChange(PM_ITERATION, old, newval);
        this.registerChange();
        if (old != null) {
            old.removeReferencedBy(this.pmIterationListener);
        }
        if (newval != null) {
            if (this.pmIterationListener == null) {
                this.pmIterationListener = new PmListener(this, "pmIteration");
            }
            newval.addReferencedBy(this.pmIterationListener);
        } else {
            this.pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase newval) {
        if (this.pmPhase == newval) {
            return;
        }
        PmPhase old = this.pmPhase;
        this.pmPhase = newval;
        this.commitChange();
        this.fireChange(PM_PHASE, old, newval);
        this.registerChange();
        if (old != null) {
            old.removeReferencedBy(this.pmPhaseListener);
        }
        if (newval != null) {
            if (this.pmPhaseListener == null) {
                this.pmPhaseListener = new PmListener(this, "pmPhase");
            }
            newval.addReferencedBy(this.pmPhaseListener);
        } else {
            this.pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newval) {
        if (this.pmDiscipline == newval) {
            return;
        }
        PmDiscipline old = this.pmDiscipline;
        this.pmDiscipline = newval;
        this.commitChange();
        this.fireChange(PM_DISCIPLINE, old, newval);
        this.registerChange();
        if (old != null) {
            old.removeReferencedBy(this.pmDisciplineListener);
        }
        if (newval != null) {
            if (this.pmDisciplineListener == null) {
                this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
            }
            newval.addReferencedBy(this.pmDisciplineListener);
        } else {
            this.pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null is accepted and compared null-safely. The field starts from DefaultsProvider, and
     * loadChildren overwrites it.
     */
    public void setPmAuthor(String newval) {
        if (this.pmAuthor == newval || (this.pmAuthor != null && this.pmAuthor.equals(newval))) {
            return;
        }
        String old = this.pmAuthor;
        this.pmAuthor = newval;
        this.commitChange();
        this.fireChange(PM_AUTHOR, old, newval);
        this.registerChange();
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String newval) {
        if (this.pmCreateDateTime == newval || (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(newval))) {
            return;
        }
        String old = this.pmCreateDateTime;
        this.pmCreateDateTime = newval;
        this.commitChange();
        this.fireChange(PM_CREATE_DATE_TIME, old, newval);
        this.registerChange();
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String newval) {
        if (this.pmLastModified == newval || (this.pmLastModified != null && this.pmLastModified.equals(newval))) {
            return;
        }
        String old = this.pmLastModified;
        this.pmLastModified = newval;
        this.commitChange();
        this.fireChange(PM_LAST_MODIFIED, old, newval);
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserID(String newval) {
        if (this.userID == newval || (this.userID != null && this.userID.equals(newval))) {
            return;
        }
        String old = this.userID;
        this.userID = newval;
        this.commitChange();
        this.fireChange(USER_ID, old, newval);
        this.registerChange();
        // The id manager is told only after the change is fired and registered, and only when the
        // id actually changes. Setting the same id again skips it.
        ElementIdManager.getInstance().updateCurrentUserId(this);
    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserIdLastNumericValue(int newval) {
        if (this.userIDLastNumericValue == newval) {
            return;
        }
        int old = this.userIDLastNumericValue;
        this.userIDLastNumericValue = newval;
        this.commitChange();
        this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, newval);
        this.registerChange();
    }

    public int getUserIdLastNumericValue() {
        return this.userIDLastNumericValue;
    }
}
