/*
 * Holds a decision element's properties: stereotype, comment, voice and reference lists, tagged
 * values, a quality score and reason, HTML and plain documentation, transit strings, seven PM
 * values held as model elements, author and timestamps, and a user ID with a numeric counter. Each
 * property is reachable both through a typed getter and setter and through the string-keyed
 * generic accessors, which route by the *_KEY constants and pass unknown keys to ModelElement. A
 * typed setter that changes a value runs commitChange, then fireChange or fireIntChange, and in
 * most cases registerChange, in that order. List, tagged-value and PM properties also keep a
 * per-key ChangeListener2 registered on the referenced items, and each set moves it from the old
 * value to the new one. buildSaveStateInner writes the non-default values, loadChildren restores
 * the contained ones, and loadExtras restores the stereotype and PM references in a later pass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The *_KEY constants serve as property-lookup keys and change-event names, and they are passed as
 * names to the XML write and read helpers. Changing one's text therefore changes what is written
 * on save and what is looked for on load.
 */
public class Decision extends ModelElement {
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
   * The stereotype list and the listener registered on each of its items. The listener is created
   * lazily through getReferenceProperty and is dropped whenever the list is set to null.
   */
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 means no score. It is the initial value, the descriptor default in getProperty, and the
   * value buildSaveStateInner leaves out.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  /**
   * Holder last received through onChange for the comments key. getProperty passes it to the
   * Comments descriptor, so it is null until onChange has run for that key.
   */
  private ElementFactory5 commentsRef;
  /**
   * Set through setStringPropertyB. When non-null it takes precedence over documentationPlain in
   * getDocumentation.
   */
  private String documentation;
  /**
   * Set through setStringProperty and setDocumentationPlain. The empty-string start value is
   * treated as nothing to save.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesRef;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesRef;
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
   * Author and creation time are filled from DefaultsProvider when each instance is constructed.
   * buildSaveStateInner writes them without a null check.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * Zero is the unset value: it is the initial value, the descriptor default, and the value
   * skipped on save.
   */
  private int userIDLastNumericValue = 0;

public Decision(ElementType type) {
	super(type);
// Records "Decision" as the meta value after ModelElement has been constructed with the given
// type.
setMetaValue("Decision");
}
/**
 * Set the list of stereotypes.
 * @param add - the new list.
 */
public void setStereotypes(StereotypeList add) {
	// Delegates with inTransaction true, so a public set always commits, fires and registers the
	// change.
	setStereotypes(add, true);
}
public StereotypeList getStereotypes() {
	// Passing true makes an empty StereotypeListImpl on first read, so this getter does not return
	// null. That creation runs with inTransaction false and fires no event.
	return getStereotypes(true);
}
/**
 * Set the list of stereotypes.
 * @param add - the new list.
 */
public void setStereotypes(StereotypeList add, boolean inTransaction) {
	// The field is replaced before the old list is unhooked, so anything reading the field during
	// the unhook already sees the new list.
	StereotypeList oldValue = stereotypes;
	stereotypes = add;
	// Old items are unhooked only if a listener exists. The listener exists once a non-empty list
	// has been set or getReferenceProperty has been called for this key. The old list is released
	// whether or not any item was unhooked.
	if (oldValue != null) {
		if (stereotypesListener != null) {
		    ModelNode2[] items = oldValue.getElements();
		    // getElements may return null; that case is treated as zero items.
		    int count = items == null ? 0 : items.length;
			for (int i=0; i<count; i++) {
				items[i].removeReferencedBy(stereotypesListener);
			}
		}
		oldValue.release();
	}
	if (stereotypes != null) {
	    ModelNode2[] items = add.getElements();
	    int count = items == null ? 0 : items.length;
		// The listener is fetched only when there are items. For an empty list it stays as it was,
		// possibly null, and attach still runs.
		if (count > 0  &&  stereotypesListener == null) {
			stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
		}
		for (int i=0; i<count; i++) {
			items[i].addReferencedBy(stereotypesListener);
		}
		// Stereotypes attach with false as the third argument, whereas the comment, voice and
		// reference lists pass true.
		stereotypes.attach(this, STEREOTYPES_KEY, false);
	} else {
		// Clearing the list also forgets the listener, so the next non-empty list gets a fresh one
		// from getReferenceProperty.
		stereotypesListener = null;
	}
	// With inTransaction false, as used by lazy creation in getStereotypes(boolean) and by the
	// load path, nothing is committed, fired or registered here.
	if (inTransaction) {
		commitChange();
		fireChange(STEREOTYPES_KEY, oldValue, add);
		registerChange();
	}
}

/**
 * With create false this returns the field as is, which may be null.
 */
protected StereotypeList getStereotypes(boolean create) {
	if (create  &&  stereotypes == null) {
		setStereotypes(new StereotypeListImpl(this), false);
	}
	return stereotypes;
}
/**
 * Delayed binding of property descriptors.
 */
public PropertyDescriptor getProperty(String key) {
    if (STEREOTYPES_KEY.equals(key)) {
        return new ProxyValueHolder(this, STEREOTYPES_KEY,
            "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
    }
    if (TAGGED_VALUES_KEY.equals(key)) {
        return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY,
            "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    }
    if (QUALITY_SCORE_KEY.equals(key)) {
        // The -1 default matches the field's initial value and the save-time omission rule.
        return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    }
    if (QUALITY_REASON_KEY.equals(key)) {
        return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true,
            null);
    }
    if (COMMENTS_KEY.equals(key)) {
        return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
            new String[]{"Comment"}, commentsRef);
    }
    if (DOCUMENTATION_KEY.equals(key)) {
        return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    }
    if (VOICES_KEY.equals(key)) {
        return new ElementCommand(this, VOICES_KEY, "Voices", true,
            new String[]{"Voice"}, voicesRef);
    }
    if (REFERENCES_KEY.equals(key)) {
        return new ElementCommand(this, REFERENCES_KEY, "References", true,
            new String[]{"Reference"}, referencesRef);
    }
    if (TRANSIT_FROM_KEY.equals(key)) {
        return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    }
    if (TRANSIT_TO_KEY.equals(key)) {
        return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    }
    if (PM_STATUS_KEY.equals(key)) {
        return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
    }
    if (PM_DIFFICULTY_KEY.equals(key)) {
        return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    }
    if (PM_PRIORITY_KEY.equals(key)) {
        return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
    }
    if (PM_VERSION_KEY.equals(key)) {
        return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
    }
    if (PM_ITERATION_KEY.equals(key)) {
        return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
    }
    if (PM_PHASE_KEY.equals(key)) {
        return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
    }
    if (PM_DISCIPLINE_KEY.equals(key)) {
        return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
    }
    if (PM_AUTHOR_KEY.equals(key)) {
        // These two defaults are fetched again from DefaultsProvider on each lookup rather than
        // read from the fields.
        return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
        return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED_KEY.equals(key)) {
        return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    }
    if (USER_ID_KEY.equals(key)) {
        return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
        // The 0 default matches the field's start value and the value buildSaveStateInner skips.
        return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(key);
}
/**
 * Delayed binding of references.
 */
public ChangeListener2 getReferenceProperty(String key) {
	if (STEREOTYPES_KEY.equals(key)) {
		if (stereotypesListener == null) {
			stereotypesListener = new StereotypeListener(this, key);
		}
		return stereotypesListener;
	}
	if (COMMENTS_KEY.equals(key)) {
		if (commentsListener == null) {
			commentsListener = new CollectionListener(this, key);
		}
		return commentsListener;
	}
	if (VOICES_KEY.equals(key)) {
		if (voicesListener == null) {
			voicesListener = new CollectionListener(this, key);
		}
		return voicesListener;
	}
	if (REFERENCES_KEY.equals(key)) {
		if (referencesListener == null) {
			referencesListener = new CollectionListener(this, key);
		}
		return referencesListener;
	}
	return super.getReferenceProperty(key);
}
/**
 * Save model specific attributes to the XML stream.
 * @param context - the write context.
 */
protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
	// ModelElement's attributes go first, and this class adds its children to the node that call
	// returns.
	XmlElement node = super.buildSaveStateInner(context);
	if (stereotypes != null) {
		writeChild(node, context, STEREOTYPES_KEY, stereotypes, false);
	}
	if (taggedValues != null) {
		// The last argument is true for tagged values and the three owned lists, and false for
		// stereotypes and PM values. loadExtras reads those back in its own pass, also with false.
		writeChild(node, context, TAGGED_VALUES_KEY, taggedValues, true);
	}
	if (qualityScore != -1) {
	    writeInt(node, QUALITY_SCORE_KEY, qualityScore);
	}
	if (qualityReason != null) {
	    writeString(node, QUALITY_REASON_KEY, qualityReason);
	}
	if (comments != null) {
		writeChild(node, context, COMMENTS_KEY, comments, true);
	}
	if (documentation != null) {
		writeString(node, DOCUMENTATION_KEY, documentation);
	}
	// The plain text is written when it is null or non-empty, so the empty start value is skipped.
	// For example, "" writes nothing, while "note" is written under documentation_plain.
	if (documentationPlain == null  ||  !documentationPlain.equals("")) {
		writeString(node, "documentation_plain", documentationPlain);
	}
	if (voices != null) {
		writeChild(node, context, VOICES_KEY, voices, true);
	}
	if (references != null) {
		writeChild(node, context, REFERENCES_KEY, references, true);
	}
	if (transitFrom != null) {
	    writeString(node, TRANSIT_FROM_KEY, transitFrom);
	}
	if (transitTo != null) {
	    writeString(node, TRANSIT_TO_KEY, transitTo);
	}
	if (pmStatus != null) {
		writeChild(node, context, PM_STATUS_KEY, pmStatus, false);
	}
	if (pmDifficulty != null) {
		writeChild(node, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
	}
	if (pmPriority != null) {
		writeChild(node, context, PM_PRIORITY_KEY, pmPriority, false);
	}
	if (pmVersion != null) {
		writeChild(node, context, PM_VERSION_KEY, pmVersion, false);
	}
	if (pmIteration != null) {
		writeChild(node, context, PM_ITERATION_KEY, pmIteration, false);
	}
	if (pmPhase != null) {
		writeChild(node, context, PM_PHASE_KEY, pmPhase, false);
	}
	if (pmDiscipline != null) {
		writeChild(node, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
	}
	// These two are written without a null check, unlike every other string here.
	writeString(node, PM_AUTHOR_KEY, pmAuthor);
	writeString(node, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
	if (pmLastModified != null) {
	    writeString(node, PM_LAST_MODIFIED_KEY, pmLastModified);
	}
	if (userID != null) {
	    writeString(node, USER_ID_KEY, userID);
	}
	if (userIDLastNumericValue != 0) {
	    writeInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
	}
	return node;
}
/**
 * Load the children of a node.
 */
protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
	super.loadChildren(node, context, options);
	TaggedValueList list;
	// Tagged values are replaced only when a list was read. A null result keeps the current list.
	list = (TaggedValueList)readChild(node, context, TAGGED_VALUES_KEY, taggedValues, true, options);
	if (list != null) {
		setTaggedValues(list);
	}
	setQualityScore(readInt(node, QUALITY_SCORE_KEY, qualityScore));
	setQualityReason(readString(node, QUALITY_REASON_KEY, qualityReason));
	ModelNode2[] array;
	// Comments are rebuilt as a fresh CommentList. A null array clears the field, which unhooks
	// and releases any existing list, while an empty array leaves an empty, non-null list.
	// setComments runs on the empty list before the items are added, so its per-item listener and
	// tracking loop sees no items.
	array = readChildren(node, context, COMMENTS_KEY, (ModelNode2[])null, true, options);
	if (array == null) {
		setComments((CommentList)null);
	} else {
		int count = array.length;
		setComments(new CommentList());
		for (int i=0; i<count; i++) {
			comments.add(array[i]);
		}
	}
	setDocumentation(readString(node, DOCUMENTATION_KEY, documentation));
    // The plain text is read from documentation_plain, the same name buildSaveStateInner writes it
    // under.
    setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));
	// Voices follow the same null-clears, array-rebuilds pattern as comments.
	array = readChildren(node, context, VOICES_KEY, (ModelNode2[])null, true, options);
	if (array == null) {
		setVoices((VoiceList)null);
	} else {
		int count = array.length;
		setVoices(new VoiceList());
		for (int i=0; i<count; i++) {
			voices.add(array[i]);
		}
	}
	// References follow the same pattern as comments and voices.
	array = readChildren(node, context, REFERENCES_KEY, (ModelNode2[])null, true, options);
	if (array == null) {
		setReferences((ReferenceList)null);
	} else {
		int count = array.length;
		setReferences(new ReferenceList());
		for (int i=0; i<count; i++) {
			references.add(array[i]);
		}
	}
	setTransitFrom(readString(node, TRANSIT_FROM_KEY, transitFrom));
	setTransitTo(readString(node, TRANSIT_TO_KEY, transitTo));
	// Author and creation time pass null rather than the current field as the default, unlike the
	// other string reads here.
	setPmAuthor(readString(node, PM_AUTHOR_KEY, (String)null));
	setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME_KEY, (String)null));
	setPmLastModified(readString(node, PM_LAST_MODIFIED_KEY, pmLastModified));
	setUserID(readString(node, USER_ID_KEY, userID));
	// The counter's default argument is the current field value, which starts at 0.
	setUserIDLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
}
/**
 * Load relationships on a model node.
 */
protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
	super.loadExtras(node, context, options);
	ModelNode2[] array;
	array = readChildren(node, context, STEREOTYPES_KEY, (ModelNode2[])null, false, options);
	if (array == null) {
		setStereotypes((StereotypeList)null);
	} else {
		int count = array.length;
		// The list is set while empty and filled afterwards through add, so the listener loop in
		// setStereotypes runs over zero items.
		setStereotypes(new StereotypeListImpl(this));
		for (int i=0; i<count; i++) {
			stereotypes.add(array[i]);
		}
	}
	// Each PM value is read with the current value passed in, and is set only when the read
	// returns non-null.
	PmStatus status = (PmStatus)readChild(node, context, PM_STATUS_KEY, pmStatus, false, options);
	if (status != null) {
	    setPmStatus(status);
	}
	PmDifficulty difficulty = (PmDifficulty)readChild(node, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
	if (difficulty != null) {
	    setPmDifficulty(difficulty);
	}
	PmPriority priority = (PmPriority)readChild(node, context, PM_PRIORITY_KEY, pmPriority, false, options);
	if (priority != null) {
	    setPmPriority(priority);
	}
	PmVersion version = (PmVersion)readChild(node, context, PM_VERSION_KEY, pmVersion, false, options);
	if (version != null) {
	    setPmVersion(version);
	}
	PmIteration iteration = (PmIteration)readChild(node, context, PM_ITERATION_KEY, pmIteration, false, options);
	if (iteration != null) {
	    setPmIteration(iteration);
	}
	PmPhase phase = (PmPhase)readChild(node, context, PM_PHASE_KEY, pmPhase, false, options);
	if (phase != null) {
	    setPmPhase(phase);
	}
	PmDiscipline discipline = (PmDiscipline)readChild(node, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
	if (discipline != null) {
	    setPmDiscipline(discipline);
	}
}
/**
 * setCollectionProperty method for active properties.
 */
public boolean setCollectionProperty(String key, ElementReference value) {
	if (STEREOTYPES_KEY.equals(key)) {
		setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
		return true;
	}
	if (COMMENTS_KEY.equals(key)) {
		setComments(value == null ? null : new CommentList((ElementList3)value));
		return true;
	}
	if (VOICES_KEY.equals(key)) {
		setVoices(value == null ? null : new VoiceList((ElementList3)value));
		return true;
	}
	if (REFERENCES_KEY.equals(key)) {
		setReferences(value == null ? null : new ReferenceList((ElementList3)value));
		return true;
	}
	return super.setCollectionProperty(key, value);
}
/**
 * getCollectionProperty method for active properties.
 */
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
 * setElementProperty method for active properties.
 * @param newValue app.model.ModelNode2
 */
public boolean setElementProperty(String key, ModelNode2 newValue) {
	if (TAGGED_VALUES_KEY.equals(key)) {
		setTaggedValues((TaggedValueList)newValue);
		return true;
	}
	if (PM_STATUS_KEY.equals(key)) {
		setPmStatus((PmStatus)newValue);
		return true;
	}
	if (PM_DIFFICULTY_KEY.equals(key)) {
		setPmDifficulty((PmDifficulty)newValue);
		return true;
	}
	if (PM_PRIORITY_KEY.equals(key)) {
		setPmPriority((PmPriority)newValue);
		return true;
	}
	if (PM_VERSION_KEY.equals(key)) {
		setPmVersion((PmVersion)newValue);
		return true;
	}
	if (PM_ITERATION_KEY.equals(key)) {
		setPmIteration((PmIteration)newValue);
		return true;
	}
	if (PM_PHASE_KEY.equals(key)) {
		setPmPhase((PmPhase)newValue);
		return true;
	}
	if (PM_DISCIPLINE_KEY.equals(key)) {
		setPmDiscipline((PmDiscipline)newValue);
		return true;
	}
	return super.setElementProperty(key, newValue);
}
/**
 * getElementProperty method for active properties.
 * @return app.model.ModelNode2
 */
public ModelNode2 getElementProperty(String key) {
	if (TAGGED_VALUES_KEY.equals(key)) {
		return getTaggedValues();
	}
	if (PM_STATUS_KEY.equals(key)) {
		return getPmStatus();
	}
	if (PM_DIFFICULTY_KEY.equals(key)) {
		return getPmDifficulty();
	}
	if (PM_PRIORITY_KEY.equals(key)) {
		return getPmPriority();
	}
	if (PM_VERSION_KEY.equals(key)) {
		return getPmVersion();
	}
	if (PM_ITERATION_KEY.equals(key)) {
		return getPmIteration();
	}
	if (PM_PHASE_KEY.equals(key)) {
		return getPmPhase();
	}
	if (PM_DISCIPLINE_KEY.equals(key)) {
		return getPmDiscipline();
	}
	return super.getElementProperty(key);
}
/**
 * addElementProperty method for active properties.
 * @param property app.model.ModelNode2
 */
public boolean addElementProperty(String key, ModelNode2 property) {
	if (TAGGED_VALUES_KEY.equals(key)) {
		setTaggedValues((TaggedValueList)property);
		return true;
	}
	return super.addElementProperty(key, property);
}
/**
 * GetElementRef method for active properties.
 */
public ModelNode2 getElementRef(String key) {
	// Returns the field directly; unlike the list getters, it never creates a value.
	if (TAGGED_VALUES_KEY.equals(key)) {
		return getTaggedValues();
	}
	return super.getElementRef(key);
}
/**
 * True if any reference, voice or comment, or the tagged values, is owned by a diagram.
 */
protected boolean isLocalOnly() {
	// Reads the fields directly, so a list that was never created is skipped rather than created.
	// It scans references, then voices, then comments, and returns true on the first item owned by
	// a diagram. Every item is cast to ModelElement35. Tagged values are checked last, then
	// ModelElement decides.
	if (references != null) {
	    Iterator iterator = references.iterator();
	    while (iterator.hasNext()) {
	        ModelElement35 element = (ModelElement35)iterator.next();
	        if (element.isOwnedByDiagram()) return true;
	    }
	}
	if (voices != null) {
	    Iterator iterator = voices.iterator();
	    while (iterator.hasNext()) {
	        ModelElement35 element = (ModelElement35)iterator.next();
	        if (element.isOwnedByDiagram()) return true;
	    }
	}
	if (comments != null) {
	    Iterator iterator = comments.iterator();
	    while (iterator.hasNext()) {
	        ModelElement35 element = (ModelElement35)iterator.next();
	        if (element.isOwnedByDiagram()) return true;
	    }
	}
	if (taggedValues != null  &&  taggedValues.isOwnedByDiagram()) return true;
	return super.isLocalOnly();
}
/**
 * Handles the two int keys here and returns true; other keys go to ModelElement.
 */
public boolean setIntProperty(String key, int newValue) {
	if (QUALITY_SCORE_KEY.equals(key)) {
		setQualityScore(newValue);
		return true;
	}
	if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
		setUserIDLastNumericValue(newValue);
		return true;
	}
	return super.setIntProperty(key, newValue);
}
public int getIntProperty(String key) {
	if (QUALITY_SCORE_KEY.equals(key)) {
		return getQualityScore();
	}
	if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
		return getUserIDLastNumericValue();
	}
	return super.getIntProperty(key);
}
/**
 * Int values come back as decimal text, for example "-1" when no score is set. The documentation
 * key returns the plain text, not the HTML-or-converted value that getDocumentation gives.
 */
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
		return getUserID();
	}
	if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
		return String.valueOf(getUserIDLastNumericValue());
	}
	return super.getPropertyValue(key);
}
/**
 * The documentation key sets the plain text, matching getPropertyValue. setStringPropertyB is the
 * path that sets the documentation field.
 */
