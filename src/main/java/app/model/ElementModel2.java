/*
 * Holds the shared descriptive state of a model element: visibility, stereotypes, tagged values, a
 * quality score and reason, comments, documentation in a formatted and a plain form, voices,
 * references, transit endpoints, project-management values, and a user ID. Each value is also
 * reachable through the name-keyed property methods inherited from ModelElement35, and each
 * override handles its own keys before passing every other name to super. Most setters update the
 * field and then call commitChange, fireChange with the old and new values, and registerChange, in
 * that order. Child lists and linked nodes point back to this element through ChangeListener2
 * instances, which are built only when first needed and kept in the matching listener fields.
 * buildSaveStateInner writes the values that differ from their initial state, and loadChildren and
 * loadExtras read them back through the same public setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds its properties on top of ModelElement35; every dispatch method below checks its own keys
 * first and returns the superclass result for any name it does not recognise.
 */
public class ElementModel2 extends ModelElement35 {

    /**
     * Property keys. Each string names a property in getProperty, in the typed get and set
     * dispatchers and in fireChange events. Except for the plain documentation text, which is
     * saved under its own literal name, each is also the XML name that buildSaveStateInner writes
     * and the load methods read.
     */
    public static final String VISIBILITY = "visibility"; //$NON-NLS-1$
    public static final String STEREOTYPES = "stereotypes"; //$NON-NLS-1$
    public static final String TAGGED_VALUES = "taggedValues"; //$NON-NLS-1$
    public static final String QUALITY_SCORE = "qualityScore"; //$NON-NLS-1$
    public static final String QUALITY_REASON = "qualityReason"; //$NON-NLS-1$
    public static final String COMMENTS = "comments"; //$NON-NLS-1$
    public static final String DOCUMENTATION = "documentation"; //$NON-NLS-1$
    public static final String VOICES = "voices"; //$NON-NLS-1$
    public static final String REFERENCES = "references"; //$NON-NLS-1$
    public static final String TRANSIT_FROM = "transitFrom"; //$NON-NLS-1$
    public static final String TRANSIT_TO = "transitTo"; //$NON-NLS-1$
    public static final String PM_STATUS = "pmStatus"; //$NON-NLS-1$
    public static final String PM_DIFFICULTY = "pmDifficulty"; //$NON-NLS-1$
    public static final String PM_PRIORITY = "pmPriority"; //$NON-NLS-1$
    public static final String PM_VERSION = "pmVersion"; //$NON-NLS-1$
    public static final String PM_ITERATION = "pmIteration"; //$NON-NLS-1$
    public static final String PM_PHASE = "pmPhase"; //$NON-NLS-1$
    public static final String PM_DISCIPLINE = "pmDiscipline"; //$NON-NLS-1$
    public static final String PM_AUTHOR = "pmAuthor"; //$NON-NLS-1$
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime"; //$NON-NLS-1$
    public static final String PM_LAST_MODIFIED = "pmLastModified"; //$NON-NLS-1$
    public static final String USER_ID = "userID"; //$NON-NLS-1$
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue"; //$NON-NLS-1$

    /**
     * Never null while writes go through setVisibility, which turns null into UNSPECIFIED.
     * UNSPECIFIED is also the one value that buildSaveStateInner leaves out.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Null until it is set or until getStereotypes(true) creates an empty list. The paired
     * listener is built on demand by getReferenceProperty, which the list setter calls once a
     * non-empty list arrives.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score. buildSaveStateInner skips it, and getProperty gives it as the
     * descriptor default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Factory stored by onChange for COMMENTS and handed to the Comments ElementCommand built by
     * getProperty. It stays null until onChange supplies one; the voices and references factories
     * below work the same way.
     */
    private ElementFactory5 commentsQny;
    /**
     * The formatted text starts as null, and the plain text starts as an empty string. While the
     * formatted field is null, getDocumentation builds its answer from the plain text.
     */
    private String documentation;
    private String documentationPlain = ""; //$NON-NLS-1$
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesQny;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesQny;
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
     * Both defaults are read from DefaultsProvider once, when the instance is built.
     * buildSaveStateInner writes them whatever they hold, including null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 marks an unset value and is left out on save.
     */
    private int userIdLastNumericValue = 0;

    public ElementModel2(ElementType type) {
        super(type);
    }

    /**
     * @param newVisibility The Visibility to set.
     */
    public void setVisibility(Visibility newVisibility) {
        // Null is turned into UNSPECIFIED, so getName below never sees null. There is no equality
        // guard here, so setting the value the field already holds still goes through
        // commitChange, fireChange and registerChange.
        if(newVisibility == null) {
            newVisibility = Visibility.UNSPECIFIED;
        }
        Visibility oldVisibility = this.visibility;
        this.visibility = newVisibility;
        commitChange();
        // The event carries the names of the old and new values rather than the enum constants.
        // oldVisibility is non-null because the field starts at UNSPECIFIED and every write
        // through this method passes the null check above.
        fireChange(VISIBILITY, (Object) oldVisibility.getName(), (Object) newVisibility.getName());
        registerChange();
    }

