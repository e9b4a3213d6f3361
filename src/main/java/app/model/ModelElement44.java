/*
 * Adds to ModelElement35 a visibility, stereotypes, tagged values, a quality score and reason,
 * comment, voice and reference lists, documentation in formatted and plain form, transit strings,
 * seven project-management child elements, author and timestamp strings, and a user ID with a
 * numeric counter. Each property is named by one of the string constants near the end. The generic
 * get/set/add methods dispatch on that key to a typed setter or getter and pass any other key to
 * the superclass. Most typed setters store the value and then call commitChange, fireChange and
 * registerChange, and element or list values also move a cached observer from the old value to the
 * new one. buildSaveStateInner writes mostly non-default values into an XmlElement, and
 * loadChildren and loadExtras read them back through the same setters, so loading fires change
 * events too.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property's state sits in the private fields at the end, next to the observer and connector
 * it needs, and those fields are created lazily.
 */
public class ModelElement44 extends ModelElement35 {
    /**
     * Field initializers run after this super call returns, so pmAuthor and pmCreateDateTime take
     * their DefaultsProvider values at that point.
     */
    public ModelElement44(ElementType elementType) {
        super(elementType);
    }

    /**
     * A null argument becomes UNSPECIFIED, so this setter never stores null. There is no equality
     * check, so the event fires even when the value is unchanged. setVisibility(null) on a fresh
     * element still fires, with the same name as old and new value. The event carries names from
     * getName, not the enum constants.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }

        Visibility old = visibility;
        visibility = value;

        commitChange();
        fireChange(VISIBILITY, (Object)old.getName(), (Object)value.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * Each call builds a new descriptor, so callers should not count on getting the same instance
     * twice. The STEREOTYPES branch calls getStereotypesOrCreate(true), so just asking for its
     * descriptor creates and attaches an empty list, and that step fires no change event.
     */
    @Override
    public PropertyDescriptor getProperty(String path) {
        if (VISIBILITY.equals(path)) {
            // The seven display names are offered with "Unspecified" as the default entry. A
            // chosen name comes back through setEnumProperty and Visibility.fromName.
            return new EnumDescriptor(this, VISIBILITY, "Visibility", false,
                            "Unspecified",
                            new String[] { "Unspecified",
                                           "private",
                                           "protected",
                                           "package",
                                           "protected internal",
                                           "internal",
                                           "public" }, false);
        } else if (STEREOTYPES.equals(path)) {
            return new ProxyValueHolder(this, path, "Stereotypes", false,
                                        new String[] { "Stereotype" },
                                        getStereotypesOrCreate(true));
        } else if (TAGGED_VALUES.equals(path)) {
            return new TaggedValuesDescriptor(this, path, "Tagged Values", true,
                                              new String[] { "TaggedValueContainer" }, false);
        } else if (QUALITY_SCORE.equals(path)) {
            // The default of -1 matches the initial value of qualityScore, and it is the value
            // buildSaveStateInner leaves out.
            return new IntPropertyDescriptor(this, path, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(path)) {
            return new StringProperty(this, path, "Quality Reason", true, null);
        } else if (COMMENTS.equals(path)) {
            // The connector is whatever onChange last stored for COMMENTS. A descriptor built
            // before that call holds the earlier value, which may be null.
            return new ElementCommand(this, path, "Comments", true, new String[] { "Comment" }, commentsConnector);
        } else if (DOCUMENTATION.equals(path)) {
            return new DocumentationProperty(this, path, "Documentation", true, null);
        } else if (VOICES.equals(path)) {
            return new ElementCommand(this, path, "Voices", true, new String[] { "Voice" }, voicesConnector);
        } else if (REFERENCES.equals(path)) {
            return new ElementCommand(this, path, "References", true, new String[] { "Reference" }, referencesConnector);
        } else if (TRANSIT_FROM.equals(path)) {
            return new StringProperty(this, path, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(path)) {
            return new StringProperty(this, path, "Transit To", true, null);
        } else if (PM_STATUS.equals(path)) {
            return new EnumPropertyDescriptor(this, path, "Pm Status", true, new String[] { "PMStatus" });
        } else if (PM_DIFFICULTY.equals(path)) {
            return new EnumPropertyDescriptor(this, path, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (PM_PRIORITY.equals(path)) {
            return new EnumPropertyDescriptor(this, path, "Pm Priority", true, new String[] { "PMPriority" });
        } else if (PM_VERSION.equals(path)) {
            return new EnumPropertyDescriptor(this, path, "Pm Version", true, new String[] { "PMVersion" });
        } else if (PM_ITERATION.equals(path)) {
            return new EnumPropertyDescriptor(this, path, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (PM_PHASE.equals(path)) {
            return new EnumPropertyDescriptor(this, path, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (PM_DISCIPLINE.equals(path)) {
            return new EnumPropertyDescriptor(this, path, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (PM_AUTHOR.equals(path)) {
            // These defaults are read from DefaultsProvider on each call, the same source the
            // field initializers use.
            return new StringProperty(this, path, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(path)) {
            return new StringProperty(this, path, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(path)) {
            return new StringProperty(this, path, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(path)) {
            return new StringProperty(this, path, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(path)) {
            // The default of 0 matches the initial value of the counter and the value
            // buildSaveStateInner leaves out.
            return new IntPropertyDescriptor(this, path, "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(path);
        }
    }

    /**
     * Creates one listener per collection key on first request and caches it in the matching
     * field, so later calls return that same instance. The list setters call this when a non-empty
     * list needs an observer. They set the field back to null when the list is cleared, so the
     * next request creates a new listener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String path) {
        if (STEREOTYPES.equals(path)) {
            if (null == stereotypesObserver) {
                stereotypesObserver = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesObserver;
        } else if (COMMENTS.equals(path)) {
            if (null == commentsObserver) {
                commentsObserver = new CollectionListener(this, COMMENTS);
            }
            return commentsObserver;
        } else if (VOICES.equals(path)) {
            if (null == voicesObserver) {
                voicesObserver = new CollectionListener(this, VOICES);
            }
            return voicesObserver;
        } else if (REFERENCES.equals(path)) {
            if (null == referencesObserver) {
                referencesObserver = new CollectionListener(this, REFERENCES);
            }
            return referencesObserver;
        } else {
            return super.getReferenceProperty(path);
        }
    }

    /**
     * Starts from the superclass's element and appends this level's entries, mostly only when they
     * differ from their initial values, so an untouched element adds little. The constant keys
     * double as the XML entry names, so renaming a constant changes the saved format.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement state = super.buildSaveStateInner(context);
        // Non-UNSPECIFIED values are written as their code, and a null visibility is written as
        // -1. UNSPECIFIED writes nothing. loadExtras then reads the -1 default, calls
        // setVisibility(null), and ends up with UNSPECIFIED again.
        if ((null == visibility) || (!visibility.equals(Visibility.UNSPECIFIED))) {
            writeInt(state, VISIBILITY, (visibility == null) ? -1 : visibility.code);
        }
        // The list fields are tested directly rather than through their getters, because the
        // getters would create an empty list as a side effect. A list never created is never
        // written.
        if (stereotypes != null) {
            writeChild(state, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(state, context, TAGGED_VALUES, taggedValues, true);
        }
        // A score of -1, the initial value, is left out. Any other value, including 0, is written.
        if (qualityScore != -1) {
            writeInt(state, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(state, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(state, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(state, DOCUMENTATION, documentation);
        }
        // Plain documentation is written when it is null or non-empty, and skipped only when it
        // still equals its initial empty string. On load, the current field value is passed as the
        // default, so a skipped entry leaves the field as it was.
        if (null == documentationPlain || !documentationPlain.equals("")) {
            writeString(state, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(state, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(state, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(state, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(state, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(state, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(state, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(state, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(state, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(state, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(state, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(state, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are always written, even when null. loadChildren reads them
        // with a null default, so saved state without these entries clears the DefaultsProvider
        // values on load.
        writeString(state, PM_AUTHOR, pmAuthor);
        writeString(state, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified!= null) {
            writeString(state, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(state, USER_ID, userId);
        }
        // A counter of 0, its initial value, is left out.
        if (0 != userIdLastNumericValue) {
            writeInt(state, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return state;
    }

    /**
     * Runs the superclass load first, then sets tagged values, quality fields, comments,
     * documentation, voices, references and the string fields. Most reads pass the current field
     * as the default, so an absent entry leaves the field unchanged. Every value goes through a
     * public setter, so each real change fires an event.
     */
    @Override
    protected void loadChildren(XmlElement state, ReadContext context, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(state, context, readOptions);

        // readChild is given the current list. A null result leaves the tagged values as they are,
        // and only a non-null result replaces them.
        TaggedValueList tmp = (TaggedValueList)readChild(state, context, TAGGED_VALUES, taggedValues, true, readOptions);
        if (tmp != null) {
            setTaggedValues(tmp);
        }

        setQualityScore(readInt(state, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(state, QUALITY_REASON, qualityReason));

        // A null array clears the comments. Otherwise a new empty CommentList is installed with
        // notification and then filled node by node. Three saved nodes give one setComments call
        // and three add calls. A zero-length array gives an empty list, not null.
        ModelNode2[] values = readChildren(state, context, COMMENTS, (ModelNode2[])null, true, readOptions);
        if (null == values) {
            setComments((CommentList)null);
        } else {
            int count = values.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(values[i]);
            }
        }

        setDocumentation(readString(state, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(state, "documentation_plain", documentationPlain));

        // Voices are rebuilt the same way as comments: null clears them, and any array, even an
        // empty one, gives a new VoiceList filled in order.
        values = readChildren(state, context, VOICES, (ModelNode2[])null, true, readOptions);
        if (null == values) {
            setVoices((VoiceList)null);
        } else {
            int count = values.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voices.add(values[i]);
            }
        }

        // References follow the same pattern: null clears them, and otherwise a new ReferenceList
        // gets each node in array order.
        values = readChildren(state, context, REFERENCES, (ModelNode2[])null, true, readOptions);
        if (null == values) {
            setReferences((ReferenceList)null);
        } else {
            int count = values.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                references.add(values[i]);
            }
        }

        setTransitFrom(readString(state, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(state, TRANSIT_TO, transitTo));
        // The explicit null defaults differ from the surrounding reads. A missing entry sets these
        // two fields to null instead of keeping the current value.
        setPmAuthor(readString(state, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(state, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(state, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(state, USER_ID, userId));
        setUserIdLastNumericValue(readInt(state, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Visibility, stereotypes and the project-management elements load here, after the
     * superclass's loadExtras and separately from loadChildren.
     */
    @Override
    protected void loadExtras(XmlElement state, ReadContext context, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(state, context, readOptions);
        // -1 is both the default for a missing entry and the code written for null. Any other int
        // is cast to char and resolved by Visibility.fromCode.
        int tmpInt = readInt(state, VISIBILITY, -1);
        if (tmpInt == -1) {
            setVisibility((Visibility)null);
        } else {
            setVisibility(Visibility.fromCode((char)tmpInt));
        }

        // A null array clears the stereotypes. Otherwise a StereotypeListImpl bound to this
        // element is installed with notification and each node is added in order.
        ModelNode2[] values = readChildren(state, context, STEREOTYPES, (ModelNode2[])null, false, readOptions);
        if (null == values) {
            setStereotypes((StereotypeList)null);
        } else {
            int count = values.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypes.add(values[i]);
            }
        }

        // Each project-management element follows this pattern. A null result keeps the existing
        // value, and only a non-null element calls the setter, which moves the PmListener to it.
        PmStatus tmpPmStatus = (PmStatus)readChild(state, context, PM_STATUS, pmStatus, false, readOptions);
        if (tmpPmStatus != null) {
            setPmStatus(tmpPmStatus);
        }

        PmDifficulty tmpPmDifficulty = (PmDifficulty)readChild(state, context, PM_DIFFICULTY, pmDifficulty, false, readOptions);
        if (tmpPmDifficulty != null) {
            setPmDifficulty(tmpPmDifficulty);
        }

        PmPriority tmpPmPriority = (PmPriority)readChild(state, context, PM_PRIORITY, pmPriority, false, readOptions);
        if (tmpPmPriority != null) {
            setPmPriority(tmpPmPriority);
        }

        PmVersion tmpPmVersion = (PmVersion)readChild(state, context, PM_VERSION, pmVersion, false, readOptions);
        if (tmpPmVersion != null) {
            setPmVersion(tmpPmVersion);
        }

        PmIteration tmpPmIteration = (PmIteration)readChild(state, context, PM_ITERATION, pmIteration, false, readOptions);
        if (tmpPmIteration != null) {
            setPmIteration(tmpPmIteration);
        }

        PmPhase tmpPmPhase = (PmPhase)readChild(state, context, PM_PHASE, pmPhase, false, readOptions);
        if (tmpPmPhase != null) {
            setPmPhase(tmpPmPhase);
        }

        PmDiscipline tmpPmDiscipline = (PmDiscipline)readChild(state, context, PM_DISCIPLINE, pmDiscipline, false, readOptions);
        if (tmpPmDiscipline != null) {
            setPmDiscipline(tmpPmDiscipline);
        }

    }

    /**
     * Only visibility is handled at this level, and the call always returns true for that key. The
     * name is resolved by Visibility.fromName; if that yields null, setVisibility stores
     * UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String path, String value) {
        if (VISIBILITY.equals(path)) {
            setVisibility(Visibility.fromName(value));
            return true;
        } else {
            return super.setEnumProperty(path, value);
        }
    }

    /**
     * Returns the same getName text that setVisibility puts into its events.
     */
    @Override
    public String getStringProperty(String path) {
        if (VISIBILITY.equals(path)) {
            Visibility b_tmp = getVisibility();
            return (b_tmp == null) ? null : b_tmp.getName();
        } else {
            return super.getStringProperty(path);
        }
    }

    /**
     * Gives display text for each key. Visibility is rendered through String.valueOf, which calls
     * the enum's toString, not getName as getStringProperty does. The DOCUMENTATION key returns
     * the plain text. Int properties are converted as they are, so an unset quality score shows
     * "-1".
     */
    @Override
    public String getPropertyValue(String path) {
        if (VISIBILITY.equals(path)) {
            return (getVisibility() == null) ? null : String.valueOf(getVisibility());
        } else if (QUALITY_SCORE.equals(path)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(path)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(path)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(path)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(path)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(path)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(path)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(path)) {
            return getPmLastModified();
        } else if (USER_ID.equals(path)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(path)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(path);
        }
    }

    /**
     * Wraps the incoming ElementList3 in the concrete list type and installs it with notification,
     * replacing the whole list. For comments, voices and references a null data clears the list. A
     * data object that is not an ElementList3 causes a ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String path, ElementReference data) {
        if (STEREOTYPES.equals(path)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)data));
            return true;
        } else if (COMMENTS.equals(path)) {
            CommentList tmpData;
            if (data == null) {
                tmpData = null;
            } else {
                ElementList3 tmp = (ElementList3)data;
                tmpData = new CommentList(tmp);
            }
            setComments(tmpData);
            return true;
        } else if (VOICES.equals(path)) {
            VoiceList tmpData;
            if (data == null) {
                tmpData = null;
            } else {
                ElementList3 tmp = (ElementList3)data;
                tmpData = new VoiceList(tmp);
            }
            setVoices(tmpData);
            return true;
        } else if (REFERENCES.equals(path)) {
            ReferenceList tmpData;
            if (data == null) {
                tmpData = null;
            } else {
                ElementList3 tmp = (ElementList3)data;
                tmpData = new ReferenceList(tmp);
            }
            setReferences(tmpData);
            return true;
        } else {
            return super.setCollectionProperty(path, data);
        }
    }

    /**
     * The getters create an empty list on first use, so these four keys never return null here.
     */
    @Override
    public ElementReference getCollectionProperty(String path) {
        if (STEREOTYPES.equals(path)) {
            return getStereotypes();
        } else if (COMMENTS.equals(path)) {
            return getComments();
        } else if (VOICES.equals(path)) {
            return getVoices();
        } else if (REFERENCES.equals(path)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(path);
        }
    }

    /**
     * Each branch casts data to the expected type and fails with ClassCastException on a mismatch.
     * A null data passes the cast and clears the property.
     */
    @Override
    public boolean setElementProperty(String path, ModelNode2 data) {
        if (TAGGED_VALUES.equals(path)) {
            setTaggedValues((TaggedValueList)data);
            return true;
        } else if (PM_STATUS.equals(path)) {
            setPmStatus((PmStatus)data);
            return true;
        } else if (PM_DIFFICULTY.equals(path)) {
            setPmDifficulty((PmDifficulty)data);
            return true;
        } else if (PM_PRIORITY.equals(path)) {
            setPmPriority((PmPriority)data);
            return true;
        } else if (PM_VERSION.equals(path)) {
            setPmVersion((PmVersion)data);
            return true;
        } else if (PM_ITERATION.equals(path)) {
            setPmIteration((PmIteration)data);
            return true;
        } else if (PM_PHASE.equals(path)) {
            setPmPhase((PmPhase)data);
            return true;
        } else if (PM_DISCIPLINE.equals(path)) {
            setPmDiscipline((PmDiscipline)data);
            return true;
        } else {
            return super.setElementProperty(path, data);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String path) {
        if (TAGGED_VALUES.equals(path)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(path)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(path)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(path)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(path)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(path)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(path)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(path)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(path);
        }
    }

    /**
     * Adding tagged values replaces the whole list, exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String path, ModelNode2 data) {
        if (TAGGED_VALUES.equals(path)) {
            setTaggedValues((TaggedValueList)data);
            return true;
        } else {
            return super.addElementProperty(path, data);
        }
    }

    /**
     * For tagged values this returns the same object as getElementProperty.
     */
    @Override
    public ModelNode2 getElementRef(String path) {
        if (TAGGED_VALUES.equals(path)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(path);
        }
    }

    /**
     * Returns true as soon as any reference, voice or comment, checked in that order, or the
     * tagged value list is owned by a diagram. Otherwise the superclass decides. It reads the
     * fields directly so that no empty lists are created. Each list item must be a ModelElement35,
     * or the cast throws.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null)
            for (Iterator it = references.iterator(); it.hasNext(); )
                if (((ModelElement35)it.next()).isOwnedByDiagram())
                    return true;

        if (voices != null)
            for (Iterator it = voices.iterator(); it.hasNext(); )
                if (((ModelElement35)it.next()).isOwnedByDiagram())
                    return true;

        if (comments != null)
            for (Iterator it = comments.iterator(); it.hasNext(); )
                if (((ModelElement35)it.next()).isOwnedByDiagram())
                    return true;

        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Handles the two int properties here, each through its change-checking setter, and passes any
     * other key to the superclass.
     */
    @Override
    public boolean setIntProperty(String path, int data) {
        if (QUALITY_SCORE.equals(path)) {
            setQualityScore(data);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(path)) {
            setUserIdLastNumericValue(data);
            return true;
        } else {
            return super.setIntProperty(path, data);
        }
    }

    /**
     * Reads the two int properties through their getters and passes any other key to the
     * superclass.
     */
    @Override
    public int getIntProperty(String path) {
        if (QUALITY_SCORE.equals(path)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(path)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(path);
        }
    }

    /**
     * The DOCUMENTATION key sets the plain text here. setStringPropertyB sets the formatted text
     * under the same key.
     */
    @Override
    public boolean setStringProperty(String path, String data) {
        if (QUALITY_REASON.equals(path)) {
            setQualityReason(data);
            return true;
        } else if (DOCUMENTATION.equals(path)) {
            setDocumentationPlain(data);
            return true;
        } else if (TRANSIT_FROM.equals(path)) {
            setTransitFrom(data);
            return true;
        } else if (TRANSIT_TO.equals(path)) {
            setTransitTo(data);
            return true;
        } else if (PM_AUTHOR.equals(path)) {
            setPmAuthor(data);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(path)) {
            setPmCreateDateTime(data);
            return true;
        } else if (PM_LAST_MODIFIED.equals(path)) {
            setPmLastModified(data);
            return true;
        } else if (USER_ID.equals(path)) {
            setUserId(data);
            return true;
        } else {
            return super.setStringProperty(path, data);
        }
    }

    /**
     * Replaces the whole list, the same as setCollectionProperty. Stereotypes have no branch here,
     * so that key goes to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String path, ElementReference data) {
        if (COMMENTS.equals(path)) {
            CommentList tmpData;
            if (data == null) {
                tmpData = null;
            } else {
                ElementList3 tmp = (ElementList3)data;
                tmpData = new CommentList(tmp);
            }
            setComments(tmpData);
            return true;
        } else if (VOICES.equals(path)) {
            VoiceList tmpData;
            if (data == null) {
                tmpData = null;
            } else {
                ElementList3 tmp = (ElementList3)data;
                tmpData = new VoiceList(tmp);
            }
            setVoices(tmpData);
            return true;
        } else if (REFERENCES.equals(path)) {
            ReferenceList tmpData;
            if (data == null) {
                tmpData = null;
            } else {
                ElementList3 tmp = (ElementList3)data;
                tmpData = new ReferenceList(tmp);
            }
            setReferences(tmpData);
            return true;
        } else {
            return super.addCollectionProperty(path, data);
        }
    }

    /**
     * Returns the same lazily created lists as getCollectionProperty, apart from stereotypes.
     */
    @Override
    public ElementReference getListProperty(String path) {
        if (COMMENTS.equals(path)) {
            return getComments();
        } else if (VOICES.equals(path)) {
            return getVoices();
        } else if (REFERENCES.equals(path)) {
            return getReferences();
        } else {
            return super.getListProperty(path);
        }
    }

    /**
     * Stores the connector per collection. getProperty hands it to the ElementCommand descriptors
     * it builds afterwards.
     */
    @Override
    public void onChange(String path, ElementFactory5 referencer) {
        if (COMMENTS.equals(path)) {
            commentsConnector = referencer;
        } else if (VOICES.equals(path)) {
            voicesConnector = referencer;
        } else if (REFERENCES.equals(path)) {
            referencesConnector = referencer;
        } else {
            super.onChange(path, referencer);
        }
    }

    /**
     * The formatted counterpart of setStringProperty's DOCUMENTATION branch. It writes the
     * documentation field, not the plain text.
     */
    @Override
    public boolean setStringPropertyB(String path, String data) {
        if (DOCUMENTATION.equals(path)) {
            setDocumentation(data);
            return true;
        } else {
            return super.setStringPropertyB(path, data);
        }
    }

    /**
     * The flag is passed through to getDocumentation, where it only matters when no formatted text
     * is stored.
     */
    @Override
    public String getStringPropertyFlag(String path, boolean formatted) {
        if (DOCUMENTATION.equals(path)) {
            return getDocumentation(formatted);
        } else {
            return super.getStringPropertyFlag(path, formatted);
        }
    }

    /**
     * The public setter always notifies. Only the internal lazy creation uses the silent form.
     */
    public void setStereotypes(StereotypeList list) {
        setStereotypes(list, true);
    }

    /**
     * The first call creates and attaches an empty list without firing an event, so this getter
     * never returns null.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Replaces the field first, then unhooks the observer from each old element and releases the
     * old list. Next it hooks the observer onto each new element and attaches the list to this
     * element, and it notifies only when asked. Old elements come from getElements and new ones
     * from toArray.
     */
    public void setStereotypes(StereotypeList list, boolean notify) {
        StereotypeList old = stereotypes;
        stereotypes = list;

        if (old != null) {
            if (null != stereotypesObserver) {
                ModelNode2[] tmp = old.getElements();
                int count = null == tmp ? 0 : tmp.length;
                for (int i = 0; i < count; i++) {
                    tmp[i].removeReferencedBy(stereotypesObserver);
                }
            }

            old.release();
        }

        if (list != null) {
            ModelNode2[] tmp = list.toArray();
            int count = null == tmp ? 0 : tmp.length;
            // An observer is created only when the new list has at least one element. An empty
            // list with no observer yet leaves stereotypesObserver null, but attachTo still runs.
            if (count > 0 && null == stereotypesObserver) {
                stereotypesObserver = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < count; i++) {
                tmp[i].addReferencedBy(stereotypesObserver);
            }
            list.attachTo(this, STEREOTYPES, false);
        } else {
            // A null list drops the observer, so the next non-empty list gets a new one from
            // getReferenceProperty.
            stereotypesObserver = null;
        }

        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, old, list);
            registerChange();
        }
    }

    /**
     * With create false this returns the field as it is, which may be null. With create true a
     * missing list is installed silently via the notify=false setter.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && null == stereotypes) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Compares by reference only, so an equal but distinct list still counts as a change.
     * Listeners are notified before the observer moves from the old list to the new one. A
     * non-null list with a direct repository is then tracked there and given that repository.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList old = taggedValues;

            taggedValues = value;

            commitChange();
            fireChange(TAGGED_VALUES, old, value);
            registerChange();

            if (null != old) {
                old.removeReferencedBy(taggedValuesObserver);
            }
            if (null != value) {
                // One TaggedValueListener is reused across replacements until the list is set to
                // null, which discards it.
                if (null == taggedValuesObserver) {
                     taggedValuesObserver = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesObserver);
                ChangeTracker repo = value.getDirectRepository();
                if (null != repo) {
                    repo.track(value, false);
                    value.setRepository(repo);
                }
            } else {
                taggedValuesObserver = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Fires only when the value actually changes. A repeat of the same score does nothing.
     */
    public void setQualityScore(int value) {
        if(qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;

            commitChange();
            fireIntChange(QUALITY_SCORE, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Skips when both values are the same reference or equal strings. Old and new both null, or an
     * equal distinct "a", fire nothing. Old null with new "x", or old "x" with new null, fires the
     * event.
     */
    public void setQualityReason(String value) {
        if((qualityReason != value)&&((null == qualityReason)||(!qualityReason.equals(value)))) {
            String old = qualityReason;
            qualityReason = value;

            commitChange();
            fireChange(QUALITY_REASON, (Object)old, (Object)value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * The public setter always notifies.
     */
    public void setComments(CommentList list) {
        setComments(list, true);
    }

    /**
     * Like getStereotypes, the first call installs an empty CommentList silently, so the result is
     * never null.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Works like setStereotypes, but each new element is also tracked by its own direct
     * repository, when it has one. The list is attached with true rather than through attachTo.
     */
    public void setComments(CommentList list, boolean notify) {
        CommentList old = comments;
        comments = list;

        if (old != null) {
            if (null != commentsObserver) {
                ModelNode2[] tmp = old.getElements();
                int count = null == tmp ? 0 : tmp.length;
                for (int i = 0; i < count; i++) {
                    tmp[i].removeReferencedBy(commentsObserver);
                }
            }

            old.release();
        }

        if (list != null) {
            ModelNode2[] tmp = list.getElements();
            int count = null == tmp ? 0 : tmp.length;
            if (count > 0 && null == commentsObserver) {
                commentsObserver = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                tmp[i].addReferencedBy(commentsObserver);
                ChangeTracker repo = tmp[i].getDirectRepository();
                if (null != repo) {
                    // The element's model views are copied before track and setRepository run. The
                    // finally block clears them and re-adds the copy, so the element ends with the
                    // same views whatever those calls did, even if one of them throws.
                    Subscription[] views = null;
                    try {
                        views = tmp[i].getModelViewArray();
                        repo.track(tmp[i], false);
                        tmp[i].setRepository(repo);
                    } finally {
                        if (views != null) {
                            tmp[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                tmp[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, COMMENTS, true);
        } else {
            commentsObserver = null;
        }

        if (notify) {
            commitChange();
            fireChange(COMMENTS, old, list);
            registerChange();
        }
    }

    /**
     * The same lazy-creation rule as getStereotypesOrCreate, using a plain CommentList.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && null == comments) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Along with the DOCUMENTATION change, fires an htmlDocumentation flag change from false to
     * true on every real change.
     */
    public void setDocumentation(String value) {
        if((documentation != value)&&((null == documentation)||(!documentation.equals(value)))) {
            String old = documentation;
            documentation = value;

            commitChange();
            fireChange(DOCUMENTATION, (Object)old, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always asks for the formatted form.
     */
    public String getDocumentationText() {
        return getDocumentation(true);
    }

    /**
     * A stored formatted text wins whenever it is non-null. Otherwise the plain text is returned,
     * run through TextUtils.toHtml when formatted is true. With documentation null and plain
     * "a<b", formatted gives TextUtils.toHtml("a<b") and unformatted gives "a<b".
     */
    public String getDocumentation(boolean formatted) {
        if (null != documentation) {
            return documentation;
        } else {
            String tmp = documentationPlain;
            return formatted ? TextUtils.toHtml(tmp) : tmp;
        }
    }

    /**
     * Fires under the same DOCUMENTATION key and the same htmlDocumentation flag as
     * setDocumentation, so the key alone does not tell listeners which of the two fields changed.
     */
    public void setDocumentationPlain(String value) {
        if((documentationPlain != value)&&((null == documentationPlain)||(!documentationPlain.equals(value)))) {
            String old = documentationPlain;
            documentationPlain = value;

            commitChange();
            fireChange(DOCUMENTATION, (Object)old, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * The public setter always notifies.
     */
    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    /**
     * The first call installs an empty VoiceList silently, so the result is never null.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * The same steps as setComments: swap the field, unhook and release the old list, hook and
     * repository-track each new voice while keeping its views, attach the list, and notify if
     * asked.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList old = voices;
        voices = list;

        if (old != null) {
            if (null != voicesObserver) {
                ModelNode2[] tmp = old.getElements();
                int count = null == tmp ? 0 : tmp.length;
                for (int i = 0; i < count; i++) {
                    tmp[i].removeReferencedBy(voicesObserver);
                }
            }

            old.release();
        }

        if (list != null) {
            // As with comments, the observer is created only for a non-empty list.
            ModelNode2[] tmp = list.getElements();
            int count = null == tmp ? 0 : tmp.length;
            if (count > 0 && null == voicesObserver) {
                voicesObserver = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++) {
                tmp[i].addReferencedBy(voicesObserver);
                ChangeTracker repo = tmp[i].getDirectRepository();
                if (null != repo) {
                    // The views are copied and restored around the repository calls, as in
                    // setComments.
                    Subscription[] views = null;
                    try {
                        views = tmp[i].getModelViewArray();
                        repo.track(tmp[i], false);
                        tmp[i].setRepository(repo);
                    } finally {
                        if (views != null) {
                            tmp[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                tmp[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, VOICES, true);
        } else {
            voicesObserver = null;
        }

        if (notify) {
            commitChange();
            fireChange(VOICES, old, list);
            registerChange();
        }
    }

    /**
     * The same lazy-creation rule as the other lists, using a VoiceList.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && null == voices) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * The public setter always notifies.
     */
    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    /**
     * The first call installs an empty ReferenceList silently, so the result is never null.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * The same steps as setComments and setVoices, applied to references under the REFERENCES key
     * and its observer.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList old = references;
        references = list;

        if (old != null) {
            if (null != referencesObserver) {
                ModelNode2[] tmp = old.getElements();
                int count = null == tmp ? 0 : tmp.length;
                for (int i = 0; i < count; i++) {
                    tmp[i].removeReferencedBy(referencesObserver);
                }
            }

            old.release();
        }

        if (list != null) {
            ModelNode2[] tmp = list.getElements();
            int count = null == tmp ? 0 : tmp.length;
            if (count > 0 && null == referencesObserver) {
                referencesObserver = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                tmp[i].addReferencedBy(referencesObserver);
                ChangeTracker repo = tmp[i].getDirectRepository();
                if (null != repo) {
                    // The views are copied and restored around the repository calls, as in
                    // setComments.
                    Subscription[] views = null;
                    try {
                        views = tmp[i].getModelViewArray();
                        repo.track(tmp[i], false);
                        tmp[i].setRepository(repo);
                    } finally {
                        if (views != null) {
                            tmp[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                tmp[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, REFERENCES, true);
        } else {
            referencesObserver = null;
        }

        if (notify) {
            commitChange();
            fireChange(REFERENCES, old, list);
            registerChange();
        }
    }

    /**
     * The same lazy-creation rule as the other lists, using a ReferenceList.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && null == references) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-safe equality test as setQualityReason before firing.
     */
    public void setTransitFrom(String value) {
        if((transitFrom != value)&&((null == transitFrom)||(!transitFrom.equals(value)))) {
            String old = transitFrom;
            transitFrom = value;

            commitChange();
            fireChange(TRANSIT_FROM, (Object)old, (Object)value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Uses the same null-safe equality test as setTransitFrom before firing.
     */
    public void setTransitTo(String value) {
        if((transitTo != value)&&((null == transitTo)||(!transitTo.equals(value)))) {
            String old = transitTo;
            transitTo = value;

            commitChange();
            fireChange(TRANSIT_TO, (Object)old, (Object)value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by reference, notifies, then moves the PmListener from the old element to the new
     * one, creating it on first use. A null value discards the listener. Unlike tagged values,
     * there is no repository step.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus old = pmStatus;

            pmStatus = value;

            commitChange();
            fireChange(PM_STATUS, old, value);
            registerChange();

            if (null != old) {
                old.removeReferencedBy(pmStatusObserver);
            }
            if (null != value) {
                if (null == pmStatusObserver) {
                     pmStatusObserver = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusObserver);
            } else {
                pmStatusObserver = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * The same pattern as setPmStatus, with its own PmListener on the PM_DIFFICULTY key.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty old = pmDifficulty;

            pmDifficulty = value;

            commitChange();
            fireChange(PM_DIFFICULTY, old, value);
            registerChange();

            if (null != old) {
                old.removeReferencedBy(pmDifficultyObserver);
            }
            if (null != value) {
                if (null == pmDifficultyObserver) {
                     pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyObserver);
            } else {
                pmDifficultyObserver = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * The same pattern as setPmStatus, with its own PmListener on the PM_PRIORITY key.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority old = pmPriority;

            pmPriority = value;

            commitChange();
            fireChange(PM_PRIORITY, old, value);
            registerChange();

            if (null != old) {
                old.removeReferencedBy(pmPriorityObserver);
            }
            if (null != value) {
                if (null == pmPriorityObserver) {
                     pmPriorityObserver = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityObserver);
            } else {
                pmPriorityObserver = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * The same pattern as setPmStatus, with its own PmListener on the PM_VERSION key.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion old = pmVersion;

            pmVersion = value;

            commitChange();
            fireChange(PM_VERSION, old, value);
            registerChange();

            if (null != old) {
                old.removeReferencedBy(pmVersionObserver);
            }
            if (null != value) {
                if (null == pmVersionObserver) {
                     pmVersionObserver = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionObserver);
            } else {
                pmVersionObserver = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * The same pattern as setPmStatus, with its own PmListener on the PM_ITERATION key.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration old = pmIteration;

            pmIteration = value;

            commitChange();
            fireChange(PM_ITERATION, old, value);
            registerChange();

            if (null != old) {
                old.removeReferencedBy(pmIterationObserver);
            }
            if (null != value) {
                if (null == pmIterationObserver) {
                     pmIterationObserver = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationObserver);
            } else {
                pmIterationObserver = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * The same pattern as setPmStatus, with its own PmListener on the PM_PHASE key.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase old = pmPhase;

            pmPhase = value;

            commitChange();
            fireChange(PM_PHASE, old, value);
            registerChange();

            if (null != old) {
                old.removeReferencedBy(pmPhaseObserver);
            }
            if (null != value) {
                if (null == pmPhaseObserver) {
                     pmPhaseObserver = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseObserver);
            } else {
                pmPhaseObserver = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * The same pattern as setPmStatus, with its own PmListener on the PM_DISCIPLINE key.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline old = pmDiscipline;

            pmDiscipline = value;

            commitChange();
            fireChange(PM_DISCIPLINE, old, value);
            registerChange();

            if (null != old) {
                old.removeReferencedBy(pmDisciplineObserver);
            }
            if (null != value) {
                if (null == pmDisciplineObserver) {
                     pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineObserver);
            } else {
                pmDisciplineObserver = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Uses the null-safe equality test. Setting null here overrides the DefaultsProvider author,
     * and buildSaveStateInner still writes the null.
     */
    public void setPmAuthor(String value) {
        if((pmAuthor != value)&&((null == pmAuthor)||(!pmAuthor.equals(value)))) {
            String old = pmAuthor;
            pmAuthor = value;

            commitChange();
            fireChange(PM_AUTHOR, (Object)old, (Object)value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Uses the null-safe equality test. The same null handling as pmAuthor applies, on both save
     * and load.
     */
    public void setPmCreateDateTime(String value) {
        if((pmCreateDateTime != value)&&((null == pmCreateDateTime)||(!pmCreateDateTime.equals(value)))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;

            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object)old, (Object)value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Uses the null-safe equality test, then calls commitChange and fireChange only. It makes no
     * registerChange call, unlike the neighbouring setters.
     */
    public void setPmLastModified(String value) {
        if((pmLastModified != value)&&((null == pmLastModified)||(!pmLastModified.equals(value)))) {
            String old = pmLastModified;
            pmLastModified = value;

            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object)old, (Object)value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual notification, passes this element to the ElementIdManager singleton, but
     * only when the ID really changed.
     */
    public void setUserId(String value) {
        if((userId != value)&&((null == userId)||(!userId.equals(value)))) {
            String old = userId;
            userId = value;

            commitChange();
            fireChange(USER_ID, (Object)old, (Object)value);
            registerChange();

            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Fires an int change only when the value differs. It is saved only when non-zero.
     */
    public void setUserIdLastNumericValue(int value) {
        if(userIdLastNumericValue != value) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;

            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * These keys serve both as property paths in the dispatch methods and as XML entry names in
     * save and load. Changing a value would stop older saved state from loading into that
     * property.
     */
    public static final String VISIBILITY = "visibility";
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
     * Starts as UNSPECIFIED, which buildSaveStateInner does not write.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;

    /**
     * Null until it is set or lazily created. The observer beside it is non-null only while a list
     * with elements has been hooked.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesObserver;

    /**
     * Replaced only through setTaggedValues, which keeps the observer in step with it.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesObserver;

    /**
     * -1 means no score. It is the default in getProperty and the value left out on save.
     */
    private int qualityScore = -1;
    private String qualityReason = null;

    private CommentList comments = null;
    private ChangeListener2 commentsObserver;
    /**
     * Set only through onChange and passed into the Comments descriptor.
     */
    private ElementFactory5 commentsConnector;

    /**
     * Null means no formatted text, so getDocumentation falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, the one value buildSaveStateInner skips for this entry.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;
    private ChangeListener2 voicesObserver;
    /**
     * Set only through onChange and passed into the Voices descriptor.
     */
    private ElementFactory5 voicesConnector;

    private ReferenceList references = null;
    private ChangeListener2 referencesObserver;
    /**
     * Set only through onChange and passed into the References descriptor.
     */
    private ElementFactory5 referencesConnector;

    private String transitFrom = null;
    private String transitTo = null;

    /**
     * Each project-management element pairs with its own observer, which exists only while the
     * element is non-null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusObserver;

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyObserver;

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityObserver;

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionObserver;

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationObserver;

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseObserver;

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineObserver;

    /**
     * Each new instance takes these from DefaultsProvider when it is built. A load without these
     * entries sets them to null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;

    private String userId = null;
    /**
     * 0 is the initial value and is not saved.
     */
    private int userIdLastNumericValue = 0;
}