public boolean setStringProperty(String key, String newValue) {
	if (QUALITY_REASON_KEY.equals(key)) {
		setQualityReason(newValue);
		return true;
	}
	if (DOCUMENTATION_KEY.equals(key)) {
        // This is the only string key here whose setter differs from the one its name suggests.
        setDocumentationPlain(newValue);
		return true;
	}
	if (TRANSIT_FROM_KEY.equals(key)) {
		setTransitFrom(newValue);
		return true;
	}
	if (TRANSIT_TO_KEY.equals(key)) {
		setTransitTo(newValue);
		return true;
	}
	if (PM_AUTHOR_KEY.equals(key)) {
		setPmAuthor(newValue);
		return true;
	}
	if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
		setPmCreateDateTime(newValue);
		return true;
	}
	if (PM_LAST_MODIFIED_KEY.equals(key)) {
		setPmLastModified(newValue);
		return true;
	}
	if (USER_ID_KEY.equals(key)) {
		setUserID(newValue);
		return true;
	}
	return super.setStringProperty(key, newValue);
}
/**
 * addCollectionProperty method for active properties.
 */
public boolean addCollectionProperty(String key, ElementReference value) {
	if (COMMENTS_KEY.equals(key)) {
		setComments(value == null ? null : new CommentList((ElementList3)value));
		return true;
	}
	if (VOICES_KEY.equals(key)) {
		setVoices(value == null ? null : new VoiceList((ElementList3)value));
		return true;
	}
	if (REFERENCES_KEY.equals(key)) {
		setReferences(value == null ? null : new ReferenceList((ElementList3)value));
		return true;
	}
	return super.addCollectionProperty(key, value);
}
/**
 * GetListProperty method for active properties.
 */