    /**
     * @return Returns the Visibility.
     */
    public Visibility getVisibility() {
        return this.visibility;
    }

    /**
     * Each branch builds a new descriptor on every call. The identity test lets a caller that
     * passes the constant itself match without equals, and equals still matches any equal string.
     * The last numeric or string argument matches the field's initial value: -1 for the quality
     * score, 0 for the last numeric user ID value, and the DefaultsProvider values for author and
     * creation time.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if(VISIBILITY == name || VISIBILITY.equals(name)) {
            return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
        }
        if(STEREOTYPES == name || STEREOTYPES.equals(name)) {
            // getStereotypes(true) creates and attaches an empty list when none exists. Asking for
            // this descriptor therefore changes the element's state, without firing a change
            // event.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true));
        }
        if(TAGGED_VALUES == name || TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if(QUALITY_SCORE == name || QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if(QUALITY_REASON == name || QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if(COMMENTS == name || COMMENTS.equals(name)) {
            // Receives whatever onChange last stored for COMMENTS, which may be null. A descriptor
            // keeps the factory it was built with, so a later onChange call does not reach
            // descriptors that already exist.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsQny);
        }
        if(DOCUMENTATION == name || DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if(VOICES == name || VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesQny);
        }
        if(REFERENCES == name || REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesQny);
        }
        if(TRANSIT_FROM == name || TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if(TRANSIT_TO == name || TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if(PM_STATUS == name || PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        }
        if(PM_DIFFICULTY == name || PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if(PM_PRIORITY == name || PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        }
        if(PM_VERSION == name || PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        }
        if(PM_ITERATION == name || PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if(PM_PHASE == name || PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        }
        if(PM_DISCIPLINE == name || PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if(PM_AUTHOR == name || PM_AUTHOR.equals(name)) {
            // The author and creation-time defaults are fetched again from DefaultsProvider on
            // each call rather than read from the fields.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if(PM_CREATE_DATE_TIME == name || PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if(PM_LAST_MODIFIED == name || PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if(USER_ID == name || USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if(USER_ID_LAST_NUMERIC_VALUE == name || USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(name);
    }

    /**
     * The four list listeners are created once and cached in their fields, so repeated calls
     * return the same instance until a list setter clears it by setting null. Stereotypes get a
     * StereotypeListener and the other three lists a CollectionListener. Tagged values and the Pm
     * values build their listeners inside their own setters and are not handled here, so those
     * names go to super.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if(STEREOTYPES == name || STEREOTYPES.equals(name)) {
            if(this.stereotypesListener == null) {
                this.stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return this.stereotypesListener;
        }
        if(COMMENTS == name || COMMENTS.equals(name)) {
            if(this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, COMMENTS);
            }
            return this.commentsListener;
        }
        if(VOICES == name || VOICES.equals(name)) {
            if(this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, VOICES);
            }
            return this.voicesListener;
        }
        if(REFERENCES == name || REFERENCES.equals(name)) {
            if(this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, REFERENCES);
            }
            return this.referencesListener;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Writes each property only when it differs from its initial state; author and creation time
     * are the exceptions and are always written. Fields are read directly, so saving never creates
     * a list as a side effect. A list that a getter has already created is non-null, however, so
     * it is written even when it is empty.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
      throws IOException {
        XmlElement e = super.buildSaveStateInner(context);

        // Visibility is stored as its code widened to int. loadExtras reads it back with -1 as the
        // fallback and narrows it to char for Visibility.fromCode. UNSPECIFIED is never written,
        // and on load the -1 fallback leads to setVisibility(null), which restores UNSPECIFIED.
        if(visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(e, VISIBILITY, visibility == null ? -1 : (int) visibility.code);
        }
        // The boolean passed to writeChild is false for stereotypes and the seven Pm values and
        // true for tagged values, comments, voices and references. The matching readChild and
        // readChildren calls in the load methods pass the same flag for each property.
        if(this.stereotypes != null) {
            writeChild(e, context, STEREOTYPES, this.stereotypes, false);
        }
        if(this.taggedValues != null) {
            writeChild(e, context, TAGGED_VALUES, this.taggedValues, true);
        }
        // Example: a score of 80 is written, while the initial -1 produces no entry.
        if(this.qualityScore != -1) {
            writeInt(e, QUALITY_SCORE, this.qualityScore);
        }
        if(this.qualityReason != null) {
            writeString(e, QUALITY_REASON, this.qualityReason);
        }
        if(this.comments != null) {
            writeChild(e, context, COMMENTS, this.comments, true);
        }
        if(this.documentation != null) {
            writeString(e, DOCUMENTATION, this.documentation);
        }
        // The plain text is saved under the literal name documentation_plain whenever it is null
        // or non-empty. Only the initial empty string is skipped.
        if(this.documentationPlain == null || !documentationPlain.equals("")) {
            writeString(e, "documentation_plain", this.documentationPlain);
        }
        if(this.voices != null) {
            writeChild(e, context, VOICES, this.voices, true);
        }
        if(this.references != null) {
            writeChild(e, context, REFERENCES, this.references, true);
        }
        if(this.transitFrom != null) {
            writeString(e, TRANSIT_FROM, this.transitFrom);
        }
        if(this.transitTo != null) {
            writeString(e, TRANSIT_TO, this.transitTo);
        }
        if(this.pmStatus != null) {
            writeChild(e, context, PM_STATUS, this.pmStatus, false);
        }
        if(this.pmDifficulty != null) {
            writeChild(e, context, PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if(this.pmPriority != null) {
            writeChild(e, context, PM_PRIORITY, this.pmPriority, false);
        }
        if(this.pmVersion != null) {
            writeChild(e, context, PM_VERSION, this.pmVersion, false);
        }
        if(this.pmIteration != null) {
            writeChild(e, context, PM_ITERATION, this.pmIteration, false);
        }
        if(this.pmPhase != null) {
            writeChild(e, context, PM_PHASE, this.pmPhase, false);
        }
        if(this.pmDiscipline != null) {
            writeChild(e, context, PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, even when they hold null.
        writeString(e, PM_AUTHOR, this.pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if(this.pmLastModified != null) {
            writeString(e, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if(this.userId != null) {
            writeString(e, USER_ID, this.userId);
        }
        // Only a non-zero value is written; 0 is the initial value.
        if(this.userIdLastNumericValue != 0) {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
        }
        return e;
    }

    /**
     * Reads back everything buildSaveStateInner writes except visibility, stereotypes and the Pm
     * children, which loadExtras restores. super.loadChildren runs first. Every value goes through
     * its public setter, so a loaded value that differs from the current one passes through
     * commitChange and fireChange just as an edit would. The fallback argument of each read
     * decides what a value becomes when its entry is absent.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options)
        throws IOException, ParseException {
        super.loadChildren(e, context, options);

        // A null result is not passed on, so the current tagged-value list stays in place when
        // readChild returns nothing.
        TaggedValueList taggedValues = (TaggedValueList) readChild(e, context, TAGGED_VALUES, this.taggedValues, true, options);
        if(taggedValues != null) {
            setTaggedValues(taggedValues);
        }
        // The current field is passed as the fallback. Because the setters ignore equal values, a
        // read that returns that fallback changes nothing and fires nothing.
        setQualityScore(readInt(e, QUALITY_SCORE, this.qualityScore));
        setQualityReason(readString(e, QUALITY_REASON, this.qualityReason));

        // Unlike tagged values, a null result clears the comments. Otherwise an empty CommentList
        // is installed first and the nodes are added afterwards through the list's own add. The
        // per-node listener and tracker loop in setComments therefore runs over zero nodes during
        // loading.
        ModelNode2[] comments = readChildren(e, context, COMMENTS, (ModelNode2[]) null, true, options);
        if(comments == null) {
            setComments((CommentList) null);
        } else {
            int len = comments.length;
            setComments(new CommentList());
            for(int i=0; i<len; i++) {
                this.comments.add(comments[i]);
            }
        }
        setDocumentation(readString(e, DOCUMENTATION, this.documentation));
        // The formatted and plain documentation are read separately, each with its current value
        // as the fallback, so a saved element can carry either one without the other.
        setDocumentationPlain(readString(e, "documentation_plain", this.documentationPlain));

        // Voices and references follow the same rule as comments: a null result clears the list,
        // and otherwise an empty list is installed and then filled through add.
        ModelNode2[] voices = readChildren(e, context, VOICES, (ModelNode2[]) null, true, options);
        if(voices == null) {
            setVoices((VoiceList) null);
        } else {
            int len = voices.length;
            setVoices(new VoiceList());
            for(int i=0; i<len; i++) {
                this.voices.add(voices[i]);
            }
        }

        ModelNode2[] references = readChildren(e, context, REFERENCES, (ModelNode2[]) null, true, options);
        if(references == null) {
            setReferences((ReferenceList) null);
        } else {
            int len = references.length;
            setReferences(new ReferenceList());
            for(int i=0; i<len; i++) {
                this.references.add(references[i]);
            }
        }
        setTransitFrom(readString(e, TRANSIT_FROM, this.transitFrom));
        setTransitTo(readString(e, TRANSIT_TO, this.transitTo));
        // Author and creation time use null as the fallback instead of the current field, so the
        // value these setters receive then depends only on what readString returns for the entry.
        setPmAuthor(readString(e, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(e, PM_LAST_MODIFIED, this.pmLastModified));
        setUserId(readString(e, USER_ID, this.userId));
        setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
    }

    /**
     * Runs super.loadExtras first, then restores visibility, stereotypes and the seven Pm
     * children. Example: a saved visibility of -1, or the -1 fallback, leads to
     * setVisibility(null) and so to UNSPECIFIED. Any other int is narrowed to char and mapped by
     * Visibility.fromCode.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options)
        throws IOException, ParseException {
        super.loadExtras(e, context, options);
        int visibility = readInt(e, VISIBILITY, -1);
        if(visibility == -1) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) visibility));
        }

        // Stereotypes are read with the flag false. A null result clears the list. Otherwise a new
        // StereotypeListImpl owned by this element is installed empty and filled through
        // addElement, so setStereotypes links zero nodes itself.
        ModelNode2[] stereotypes = readChildren(e, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if(stereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int len = stereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for(int i=0; i<len; i++) {
                this.stereotypes.addElement(stereotypes[i]);
            }
        }

        // Each Pm child is set only when readChild returns non-null, so an absent entry keeps the
        // current value. The identity check in each setter skips the work when the same object
        // comes back.
        PmStatus pmStatus = (PmStatus) readChild(e, context, PM_STATUS, this.pmStatus, false, options);
        if(pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(e, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
        if(pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(e, context, PM_PRIORITY, this.pmPriority, false, options);
        if(pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(e, context, PM_VERSION, this.pmVersion, false, options);
        if(pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(e, context, PM_ITERATION, this.pmIteration, false, options);
        if(pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(e, context, PM_PHASE, this.pmPhase, false, options);
        if(pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(e, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
        if(pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Handles only visibility, mapping the incoming name through Visibility.fromName; the literal
     * "visibility" equals the VISIBILITY constant. Whatever fromName returns goes to
     * setVisibility, so a null result becomes UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String name, String value) {
        if("visibility".equals(name)) {
            setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(name, value);
    }

    /**
     * Returns getName of the current visibility, the same form that setVisibility sends in its
     * change events.
     */
    @Override
    public String getStringProperty(String name) {
        if("visibility".equals(name)) {
            Visibility visibility = getVisibility();
            return visibility == null ? null : visibility.getName();
        }
        return super.getStringProperty(name);
    }

