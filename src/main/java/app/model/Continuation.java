/*
 * Holds the state of one model element that sets its own meta value to "Continuation":
 * stereotypes, tagged values, comments, voices, references, covered life lines, quality and
 * project-management values, two forms of documentation, and an identifier. Each value has typed
 * getters and setters. The string-keyed generic accessors dispatch on the key constants and hand
 * any unknown key to the superclass. Most scalar setters act only on a real change and then call
 * commitChange, fireChange with the old and new values, and registerChange, in that order;
 * collection setters run that sequence only when their branch flag is true. buildSaveStateInner
 * writes each value under its key, and loadChildren or loadExtras reads it back with the same flag
 * it was written with.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Continuation extends AbstractModelElement {
	/**
	 * These keys name each feature in the generic accessors, in change events and in the saved
	 * XML. Changing a key's text changes the saved format, and files written under the old key
	 * would no longer load into that feature.
	 */
	public static final String stereotypesKey = "stereotypes";
	public static final String taggedValuesKey = "taggedValues";
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	/**
	 * The key text "userID" differs in case from the field name, and keys are compared with
	 * equals, so the case matters.
	 */
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String settingKey = "setting";
	public static final String coveredLifeLinesKey = "coveredLifeLines";

	/**
	 * Stays null until getStereotypes(true), loading or a setter supplies a list; its listener is
	 * created lazily and cleared whenever the list is set to null.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 is the default: buildSaveStateInner omits it and getProperty declares -1 as the
	 * descriptor default, so the two must change together.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;

	/**
	 * Holder handed in by onChange for the comments key and passed to the comments ElementCommand
	 * in getProperty; it is null until onChange has run for that key.
	 */
	private ElementFactory5 commentsRef;

        /**
         * Richer documentation form; when non-null, getDocumentation returns it in preference to
         * documentationPlain.
         */
        private String documentation;

    	/**
    	 * Starts as "" rather than null; the save step skips it only when it equals "", so a null
    	 * value is still written.
    	 */
    	private String documentationPlain = "";

	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;

	/**
	 * Same role as commentsRef, for the voices key.
	 */
	private ElementFactory5 voicesRef;

	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;

	/**
	 * Same role as commentsRef, for the references key.
	 */
	private ElementFactory5 referencesRef;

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
	 * Author and creation time are filled from DefaultsProvider when the object is constructed,
	 * and both are always written on save. On load they are read with null as the fallback, so a
	 * file without these entries leaves them null rather than at the provider's defaults.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the default and is not written on save; getProperty declares the same 0 default.
	 */
	private int userIdLastNumericValue = 0;
	private boolean setting = false;
	/**
	 * Declared as ElementRef, but both the lazy getter and loadExtras create it as an
	 * ElementList3.
	 */
	private ElementRef coveredLifeLines = null;
	private ChangeListener2 coveredLifeLinesAdapter;

	public Continuation(ElementType elementType) {
		super(elementType);
		// Runs after the superclass constructor, so the meta value set there is replaced with
		// "Continuation".
		setMetaValue("Continuation");
	}

    public void setStereotypes(StereotypeList r) {
		setStereotypes(r, true);
    }

    public StereotypeList getStereotypes() {
		return getStereotypes(true);
    }

    /**
     * Swaps the stereotype list and moves listener registration from the old list's elements to
     * the new one's. There is no check that r differs from the current list, so passing the same
     * list releases it and then attaches it again. With branch false no change is committed or
     * fired, which the lazy getter relies on.
     */
    public void setStereotypes(StereotypeList r, boolean branch) {
		StereotypeList old = stereotypes;
		StereotypeList newValue = r;
		stereotypes = r;
		// The old elements are unsubscribed only if a listener exists, but the old list is
		// released in every case.
		if (old != null) {
		    if (stereotypesListener != null) {
		        ModelNode2[] nodes = old.getElements();
		        int count = nodes == null ? 0 : nodes.length;
		        for (int i = 0; i < count; i++) {
		            nodes[i].removeReferencedBy(stereotypesListener);
		        }
		    }
		    old.release();
		}
		if (r != null) {
		    ModelNode2[] nodes = r.getElements();
		    int count = nodes == null ? 0 : nodes.length;
		    // The listener is fetched, and cached by getReferenceProperty, only when the new list
		    // has elements; for an empty list the loop below does nothing, and attach still runs.
		    if (count > 0) {
		        if (stereotypesListener == null) {
		             stereotypesListener = getReferenceProperty("stereotypes");
		        }
		    }
		    for (int i = 0; i < count; i++) {
		        nodes[i].addReferencedBy(stereotypesListener);
		    }
		    // Stereotypes attach with false; comments, voices and references attach with true.
		    r.attach(this, "stereotypes", false);
		} else {
			// Clearing the listener when the list is null makes the next non-empty list fetch a
			// fresh one through getReferenceProperty.
			stereotypesListener = null;
		}
		if (branch) {
		    commitChange();
		    fireChange(stereotypesKey, old, newValue);
		    registerChange();
		}
    }

    /**
     * With create true, a missing list is built and installed with branch false, so simply reading
     * the value never fires a change event.
     */
    protected StereotypeList getStereotypes(boolean create) {
		if (create && stereotypes == null) {
		    setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
    }




    /**
     * Builds a new descriptor on every call. The stereotypes descriptor calls
     * getStereotypes(true), so asking for it creates an empty list as a side effect. The defaults
     * passed to the descriptors match the field initializers: -1, 0, false and the
     * DefaultsProvider values.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
		if (stereotypesKey.equals(name)) {
	        return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true));
		} else if (taggedValuesKey.equals(name)) {
		    return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else if (qualityScoreKey.equals(name)) {
		    return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);
		} else if (qualityReasonKey.equals(name)) {
		    return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		} else if (commentsKey.equals(name)) {
		    // The command gets commentsRef as it is at call time, which is null before onChange
		    // has delivered a holder.
		    return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsRef);
		} else if (documentationKey.equals(name)) {
		    return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		} else if (voicesKey.equals(name)) {
		    return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesRef);
		} else if (referencesKey.equals(name)) {
		    return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesRef);
		} else if (transitFromKey.equals(name)) {
		    return new StringProperty(this, transitFromKey, "Transit From", true, null);
		} else if (transitToKey.equals(name)) {
		    return new StringProperty(this, transitToKey, "Transit To", true, null);
		} else if (pmStatusKey.equals(name)) {
		    return new EnumProperty(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
		} else if (pmDifficultyKey.equals(name)) {
		    return new EnumProperty(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (pmPriorityKey.equals(name)) {
		    return new EnumProperty(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
		} else if (pmVersionKey.equals(name)) {
		    return new EnumProperty(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
		} else if (pmIterationKey.equals(name)) {
		    return new EnumProperty(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
		} else if (pmPhaseKey.equals(name)) {
		    return new EnumProperty(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (pmDisciplineKey.equals(name)) {
		    return new EnumProperty(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (pmAuthorKey.equals(name)) {
		    return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (pmCreateDateTimeKey.equals(name)) {
		    return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (pmLastModifiedKey.equals(name)) {
		    return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		} else if (userIdKey.equals(name)) {
		    return new StringProperty(this, userIdKey, "User ID", true, null);
		} else if (userIdLastNumericValueKey.equals(name)) {
		    return new IntProperty(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		} else if (settingKey.equals(name)) {
		    return new BooleanPropertyDescriptor(this, settingKey, "Setting", true, false);
		} else if (coveredLifeLinesKey.equals(name)) {
		    // The covered life lines descriptor accepts two element kinds, InteractionLifeLine and
		    // InteractionActor.
		    return new ClassifierFeature(this, coveredLifeLinesKey, "Covered Life Lines", false, new String[] { "InteractionLifeLine", "InteractionActor" });
		}
		return super.getProperty(name);
    }


    /**
     * Returns one cached listener per collection key and creates it on first request; the
     * collection setters call this method, so repeated setters reuse the same listener.
     * Stereotypes and covered life lines get a StereotypeListener, while comments, voices and
     * references get a CollectionListener. Tagged values and the pm values are not handled here;
     * their setters create their own adapters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String featureName) {
		ChangeListener2 listener = null;
		if (stereotypesKey.equals(featureName)) {
		    if (stereotypesListener == null) {
		        stereotypesListener = new StereotypeListener(this, stereotypesKey);
		    }
		    return stereotypesListener;
		} else if (commentsKey.equals(featureName)) {
		    if (commentsAdapter == null) {
		        commentsAdapter = new CollectionListener(this, commentsKey);
		    }
		    return commentsAdapter;
		} else if (voicesKey.equals(featureName)) {
		    if (voicesAdapter == null) {
		        voicesAdapter = new CollectionListener(this, voicesKey);
		    }
		    return voicesAdapter;
		} else if (referencesKey.equals(featureName)) {
		    if (referencesAdapter == null) {
		        referencesAdapter = new CollectionListener(this, referencesKey);
		    }
		    return referencesAdapter;
		} else if (coveredLifeLinesKey.equals(featureName)) {
		    if (coveredLifeLinesAdapter == null) {
		        coveredLifeLinesAdapter = new StereotypeListener(this, coveredLifeLinesKey);
		    }
		    return coveredLifeLinesAdapter;
		}
		listener = super.getReferenceProperty(featureName);
		return listener;
    }

    /**
     * Appends this class's values to the state built by the superclass. Each optional value is
     * written only when it differs from its field default, so loading with the current value as
     * the fallback reproduces it. For example, a qualityScore of -1 is never written, and a fresh
     * element keeps -1 on load.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement state = super.buildSaveStateInner(context);
		if (stereotypes != null) {
	        // Stereotypes, the pm values and covered life lines are written with false and read
	        // back in loadExtras. Tagged values, comments, voices and references are written with
	        // true and read back in loadChildren.
	        writeChild(state, context, stereotypesKey, stereotypes, false);
		}
		if (taggedValues != null) {
		    writeChild(state, context, taggedValuesKey, taggedValues, true);
		}
		if (qualityScore != -1) {
		    writeInt(state, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
		    writeString(state, qualityReasonKey, qualityReason);
		}
		if (comments != null) {
		    writeChild(state, context, commentsKey, comments, true);
		}
                if (documentation != null) {
                    writeString(state, documentationKey, documentation);
                }
                // This is skipped only when the value equals ""; a null value passes the first
                // test and is written.
                if (documentationPlain == null || !documentationPlain.equals("")) {
                    writeString(state, documentationKey + "_plain", documentationPlain);
                }
		if (voices != null) {
		    writeChild(state, context, voicesKey, voices, true);
		}
		if (references != null) {
		    writeChild(state, context, referencesKey, references, true);
		}
		if (transitFrom != null) {
		    writeString(state, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
		    writeString(state, transitToKey, transitTo);
		}
		if (pmStatus != null) {
		    writeChild(state, context, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
		    writeChild(state, context, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
		    writeChild(state, context, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
		    writeChild(state, context, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
		    writeChild(state, context, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
		    writeChild(state, context, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
		    writeChild(state, context, pmDisciplineKey, pmDiscipline, false);
		}
		// Author and creation time are written even when null, unlike every other string here.
		writeString(state, pmAuthorKey, pmAuthor);
		writeString(state, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
		    writeString(state, pmLastModifiedKey, pmLastModified);
		}
		if (userId != null) {
		    writeString(state, userIdKey, userId);
		}
		if (userIdLastNumericValue != 0) {
		    writeInt(state, userIdLastNumericValueKey, userIdLastNumericValue);
		}
		// Only true is written, because false is the default.
		if (setting) {
		    writeBoolean(state, settingKey, setting);
		}
		if (coveredLifeLines != null) {
		    writeChild(state, context, coveredLifeLinesKey, coveredLifeLines, false);
		}
		return state;
    }

    /**
     * Reads the values written with the true flag, plus the scalar values, after the superclass
     * has loaded its own. Each value goes through its setter, so any value that differs fires
     * change events while loading.
     */
    @Override
    protected void loadChildren(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(state, context, options);
		// The current list is passed in, and a null result leaves the field unchanged instead of
		// clearing it.
		TaggedValueList taggedValues = (TaggedValueList) readChild(state, context, taggedValuesKey, this.taggedValues, true, options);
		if (taggedValues != null) {
		    setTaggedValues(taggedValues);
		}
		setQualityScore(readInt(state, qualityScoreKey, qualityScore));
		setQualityReason(readString(state, qualityReasonKey, qualityReason));
		// A missing entry clears the list. Otherwise an empty list is installed first and the
		// elements are added through add afterwards, so setComments' per-element listener and
		// tracker loop runs over zero elements here.
		ModelNode2[] commentsArray = readChildren(state, context, commentsKey, (ModelElement[])null, true, options);
		if (commentsArray == null) {
		    setComments((CommentList)null);
		} else {
		    int size = commentsArray.length;
		    setComments(new CommentList());
		    for (int i = 0; i < size; i++) {
				comments.add(commentsArray[i]);
		    }
		}
                // The richer form is read before the plain form; each setter fires its own events.
                setDocumentation(readString(state, documentationKey, documentation));
        	setDocumentationPlain(readString(state, documentationKey + "_plain", documentationPlain));
		ModelNode2[] voicesArray = readChildren(state, context, voicesKey, (ModelElement[])null, true, options);
		if (voicesArray == null) {
		    setVoices((VoiceList)null);
		} else {
		    int size = voicesArray.length;
		    setVoices(new VoiceList());
		    for (int i = 0; i < size; i++) {
				voices.add(voicesArray[i]);
		    }
		}
		ModelNode2[] referencesArray = readChildren(state, context, referencesKey, (ModelElement[])null, true, options);
		if (referencesArray == null) {
		    setReferences((ReferenceList)null);
		} else {
		    int size = referencesArray.length;
		    setReferences(new ReferenceList());
		    for (int i = 0; i < size; i++) {
				references.add(referencesArray[i]);
		    }
		}
		setTransitFrom(readString(state, transitFromKey, transitFrom));
		setTransitTo(readString(state, transitToKey, transitTo));
		// Null is passed as the fallback instead of the current value, so an absent entry replaces
		// the constructor's default with null.
		setPmAuthor(readString(state, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(state, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(state, pmLastModifiedKey, pmLastModified));
		setUserId(readString(state, userIdKey, userId));
		setUserIdLastNumericValue(readInt(state, userIdLastNumericValueKey, userIdLastNumericValue));
		setSetting(readBoolean(state, settingKey, setting));
    }

    /**
     * Reads the values saved with the false flag: stereotypes, the pm values and covered life
     * lines.
     */
    @Override
    protected void loadExtras(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(state, context, options);
		// A missing entry sets stereotypes to null. Otherwise a new StereotypeListImpl owned by
		// this element is installed empty and filled through add.
		ModelNode2[] stereotypesArray = readChildren(state, context, stereotypesKey, (ModelElement[])null, false, options);
		if (stereotypesArray == null) {
		    setStereotypes((StereotypeList)null);
		} else {
		    int size = stereotypesArray.length;
		    setStereotypes(new StereotypeListImpl(this));
		    for (int i = 0; i < size; i++) {
				stereotypes.add(stereotypesArray[i]);
		    }
		}
		// Each pm value is replaced only when an entry was read; a null result keeps the current
		// value.
		PmStatus pmStatus = (PmStatus) readChild(state, context, pmStatusKey, this.pmStatus, false, options);
		if (pmStatus != null) {
		    setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(state, context, pmDifficultyKey, this.pmDifficulty, false, options);
		if (pmDifficulty != null) {
		    setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) readChild(state, context, pmPriorityKey, this.pmPriority, false, options);
		if (pmPriority != null) {
		    setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) readChild(state, context, pmVersionKey, this.pmVersion, false, options);
		if (pmVersion != null) {
		    setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) readChild(state, context, pmIterationKey, this.pmIteration, false, options);
		if (pmIteration != null) {
		    setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) readChild(state, context, pmPhaseKey, this.pmPhase, false, options);
		if (pmPhase != null) {
		    setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(state, context, pmDisciplineKey, this.pmDiscipline, false, options);
		if (pmDiscipline != null) {
		    setPmDiscipline(pmDiscipline);
		}
		// Follows the same pattern, with ElementList3 as the container type.
		ModelNode2[] coveredLifeLinesArray = readChildren(state, context, coveredLifeLinesKey, (ModelElement[])null, false, options);
		if (coveredLifeLinesArray == null) {
		    setCoveredLifeLines((ElementRef)null);
		} else {
		    int size = coveredLifeLinesArray.length;
		    setCoveredLifeLines(new ElementList3());
		    for (int i = 0; i < size; i++) {
				coveredLifeLines.add(coveredLifeLinesArray[i]);
		    }
		}
    }

    /**
     * Wraps the incoming reference in the typed list for the key and returns true for the keys it
     * handles. For comments, voices and references, null maps to null. Stereotypes always builds a
     * new StereotypeListImpl from newValue, so this path never leaves that field null. Covered
     * life lines are stored as given, cast to ElementRef. A value of the wrong runtime type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference newValue) {
		if (stereotypesKey.equals(key)) {
	        setStereotypes(new StereotypeListImpl(this, (ElementList3)newValue));
		    return true;
		} else if (commentsKey.equals(key)) {
		    setComments(newValue == null ? (CommentList)null : new CommentList((ElementList3)newValue));
		    return true;
		} else if (voicesKey.equals(key)) {
		    setVoices(newValue == null ? (VoiceList)null : new VoiceList((ElementList3)newValue));
		    return true;
		} else if (referencesKey.equals(key)) {
		    setReferences(newValue == null ? (ReferenceList)null : new ReferenceList((ElementList3)newValue));
		    return true;
		} else if (coveredLifeLinesKey.equals(key)) {
		    setCoveredLifeLines((ElementRef)newValue);
		    return true;
		}
		return super.setCollectionProperty(key, newValue);
    }


    /**
     * Uses the creating getters, so reading a key whose list is null installs an empty list
     * without firing a change.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
		if (stereotypesKey.equals(key)) {
		    return getStereotypes();
		} else if (commentsKey.equals(key)) {
		    return getComments();
		} else if (voicesKey.equals(key)) {
		    return getVoices();
		} else if (referencesKey.equals(key)) {
		    return getReferences();
		} else if (coveredLifeLinesKey.equals(key)) {
		    return getCoveredLifeLines();
		}
		return super.getCollectionProperty(key);
    }

    /**
     * Casts newValue to the key's type, so a mismatched node throws ClassCastException; null
     * clears the value through the typed setter.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 newValue) {
		if (taggedValuesKey.equals(key)) {
		    setTaggedValues((TaggedValueList)newValue);
		    return true;
		} else if (pmStatusKey.equals(key)) {
		    setPmStatus((PmStatus)newValue);
		    return true;
		} else if (pmDifficultyKey.equals(key)) {
		    setPmDifficulty((PmDifficulty)newValue);
		    return true;
		} else if (pmPriorityKey.equals(key)) {
		    setPmPriority((PmPriority)newValue);
		    return true;
		} else if (pmVersionKey.equals(key)) {
		    setPmVersion((PmVersion)newValue);
		    return true;
		} else if (pmIterationKey.equals(key)) {
		    setPmIteration((PmIteration)newValue);
		    return true;
		} else if (pmPhaseKey.equals(key)) {
		    setPmPhase((PmPhase)newValue);
		    return true;
		} else if (pmDisciplineKey.equals(key)) {
		    setPmDiscipline((PmDiscipline)newValue);
		    return true;
		}
		return super.setElementProperty(key, newValue);
    }


    @Override
    public ModelNode2 getElementProperty(String key) {
		if (taggedValuesKey.equals(key)) {
		    return getTaggedValues();
		} else if (pmStatusKey.equals(key)) {
		    return getPmStatus();
		} else if (pmDifficultyKey.equals(key)) {
		    return getPmDifficulty();
		} else if (pmPriorityKey.equals(key)) {
		    return getPmPriority();
		} else if (pmVersionKey.equals(key)) {
		    return getPmVersion();
		} else if (pmIterationKey.equals(key)) {
		    return getPmIteration();
		} else if (pmPhaseKey.equals(key)) {
		    return getPmPhase();
		} else if (pmDisciplineKey.equals(key)) {
		    return getPmDiscipline();
		}
		return super.getElementProperty(key);
    }

    /**
     * For tagged values, adding replaces the current list rather than merging into it.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 newValue) {
		if (taggedValuesKey.equals(key)) {
		    setTaggedValues((TaggedValueList)newValue);
		    return true;
		}
		return super.addElementProperty(key, newValue);
    }


    /**
     * Only tagged values are served here; every other key goes to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
		if (taggedValuesKey.equals(key)) {
		    return getTaggedValues();
		}
		return super.getElementRef(key);
    }

    /**
     * Returns true at the first item owned by a diagram, checking references, then voices, then
     * comments, then the tagged value list itself, before deferring to the superclass. It reads
     * the fields directly, so no empty lists are created. Stereotypes and covered life lines are
     * not checked. Each item is cast to ModelElement35, so an item of another type throws
     * ClassCastException.
     */
    @Override
    protected boolean isLocalOnly() {
		if (references != null) {
		    Iterator iter = references.iterator();
		    while (iter.hasNext()) {
				ModelElement35 item = (ModelElement35)iter.next();
				if (item.isOwnedByDiagram()) {
				    return true;
				}
		    }
		}
		if (voices != null) {
		    Iterator iter = voices.iterator();
		    while (iter.hasNext()) {
				ModelElement35 item = (ModelElement35)iter.next();
				if (item.isOwnedByDiagram()) {
				    return true;
				}
		    }
		}
		if (comments != null) {
		    Iterator iter = comments.iterator();
		    while (iter.hasNext()) {
				ModelElement35 item = (ModelElement35)iter.next();
				if (item.isOwnedByDiagram()) {
				    return true;
				}
		    }
		}
		if (taggedValues != null) {
		    if (taggedValues.isOwnedByDiagram()) {
				return true;
		    }
		}
		return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
		if (qualityScoreKey.equals(key)) {
		    setQualityScore(value);
		    return true;
		} else if (userIdLastNumericValueKey.equals(key)) {
		    setUserIdLastNumericValue(value);
		    return true;
		}
		return super.setIntProperty(key, value);
    }


    @Override
    public int getIntProperty(String key) {
		if (qualityScoreKey.equals(key)) {
		    return getQualityScore();
		} else if (userIdLastNumericValueKey.equals(key)) {
		    return getUserIdLastNumericValue();
		}
		return super.getIntProperty(key);
    }

    /**
     * Converts values to text. The documentation key returns the plain form; numbers and the flag
     * go through String.valueOf, so -1 becomes "-1" and false becomes "false".
     */
    @Override
    public String getPropertyValue(String key) {
		if (qualityScoreKey.equals(key)) {
		    return String.valueOf(getQualityScore());
		} else if (qualityReasonKey.equals(key)) {
		    return getQualityReason();
		} else if (documentationKey.equals(key)) {
		    return getDocumentationPlain();
		} else if (transitFromKey.equals(key)) {
		    return getTransitFrom();
		} else if (transitToKey.equals(key)) {
		    return getTransitTo();
		} else if (pmAuthorKey.equals(key)) {
		    return getPmAuthor();
		} else if (pmCreateDateTimeKey.equals(key)) {
		    return getPmCreateDateTime();
		} else if (pmLastModifiedKey.equals(key)) {
		    return getPmLastModified();
		} else if (userIdKey.equals(key)) {
		    return getUserId();
		} else if (userIdLastNumericValueKey.equals(key)) {
		    return String.valueOf(getUserIdLastNumericValue());
		} else if (settingKey.equals(key)) {
		    return String.valueOf(getSetting());
		}
		return super.getPropertyValue(key);
    }

    /**
     * The documentation key writes the plain form; the richer form is written through
     * setStringPropertyB. The numeric and boolean keys are not accepted here and fall through to
     * the superclass.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
		if (qualityReasonKey.equals(key)) {
		    setQualityReason(value);
		    return true;
		} else if (documentationKey.equals(key)) {
		    setDocumentationPlain(value);
		    return true;
		} else if (transitFromKey.equals(key)) {
		    setTransitFrom(value);
		    return true;
		} else if (transitToKey.equals(key)) {
		    setTransitTo(value);
		    return true;
		} else if (pmAuthorKey.equals(key)) {
		    setPmAuthor(value);
		    return true;
		} else if (pmCreateDateTimeKey.equals(key)) {
		    setPmCreateDateTime(value);
		    return true;
		} else if (pmLastModifiedKey.equals(key)) {
		    setPmLastModified(value);
		    return true;
		} else if (userIdKey.equals(key)) {
		    setUserId(value);
		    return true;
		}
		return super.setStringProperty(key, value);
    }

    /**
     * For these keys, adding behaves the same as setting: the whole list is replaced by a new
     * typed wrapper, or cleared when newValue is null.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference newValue) {
		if (commentsKey.equals(key)) {
		    setComments(newValue == null ? (CommentList)null : new CommentList((ElementList3)newValue));
		    return true;
		} else if (voicesKey.equals(key)) {
		    setVoices(newValue == null ? (VoiceList)null : new VoiceList((ElementList3)newValue));
		    return true;
		} else if (referencesKey.equals(key)) {
		    setReferences(newValue == null ? (ReferenceList)null : new ReferenceList((ElementList3)newValue));
		    return true;
		}
		return super.addCollectionProperty(key, newValue);
    }


    /**
     * Serves only comments, voices and references, creating an empty list if one is missing.
     */
    @Override
    public ElementReference getListProperty(String key) {
		if (commentsKey.equals(key)) {
		    return getComments();
		} else if (voicesKey.equals(key)) {
		    return getVoices();
		} else if (referencesKey.equals(key)) {
		    return getReferences();
		}
		return super.getListProperty(key);
    }


    /**
     * Stores the holder for later use in getProperty; keys other than the three collections go to
     * the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 holder) {
		if (commentsKey.equals(key)) {
			commentsRef = holder;
		} else if (voicesKey.equals(key)) {
			voicesRef = holder;
		} else if (referencesKey.equals(key)) {
			referencesRef = holder;
		} else {
		    super.onChange(key, holder);
		}
    }

    /**
     * Writes the richer documentation form, as opposed to setStringProperty, which writes the
     * plain form.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
	if (documentationKey.equals(key)) {
	    setDocumentation(value);
	    return true;
	}
	return super.setStringPropertyB(key, value);
    }

    /**
     * Passes html through to getDocumentation, which decides whether the plain form is converted.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean html) {
	if (documentationKey.equals(key)) {
	    return getDocumentation(html);
	}
	return super.getStringPropertyFlag(key, html);
    }

    /**
     * Only the setting key is handled here; every other key goes to the superclass.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value) {
	if (settingKey.equals(key)) {
	    setSetting(value);
	    return true;
	}
	return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key) {
	if (settingKey.equals(key)) {
	    return getSetting();
	}
	return super.isBooleanFlag(key);
    }

    /**
     * Acts only when the reference differs, and fires the change events before moving the adapter
     * from the old list to the new one. The adapter is created here directly, not through
     * getReferenceProperty, and it is dropped when the list becomes null.
     */
    public void setTaggedValues(TaggedValueList r) {
	if (taggedValues != r) {
	    TaggedValueList old = taggedValues;
	    TaggedValueList newValue = r;
	    taggedValues = r;
	    commitChange();
	    fireChange(taggedValuesKey, old, newValue);
	    registerChange();
	    if (old != null) {
	        old.removeReferencedBy(taggedValuesAdapter);
	    }
	    if (r != null) {
	        if (taggedValuesAdapter == null) {
	             taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
	        }
	        r.addReferencedBy(taggedValuesAdapter);
	        // When the list already has a change tracker, it is tracked again with false and then
	        // set back on the list.
	        ChangeTracker changeTracker;
	        changeTracker = r.getChangeTracker();
	        if (changeTracker != null) {
	            changeTracker.track(r, false);
	            r.setChangeTracker(changeTracker);
	        }
	    } else {
		    taggedValuesAdapter = null;
		}
	}
    }

    public TaggedValueList getTaggedValues() {
	    return taggedValues;
    }

    /**
     * Ints are compared by value, so setting the current score does nothing and fires no event.
     */
    public void setQualityScore(int r) {
		if (qualityScore != r) {
		    int old = qualityScore;
			int newValue = r;
		    qualityScore = r;
		    commitChange();
		    fireChange(qualityScoreKey, old, newValue);
		    registerChange();
		}
    }

    public int getQualityScore() {
		return qualityScore;
    }

    /**
     * The reference check filters out the same object, and equals filters out equal text. For
     * example, changing "a" to a different String holding "a" fires nothing, while null to "x" or
     * "x" to null fires a change. Later string setters follow the same test.
     */
    public void setQualityReason(String r) {
		if (qualityReason != r) {
		    if (qualityReason == null || !qualityReason.equals(r)) {
				String old = qualityReason;
				String newValue = r;
				qualityReason = r;
				commitChange();
				fireChange(qualityReasonKey, (Object) old, (Object) newValue);
				registerChange();
		    }
		}
    }

    public String getQualityReason() {
		return qualityReason;
    }

    public void setComments(CommentList r) {
		setComments(r, true);
    }

    public CommentList getComments() {
		return getComments(true);
    }

    /**
     * Works like setStereotypes, and additionally re-registers each new element with its change
     * tracker. The list is attached with true.
     */
    public void setComments(CommentList r, boolean branch) {
		CommentList old = comments;
		CommentList newValue = r;
	comments = r;
		if (old != null) {
		    if (commentsAdapter != null) {
		        ModelNode2[] nodes = old.getElements();
		        int count = nodes == null ? 0 : nodes.length;
		        for (int i = 0; i < count; i++) {
		            nodes[i].removeReferencedBy(commentsAdapter);
		        }
		    }
		    // The old list is released after its elements have been unsubscribed.
		    old.release();
		}
		if (r != null) {
		    ModelNode2[] nodes = r.getElements();
		    int count = nodes == null ? 0 : nodes.length;
		    if (count > 0) {
		        if (commentsAdapter == null) {
		             commentsAdapter = getReferenceProperty(commentsKey);
		        }
		    }
		    for (int i = 0; i < count; i++) {
		        nodes[i].addReferencedBy(commentsAdapter);
		        ChangeTracker changeTracker;
		        changeTracker = nodes[i].getChangeTracker();
		        // Only elements that already carry a change tracker are re-registered.
		        if (changeTracker != null) {
				    // re-register with the tracker, then restore the element's previous subscriptions
				    Subscription[] savedState = null;
				    // savedState is taken inside the try. If getModelViewArray throws or returns
				    // null, the finally block restores nothing.
				    try {
					savedState = nodes[i].getModelViewArray();
				    changeTracker.track(nodes[i], false);
		        	    nodes[i].setChangeTracker(changeTracker);
				}
				finally {
				    // The finally block runs even when track or setChangeTracker throws. It clears
				    // the element's views and re-adds each saved subscription in its original
				    // order.
				    if (savedState != null) {
					nodes[i].clearViewsNoCheck();
					for (int j = 0; j < savedState.length; j++) {
					    nodes[i].addModelView(savedState[j]);
					}
				    }
		        	}
			}
		    }
		    r.attach(this, commentsKey, true);
		} else {
		    commentsAdapter = null;
		}
		if (branch) {
		    commitChange();
		    fireChange(commentsKey, old, newValue);
		    registerChange();
		}
    }

    /**
     * Lazily installs an empty CommentList with branch false, so no change is recorded.
     */
    protected CommentList getComments(boolean create) {
		if (create && comments == null) {
		    setComments(new CommentList(), false);
		}
		return comments;
    }

    /**
     * On a real change it fires under documentationKey and then fires "htmlDocumentation" with
     * false and true.
     */
    public void setDocumentation(String r) {
	if (documentation != r) {
	    if (documentation == null || !documentation.equals(r)) {
		String old = documentation;
		String newValue = r;
		documentation = r;
		commitChange();
		fireChange(documentationKey, (Object) old, (Object) newValue);
		registerChange();
		fireChange("htmlDocumentation", false, true);
	    }
	}
    }

    public String getDocumentation() {
		return getDocumentation(true);
    }

    /**
     * A non-null richer form is returned whatever r is. Otherwise the plain form is returned,
     * converted by TextUtils.toHtml when r is true and unchanged when r is false. For example,
     * with documentation null and plain "a<b", true returns the converted text and false returns
     * "a<b".
     */
    public String getDocumentation(boolean r) {
	if (documentation != null) {
	    return documentation;
	} else if (r) {
	    return TextUtils.toHtml(documentationPlain);
	} else {
	    return documentationPlain;
	}
    }

    /**
     * Fires under the same documentationKey as setDocumentation, so listeners cannot tell from the
     * key which form changed; it also fires "htmlDocumentation".
     */
    public void setDocumentationPlain(String r) {
	if (documentationPlain != r) {
	    if (documentationPlain == null || !documentationPlain.equals(r)) {
		String old = documentationPlain;
		String newValue = r;
		documentationPlain = r;
		commitChange();
		fireChange(documentationKey, (Object) old, (Object) newValue);
		registerChange();
		fireChange("htmlDocumentation", false, true);
	    }
	}
    }

    public String getDocumentationPlain() {
	return documentationPlain;
    }

    public void setVoices(VoiceList r) {
		setVoices(r, true);
    }

    public VoiceList getVoices() {
		return getVoices(true);
    }

    /**
     * Same steps as setComments, applied to voices with their own adapter.
     */
    public void setVoices(VoiceList r, boolean branch) {
		VoiceList old = voices;
		VoiceList newValue = r;
	voices = r;
		if (old != null) {
		    if (voicesAdapter != null) {
		        ModelNode2[] nodes = old.getElements();
		        int count = nodes == null ? 0 : nodes.length;
		        for (int i = 0; i < count; i++) {
		            nodes[i].removeReferencedBy(voicesAdapter);
		        }
		    }
		    old.release();
		}
		if (r != null) {
		    ModelNode2[] nodes = r.getElements();
		    int count = nodes == null ? 0 : nodes.length;
		    if (count > 0) {
		        if (voicesAdapter == null) {
		             voicesAdapter = getReferenceProperty(voicesKey);
		        }
		    }
		    for (int i = 0; i < count; i++) {
		        nodes[i].addReferencedBy(voicesAdapter);
		        ChangeTracker changeTracker;
		        changeTracker = nodes[i].getChangeTracker();
		        if (changeTracker != null) {
				    Subscription[] savedState = null;
				    try {
					savedState = nodes[i].getModelViewArray();
				    changeTracker.track(nodes[i], false);
		        	    nodes[i].setChangeTracker(changeTracker);
				}
				finally {
				    if (savedState != null) {
					nodes[i].clearViewsNoCheck();
					for (int j = 0; j < savedState.length; j++) {
					    nodes[i].addModelView(savedState[j]);
					}
				    }
		        	}
			}
		    }
		    r.attach(this, voicesKey, true);
		} else {
		    voicesAdapter = null;
		}
		if (branch) {
		    commitChange();
		    fireChange(voicesKey, old, newValue);
		    registerChange();
		}
    }

    /**
     * Lazily installs an empty VoiceList without recording a change.
     */
    protected VoiceList getVoices(boolean create) {
		if (create && voices == null) {
		    setVoices(new VoiceList(), false);
		}
		return voices;
    }

    public void setReferences(ReferenceList r) {
		setReferences(r, true);
    }

    public ReferenceList getReferences() {
		return getReferences(true);
    }

    /**
     * Same steps as setComments, applied to references with their own adapter.
     */
    public void setReferences(ReferenceList r, boolean branch) {
		ReferenceList old = references;
		ReferenceList newValue = r;
	references = r;
		if (old != null) {
		    if (referencesAdapter != null) {
		        ModelNode2[] nodes = old.getElements();
		        int count = nodes == null ? 0 : nodes.length;
		        for (int i = 0; i < count; i++) {
		            nodes[i].removeReferencedBy(referencesAdapter);
		        }
		    }
		    old.release();
		}
		if (r != null) {
		    ModelNode2[] nodes = r.getElements();
		    int count = nodes == null ? 0 : nodes.length;
		    if (count > 0) {
		        if (referencesAdapter == null) {
		             referencesAdapter = getReferenceProperty(referencesKey);
		        }
		    }
		    for (int i = 0; i < count; i++) {
		        nodes[i].addReferencedBy(referencesAdapter);
		        ChangeTracker changeTracker;
		        changeTracker = nodes[i].getChangeTracker();
		        if (changeTracker != null) {
				    Subscription[] savedState = null;
				    try {
					savedState = nodes[i].getModelViewArray();
				    changeTracker.track(nodes[i], false);
		        	    nodes[i].setChangeTracker(changeTracker);
				}
				finally {
				    if (savedState != null) {
					nodes[i].clearViewsNoCheck();
					for (int j = 0; j < savedState.length; j++) {
					    nodes[i].addModelView(savedState[j]);
					}
				    }
		        	}
			}
		    }
		    r.attach(this, referencesKey, true);
		} else {
		    referencesAdapter = null;
		}
		if (branch) {
		    commitChange();
		    fireChange(referencesKey, old, newValue);
		    registerChange();
		}
    }

    /**
     * Lazily installs an empty ReferenceList without recording a change.
     */
    protected ReferenceList getReferences(boolean create) {
		if (create && references == null) {
		    setReferences(new ReferenceList(), false);
		}
		return references;
    }

    public void setTransitFrom(String r) {
		if (transitFrom != r) {
		    if (transitFrom == null || !transitFrom.equals(r)) {
				String old = transitFrom;
				String newValue = r;
				transitFrom = r;
				commitChange();
				fireChange(transitFromKey, (Object) old, (Object) newValue);
				registerChange();
		    }
		}
    }

    public String getTransitFrom() {
		return transitFrom;
    }

    public void setTransitTo(String r) {
		if (transitTo != r) {
		    if (transitTo == null || !transitTo.equals(r)) {
				String old = transitTo;
				String newValue = r;
				transitTo = r;
				commitChange();
				fireChange(transitToKey, (Object) old, (Object) newValue);
				registerChange();
		    }
		}
    }

    public String getTransitTo() {
		return transitTo;
    }

    /**
     * Compares by reference and fires the change events before moving the adapter. A PmListener
     * for this key is created on first use and reused afterwards; setting null drops it, so the
     * next non-null value gets a new one.
     */
    public void setPmStatus(PmStatus r) {
	if (pmStatus != r) {
	    PmStatus old = pmStatus;
	    PmStatus newValue = r;
	    pmStatus = r;
	    commitChange();
	    fireChange(pmStatusKey, old, newValue);
	    registerChange();
	    if (old != null) {
	        old.removeReferencedBy(pmStatusAdapter);
	    }
	    if (r != null) {
	        if (pmStatusAdapter == null) {
	             pmStatusAdapter = new PmListener(this, pmStatusKey);
	        }
	        r.addReferencedBy(pmStatusAdapter);
	    } else {
		    pmStatusAdapter = null;
		}
	}
    }

    public PmStatus getPmStatus() {
	    return pmStatus;
    }

    /**
     * Same steps as setPmStatus, with its own adapter.
     */
    public void setPmDifficulty(PmDifficulty r) {
	if (pmDifficulty != r) {
	    PmDifficulty old = pmDifficulty;
	    PmDifficulty newValue = r;
	    pmDifficulty = r;
	    commitChange();
	    fireChange(pmDifficultyKey, old, newValue);
	    registerChange();
	    if (old != null) {
	        old.removeReferencedBy(pmDifficultyAdapter);
	    }
	    if (r != null) {
	        if (pmDifficultyAdapter == null) {
	             pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
	        }
	        r.addReferencedBy(pmDifficultyAdapter);
	    } else {
		    pmDifficultyAdapter = null;
		}
	}
    }

    public PmDifficulty getPmDifficulty() {
	    return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, with its own adapter.
     */
    public void setPmPriority(PmPriority r) {
	if (pmPriority != r) {
	    PmPriority old = pmPriority;
	    PmPriority newValue = r;
	    pmPriority = r;
	    commitChange();
	    fireChange(pmPriorityKey, old, newValue);
	    registerChange();
	    if (old != null) {
	        old.removeReferencedBy(pmPriorityAdapter);
	    }
	    if (r != null) {
	        if (pmPriorityAdapter == null) {
	             pmPriorityAdapter = new PmListener(this, pmPriorityKey);
	        }
	        r.addReferencedBy(pmPriorityAdapter);
	    } else {
		    pmPriorityAdapter = null;
		}
	}
    }

    public PmPriority getPmPriority() {
	    return pmPriority;
    }

    /**
     * Same steps as setPmStatus, with its own adapter.
     */
    public void setPmVersion(PmVersion r) {
	if (pmVersion != r) {
	    PmVersion old = pmVersion;
	    PmVersion newValue = r;
	    pmVersion = r;
	    commitChange();
	    fireChange(pmVersionKey, old, newValue);
	    registerChange();
	    if (old != null) {
	        old.removeReferencedBy(pmVersionAdapter);
	    }
	    if (r != null) {
	        if (pmVersionAdapter == null) {
	             pmVersionAdapter = new PmListener(this, pmVersionKey);
	        }
	        r.addReferencedBy(pmVersionAdapter);
	    } else {
		    pmVersionAdapter = null;
		}
	}
    }

    public PmVersion getPmVersion() {
	    return pmVersion;
    }

    /**
     * Same steps as setPmStatus, with its own adapter.
     */
    public void setPmIteration(PmIteration r) {
	if (pmIteration != r) {
	    PmIteration old = pmIteration;
	    PmIteration newValue = r;
	    pmIteration = r;
	    commitChange();
	    fireChange(pmIterationKey, old, newValue);
	    registerChange();
	    if (old != null) {
	        old.removeReferencedBy(pmIterationAdapter);
	    }
	    if (r != null) {
	        if (pmIterationAdapter == null) {
	             pmIterationAdapter = new PmListener(this, pmIterationKey);
	        }
	        r.addReferencedBy(pmIterationAdapter);
	    } else {
		    pmIterationAdapter = null;
		}
	}
    }

    public PmIteration getPmIteration() {
	    return pmIteration;
    }

    /**
     * Same steps as setPmStatus, with its own adapter.
     */
    public void setPmPhase(PmPhase r) {
	if (pmPhase != r) {
	    PmPhase old = pmPhase;
	    PmPhase newValue = r;
	    pmPhase = r;
	    commitChange();
	    fireChange(pmPhaseKey, old, newValue);
	    registerChange();
	    if (old != null) {
	        old.removeReferencedBy(pmPhaseAdapter);
	    }
	    if (r != null) {
	        if (pmPhaseAdapter == null) {
	             pmPhaseAdapter = new PmListener(this, pmPhaseKey);
	        }
	        r.addReferencedBy(pmPhaseAdapter);
	    } else {
		    pmPhaseAdapter = null;
		}
	}
    }

    public PmPhase getPmPhase() {
	    return pmPhase;
    }

    /**
     * Same steps as setPmStatus, with its own adapter.
     */
    public void setPmDiscipline(PmDiscipline r) {
	if (pmDiscipline != r) {
	    PmDiscipline old = pmDiscipline;
	    PmDiscipline newValue = r;
	    pmDiscipline = r;
	    commitChange();
	    fireChange(pmDisciplineKey, old, newValue);
	    registerChange();
	    if (old != null) {
	        old.removeReferencedBy(pmDisciplineAdapter);
	    }
	    if (r != null) {
	        if (pmDisciplineAdapter == null) {
	             pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
	        }
	        r.addReferencedBy(pmDisciplineAdapter);
	    } else {
		    pmDisciplineAdapter = null;
		}
	}
    }

    public PmDiscipline getPmDiscipline() {
	    return pmDiscipline;
    }

    public void setPmAuthor(String r) {
	if (pmAuthor != r) {
	    if (pmAuthor == null || !pmAuthor.equals(r)) {
		String old = pmAuthor;
		String newValue = r;
		pmAuthor = r;
		commitChange();
		fireChange(pmAuthorKey, (Object) old, (Object) newValue);
		registerChange();
	    }
	}
    }

    public String getPmAuthor() {
	return pmAuthor;
    }

    /**
     * Reached both from loadChildren, with a possible null, and from setStringProperty.
     */
    public void setPmCreateDateTime(String r) {
	if (pmCreateDateTime != r) {
	    if (pmCreateDateTime == null || !pmCreateDateTime.equals(r)) {
		String old = pmCreateDateTime;
		String newValue = r;
		pmCreateDateTime = r;
		commitChange();
		fireChange(pmCreateDateTimeKey, (Object) old, (Object) newValue);
		registerChange();
	    }
	}
    }

    public String getPmCreateDateTime() {
	return pmCreateDateTime;
    }

    public void setPmLastModified(String r) {
	if (pmLastModified != r) {
	    if (pmLastModified == null || !pmLastModified.equals(r)) {
		String old = pmLastModified;
		String newValue = r;
		pmLastModified = r;
		commitChange();
		fireChange(pmLastModifiedKey, (Object) old, (Object) newValue);
	    }
	}
    }

    public String getPmLastModified() {
	return pmLastModified;
    }

    /**
     * After the change events, ElementIdManager.refreshElement is called with this element, and
     * only when the id actually changed.
     */
    public void setUserId(String r) {
	if (userId != r) {
	    if (userId == null || !userId.equals(r)) {
		String old = userId;
		String newValue = r;
		userId = r;
		commitChange();
		fireChange(userIdKey, (Object) old, (Object) newValue);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	    }
	}
    }

    public String getUserId() {
	return userId;
    }

    /**
     * Like qualityScore, it is compared by value and saved only when it is not 0.
     */
    public void setUserIdLastNumericValue(int r) {
	if (userIdLastNumericValue != r) {
	    int old = userIdLastNumericValue;
	    int newValue = r;
	    userIdLastNumericValue = r;
	    commitChange();
	    fireChange(userIdLastNumericValueKey, old, newValue);
	    registerChange();
	}
    }

    public int getUserIdLastNumericValue() {
	return userIdLastNumericValue;
    }

    /**
     * Only a real flip fires; since only true is saved, a false value is restored on load from the
     * field default.
     */
    public void setSetting(boolean r) {
	if (setting != r) {
	    boolean old = setting;
	    boolean newValue = r;
	    setting = r;
	    commitChange();
	    fireChange(settingKey, old, newValue);
	    registerChange();
	}
    }

    public boolean getSetting() {
	return setting;
    }

    public void setCoveredLifeLines(ElementRef r) {
		setCoveredLifeLines(r, true);
    }

    public ElementRef getCoveredLifeLines() {
		return getCoveredLifeLines(true);
    }

    /**
     * Same steps as setStereotypes: listeners move between the lists' elements, the old list is
     * released, and the new one is attached with false. No change tracker is involved.
     */
    public void setCoveredLifeLines(ElementRef r, boolean branch) {
		ElementRef old = coveredLifeLines;
		ElementRef newValue = r;
	coveredLifeLines = r;
		if (old != null) {
		    if (coveredLifeLinesAdapter != null) {
		        ModelNode2[] nodes = old.getElements();
		        int count = nodes == null ? 0 : nodes.length;
		        for (int i = 0; i < count; i++) {
		            nodes[i].removeReferencedBy(coveredLifeLinesAdapter);
		        }
		    }
		    old.release();
		}
		if (r != null) {
		    ModelNode2[] nodes = r.getElements();
		    int count = nodes == null ? 0 : nodes.length;
		    if (count > 0) {
		        if (coveredLifeLinesAdapter == null) {
		             coveredLifeLinesAdapter = getReferenceProperty(coveredLifeLinesKey);
		        }
		    }
		    for (int i = 0; i < count; i++) {
		        nodes[i].addReferencedBy(coveredLifeLinesAdapter);
		    }
		    r.attach(this, coveredLifeLinesKey, false);
		} else {
		    coveredLifeLinesAdapter = null;
		}
		if (branch) {
		    commitChange();
		    fireChange(coveredLifeLinesKey, old, newValue);
		    registerChange();
		}
    }

    /**
     * Lazily installs an empty ElementList3 with branch false, so no change event fires.
     */
    protected ElementRef getCoveredLifeLines(boolean create) {
		if (create && coveredLifeLines == null) {
		    setCoveredLifeLines(new ElementList3(), false);
		}
		return coveredLifeLines;
    }

}