public ElementReference getListProperty(String key) {
	// Goes through the creating getters, so these calls leave a non-null list behind.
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
 * onChange method for active list References updates.
 */
public void onChange(String key, ElementFactory5 holder) {
	if (COMMENTS_KEY.equals(key)) {
		commentsRef = holder;
		return;
	}
	if (VOICES_KEY.equals(key)) {
		voicesRef = holder;
		return;
	}
	if (REFERENCES_KEY.equals(key)) {
		referencesRef = holder;
		return;
	}
	super.onChange(key, holder);
}
/**
 * setStringPropertyC method for active properties.
 */
public boolean setStringPropertyB(String key, String value) {
	if (DOCUMENTATION_KEY.equals(key)) {
        setDocumentation(value);
		return true;
	}
	return super.setStringPropertyB(key, value);
}
/**
 * getStringPropertyFlag method for active properties.
 */
public String getStringPropertyFlag(String key, boolean flag) {
	if (DOCUMENTATION_KEY.equals(key)) {
		return getDocumentation(flag);
	}
	return super.getStringPropertyFlag(key, flag);
}
/**
 * Set the Tagged Values collection for an element.
 */
public void setTaggedValues(TaggedValueList newValue) {
	if (taggedValues != newValue) {
		TaggedValueList oldValue = taggedValues;
		taggedValues = newValue;
		commitChange();
		fireChange(TAGGED_VALUES_KEY, oldValue, newValue);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(taggedValuesListener);
		}
		if (newValue != null) {
			if (taggedValuesListener == null) {
				taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
			}
			newValue.addReferencedBy(taggedValuesListener);
			// If the new list has a direct repository, it is tracked there and then given that
			// repository.
			ChangeTracker transaction = newValue.getDirectRepository();
			if (transaction != null) {
				transaction.track(newValue, false);
				newValue.setRepository(transaction);
			}
		} else {
			// A cleared value also drops the listener, so a later non-null list gets a new
			// TaggedValueListener.
			taggedValuesListener = null;
		}
	}
}
/**
 * Return the taggedValues property value.
 */
