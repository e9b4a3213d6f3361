/*
 * Keeps the state of a model artifact: plain scalar fields, a stereotype list, a tagged-value
 * list, three item lists (comments, voices, references) and seven PM-prefixed child elements. All
 * of it can be reached by direct getters and setters and also by the name-keyed generic accessors
 * inherited from ModelElement. Setters generally call commitChange, then a fire*Change method,
 * then registerChange, and most do so only when the value really changes. Child lists and elements
 * are linked back to this object through listener objects that are created on demand and moved
 * whenever the child is replaced. buildSaveStateInner writes most fields only when they differ
 * from their defaults, and loadChildren and loadExtras read them back through the same setters, so
 * loading fires the same change events that editing does.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Artifact3 extends ModelElement {
    /**
     * These string constants are the only keys the name-dispatching methods compare against, the
     * names passed to the fire*Change calls, and the keys used when writing and reading saved
     * state, so renaming one also changes the saved format.
     */
    public static final String FILE_NAME = "fileName";
    public static final String ABSTRACT = "abstract";
    public static final String LEAF = "leaf";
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
     * The initial values here also serve as the "absent" values for saving: buildSaveStateInner
     * leaves out a field that still equals its default, and loading uses the current field value
     * as the fallback when a key is missing.
     */
    private String fileName = null;
    private boolean isAbstractFlag = false;
    private boolean isLeafFlag = false;
    /**
     * The field starts as UNSPECIFIED and setVisibility turns null into UNSPECIFIED, so after
     * construction this private field does not hold null.
     */
    private app.model.Visibility visibility = app.model.Visibility.UNSPECIFIED;
    private app.model.StereotypeList stereotypes = null;
    /**
     * Each listener field belongs to one collection or child element. It is created the first time
     * it is needed and set back to null when its collection or element is set to null.
     */
    private app.model.ChangeListener2 stereotypesListener;
    private app.model.TaggedValueList taggedValues = null;
    private app.model.ChangeListener2 taggedValuesListener;
    /**
     * -1 is the default score. buildSaveStateInner omits it, and the QUALITY_SCORE descriptor
     * reports the same -1 default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private app.model.CommentList comments = null;
    private app.model.ChangeListener2 commentsListener;
    /**
     * The three factory sources are assigned only in onChange and are passed to the ElementCommand
     * descriptors in getProperty. Until onChange runs for a name, the descriptor receives null.
     */
    private app.model.ElementFactory5 commentsSource;
    /**
     * documentation holds the rich text and documentationPlain holds the plain text.
     * getDocumentationOrPlain returns the rich text whenever it is non-null and otherwise falls
     * back to the plain text.
     */
    private String documentation = null;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as nothing to write.
     */
    private String documentationPlain = "";
    private app.model.VoiceList voices = null;
    private app.model.ChangeListener2 voicesListener;
    private app.model.ElementFactory5 voicesSource;
    private app.model.ReferenceList references = null;
    private app.model.ChangeListener2 referencesListener;
    private app.model.ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    private app.model.PmStatus pmStatus = null;
    private app.model.ChangeListener2 pmStatusListener;
    private app.model.PmDifficulty pmDifficulty = null;
    private app.model.ChangeListener2 pmDifficultyListener;
    private app.model.PmPriority pmPriority = null;
    private app.model.ChangeListener2 pmPriorityListener;
    private app.model.PmVersion pmVersion = null;
    private app.model.ChangeListener2 pmVersionListener;
    private app.model.PmIteration pmIteration = null;
    private app.model.ChangeListener2 pmIterationListener;
    private app.model.PmPhase pmPhase = null;
    private app.model.ChangeListener2 pmPhaseListener;
    private app.model.PmDiscipline pmDiscipline = null;
    private app.model.ChangeListener2 pmDisciplineListener;
    /**
     * Both PM defaults come from the DefaultsProvider singleton when each instance is constructed.
     * loadChildren later overwrites them, and with null when the saved state lacks the key.
     */
    private String pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default and is not written. A fresh instance reads back 0 when the key is missing.
     */
    private int userIdLastNumericValue = 0;

    public Artifact3(app.model.ElementType elementType) {
        super(elementType);
        // Sets the meta value to "Artifact" right after the superclass has been set up with the
        // element type.
        setMetaValue("Artifact");
    }

    public void setFileName(String name) {
        // The identity test covers two nulls and the same instance, and equals covers equal text
        // in a different object. Example: the field holds "a" and another String "a" is passed, so
        // no events fire. The field holds null and "x" is passed, so events fire with old value
        // null.
        if (fileName != name && (fileName == null || !fileName.equals(name))) {
            String oldValue = fileName;
            fileName = name;
            // The same three-step order is used by every scalar setter: commitChange, then the
            // event carrying old and new values, then registerChange.
            commitChange();
            fireChange(FILE_NAME, oldValue, name);
            registerChange();
        }
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public app.model.PropertyDescriptor getProperty(String name) {
        // Each call builds a new descriptor object and nothing is cached. Names not matched here
        // go to the superclass.
        if (FILE_NAME.equals(name))
            return new app.model.StringProperty(this, FILE_NAME, "File Name", true, null);
        if (ABSTRACT.equals(name))
            return new app.model.BooleanPropertyDescriptor(this, ABSTRACT, "Abstract", true, false);
        if (LEAF.equals(name))
            return new app.model.BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
        if (VISIBILITY.equals(name))
            return new app.model.EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified",
                    new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        // Building this descriptor calls getOrCreateStereotypes(true). Asking for it therefore
        // creates and attaches an empty list without firing events, and buildSaveStateInner will
        // then write that now non-null list.
        if (STEREOTYPES.equals(name))
            return new app.model.ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
                    new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        if (TAGGED_VALUES.equals(name))
            return new app.model.TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        if (QUALITY_SCORE.equals(name))
            return new app.model.IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        if (QUALITY_REASON.equals(name))
            return new app.model.StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        // commentsSource stays null until onChange has supplied a factory for COMMENTS. The same
        // holds for the voices and references descriptors below.
        if (COMMENTS.equals(name))
            return new app.model.ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsSource);
        if (DOCUMENTATION.equals(name))
            return new app.model.DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        if (VOICES.equals(name))
            return new app.model.ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesSource);
        if (REFERENCES.equals(name))
            return new app.model.ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesSource);
        if (TRANSIT_FROM.equals(name))
            return new app.model.StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        if (TRANSIT_TO.equals(name))
            return new app.model.StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        if (PM_STATUS.equals(name))
            return new app.model.EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        if (PM_DIFFICULTY.equals(name))
            return new app.model.EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if (PM_PRIORITY.equals(name))
            return new app.model.EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        if (PM_VERSION.equals(name))
            return new app.model.EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        if (PM_ITERATION.equals(name))
            return new app.model.EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        if (PM_PHASE.equals(name))
            return new app.model.EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        if (PM_DISCIPLINE.equals(name))
            return new app.model.EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        // The default author is fetched again on every call from the same singleton that the field
        // initializer uses.
        if (PM_AUTHOR.equals(name))
            return new app.model.StringProperty(this, PM_AUTHOR, "Pm Author", true,
                    app.model.DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME.equals(name))
            return new app.model.StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
                    app.model.DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED.equals(name))
            return new app.model.StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if (USER_ID.equals(name))
            return new app.model.StringProperty(this, USER_ID, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return new app.model.IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        return super.getProperty(name);
    }

    @Override
    public app.model.ChangeListener2 getReferenceProperty(String name) {
        // Creates and caches one listener per collection name the first time it is asked for. The
        // collection setters reach their listener through this method. Tagged values and the PM
        // elements build their own listener types directly and do not come through here.
        if (STEREOTYPES.equals(name)) {
            if (stereotypesListener == null)
                stereotypesListener = new app.model.StereotypeListener(this, STEREOTYPES);
            return stereotypesListener;
        }
        if (COMMENTS.equals(name)) {
            if (commentsListener == null)
                commentsListener = new app.model.CollectionListener(this, COMMENTS);
            return commentsListener;
        }
        if (VOICES.equals(name)) {
            if (voicesListener == null)
                voicesListener = new app.model.CollectionListener(this, VOICES);
            return voicesListener;
        }
        if (REFERENCES.equals(name)) {
            if (referencesListener == null)
                referencesListener = new app.model.CollectionListener(this, REFERENCES);
            return referencesListener;
        }
        return super.getReferenceProperty(name);
    }

    @Override
    protected app.model.XmlElement buildSaveStateInner(app.model.WriteContext context) throws IOException {
        // The superclass fills the element first, and this class's keys are added after it.
        app.model.XmlElement element = super.buildSaveStateInner(context);
        if (fileName != null) writeString(element, FILE_NAME, fileName);
        if (isAbstractFlag) writeBoolean(element, ABSTRACT, isAbstractFlag);
        if (isLeafFlag) writeBoolean(element, LEAF, isLeafFlag);
        // Visibility is written as its int code only when it is not UNSPECIFIED. On loading, a
        // missing key reads as -1, and setVisibility(null) then turns that back into UNSPECIFIED.
        if (visibility == null || !visibility.equals(app.model.Visibility.UNSPECIFIED))
            writeInt(element, VISIBILITY, visibility == null ? -1 : visibility.code);
        // The last writeChild argument is false for stereotypes and the PM children and true for
        // the lists and tagged values. The read side passes the same flag for each key.
        if (stereotypes != null) writeChild(element, context, STEREOTYPES, stereotypes, false);
        if (taggedValues != null) writeChild(element, context, TAGGED_VALUES, taggedValues, true);
        // Example: a score of 7 is written under "qualityScore", while -1 is left out. On loading,
        // readInt falls back to the current field value, which is -1 on a fresh instance.
        if (qualityScore != -1) writeInt(element, QUALITY_SCORE, qualityScore);
        if (qualityReason != null) writeString(element, QUALITY_REASON, qualityReason);
        if (comments != null) writeChild(element, context, COMMENTS, comments, true);
        if (documentation != null) writeString(element, DOCUMENTATION, documentation);
        // The plain text is stored under the key "documentation_plain" (DOCUMENTATION + "_plain").
        // It is skipped only when it equals the initial empty string.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(element, DOCUMENTATION + "_plain", documentationPlain);
        if (voices != null) writeChild(element, context, VOICES, voices, true);
        if (references != null) writeChild(element, context, REFERENCES, references, true);
        if (transitFrom != null) writeString(element, TRANSIT_FROM, transitFrom);
        if (transitTo != null) writeString(element, TRANSIT_TO, transitTo);
        if (pmStatus != null) writeChild(element, context, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null) writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null) writeChild(element, context, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null) writeChild(element, context, PM_VERSION, pmVersion, false);
        if (pmIteration != null) writeChild(element, context, PM_ITERATION, pmIteration, false);
        if (pmPhase != null) writeChild(element, context, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null) writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
        // Author and creation time are written unconditionally. On loading, a missing key for
        // either of them yields null, not the default.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) writeString(element, PM_LAST_MODIFIED, pmLastModified);
        if (userId != null) writeString(element, USER_ID, userId);
        if (userIdLastNumericValue != 0) writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        return element;
    }

    @Override
    protected void loadChildren(app.model.XmlElement element, ReadContext reader,
                                app.model.ReadOptions options) throws IOException, app.model.ParseException {
        // Each value is read with the current field value as its fallback, so a missing key leaves
        // that field unchanged. The exceptions are pmAuthor and pmCreateDateTime, which fall back
        // to null, and the three lists, which are cleared when missing.
        super.loadChildren(element, reader, options);
        setFileName(readString(element, FILE_NAME, fileName));
        setAbstract(readBoolean(element, ABSTRACT, isAbstractFlag));
        setLeaf(readBoolean(element, LEAF, isLeafFlag));
        // The tagged-value list is replaced only when something was read. A missing entry keeps
        // the existing list instead of clearing it.
        app.model.TaggedValueList loadedTaggedValues = (app.model.TaggedValueList) readChild(element, reader, TAGGED_VALUES, taggedValues, true, options);
        if (loadedTaggedValues != null) setTaggedValues(loadedTaggedValues);
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        // Comments are read with a null fallback. If they are missing, the list is cleared through
        // setComments(null), which differs from how tagged values are handled.
        app.model.ModelNode2[] commentItems = readChildren(element, reader, COMMENTS, (app.model.ModelNode2[]) null, true, options);
        if (commentItems == null) {
            setComments((app.model.CommentList) null);
        } else {
            int count = commentItems.length;
            // The empty list is installed first because the loop adds through the comments field,
            // which is null before this call when no list existed. The items are then added one at
            // a time through the list's add method.
            setComments(new app.model.CommentList());
            for (int index = 0; index < count; index++) comments.add(commentItems[index]);
        }
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(element, DOCUMENTATION + "_plain", documentationPlain));
        // Follows the same pattern as comments: a missing key clears the voices, and otherwise a
        // fresh VoiceList is installed and then filled.
        app.model.ModelNode2[] voiceItems = readChildren(element, reader, VOICES, (app.model.ModelNode2[]) null, true, options);
        if (voiceItems == null) {
            setVoices((app.model.VoiceList) null);
        } else {
            int count = voiceItems.length;
            setVoices(new app.model.VoiceList());
            for (int index = 0; index < count; index++) voices.add(voiceItems[index]);
        }
        // Follows the same pattern for references: a missing key clears them, and otherwise a
        // fresh ReferenceList is installed first and then filled through the references field.
        app.model.ModelNode2[] referenceItems = readChildren(element, reader, REFERENCES, (app.model.ModelNode2[]) null, true, options);
        if (referenceItems == null) {
            setReferences((app.model.ReferenceList) null);
        } else {
            int count = referenceItems.length;
            setReferences(new app.model.ReferenceList());
            for (int index = 0; index < count; index++) references.add(referenceItems[index]);
        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // The null fallback means an artifact loaded without these keys ends up with null author
        // and creation time, not the values it got at construction.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(element, USER_ID, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(app.model.XmlElement element, ReadContext reader,
                              app.model.ReadOptions options) throws IOException, app.model.ParseException {
        super.loadExtras(element, reader, options);
        // The -1 fallback matches the way save leaves out UNSPECIFIED. A stored code is narrowed
        // to char before it is passed to Visibility.fromCode.
        int visibilityCode = readInt(element, VISIBILITY, -1);
        if (visibilityCode == -1)
            setVisibility((app.model.Visibility) null);
        else
            setVisibility(app.model.Visibility.fromCode((char) visibilityCode));
        // A missing stereotypes entry clears the list. Otherwise a new StereotypeListImpl owned by
        // this object is installed first and the read items are added to it.
        app.model.ModelNode2[] items = readChildren(element, reader, STEREOTYPES, (app.model.ModelNode2[]) null, false, options);
        if (items == null) {
            setStereotypes((app.model.StereotypeList) null);
        } else {
            int count = items.length;
            setStereotypes(new app.model.StereotypeListImpl(this));
            for (int index = 0; index < count; index++) stereotypes.add(items[index]);
        }
        // Each PM child is replaced only when the read returns an element. A missing key keeps the
        // current one.
        app.model.PmStatus loadedPmStatus = (app.model.PmStatus) readChild(element, reader, PM_STATUS, pmStatus, false, options);
        if (loadedPmStatus != null) setPmStatus(loadedPmStatus);
        app.model.PmDifficulty loadedPmDifficulty = (app.model.PmDifficulty) readChild(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
        if (loadedPmDifficulty != null) setPmDifficulty(loadedPmDifficulty);
        app.model.PmPriority loadedPmPriority = (app.model.PmPriority) readChild(element, reader, PM_PRIORITY, pmPriority, false, options);
        if (loadedPmPriority != null) setPmPriority(loadedPmPriority);
        app.model.PmVersion loadedPmVersion = (app.model.PmVersion) readChild(element, reader, PM_VERSION, pmVersion, false, options);
        if (loadedPmVersion != null) setPmVersion(loadedPmVersion);
        app.model.PmIteration loadedPmIteration = (app.model.PmIteration) readChild(element, reader, PM_ITERATION, pmIteration, false, options);
        if (loadedPmIteration != null) setPmIteration(loadedPmIteration);
        app.model.PmPhase loadedPmPhase = (app.model.PmPhase) readChild(element, reader, PM_PHASE, pmPhase, false, options);
        if (loadedPmPhase != null) setPmPhase(loadedPmPhase);
        app.model.PmDiscipline loadedPmDiscipline = (app.model.PmDiscipline) readChild(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
        if (loadedPmDiscipline != null) setPmDiscipline(loadedPmDiscipline);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        // Returns true once the key has been handled here. Any other name is passed to the
        // superclass, whose result is returned.
        if (FILE_NAME.equals(name)) { setFileName(value); return true; }
        if (QUALITY_REASON.equals(name)) { setQualityReason(value); return true; }
        // Through this string path, DOCUMENTATION sets the plain text. The rich text is set only
        // through setStringPropertyB.
        if (DOCUMENTATION.equals(name)) { setDocumentationPlain(value); return true; }
        if (TRANSIT_FROM.equals(name)) { setTransitFrom(value); return true; }
        if (TRANSIT_TO.equals(name)) { setTransitTo(value); return true; }
        if (PM_AUTHOR.equals(name)) { setPmAuthor(value); return true; }
        if (PM_CREATE_DATE_TIME.equals(name)) { setPmCreateDateTime(value); return true; }
        if (PM_LAST_MODIFIED.equals(name)) { setPmLastModified(value); return true; }
        if (USER_ID.equals(name)) { setUserId(value); return true; }
        return super.setStringProperty(name, value);
    }

    @Override
    public String getPropertyValue(String name) {
        // Converts typed values to strings. DOCUMENTATION returns the plain text and not the rich
        // or HTML form.
        if (FILE_NAME.equals(name)) return getFileName();
        if (ABSTRACT.equals(name)) return String.valueOf(isAbstract());
        if (LEAF.equals(name)) return String.valueOf(isLeaf());
        // This uses String.valueOf on the enum, while getStringProperty returns getName() for the
        // same key.
        if (VISIBILITY.equals(name)) return getVisibility() == null ? null : String.valueOf(getVisibility());
        // Example: an unset score gives the string "-1".
        if (QUALITY_SCORE.equals(name)) return String.valueOf(getQualityScore());
        if (QUALITY_REASON.equals(name)) return getQualityReason();
        if (DOCUMENTATION.equals(name)) return getDocumentationPlain();
        if (TRANSIT_FROM.equals(name)) return getTransitFrom();
        if (TRANSIT_TO.equals(name)) return getTransitTo();
        if (PM_AUTHOR.equals(name)) return getPmAuthor();
        if (PM_CREATE_DATE_TIME.equals(name)) return getPmCreateDateTime();
        if (PM_LAST_MODIFIED.equals(name)) return getPmLastModified();
        if (USER_ID.equals(name)) return getUserId();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) return String.valueOf(getUserIdLastNumericValue());
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        // Only the two flags are handled here. Other names go to the superclass.
        if (ABSTRACT.equals(name)) { setAbstract(value); return true; }
        if (LEAF.equals(name)) { setLeaf(value); return true; }
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(String name) {
        // Reads the same two flags that setBooleanProperty writes, and passes anything else up.
        if (ABSTRACT.equals(name)) return isAbstract();
        if (LEAF.equals(name)) return isLeaf();
        return super.isBooleanFlag(name);
    }

    @Override
    public boolean setEnumProperty(String name, String value) {
        // If fromName returns null for the given text, setVisibility stores UNSPECIFIED.
        if (VISIBILITY.equals(name)) { setVisibility(app.model.Visibility.fromName(value)); return true; }
        return super.setEnumProperty(name, value);
    }

    @Override
    public String getStringProperty(String name) {
        if (VISIBILITY.equals(name)) {
            app.model.Visibility current = getVisibility();
            // Returns the enum's name, the same form that setVisibility puts into change events.
            return current == null ? null : current.getName();
        }
        return super.getStringProperty(name);
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference ref) {
        // Stereotypes are always wrapped in a new StereotypeListImpl, with no null branch, while
        // the other three lists are cleared when ref is null. A non-null ref must be an
        // ElementList3, or the cast throws ClassCastException.
        if (STEREOTYPES.equals(name)) { setStereotypes(new app.model.StereotypeListImpl(this, (app.model.ElementList3) ref)); return true; }
        if (COMMENTS.equals(name)) { setComments(ref == null ? null : new app.model.CommentList((app.model.ElementList3) ref)); return true; }
        if (VOICES.equals(name)) { setVoices(ref == null ? null : new app.model.VoiceList((app.model.ElementList3) ref)); return true; }
        if (REFERENCES.equals(name)) { setReferences(ref == null ? null : new app.model.ReferenceList((app.model.ElementList3) ref)); return true; }
        return super.setCollectionProperty(name, ref);
    }

    @Override
    public app.model.ElementReference getCollectionProperty(String name) {
        // The getters used here create empty lists on demand, so these four keys never yield null
        // from this class.
        if (STEREOTYPES.equals(name)) return getStereotypes();
        if (COMMENTS.equals(name)) return getComments();
        if (VOICES.equals(name)) return getVoices();
        if (REFERENCES.equals(name)) return getReferences();
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean setElementProperty(String name, app.model.ModelNode2 element) {
        // The casts require the matching type, or a ClassCastException is thrown. Passing null
        // clears the child through the setter.
        if (TAGGED_VALUES.equals(name)) { setTaggedValues((app.model.TaggedValueList) element); return true; }
        if (PM_STATUS.equals(name)) { setPmStatus((app.model.PmStatus) element); return true; }
        if (PM_DIFFICULTY.equals(name)) { setPmDifficulty((app.model.PmDifficulty) element); return true; }
        if (PM_PRIORITY.equals(name)) { setPmPriority((app.model.PmPriority) element); return true; }
        if (PM_VERSION.equals(name)) { setPmVersion((app.model.PmVersion) element); return true; }
        if (PM_ITERATION.equals(name)) { setPmIteration((app.model.PmIteration) element); return true; }
        if (PM_PHASE.equals(name)) { setPmPhase((app.model.PmPhase) element); return true; }
        // The seven PM setters all compare by identity and move a PmListener back-reference from
        // the old element to the new one.
        if (PM_DISCIPLINE.equals(name)) { setPmDiscipline((app.model.PmDiscipline) element); return true; }
        return super.setElementProperty(name, element);
    }

    @Override
    public app.model.ModelNode2 getElementProperty(String name) {
        // Returns the fields as they are. Unlike the collection getters, nothing here creates a
        // value on demand.
        if (TAGGED_VALUES.equals(name)) return getTaggedValues();
        if (PM_STATUS.equals(name)) return getPmStatus();
        if (PM_DIFFICULTY.equals(name)) return getPmDifficulty();
        if (PM_PRIORITY.equals(name)) return getPmPriority();
        if (PM_VERSION.equals(name)) return getPmVersion();
        if (PM_ITERATION.equals(name)) return getPmIteration();
        if (PM_PHASE.equals(name)) return getPmPhase();
        if (PM_DISCIPLINE.equals(name)) return getPmDiscipline();
        return super.getElementProperty(name);
    }

    @Override
    public boolean addElementProperty(String name, app.model.ModelNode2 element) {
        // For tagged values, "add" replaces the whole list, just as setElementProperty does.
        if (TAGGED_VALUES.equals(name)) { setTaggedValues((app.model.TaggedValueList) element); return true; }
        return super.addElementProperty(name, element);
    }

    @Override
    public app.model.ModelNode2 getElementRef(String name) {
        // Gives the same tagged-value list as getElementProperty for that key.
        if (TAGGED_VALUES.equals(name)) return getTaggedValues();
        return super.getElementRef(name);
    }

    @Override
    protected boolean isLocalOnly() {
        // The fields are read directly, not through the getters, so this check does not create
        // empty lists. It returns true at the first item owned by a diagram, checking references,
        // then voices, then comments, then the tagged-value list, and only then asks the
        // superclass. Every list item must be a ModelElement35, or the cast throws
        // ClassCastException.
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((app.model.ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((app.model.ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((app.model.ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        // The tagged-value list is checked as a whole, not item by item.
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        // Only the score and the numeric user-id counter are handled here. Other names go to the
        // superclass.
        if (QUALITY_SCORE.equals(name)) { setQualityScore(value); return true; }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) { setUserIdLastNumericValue(value); return true; }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        // Reads the same two int fields that setIntProperty writes.
        if (QUALITY_SCORE.equals(name)) return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) return getUserIdLastNumericValue();
        return super.getIntProperty(name);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference ref) {
        // Like setCollectionProperty, this replaces the whole list instead of appending to it.
        // Stereotypes are not handled here and go to the superclass.
        if (COMMENTS.equals(name)) { setComments(ref == null ? null : new app.model.CommentList((app.model.ElementList3) ref)); return true; }
        if (VOICES.equals(name)) { setVoices(ref == null ? null : new app.model.VoiceList((app.model.ElementList3) ref)); return true; }
        if (REFERENCES.equals(name)) { setReferences(ref == null ? null : new app.model.ReferenceList((app.model.ElementList3) ref)); return true; }
        return super.addCollectionProperty(name, ref);
    }

    @Override
    public app.model.ElementReference getListProperty(String name) {
        // Uses the lazily creating getters, so none of these three keys yields null from this
        // class.
        if (COMMENTS.equals(name)) return getComments();
        if (VOICES.equals(name)) return getVoices();
        if (REFERENCES.equals(name)) return getReferences();
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String name, app.model.ElementFactory5 source) {
        // Saves the factory that getProperty passes to the matching ElementCommand descriptor. The
        // early return keeps the superclass from also handling these three names.
        if (COMMENTS.equals(name)) { commentsSource = source; return; }
        if (VOICES.equals(name)) { voicesSource = source; return; }
        if (REFERENCES.equals(name)) { referencesSource = source; return; }
        super.onChange(name, source);
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        // This is the only generic path that sets the rich documentation. The plain text goes
        // through setStringProperty.
        if (DOCUMENTATION.equals(name)) { setDocumentation(value); return true; }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean resolve) {
        // Passes the resolve flag through: true turns the plain text into HTML when there is no
        // rich text.
        if (DOCUMENTATION.equals(name)) return getDocumentationOrPlain(resolve);
        return super.getStringPropertyFlag(name, resolve);
    }

    public void setAbstract(boolean value) {
        // Fires only on a real change. The event passes the old and new booleans, and the same
        // pattern is used by setLeaf below.
        if (isAbstractFlag != value) {
            boolean oldValue = isAbstractFlag;
            isAbstractFlag = value;
            commitChange();
            fireBoolChange(ABSTRACT, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the flag that buildSaveStateInner writes only when it is true.
     */
    public boolean isAbstract() {
        return isAbstractFlag;
    }

    public void setLeaf(boolean value) {
        // Same pattern as setAbstract: the value is compared first, and the three-step event
        // sequence runs only on a change.
        if (isLeafFlag != value) {
            boolean oldValue = isLeafFlag;
            isLeafFlag = value;
            commitChange();
            fireBoolChange(LEAF, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the leaf flag, false unless it has been set or loaded.
     */
    public boolean isLeaf() {
        return isLeafFlag;
    }

    public void setVisibility(app.model.Visibility value) {
        // There is no equality check, so every call runs the event sequence, even when the value
        // does not change. The event carries the names of the old and new values, not the enum
        // objects, and previous is non-null because the field does not hold null.
        if (value == null) value = app.model.Visibility.UNSPECIFIED;
        app.model.Visibility previous = visibility;
        visibility = value;
        commitChange();
        fireChange(VISIBILITY, previous.getName(), value.getName());
        registerChange();
    }

    /**
     * Returns the visibility, which is UNSPECIFIED rather than null when nothing has been set.
     */
    public app.model.Visibility getVisibility() {
        return visibility;
    }

    public void setStereotypes(app.model.StereotypeList value) {
        // The one-argument form always fires. getOrCreateStereotypes uses the two-argument form
        // with false, so creating a list on demand inside a getter does not emit change events.
        setStereotypes(value, true);
    }

    /**
     * Creates an empty list on first access, so the result is never null.
     */
    public app.model.StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    public void setStereotypes(app.model.StereotypeList value, boolean fire) {
        // The field is switched first. Then the old items lose their back-references, the old list
        // is released, the new items gain back-references, and the new list is attached. Events
        // fire last, carrying the released previous list as the old value.
        app.model.StereotypeList previous = stereotypes;
        stereotypes = value;
        if (previous != null) {
            if (stereotypesListener != null) {
                app.model.ModelNode2[] oldItems = previous.getElements();
                // A null element array is treated as zero items.
                int count = oldItems == null ? 0 : oldItems.length;
                for (int index = 0; index < count; index++) oldItems[index].removeReferencedBy(stereotypesListener);
            }
            previous.release();
        }
        if (value != null) {
            app.model.ModelNode2[] items = value.getElements();
            int count = items == null ? 0 : items.length;
            // The listener is fetched only when the new list has items. An empty list leaves the
            // listener as it was, which may be null, and the loop then does not run.
            if (count > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            for (int index = 0; index < count; index++) items[index].addReferencedBy(stereotypesListener);
            value.attach(this, STEREOTYPES, false);
        } else {
            // Clearing the listener means the next non-empty list gets a new one from
            // getReferenceProperty.
            stereotypesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(STEREOTYPES, previous, value);
            registerChange();
        }
    }

    protected app.model.StereotypeList getOrCreateStereotypes(boolean create) {
        // Creating here uses fire false, so a read does not register as an edit, but the object
        // afterwards holds a list that will be saved.
        if (create && stereotypes == null) setStereotypes(new app.model.StereotypeListImpl(this), false);
        return stereotypes;
    }

    public void setTaggedValues(app.model.TaggedValueList value) {
        // Only identity is compared. Unlike the collection setters, events fire before the
        // back-reference moves from the old list to the new one, and the listener is built
        // directly as a TaggedValueListener.
        if (taggedValues != value) {
            app.model.TaggedValueList previous = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, previous, value);
            registerChange();
            if (previous != null) previous.removeReferencedBy(taggedValuesListener);
            if (value != null) {
                if (taggedValuesListener == null)
                    taggedValuesListener = new app.model.TaggedValueListener(this, TAGGED_VALUES);
                value.addReferencedBy(taggedValuesListener);
                // When the new list reports a direct repository, it is tracked by that repository
                // and set as its repository. A null tracker skips both steps.
                app.model.ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    /**
     * Returns the field as it is, possibly null. No list is created on demand.
     */
    public app.model.TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int value) {
        // Events fire only on a real change. Example: setting 5 while holding 5 does nothing, and
        // setting 5 while holding -1 fires an int change from -1 to 5.
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns -1 until a score has been set or loaded.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Uses the same null-tolerant identity-then-equals guard as setFileName.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the reason, which is null until one has been set or loaded.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(app.model.CommentList value) {
        // Fires events. Lazy creation in getOrCreateComments uses the quiet two-argument form.
        setComments(value, true);
    }

    /**
     * Creates an empty list on first access, so the result is never null.
     */
    public app.model.CommentList getComments() {
        return getOrCreateComments(true);
    }

    public void setComments(app.model.CommentList value, boolean fire) {
        app.model.CommentList previous = comments;
        // Follows the same steps as setStereotypes, but also re-tracks each incoming item with its
        // own repository before the list is attached.
        comments = value;
        if (previous != null) {
            if (commentsListener != null) {
                app.model.ModelNode2[] oldItems = previous.getElements();
                int count = oldItems == null ? 0 : oldItems.length;
                for (int index = 0; index < count; index++) oldItems[index].removeReferencedBy(commentsListener);
            }
            previous.release();
        }
        if (value != null) {
            app.model.ModelNode2[] items = value.getElements();
            int count = items == null ? 0 : items.length;
            if (count > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(COMMENTS);
            for (int index = 0; index < count; index++) {
                items[index].addReferencedBy(commentsListener);
                // Only items that report a direct repository are re-tracked. Items without one
                // just gain the back-reference.
                app.model.ChangeTracker tracker = items[index].getDirectRepository();
                if (tracker != null) {
                    // re-tracking may drop the item's views; they are put back afterwards
                    app.model.Subscription[] subscriptions = null;
                    // Because of the finally block, the captured views are restored even if track
                    // or setRepository throws. If getModelViewArray itself throws, subscriptions
                    // stays null and nothing is restored. Any remaining views are cleared first,
                    // and the captured ones are then added back in array order.
                    try {
                        subscriptions = items[index].getModelViewArray();
                        tracker.track(items[index], false);
                        items[index].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            items[index].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                                items[index].addModelView(subscriptions[k]);
                        }
                    }
                }
            }
            // Passes true to attach, while setStereotypes passes false.
            value.attach(this, COMMENTS, true);
        } else {
            commentsListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(COMMENTS, previous, value);
            registerChange();
        }
    }

    protected app.model.CommentList getOrCreateComments(boolean create) {
        // Creates quietly with fire false, as the stereotype helper does.
        if (create && comments == null) setComments(new app.model.CommentList(), false);
        return comments;
    }

    public void setDocumentation(String value) {
        // Same identity-then-equals guard. After the DOCUMENTATION event, a second boolean event
        // named "htmlDocumentation" always goes from false to true, marking the derived HTML value
        // as changed.
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getHtmlDocumentation() {
        // Always resolves, so the caller gets the rich text or the plain text turned into HTML.
        return getDocumentationOrPlain(true);
    }

    /**
     * When the rich text is non-null, it is returned and resolve is ignored. Example: rich text
     * null and plain text "a" gives TextUtils.toHtml("a") when resolve is true and "a" when it is
     * false.
     */
    public String getDocumentationOrPlain(boolean resolve) {
        if (documentation != null) {
            return documentation;
        }
        if (resolve) {
            return app.model.TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        // Fires under the same DOCUMENTATION key as setDocumentation, so listeners on that name
        // see changes to either text, followed by the same "htmlDocumentation" event.
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the plain text as it is stored, without converting it to HTML.
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(app.model.VoiceList value) {
        // The public entry point, which always fires. Lazy creation uses the quiet form.
        setVoices(value, true);
    }

    /**
     * Creates an empty VoiceList on first access, so the result is never null.
     */
    public app.model.VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    public void setVoices(app.model.VoiceList value, boolean fire) {
        // Same steps as setComments: old items are unlinked and released, new items are linked and
        // re-tracked with their views kept, the list is attached with true, and then events fire
        // if requested.
        app.model.VoiceList previous = voices;
        voices = value;
        if (previous != null) {
            if (voicesListener != null) {
                app.model.ModelNode2[] oldItems = previous.getElements();
                int count = oldItems == null ? 0 : oldItems.length;
                for (int index = 0; index < count; index++) oldItems[index].removeReferencedBy(voicesListener);
            }
            previous.release();
        }
        if (value != null) {
            app.model.ModelNode2[] items = value.getElements();
            int count = items == null ? 0 : items.length;
            if (count > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(VOICES);
            for (int index = 0; index < count; index++) {
                items[index].addReferencedBy(voicesListener);
                app.model.ChangeTracker tracker = items[index].getDirectRepository();
                if (tracker != null) {
                    // re-tracking may drop the item's views; they are put back afterwards
                    app.model.Subscription[] subscriptions = null;
                    // The same try/finally as in setComments keeps each item's views across the
                    // re-tracking step.
                    try {
                        subscriptions = items[index].getModelViewArray();
                        tracker.track(items[index], false);
                        items[index].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            items[index].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                                items[index].addModelView(subscriptions[k]);
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES, previous, value);
            registerChange();
        }
    }

    protected app.model.VoiceList getOrCreateVoices(boolean create) {
        // Quiet creation used by getVoices.
        if (create && voices == null) setVoices(new app.model.VoiceList(), false);
        return voices;
    }

    public void setReferences(app.model.ReferenceList value) {
        // The public entry point, which always fires.
        setReferences(value, true);
    }

    /**
     * Creates an empty ReferenceList on first access, so the result is never null.
     */
    public app.model.ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    public void setReferences(app.model.ReferenceList value, boolean fire) {
        app.model.ReferenceList previous = references;
        // Same steps as setComments and setVoices, applied to the references list and its
        // listener.
        references = value;
        if (previous != null) {
            if (referencesListener != null) {
                app.model.ModelNode2[] oldItems = previous.getElements();
                int count = oldItems == null ? 0 : oldItems.length;
                for (int index = 0; index < count; index++) oldItems[index].removeReferencedBy(referencesListener);
            }
            previous.release();
        }
        if (value != null) {
            app.model.ModelNode2[] items = value.getElements();
            int count = items == null ? 0 : items.length;
            if (count > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(REFERENCES);
            for (int index = 0; index < count; index++) {
                items[index].addReferencedBy(referencesListener);
                app.model.ChangeTracker tracker = items[index].getDirectRepository();
                if (tracker != null) {
                    // re-tracking may drop the item's views; they are put back afterwards
                    app.model.Subscription[] subscriptions = null;
                    // The views are captured before re-tracking and restored in the finally block,
                    // as for comments and voices.
                    try {
                        subscriptions = items[index].getModelViewArray();
                        tracker.track(items[index], false);
                        items[index].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            items[index].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                                items[index].addModelView(subscriptions[k]);
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES, previous, value);
            registerChange();
        }
    }

    protected app.model.ReferenceList getOrCreateReferences(boolean create) {
        // Quiet creation used by getReferences and getListProperty.
        if (create && references == null) setReferences(new app.model.ReferenceList(), false);
        return references;
    }

    public void setTransitFrom(String value) {
        // Same null-tolerant guard as the other string setters.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        // Same null-tolerant guard, firing under the TRANSIT_TO key.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(app.model.PmStatus value) {
        // The comparison is by identity only, so a different but equal element is still installed.
        // Events fire first, then the PmListener back-reference moves from the old element to the
        // new one.
        if (pmStatus != value) {
            app.model.PmStatus previous = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, previous, value);
            registerChange();
            // previous is non-null only if an earlier call installed it, and that call created the
            // listener, so the listener is set here.
            if (previous != null) previous.removeReferencedBy(pmStatusListener);
            if (value != null) {
                if (pmStatusListener == null) pmStatusListener = new app.model.PmListener(this, PM_STATUS);
                value.addReferencedBy(pmStatusListener);
            } else {
                // The listener is dropped together with the element, and a later non-null value
                // creates a new one.
                pmStatusListener = null;
            }
        }
    }

    public app.model.PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(app.model.PmDifficulty value) {
        // Same pattern as setPmStatus: identity guard, events, then the back-reference is moved.
        if (pmDifficulty != value) {
            app.model.PmDifficulty previous = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, previous, value);
            registerChange();
            if (previous != null) previous.removeReferencedBy(pmDifficultyListener);
            if (value != null) {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new app.model.PmListener(this, PM_DIFFICULTY);
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public app.model.PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(app.model.PmPriority value) {
        // Same pattern as setPmStatus, applied to the priority element.
        if (pmPriority != value) {
            app.model.PmPriority previous = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, previous, value);
            registerChange();
            if (previous != null) previous.removeReferencedBy(pmPriorityListener);
            if (value != null) {
                if (pmPriorityListener == null) pmPriorityListener = new app.model.PmListener(this, PM_PRIORITY);
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public app.model.PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(app.model.PmVersion value) {
        // Same pattern as setPmStatus, applied to the version element.
        if (pmVersion != value) {
            app.model.PmVersion previous = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, previous, value);
            registerChange();
            if (previous != null) previous.removeReferencedBy(pmVersionListener);
            if (value != null) {
                if (pmVersionListener == null) pmVersionListener = new app.model.PmListener(this, PM_VERSION);
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public app.model.PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(app.model.PmIteration value) {
        // Same pattern as setPmStatus, applied to the iteration element.
        if (pmIteration != value) {
            app.model.PmIteration previous = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, previous, value);
            registerChange();
            if (previous != null) previous.removeReferencedBy(pmIterationListener);
            if (value != null) {
                if (pmIterationListener == null)
                    pmIterationListener = new app.model.PmListener(this, PM_ITERATION);
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public app.model.PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(app.model.PmPhase value) {
        // Same pattern as setPmStatus, applied to the phase element.
        if (pmPhase != value) {
            app.model.PmPhase previous = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, previous, value);
            registerChange();
            if (previous != null) previous.removeReferencedBy(pmPhaseListener);
            if (value != null) {
                if (pmPhaseListener == null) pmPhaseListener = new app.model.PmListener(this, PM_PHASE);
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public app.model.PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(app.model.PmDiscipline value) {
        // Same pattern as setPmStatus, applied to the discipline element.
        if (pmDiscipline != value) {
            app.model.PmDiscipline previous = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, previous, value);
            registerChange();
            if (previous != null) previous.removeReferencedBy(pmDisciplineListener);
            if (value != null) {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new app.model.PmListener(this, PM_DISCIPLINE);
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public app.model.PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor) {
        // The parameter shadows the field, so this. marks the stored value in the guard and in the
        // assignment.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, oldValue, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Same shadowing and guard as setPmAuthor. A null from loading replaces the constructor
        // default.
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        // Same guard with a shadowing parameter, firing under the PM_LAST_MODIFIED key.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String userId) {
        // After the usual events fire, the ElementIdManager singleton is told to refresh this
        // element, and only when the id actually changed.
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldValue = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID, oldValue, userId);
            registerChange();
            app.model.ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Fires an int change only when the value differs. 0 is the unsaved default.
        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public ArtifactOwner getOwner() {
        // Builds a new wrapper on every call, so two calls return different objects.
        return new ArtifactOwner(this);
    }

    /** The namespace the artifact sits in: its parent. */
    public ModelNode2 getNamespaceElement() {
        return getParent();
    }

    /**
     * Returns the repository from getRepository under another name.
     */
    public ChangeTracker getContext() { return getRepository(); }
}