    /**
     * Gives a string for each scalar property. Ints go through String.valueOf, so an unset quality
     * score reads as "-1" and an unset last numeric value as "0". Visibility uses String.valueOf
     * on the enum itself rather than getName. DOCUMENTATION maps to the plain text, not the
     * formatted field.
     */
    @Override
    public String getPropertyValue(String name) {
        if(VISIBILITY.equals(name)) {
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        }
        if(QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if(QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        if(DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        }
        if(TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        }
        if(TRANSIT_TO.equals(name)) {
            return getTransitTo();
        }
        if(PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        }
        if(PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        }
        if(PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        }
        if(USER_ID.equals(name)) {
            return getUserId();
        }
        if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Each branch replaces the whole list by wrapping collectionRef in a new typed list, then
     * returns true. For comments, voices and references a null reference clears the list. The
     * stereotypes branch always wraps collectionRef and passes this element to the new list.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference collectionRef) {
        if(STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) collectionRef));
            return true;
        }
        if(COMMENTS.equals(name)) {
            setComments(collectionRef == null ? null : new CommentList((ElementList3) collectionRef));
            return true;
        }
        if(VOICES.equals(name)) {
            setVoices(collectionRef == null ? null : new VoiceList((ElementList3) collectionRef));
            return true;
        }
        if(REFERENCES.equals(name)) {
            setReferences(collectionRef == null ? null : new ReferenceList((ElementList3) collectionRef));
            return true;
        }
        return super.setCollectionProperty(name, collectionRef);
    }

    /**
     * Uses the public getters, which create an empty, attached list when none exists, so asking
     * for any of these four names never returns null and never fires an event.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if(STEREOTYPES.equals(name)) {
            return getStereotypes();
        }
        if(COMMENTS.equals(name)) {
            return getComments();
        }
        if(VOICES.equals(name)) {
            return getVoices();
        }
        if(REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * value is cast to the property's type, so a node of another class raises ClassCastException.
     * A null value clears the property through its setter, which also drops its listener.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if(TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if(PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if(PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if(PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if(PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if(PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if(PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if(PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /**
     * Reads the fields directly, so an unset tagged-value list or Pm value comes back as null
     * here.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if(TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        if(PM_STATUS.equals(name)) {
            return getPmStatus();
        }
        if(PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        }
        if(PM_PRIORITY.equals(name)) {
            return getPmPriority();
        }
        if(PM_VERSION.equals(name)) {
            return getPmVersion();
        }
        if(PM_ITERATION.equals(name)) {
            return getPmIteration();
        }
        if(PM_PHASE.equals(name)) {
            return getPmPhase();
        }
        if(PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * Tagged values are held as one node, so adding replaces the current list exactly as
     * setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if(TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if(TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any element in references, voices or comments, or the tagged-value
     * list itself, reports isOwnedByDiagram; only when none does is the decision left to super.
     * The fields are read directly, so no empty list is created. Every list entry is cast to
     * ModelElement35, so each member must be one.
     */
    @Override
    protected boolean isLocalOnly() {
        if(this.references != null) {
            for(Iterator i=this.references.iterator(); i.hasNext();) {
                ModelElement35 elem = (ModelElement35) i.next();
                if(elem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if(this.voices != null) {
            for(Iterator i=this.voices.iterator(); i.hasNext();) {
                ModelElement35 elem = (ModelElement35) i.next();
                if(elem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if(this.comments != null) {
            for(Iterator i=this.comments.iterator(); i.hasNext();) {
                ModelElement35 elem = (ModelElement35) i.next();
                if(elem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if(this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Only the two int properties are handled here. The score is not range-checked, so any int is
     * stored, including the -1 that marks an unset score.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if(QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if(QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * DOCUMENTATION here sets the plain text. The formatted field is reached only through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if(QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if(DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if(TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if(TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if(PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if(PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if(PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if(USER_ID.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Each branch replaces the list exactly as setCollectionProperty does, with null clearing it.
     * Stereotypes are not handled here, so that name goes to super.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference element) {
        if(COMMENTS.equals(name)) {
            setComments(element == null ? null : new CommentList((ElementList3) element));
            return true;
        }
        if(VOICES.equals(name)) {
            setVoices(element == null ? null : new VoiceList((ElementList3) element));
            return true;
        }
        if(REFERENCES.equals(name)) {
            setReferences(element == null ? null : new ReferenceList((ElementList3) element));
            return true;
        }
        return super.addCollectionProperty(name, element);
    }

    /**
     * The three names map to the initializing getters, so none of them yields null.
     */
    @Override
    public ElementReference getListProperty(String listName) {
        if(COMMENTS.equals(listName)) {
            return getComments();
        }
        if(VOICES.equals(listName)) {
            return getVoices();
        }
        if(REFERENCES.equals(listName)) {
            return getReferences();
        }
        return super.getListProperty(listName);
    }

    /**
     * Stores one factory for each list property, and getProperty passes the stored factory into
     * the next ElementCommand it builds. Any other property name is passed to super.
     */
    @Override
    public void onChange(String property, ElementFactory5 qny) {
        if(COMMENTS.equals(property)) {
            this.commentsQny = qny;
            return;
        }
        if(VOICES.equals(property)) {
            this.voicesQny = qny;
            return;
        }
        if(REFERENCES.equals(property)) {
            this.referencesQny = qny;
            return;
        }
        super.onChange(property, qny);
    }

    /**
     * Sets the formatted documentation. getStringPropertyFlag reads it back, with the flag
     * choosing formatted or plain output when the formatted field is null.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if(DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if(DOCUMENTATION.equals(name)) {
            return getDocumentation(flag);
        }
        return super.getStringPropertyFlag(name, flag);
    }

    /**
     * The one-argument forms always fire events and always initialize. The two-argument forms let
     * the lazy getters install an empty list silently.
     */
    public void setStereotypes(StereotypeList newStereotypes) {
        setStereotypes(newStereotypes, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * The field is swapped first. Every node of the old list is then detached from the shared
     * listener, and the old list is released. Nodes of the new list are attached to the same
     * listener, which getReferenceProperty creates only if there is at least one node to attach,
     * and the list is told its owner. Setting null also drops the listener, so a later non-empty
     * list gets a fresh one. Events fire last, and only when fireEvents is true.
     */
    public void setStereotypes(StereotypeList newStereotypes, boolean fireEvents) {
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = newStereotypes;
        if(oldStereotypes != null) {
            if(this.stereotypesListener != null) {
                ModelNode2 [] oldNodes = oldStereotypes.getElements();
                // getElements may return null, which counts as zero nodes.
                int oldLen = oldNodes == null ? 0 : oldNodes.length;
                for(int i=0; i<oldLen; i++) {
                    oldNodes[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            oldStereotypes.release();
        }
        if(newStereotypes != null) {
            ModelNode2 [] newNodes = newStereotypes.getElements();
            int newLen = newNodes == null ? 0 : newNodes.length;
            if(newLen > 0 && this.stereotypesListener == null) {
                this.stereotypesListener = getReferenceProperty(STEREOTYPES);
            }
            for(int i=0; i<newLen; i++) {
                newNodes[i].addReferencedBy(this.stereotypesListener);
            }
            // Stereotypes are tied back through setOwner with false. The other lists use attach
            // with true, and only they re-track their nodes.
            newStereotypes.setOwner(this, STEREOTYPES, false);
        } else {
            // With no list there is nothing to listen to. The next non-empty list triggers
            // getReferenceProperty again, which builds a new listener.
            this.stereotypesListener = null;
        }
        if(fireEvents) {
            commitChange();
            fireChange(STEREOTYPES, oldStereotypes, newStereotypes);
            registerChange();
        }
    }

    /**
     * Creates an empty list with events turned off, so the first read does not look like an edit.
     * With initialize false the result may be null.
     */
    protected StereotypeList getStereotypes(boolean initialize) {
        if(initialize && this.stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Acts only when the new list is a different object. Unlike the list setters, it fires the
     * change before relinking. The old list is then detached from taggedValuesListener, and the
     * new one is attached to a listener built on first use. Null drops the listener.
     */
    public void setTaggedValues(TaggedValueList newTaggedValues) {
        if(this.taggedValues != newTaggedValues) {
            TaggedValueList oldLink = this.taggedValues;
            this.taggedValues = newTaggedValues;
            commitChange();
            fireChange(TAGGED_VALUES, oldLink, newTaggedValues);
            registerChange();
            if (oldLink != null) {
                oldLink.removeReferencedBy(this.taggedValuesListener);
            }
            if(newTaggedValues != null) {
                if(this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                newTaggedValues.addReferencedBy(this.taggedValuesListener);
                // The list's existing change tracker, if it has one, is asked to track the list
                // again and is then reassigned to it. A list without a tracker skips this step.
                ChangeTracker newLinkTracker = newTaggedValues.getChangeTracker();
                if(newLinkTracker != null) {
                    newLinkTracker.track(newTaggedValues, false);
                    newTaggedValues.setChangeTracker(newLinkTracker);
                }
            } else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Fires only on a real change. Example: going from -1 to 80 fires QUALITY_SCORE with -1 and
     * 80, while setting 80 a second time does nothing.
     */
    public void setQualityScore(int newQualityScore) {
        if(this.qualityScore != newQualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = newQualityScore;
            commitChange();
            fireChange(QUALITY_SCORE, oldQualityScore, newQualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * The guard skips the update when both references are identical or the strings are equal. Null
     * to null stops at the first test, and non-null to null passes because equals(null) is false.
     * The other String setters in this class use the same test.
     */
    public void setQualityReason(String newQualityReason) {
        if(this.qualityReason != newQualityReason && (this.qualityReason == null || !this.qualityReason.equals(newQualityReason))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = newQualityReason;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldQualityReason, (Object) newQualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList newComments) {
        setComments(newComments, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Follows the same detach, release and attach sequence as setStereotypes, with one extra step
     * for each new node. If the node has a change tracker, its model views are captured, the
     * tracker tracks the node again and is reassigned to it, and the captured views are put back.
     */
    public void setComments(CommentList newComments, boolean fireEvents) {
        CommentList oldComments = this.comments;
        this.comments = newComments;
        if(oldComments != null) {
            if(this.commentsListener != null) {
                ModelNode2 [] oldNodes = oldComments.getElements();
                int oldLen = oldNodes == null ? 0 : oldNodes.length;
                for(int i=0; i<oldLen; i++) {
                    oldNodes[i].removeReferencedBy(this.commentsListener);
                }
            }
            oldComments.release();
        }
        if(newComments != null) {
            ModelNode2 [] newNodes = newComments.getElements();
            int newLen = newNodes == null ? 0 : newNodes.length;
            if(newLen > 0 && this.commentsListener == null) {
                this.commentsListener = getReferenceProperty(COMMENTS);
            }
            for(int i=0; i<newLen; i++) {
                newNodes[i].addReferencedBy(this.commentsListener);
                ChangeTracker newNodeTracker = newNodes[i].getChangeTracker();
                if(newNodeTracker != null) {
                    // The finally block puts the views back even when track or setChangeTracker
                    // throws. If getModelViewArray throws or returns null, nothing is cleared or
                    // re-added.
                    Subscription [] subscriptions = null;
                    try {
                        subscriptions = newNodes[i].getModelViewArray();
                        newNodeTracker.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(newNodeTracker);
                    } finally {
                        if(subscriptions != null) {
                            // restore the subscriptions saved before re-tracking
                            newNodes[i].clearViewsNoCheck();
                            int slen = subscriptions.length;
                            for(int j=0; j<slen; j++) {
                                newNodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // attach with true ties the list to this element under COMMENTS. setVoices and
            // setReferences do the same under their own keys.
            newComments.attach(this, COMMENTS, true);
        } else {
            this.commentsListener = null;
        }
        if(fireEvents) {
            commitChange();
            fireChange(COMMENTS, oldComments, newComments);
            registerChange();
        }
    }

    /**
     * Creates an empty list with events turned off, so a plain read never looks like an edit.
     */
    protected CommentList getComments(boolean initialize) {
        if(initialize && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * After the usual change event for the formatted text, fireBoolChange reports
     * htmlDocumentation as going from false to true, whatever the new text is, null included.
     */
    public void setDocumentation(String newDocumentation) {
        if(this.documentation != newDocumentation && (this.documentation == null || !this.documentation.equals(newDocumentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = newDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldDocumentation, (Object) newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation",  false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * The formatted field is returned whenever it is set, whatever the flag. Example: with
     * documentation null and documentationPlain "x", true returns TextUtils.toHtml("x") and false
     * returns "x". With documentation set to "y", both calls return "y".
     */
    public String getDocumentation(boolean formatted) {
        if(this.documentation != null) {
            return this.documentation;
        }
        if(formatted) {
            return TextUtils.toHtml(documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Reports the change under the same DOCUMENTATION key as setDocumentation, carrying the old
     * and new plain strings, and raises the same htmlDocumentation event.
     */
    public void setDocumentationPlain(String newDocumentationPlain) {
        if(this.documentationPlain != newDocumentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(newDocumentationPlain))) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = newDocumentationPlain;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldDocumentationPlain, (Object) newDocumentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation",  false, true);
        }
    }

    /**
     * @return String documentationUnformatted
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList newVoices) {
        setVoices(newVoices, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Works like setComments step for step, using the voices list, listener and the VOICES key.
     */
    public void setVoices(VoiceList newVoices, boolean fireEvents) {
        VoiceList oldVoices = this.voices;
        this.voices = newVoices;
        if(oldVoices != null) {
            if(this.voicesListener != null) {
                ModelNode2 [] oldNodes = oldVoices.getElements();
                int oldLen = oldNodes == null ? 0 : oldNodes.length;
                for(int i=0; i<oldLen; i++) {
                    oldNodes[i].removeReferencedBy(this.voicesListener);
                }
            }
            oldVoices.release();
        }
        if(newVoices != null) {
            ModelNode2 [] newNodes = newVoices.getElements();
            int newLen = newNodes == null ? 0 : newNodes.length;
            if(newLen > 0 && this.voicesListener == null) {
                this.voicesListener = getReferenceProperty(VOICES);
            }
            for(int i=0; i<newLen; i++) {
                newNodes[i].addReferencedBy(this.voicesListener);
                ChangeTracker newNodeTracker = newNodes[i].getChangeTracker();
                if(newNodeTracker != null) {
                    Subscription [] subscriptions = null;
                    try {
                        subscriptions = newNodes[i].getModelViewArray();
                        newNodeTracker.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(newNodeTracker);
                    } finally {
                        if(subscriptions != null) {
                            // restore the subscriptions saved before re-tracking
                            newNodes[i].clearViewsNoCheck();
                            int slen = subscriptions.length;
                            for(int j=0; j<slen; j++) {
                                newNodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, VOICES, true);
        } else {
            this.voicesListener = null;
        }
        if(fireEvents) {
            commitChange();
            fireChange(VOICES, oldVoices, newVoices);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList with events turned off when none exists, so public reads never
     * return null.
     */
    protected VoiceList getVoices(boolean initialize) {
        if(initialize && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Works like setComments step for step, using the references list, listener and the REFERENCES
     * key.
     */
    public void setReferences(ReferenceList newReferences, boolean fireEvents) {
        ReferenceList oldReferences = this.references;
        this.references = newReferences;
        if(oldReferences != null) {
            if(this.referencesListener != null) {
                ModelNode2 [] oldNodes = oldReferences.getElements();
                int oldLen = oldNodes == null ? 0 : oldNodes.length;
                for(int i=0; i<oldLen; i++) {
                    oldNodes[i].removeReferencedBy(this.referencesListener);
                }
            }
            oldReferences.release();
        }
        if(newReferences != null) {
            ModelNode2 [] newNodes = newReferences.getElements();
            int newLen = newNodes == null ? 0 : newNodes.length;
            if(newLen > 0 && this.referencesListener == null) {
                this.referencesListener = getReferenceProperty(REFERENCES);
            }
            for(int i=0; i<newLen; i++) {
                newNodes[i].addReferencedBy(this.referencesListener);
                ChangeTracker newNodeTracker = newNodes[i].getChangeTracker();
                if(newNodeTracker != null) {
                    Subscription [] subscriptions = null;
                    try {
                        subscriptions = newNodes[i].getModelViewArray();
                        newNodeTracker.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(newNodeTracker);
                    } finally {
                        if(subscriptions != null) {
                            // restore the subscriptions saved before re-tracking
                            newNodes[i].clearViewsNoCheck();
                            int slen = subscriptions.length;
                            for(int j=0; j<slen; j++) {
                                newNodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, REFERENCES, true);
        } else {
            this.referencesListener = null;
        }
        if(fireEvents) {
            commitChange();
            fireChange(REFERENCES, oldReferences, newReferences);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList with events turned off when none exists. isLocalOnly and the
     * save code read the field directly and so never trigger this.
     */
    protected ReferenceList getReferences(boolean initialize) {
        if(initialize && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the same null-safe equality guard as setQualityReason, so setting an equal string fires
     * nothing.
     */
    public void setTransitFrom(String newTransitFrom) {
        if(this.transitFrom != newTransitFrom && (this.transitFrom == null || !this.transitFrom.equals(newTransitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = newTransitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldTransitFrom, (Object) newTransitFrom);
            registerChange();
        }
    }

    /**
     * @return String transitFrom
     */
    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String newTransitTo) {
        if(this.transitTo != newTransitTo && (this.transitTo == null || !this.transitTo.equals(newTransitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = newTransitTo;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldTransitTo, (Object) newTransitTo);
            registerChange();
        }
    }

    /**
     * @return String transitTo
     */
    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity, so an equal but distinct object still counts as a change. Events fire
     * before relinking. The old value is detached from pmStatusListener and the new one attached
     * to it; the listener is built on the first non-null value and dropped on null. The other six
     * Pm setters follow the same steps with their own fields and keys.
     */
    public void setPmStatus(PmStatus newPmStatus) {
        if(this.pmStatus != newPmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = newPmStatus;
            commitChange();
            fireChange(PM_STATUS, oldPmStatus, newPmStatus);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(this.pmStatusListener);
            }
            if(newPmStatus != null) {
                if(this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, PM_STATUS);
                }
                newPmStatus.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        if(this.pmDifficulty != newPmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
            }
            if(newPmDifficulty != null) {
                if(this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                newPmDifficulty.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority newPmPriority) {
        if(this.pmPriority != newPmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = newPmPriority;
            commitChange();
            fireChange(PM_PRIORITY, oldPmPriority, newPmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(this.pmPriorityListener);
            }
            if(newPmPriority != null) {
                if(this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                newPmPriority.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion newPmVersion) {
        if(this.pmVersion != newPmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = newPmVersion;
            commitChange();
            fireChange(PM_VERSION, oldPmVersion, newPmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(this.pmVersionListener);
            }
            if(newPmVersion != null) {
                if(this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION);
                }
                newPmVersion.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration newPmIteration) {
        if(this.pmIteration != newPmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = newPmIteration;
            commitChange();
            fireChange(PM_ITERATION, oldPmIteration, newPmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(this.pmIterationListener);
            }
            if(newPmIteration != null) {
                if(this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                newPmIteration.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase newPmPhase) {
        if(this.pmPhase != newPmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = newPmPhase;
            commitChange();
            fireChange(PM_PHASE, oldPmPhase, newPmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(this.pmPhaseListener);
            }
            if(newPmPhase != null) {
                if(this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                newPmPhase.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        if(this.pmDiscipline != newPmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
            }
            if(newPmDiscipline != null) {
                if(this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                newPmDiscipline.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String newPmAuthor) {
        if(this.pmAuthor != newPmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(newPmAuthor))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = newPmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldPmAuthor, (Object) newPmAuthor);
            registerChange();
        }
    }

    /**
     * @return String pmAuthor
     */
    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String newPmCreateDateTime) {
        if(this.pmCreateDateTime != newPmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newPmCreateDateTime))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldPmCreateDateTime, (Object) newPmCreateDateTime);
            registerChange();
        }
    }

    /**
     * @return String pmCreateDateTime
     */
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String newPmLastModified) {
        if(this.pmLastModified != newPmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(newPmLastModified))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = newPmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldPmLastModified, (Object) newPmLastModified);
        }
    }

    /**
     * @return String pmLastModified
     */
    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * The ElementIdManager check runs after the field is updated and the change is registered, so
     * it is handed this element with the new ID already in place.
     */
    public void setUserId(String newUserId) {
        if(this.userId != newUserId && (this.userId == null || !this.userId.equals(newUserId))) {
            String oldUserId = this.userId;
            this.userId = newUserId;
            commitChange();
            fireChange(USER_ID, (Object) oldUserId, (Object) newUserId);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    /**
     * @return String userId
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Fires only when the int actually changes. 0 is the initial value, and it is left out on
     * save.
     */
    public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
        if(this.userIdLastNumericValue != newUserIdLastNumericValue) {
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = newUserIdLastNumericValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, newUserIdLastNumericValue);
            registerChange();
        }
    }

    /**
     * @return int userIdLastNumericValue
     */
    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