public TaggedValueList getTaggedValues() {
	return taggedValues;
}
/**
 * The numerical quality score (-1=not set). Default -1.
 */
public void setQualityScore(int newValue) {
	if (qualityScore != newValue) {
		int oldValue = qualityScore;
		qualityScore = newValue;
		commitChange();
		fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
		registerChange();
	}
}
public int getQualityScore() {
	return qualityScore;
}
/**
 * The reason for the quality score.
 */
public void setQualityReason(String newValue) {
	// Skips when both are the same reference, including both null, or equal strings. For example,
	// "ok" to "ok" fires nothing, while "ok" to null passes both tests and fires one change. The
	// other string setters use the same test.
	if (qualityReason != newValue  &&  (qualityReason == null  ||  !qualityReason.equals(newValue))) {
		String oldValue = qualityReason;
		qualityReason = newValue;
		commitChange();
		fireChange(QUALITY_REASON_KEY, oldValue, newValue);
		registerChange();
	}
}
public String getQualityReason() {
	return qualityReason;
}
/**
 * Optional list of Comments.
 * @param add - the new list.
 */
public void setComments(CommentList add) {
	// Delegates with inTransaction true, so a public set always commits, fires and registers.
	setComments(add, true);
}
public CommentList getComments() {
	return getComments(true);
}
/**
 * Optional list of Comments.
 * @param add - the new list.
 */
public void setComments(CommentList add, boolean inTransaction) {
	CommentList oldValue = comments;
	comments = add;
	if (oldValue != null) {
		if (commentsListener != null) {
		    ModelNode2[] items = oldValue.getElements();
		    int count = items == null ? 0 : items.length;
			for (int i=0; i<count; i++) {
				items[i].removeReferencedBy(commentsListener);
			}
		}
		oldValue.release();
	}
	if (comments != null) {
	    ModelNode2[] items = add.getElements();
	    int count = items == null ? 0 : items.length;
		if (count > 0  &&  commentsListener == null) {
			commentsListener = getReferenceProperty(COMMENTS_KEY);
		}
		for (int i=0; i<count; i++) {
			items[i].addReferencedBy(commentsListener);
			// If an item has a direct repository, it is tracked there and given that repository.
			// Its view subscriptions are copied first and, in the finally block, cleared and
			// re-added. The item therefore ends with the same subscriptions whatever track or
			// setRepository does to them, even if either throws.
			ChangeTracker transaction = items[i].getDirectRepository();
			if (transaction != null) {
				Subscription[] subs = null;
				try {
				    subs = items[i].getModelViewArray();
					transaction.track(items[i], false);
					items[i].setRepository(transaction);
				} finally {
					if (subs != null) {
						items[i].clearViewsNoCheck();
						for (int j=0; j<subs.length; j++) {
							items[i].addModelView(subs[j]);
						}
					}
				}
			}
		}
		// Comments attach with true, as do voices and references, unlike stereotypes.
		comments.attach(this, COMMENTS_KEY, true);
	} else {
		commentsListener = null;
	}
	if (inTransaction) {
		commitChange();
		fireChange(COMMENTS_KEY, oldValue, add);
		registerChange();
	}
}
protected CommentList getComments(boolean create) {
	if (create  &&  comments == null) {
		// Lazy creation passes false, so reading an empty comment list fires no change.
		setComments(new CommentList(), false);
	}
	return comments;
}
/**
 * After the usual change under DOCUMENTATION_KEY, also fires a boolean htmlDocumentation event
 * from false to true. setDocumentationPlain fires the same pair, so the key alone does not tell a
 * listener which of the two fields changed.
 */
public void setDocumentation(String newValue) {
	if (documentation != newValue  &&  (documentation == null  ||  !documentation.equals(newValue))) {
		String oldValue = documentation;
		documentation = newValue;
		commitChange();
		fireChange(DOCUMENTATION_KEY, oldValue, newValue);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}
public String getDocumentation() {
	// Defaults to the sanitized form.
	return getDocumentation(true);
}
/**
 * Returns the HTML documentation if set, otherwise the plain text, converted to HTML when asked.
 */
public String getDocumentation(boolean sanitized) {
	if (documentation != null) {
		return documentation;
	}
	if (sanitized) {
		return TextUtils.toHtml(documentationPlain);
	}
	return documentationPlain;
}
/**
 * Plain text documentation.
 */
public void setDocumentationPlain(String newValue) {
	// The equality test lets null and "" count as different values, so switching between them
	// fires a change.
	if (documentationPlain != newValue  &&  (documentationPlain == null  ||  !documentationPlain.equals(newValue))) {
		String oldValue = documentationPlain;
		documentationPlain = newValue;
		commitChange();
		fireChange(DOCUMENTATION_KEY, oldValue, newValue);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}
/**
 * Plain text documentation.
 */
public String getDocumentationPlain() {
	return documentationPlain;
}
/**
 * Optional list of voices.
 * @param add - the new list.
 */
public void setVoices(VoiceList add) {
	setVoices(add, true);
}
public VoiceList getVoices() {
	return getVoices(true);
}
/**
 * Optional list of voices.
 * @param add - the new list.
 */
public void setVoices(VoiceList add, boolean inTransaction) {
	VoiceList oldValue = voices;
	voices = add;
	if (oldValue != null) {
		if (voicesListener != null) {
		    ModelNode2[] items = oldValue.getElements();
		    int count = items == null ? 0 : items.length;
			for (int i=0; i<count; i++) {
				items[i].removeReferencedBy(voicesListener);
			}
		}
		oldValue.release();
	}
	if (voices != null) {
	    ModelNode2[] items = add.getElements();
	    int count = items == null ? 0 : items.length;
		if (count > 0  &&  voicesListener == null) {
			voicesListener = getReferenceProperty(VOICES_KEY);
		}
		for (int i=0; i<count; i++) {
			items[i].addReferencedBy(voicesListener);
			ChangeTracker transaction = items[i].getDirectRepository();
			if (transaction != null) {
				Subscription[] subs = null;
				try {
				    subs = items[i].getModelViewArray();
					transaction.track(items[i], false);
					items[i].setRepository(transaction);
				} finally {
					if (subs != null) {
						items[i].clearViewsNoCheck();
						for (int j=0; j<subs.length; j++) {
							items[i].addModelView(subs[j]);
						}
					}
				}
			}
		}
		voices.attach(this, VOICES_KEY, true);
	} else {
		voicesListener = null;
	}
	if (inTransaction) {
		commitChange();
		fireChange(VOICES_KEY, oldValue, add);
		registerChange();
	}
}
protected VoiceList getVoices(boolean create) {
	if (create  &&  voices == null) {
		// Lazy creation passes false, so no change is fired.
		setVoices(new VoiceList(), false);
	}
	return voices;
}
/**
 * Optional list of references.
 * @param add - the new list.
 */
public void setReferences(ReferenceList add) {
	setReferences(add, true);
}
public ReferenceList getReferences() {
	return getReferences(true);
}
/**
 * Optional list of references.
 * @param add - the new list.
 */
public void setReferences(ReferenceList add, boolean inTransaction) {
	ReferenceList oldValue = references;
	references = add;
	if (oldValue != null) {
		if (referencesListener != null) {
		    ModelNode2[] items = oldValue.getElements();
		    int count = items == null ? 0 : items.length;
			for (int i=0; i<count; i++) {
				items[i].removeReferencedBy(referencesListener);
			}
		}
		oldValue.release();
	}
	if (references != null) {
	    ModelNode2[] items = add.getElements();
	    int count = items == null ? 0 : items.length;
		if (count > 0  &&  referencesListener == null) {
			referencesListener = getReferenceProperty(REFERENCES_KEY);
		}
		for (int i=0; i<count; i++) {
			items[i].addReferencedBy(referencesListener);
			ChangeTracker transaction = items[i].getDirectRepository();
			if (transaction != null) {
				Subscription[] subs = null;
				try {
				    subs = items[i].getModelViewArray();
					transaction.track(items[i], false);
					items[i].setRepository(transaction);
				} finally {
					if (subs != null) {
						items[i].clearViewsNoCheck();
						for (int j=0; j<subs.length; j++) {
							items[i].addModelView(subs[j]);
						}
					}
				}
			}
		}
		references.attach(this, REFERENCES_KEY, true);
	} else {
		referencesListener = null;
	}
	if (inTransaction) {
		commitChange();
		fireChange(REFERENCES_KEY, oldValue, add);
		registerChange();
	}
}
protected ReferenceList getReferences(boolean create) {
	if (create  &&  references == null) {
		// Lazy creation passes false, so no change is fired.
		setReferences(new ReferenceList(), false);
	}
	return references;
}
/**
 * Set the transitFrom property value.
 */
public void setTransitFrom(String newValue) {
	// Uses the same reference-or-equals test as the other string setters.
	if (transitFrom != newValue  &&  (transitFrom == null  ||  !transitFrom.equals(newValue))) {
		String oldValue = transitFrom;
		transitFrom = newValue;
		commitChange();
		fireChange(TRANSIT_FROM_KEY, oldValue, newValue);
		registerChange();
	}
}
/**
 * Return the transitFrom property value.
 */
public String getTransitFrom() {
	return transitFrom;
}
public void setTransitTo(String newValue) {
	if (transitTo != newValue  &&  (transitTo == null  ||  !transitTo.equals(newValue))) {
		String oldValue = transitTo;
		transitTo = newValue;
		commitChange();
		fireChange(TRANSIT_TO_KEY, oldValue, newValue);
		registerChange();
	}
}
/**
 * Return the transitTo property value.
 */
public String getTransitTo() {
	return transitTo;
}
/**
 * Set the pmStatus property value.
 */
public void setPmStatus(PmStatus newValue) {
	if (pmStatus != newValue) {
		PmStatus oldValue = pmStatus;
		pmStatus = newValue;
		commitChange();
		fireChange(PM_STATUS_KEY, oldValue, newValue);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmStatusListener);
		}
		if (newValue != null) {
			if (pmStatusListener == null) {
				pmStatusListener = new PmListener(this, PM_STATUS_KEY);
			}
			newValue.addReferencedBy(pmStatusListener);
		} else {
			pmStatusListener = null;
		}
	}
}
/**
 * Return the pmStatus property value.
 */
public PmStatus getPmStatus() {
	return pmStatus;
}
/**
 * Set the pmDifficulty property value.
 */
public void setPmDifficulty(PmDifficulty newValue) {
	// Same steps as setPmStatus.
	if (pmDifficulty != newValue) {
		PmDifficulty oldValue = pmDifficulty;
		pmDifficulty = newValue;
		commitChange();
		fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmDifficultyListener);
		}
		if (newValue != null) {
			if (pmDifficultyListener == null) {
				pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
			}
			newValue.addReferencedBy(pmDifficultyListener);
		} else {
			pmDifficultyListener = null;
		}
	}
}
/**
 * Return the pmDifficulty property value.
 */
public PmDifficulty getPmDifficulty() {
	return pmDifficulty;
}
/**
 * Set the pmPriority property value.
 */
public void setPmPriority(PmPriority newValue) {
	// Same steps as setPmStatus.
	if (pmPriority != newValue) {
		PmPriority oldValue = pmPriority;
		pmPriority = newValue;
		commitChange();
		fireChange(PM_PRIORITY_KEY, oldValue, newValue);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmPriorityListener);
		}
		if (newValue != null) {
			if (pmPriorityListener == null) {
				pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
			}
			newValue.addReferencedBy(pmPriorityListener);
		} else {
			pmPriorityListener = null;
		}
	}
}
/**
 * Return the pmPriority property value.
 */
public PmPriority getPmPriority() {
	return pmPriority;
}
/**
 * Set the pmVersion property value.
 */
public void setPmVersion(PmVersion newValue) {
	// Same steps as setPmStatus.
	if (pmVersion != newValue) {
		PmVersion oldValue = pmVersion;
		pmVersion = newValue;
		commitChange();
		fireChange(PM_VERSION_KEY, oldValue, newValue);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmVersionListener);
		}
		if (newValue != null) {
			if (pmVersionListener == null) {
				pmVersionListener = new PmListener(this, PM_VERSION_KEY);
			}
			newValue.addReferencedBy(pmVersionListener);
		} else {
			pmVersionListener = null;
		}
	}
}
/**
 * Return the pmVersion property value.
 */
public PmVersion getPmVersion() {
	return pmVersion;
}
/**
 * Set the pmIteration property value.
 */
public void setPmIteration(PmIteration newValue) {
	// Same steps as setPmStatus.
	if (pmIteration != newValue) {
		PmIteration oldValue = pmIteration;
		pmIteration = newValue;
		commitChange();
		fireChange(PM_ITERATION_KEY, oldValue, newValue);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmIterationListener);
		}
		if (newValue != null) {
			if (pmIterationListener == null) {
				pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
			}
			newValue.addReferencedBy(pmIterationListener);
		} else {
			pmIterationListener = null;
		}
	}
}
/**
 * Return the pmIteration property value.
 */
public PmIteration getPmIteration() {
	return pmIteration;
}
/**
 * Set the pmPhase property value.
 */
public void setPmPhase(PmPhase newValue) {
	// Same steps as setPmStatus.
	if (pmPhase != newValue) {
		PmPhase oldValue = pmPhase;
		pmPhase = newValue;
		commitChange();
		fireChange(PM_PHASE_KEY, oldValue, newValue);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmPhaseListener);
		}
		if (newValue != null) {
			if (pmPhaseListener == null) {
				pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
			}
			newValue.addReferencedBy(pmPhaseListener);
		} else {
			pmPhaseListener = null;
		}
	}
}
/**
 * Return the pmPhase property value.
 */
public PmPhase getPmPhase() {
	return pmPhase;
}
/**
 * Set the pmDiscipline property value.
 */
public void setPmDiscipline(PmDiscipline newValue) {
	// Same steps as setPmStatus, the last of the seven.
	if (pmDiscipline != newValue) {
		PmDiscipline oldValue = pmDiscipline;
		pmDiscipline = newValue;
		commitChange();
		fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmDisciplineListener);
		}
		if (newValue != null) {
			if (pmDisciplineListener == null) {
				pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
			}
			newValue.addReferencedBy(pmDisciplineListener);
		} else {
			pmDisciplineListener = null;
		}
	}
}
/**
 * Return the pmDiscipline property value.
 */
public PmDiscipline getPmDiscipline() {
	return pmDiscipline;
}
/**
 * The author of this record.
 */
public void setPmAuthor(String newValue) {
	// Null is accepted, even though buildSaveStateInner writes this value without a check.
	if (pmAuthor != newValue  &&  (pmAuthor == null  ||  !pmAuthor.equals(newValue))) {
		String oldValue = pmAuthor;
		pmAuthor = newValue;
		commitChange();
		fireChange(PM_AUTHOR_KEY, oldValue, newValue);
		registerChange();
	}
}
/**
 * Return the pmAuthor property value.
 */
public String getPmAuthor() {
	return pmAuthor;
}
/**
 * The creation date/time of the record.
 */
public void setPmCreateDateTime(String newValue) {
	// Null is accepted; loadChildren can pass it when it reads with a null default.
	if (pmCreateDateTime != newValue  &&  (pmCreateDateTime == null  ||  !pmCreateDateTime.equals(newValue))) {
		String oldValue = pmCreateDateTime;
		pmCreateDateTime = newValue;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, newValue);
		registerChange();
	}
}
/**
 * Return the pmCreateDateTime property value.
 */
public String getPmCreateDateTime() {
	return pmCreateDateTime;
}
/**
 * The date/time of the last modification.
 */
public void setPmLastModified(String newValue) {
	// Uses the same reference-or-equals test; the steps that follow are commitChange and
	// fireChange.
	if (pmLastModified != newValue  &&  (pmLastModified == null  ||  !pmLastModified.equals(newValue))) {
		String oldValue = pmLastModified;
		pmLastModified = newValue;
		commitChange();
		fireChange(PM_LAST_MODIFIED_KEY, oldValue, newValue);
	}
}
/**
 * Return the pmLastModified property value.
 */
public String getPmLastModified() {
	return pmLastModified;
}
/**
 * The User ID issued to this element.
 */
public void setUserID(String newValue) {
	// After the change events, calls ElementIdManager.refreshElement with this element. It is
	// skipped when the value is unchanged.
	if (userID != newValue  &&  (userID == null  ||  !userID.equals(newValue))) {
		String oldValue = userID;
		userID = newValue;
		commitChange();
		fireChange(USER_ID_KEY, oldValue, newValue);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}
}
/**
 * Return the userID property value.
 */
public String getUserID() {
	return userID;
}
/**
 * The last numeric value of the User ID.
 */
public void setUserIDLastNumericValue(int newValue) {
	// 0 marks the counter as unset and is not saved. Any other int, including negatives, is stored
	// and written.
	if (userIDLastNumericValue != newValue) {
		int oldValue = userIDLastNumericValue;
		userIDLastNumericValue = newValue;
		commitChange();
		fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
		registerChange();
	}
}
/**
 * Return the userIDLastNumericValue property value.
 */
public int getUserIDLastNumericValue() {
	return userIDLastNumericValue;
}
}
