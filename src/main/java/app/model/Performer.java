package app.model;

import java.io.IOException;
import java.util.Iterator;

/** Represents a performer model element.
  *
  */
public class Performer extends ModelElement35 {
/** 
 * resource property name
 */
public static final String RESOURCE_KEY = "resource";
/** 
 * parameterBindings property name
 */
public static final String PARAMETER_BINDINGS_KEY = "parameterBindings";
/** 
 * resourceAssignmentExpression property name
 */
public static final String RESOURCE_ASSIGNMENT_EXPRESSION_KEY = "resourceAssignmentExpression";
/** 
 * qualityScore property name
 */
public static final String QUALITY_SCORE_KEY = "qualityScore";
/** 
 * qualityReason property name
 */
public static final String QUALITY_REASON_KEY = "qualityReason";
/** 
 * comments property name
 */
public static final String COMMENTS_KEY = "comments";
/** 
 * documentation property name
 */
public static final String DOCUMENTATION_KEY = "documentation";
/** 
 * voices property name
 */
public static final String VOICES_KEY = "voices";
/** 
 * references property name
 */
public static final String REFERENCES_KEY = "references";
/** 
 * transitFrom property name
 */
public static final String TRANSIT_FROM_KEY = "transitFrom";
/** 
 * transitTo property name
 */
public static final String TRANSIT_TO_KEY = "transitTo";
/** 
 * pmStatus property name
 */
public static final String PM_STATUS_KEY = "pmStatus";
/** 
 * pmDifficulty property name
 */
public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
/** 
 * pmPriority property name
 */
public static final String PM_PRIORITY_KEY = "pmPriority";
/** 
 * pmVersion property name
 */
public static final String PM_VERSION_KEY = "pmVersion";
/** 
 * pmIteration property name
 */
public static final String PM_ITERATION_KEY = "pmIteration";
/** 
 * pmPhase property name
 */
public static final String PM_PHASE_KEY = "pmPhase";
/** 
 * pmDiscipline property name
 */
public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
/** 
 * pmAuthor property name
 */
public static final String PM_AUTHOR_KEY = "pmAuthor";
/** 
 * pmCreateDateTime property name
 */
public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
/** 
 * pmLastModified property name
 */
public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
/** 
 * userID property name
 */
public static final String USER_ID_KEY = "userID";
/** 
 * userIDLastNumericValue property name
 */
public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

	private PmResource resource = null;

	private ChangeListener2 resourceListener;

	private ParameterBindingList parameterBindingList = null;

	private ChangeListener2 parameterBindingsListener;

	private ElementFactory5 parameterBindingsCollection;

	private Expression resourceAssignmentExpression = null;

	private ChangeListener2 resourceAssignmentExpressionListener;

	/**
	 * -1 marks the score as unset. It matches the descriptor default and is skipped when saving.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList commentList = null;

	private ChangeListener2 commentsListener;

	private ElementFactory5 commentsCollection;

	private String documentation = null;

	/**
	 * This defaults to "" rather than null, and the save step skips it only while it stays "".
	 */
	private String documentationPlain = "";

	private VoiceList voiceList = null;

	private ChangeListener2 voicesListener;

	private ElementFactory5 voicesCollection;

	private ReferenceList referenceList = null;

	private ChangeListener2 referencesListener;

	private ElementFactory5 referencesCollection;

	private String transitFrom;

	private String transitTo;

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
	 * Author and creation time are taken from DefaultsProvider once per instance, when it is
	 * constructed.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	private int userIdLastNumericValue = 0;


/** 
 *  Constructor. 
 *  @param type the ElementType that specifies information for this ModelElement 
 */
public Performer (ElementType type) {
	super(type);
	// This runs after the field initializers, so the author and creation-time defaults are already
	// in place.
	setMetaValue("Performer");
}

/** 
 *  change the 'Resource' Resource
 *  @param value new value for resource 
 */
public void setResource(PmResource value) {
	// Element-valued properties compare by identity. Setting the same instance is a no-op with no
	// events.
	if (resource != value) {
		PmResource oldValue = resource;
		resource = value;
		// The change is committed, fired and registered before the listener moves. Observers
		// therefore run while the old value still holds this element's listener.
		commitChange();
		fireChange(RESOURCE_KEY, oldValue, value);
		registerChange();
		if (null != oldValue) {
			// The same listener object is moved from the old value to the new one rather than
			// replaced.
			oldValue.removeReferencedBy(resourceListener);
		}
		if (null != value) {
			if (null == resourceListener) {
				resourceListener = new PmListener(this, RESOURCE_KEY);
			}
			value.addReferencedBy(resourceListener);
		} else {
			// Clearing the property drops the listener, so a later non-null value gets a new one.
			resourceListener = null;
		}
	}
}

/** 
 *  return the 'Resource' Resource
 *  @return a PmResource value 
 */
public PmResource getResource() { return resource; }

    /**
     * Return a property descriptor corresponding to the propertyName
     *
     * @param propertyName
     * @return a <code>PropertyDescriptor</code> for the propertyName
     */
    @Override
    public PropertyDescriptor getProperty(final String propertyName) {
        if (RESOURCE_KEY.equals(propertyName)) {
            // A new descriptor is built on every call. Nothing is cached.
            return new EnumPropertyDescriptor(this, RESOURCE_KEY, "Resource", true, new String[] { "BPResource" });
        } else if (PARAMETER_BINDINGS_KEY.equals(propertyName)) {
            // The list descriptors use the factory stored by onChange, which is null until
            // onChange has been called for that key.
            return new ElementCommand(this, PARAMETER_BINDINGS_KEY, "Parameter Bindings", true, new String[] { "BPResourceParameterBinding" }, parameterBindingsCollection);
        } else if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, RESOURCE_ASSIGNMENT_EXPRESSION_KEY, "Resource Assignment Expression", true, new String[] { "BPResourceAssignmentExpression" }, false);
        } else if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return new IntProperty(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(propertyName)) {
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsCollection);
        } else if (DOCUMENTATION_KEY.equals(propertyName)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(propertyName)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesCollection);
        } else if (REFERENCES_KEY.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesCollection);
        } else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
        } else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (PM_PRIORITY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
        } else if (PM_VERSION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
        } else if (PM_ITERATION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (PM_PHASE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (PM_AUTHOR_KEY.equals(propertyName)) {
            // The descriptor default is read from DefaultsProvider at each call, not taken from
            // this element's field.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(propertyName)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(propertyName);
        }
    }

    /**
     * Return a property change gateway for bindable/listenable collection properties.
     *
     * @param propertyName
     * @return Object a <code>ChangeListener</code> object
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String propertyName) {
        // Collection listeners are created on first request and cached in the same fields that the
        // collection setters use and clear.
        if (PARAMETER_BINDINGS_KEY.equals(propertyName)) {
            if (null == parameterBindingsListener) {
                parameterBindingsListener = new CollectionListener(this, PARAMETER_BINDINGS_KEY);
            }
            return parameterBindingsListener;
        } else if (COMMENTS_KEY.equals(propertyName)) {
            if (null == commentsListener) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        } else if (VOICES_KEY.equals(propertyName)) {
            if (null == voicesListener) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            if (null == referencesListener) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        } else {
            return super.getReferenceProperty(propertyName);
        }
    }

/** 
 *  Builds a save state corresponding to the current state of this performer 
 *  @param context a serialization context instance 
 *  @return the saved state describing this performer
 */
@Override
protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
	XmlElement state = super.buildSaveStateInner(context);
	// The save step reads fields directly, so it never triggers the lazy list creation in the
	// getters.
	if (resource != null) {
		writeChild(state, context, RESOURCE_KEY, resource, false);
	}
	if (parameterBindingList != null) {
		writeChild(state, context, PARAMETER_BINDINGS_KEY, parameterBindingList, true);
	}
	if (resourceAssignmentExpression != null) {
		writeChild(state, context, RESOURCE_ASSIGNMENT_EXPRESSION_KEY, resourceAssignmentExpression, true);
	}
	// A score of -1 is not written, so setting it explicitly to -1 cannot be told apart from unset
	// after a reload.
	if (qualityScore != -1) {
		writeInt(state, QUALITY_SCORE_KEY, qualityScore);
	}
	if (qualityReason != null) {
		writeString(state, QUALITY_REASON_KEY, qualityReason);
	}
	if (commentList != null) {
		writeChild(state, context, COMMENTS_KEY, commentList, true);
	}
	if (documentation != null) {
		writeString(state, DOCUMENTATION_KEY, documentation);
	}
	// The plain documentation defaults to the empty string, so it is written only when it differs
	// from that default. A null value is written too, which keeps it distinct from "" on reload.
	if (documentationPlain == null  ||  !documentationPlain.equals("")) {
		writeString(state, "documentation_plain", documentationPlain);
	}
	if (voiceList != null) {
		writeChild(state, context, VOICES_KEY, voiceList, true);
	}
	if (referenceList != null) {
		writeChild(state, context, REFERENCES_KEY, referenceList, true);
	}
	if (transitFrom != null) {
		writeString(state, TRANSIT_FROM_KEY, transitFrom);
	}
	if (transitTo != null) {
		writeString(state, TRANSIT_TO_KEY, transitTo);
	}
	if (pmStatus != null) {
		writeChild(state, context, PM_STATUS_KEY, pmStatus, false);
	}
	if (pmDifficulty != null) {
		writeChild(state, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
	}
	if (pmPriority != null) {
		writeChild(state, context, PM_PRIORITY_KEY, pmPriority, false);
	}
	if (pmVersion != null) {
		writeChild(state, context, PM_VERSION_KEY, pmVersion, false);
	}
	if (pmIteration != null) {
		writeChild(state, context, PM_ITERATION_KEY, pmIteration, false);
	}
	if (pmPhase != null) {
		writeChild(state, context, PM_PHASE_KEY, pmPhase, false);
	}
	if (pmDiscipline != null) {
		writeChild(state, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
	}
	// Author and creation time are written on every save, even when null. loadChildren reads them
	// with a null default, so an element loaded from a state without these entries ends up with
	// null instead of the defaults set at construction.
	writeString(state, PM_AUTHOR_KEY, pmAuthor);
	writeString(state, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
	if (pmLastModified != null) {
		writeString(state, PM_LAST_MODIFIED_KEY, pmLastModified);
	}
	if (userId != null) {
		writeString(state, USER_ID_KEY, userId);
	}
	// A value of 0 is not saved, which matches the field default and the descriptor default.
	if (userIdLastNumericValue != 0) {
		writeInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
	}
	return state;
}

    /**
     * Restore collections and plain values from the XML save state.
     *
     * @param state a <code>XmlElement</code> object
     * @param reader a <code>XmlReader</code> object
     * @param options read options
     */
    @Override
    protected void loadChildren(final XmlElement state, final ReadContext reader, final ReadOptions options) throws IOException, ParseException {
        super.loadChildren(state, reader, options);
        // A null array means the collection entry is absent from the state.
        ModelNode2[] children = readChildren(state, reader, PARAMETER_BINDINGS_KEY, (ModelNode2[]) null, true, options);
        if (null == children) {
            // An absent collection in the state clears any list already held, instead of keeping
            // it.
            setParameterBindings((ParameterBindingList)null);
        } else {
            final int n = children.length;
            ParameterBindingList list = new ParameterBindingList();
            // The empty list is installed before it is filled, so the setter sees zero elements.
            // It therefore creates no listener and does none of the per-child repository work for
            // the elements added below. Installing it also fires a change and registers it,
            // because notify is true.
            setParameterBindings(list);
            for (int i = 0;  i < n;  i++) {
                parameterBindingList.add(children[i]);
            }
        }
        // The current expression is passed as the fallback. The setter runs only for a non-null
        // result, so a missing entry never clears an existing expression.
        Expression resourceAssignmentExpressionValue = (Expression)readChild(state, reader, RESOURCE_ASSIGNMENT_EXPRESSION_KEY, resourceAssignmentExpression, true, options);
        if (null != resourceAssignmentExpressionValue) {
            setResourceAssignmentExpression(resourceAssignmentExpressionValue);
        }
        // The current value is the fallback, so a missing entry leaves the score unchanged. The
        // setter fires nothing when the value is equal.
        setQualityScore(readInt(state, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(state, QUALITY_REASON_KEY, qualityReason));
        children = readChildren(state, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (null == children) {
            setComments((CommentList)null);
        } else {
            final int n = children.length;
            setComments(new CommentList());
            for (int i = 0;  i < n;  i++) {
                commentList.add(children[i]);
            }
        }
        setDocumentation(readString(state, DOCUMENTATION_KEY, documentation));
        // The current plain text is the fallback, so a state without the entry keeps "".
        setDocumentationPlain(readString(state, "documentation_plain", documentationPlain));
        children = readChildren(state, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (null == children) {
            setVoices((VoiceList)null);
        } else {
            final int n = children.length;
            setVoices(new VoiceList());
            for (int i = 0;  i < n;  i++) {
                voiceList.add(children[i]);
            }
        }
        children = readChildren(state, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (null == children) {
            setReferences((ReferenceList)null);
        } else {
            final int n = children.length;
            setReferences(new ReferenceList());
            for (int i = 0;  i < n;  i++) {
                referenceList.add(children[i]);
            }
        }
        setTransitFrom(readString(state, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(state, TRANSIT_TO_KEY, transitTo));
        // The default here is null, not the current field. A state without this entry overwrites
        // the value taken from DefaultsProvider at construction.
        setPmAuthor(readString(state, PM_AUTHOR_KEY, (String)null));
        setPmCreateDateTime(readString(state, PM_CREATE_DATE_TIME_KEY, (String)null));
        setPmLastModified(readString(state, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(state, USER_ID_KEY, userId));
        // A missing entry keeps the current value, which defaults to 0.
        setUserIdLastNumericValue(readInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    }

/** resolve references within the XML save state 
 *  @param state a saved state of a ModelElement 
 *  @param reader a model reader instance 
 */
@Override
protected void loadExtras(XmlElement state, ReadContext reader, ReadOptions options) throws IOException, ParseException {
	super.loadExtras(state, reader, options);
	// Values written with the false flag in buildSaveStateInner are read back here, in the later
	// pass, rather than in loadChildren. A null result leaves the current value in place.
	PmResource resourceValue = (PmResource) readChild(state, reader, RESOURCE_KEY, resource, false, options);
	if (null != resourceValue) {
		setResource(resourceValue);
	}
	PmStatus pmStatusValue = (PmStatus) readChild(state, reader, PM_STATUS_KEY, pmStatus, false, options);
	if (null != pmStatusValue) {
		setPmStatus(pmStatusValue);
	}
	PmDifficulty pmDifficultyValue = (PmDifficulty) readChild(state, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
	if (null != pmDifficultyValue) {
		setPmDifficulty(pmDifficultyValue);
	}
	PmPriority pmPriorityValue = (PmPriority) readChild(state, reader, PM_PRIORITY_KEY, pmPriority, false, options);
	if (null != pmPriorityValue) {
		setPmPriority(pmPriorityValue);
	}
	PmVersion pmVersionValue = (PmVersion) readChild(state, reader, PM_VERSION_KEY, pmVersion, false, options);
	if (null != pmVersionValue) {
		setPmVersion(pmVersionValue);
	}
	PmIteration pmIterationValue = (PmIteration) readChild(state, reader, PM_ITERATION_KEY, pmIteration, false, options);
	if (null != pmIterationValue) {
		setPmIteration(pmIterationValue);
	}
	PmPhase pmPhaseValue = (PmPhase) readChild(state, reader, PM_PHASE_KEY, pmPhase, false, options);
	if (null != pmPhaseValue) {
		setPmPhase(pmPhaseValue);
	}
	PmDiscipline pmDisciplineValue = (PmDiscipline) readChild(state, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
	if (null != pmDisciplineValue) {
		setPmDiscipline(pmDisciplineValue);
	}
}

/** 
 *  change the value of a property that takes a ModelElement 
 *  @param propName property name as a string 
 *  @param value new ModelElement value for the property 
 *  @return set true if successful 
 */
@Override
public boolean setElementProperty(String propName, ModelNode2 value) {
	if (RESOURCE_KEY.equals(propName)) {
		setResource((PmResource) value);
		return true;
	}
	if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propName)) {
		setResourceAssignmentExpression((Expression) value);
		return true;
	}
	if (PM_STATUS_KEY.equals(propName)) {
		setPmStatus((PmStatus) value);
		return true;
	}
	if (PM_DIFFICULTY_KEY.equals(propName)) {
		setPmDifficulty((PmDifficulty) value);
		return true;
	}
	if (PM_PRIORITY_KEY.equals(propName)) {
		setPmPriority((PmPriority) value);
		return true;
	}
	if (PM_VERSION_KEY.equals(propName)) {
		setPmVersion((PmVersion) value);
		return true;
	}
	if (PM_ITERATION_KEY.equals(propName)) {
		setPmIteration((PmIteration) value);
		return true;
	}
	if (PM_PHASE_KEY.equals(propName)) {
		setPmPhase((PmPhase) value);
		return true;
	}
	if (PM_DISCIPLINE_KEY.equals(propName)) {
		setPmDiscipline((PmDiscipline) value);
		return true;
	}
	return super.setElementProperty(propName, value);
}

/** 
 *  read a property that is modelelement-valued 
 *  @param propName property name as a string 
 *  @return value of the property as a ModelElement3 
 */
@Override
public ModelNode2 getElementProperty(String propName) {
	if (RESOURCE_KEY.equals(propName)) {
		return getResource();
	}
	if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propName)) {
		return getResourceAssignmentExpression();
	}
	if (PM_STATUS_KEY.equals(propName)) {
		return getPmStatus();
	}
	if (PM_DIFFICULTY_KEY.equals(propName)) {
		return getPmDifficulty();
	}
	if (PM_PRIORITY_KEY.equals(propName)) {
		return getPmPriority();
	}
	if (PM_VERSION_KEY.equals(propName)) {
		return getPmVersion();
	}
	if (PM_ITERATION_KEY.equals(propName)) {
		return getPmIteration();
	}
	if (PM_PHASE_KEY.equals(propName)) {
		return getPmPhase();
	}
	if (PM_DISCIPLINE_KEY.equals(propName)) {
		return getPmDiscipline();
	}
	return super.getElementProperty(propName);
}

/** 
 *  set an unordered property 
 *  @param propertyName property name as a string 
 *  @param list value to replace the property value 
 *  @return true if successful 
 */
@Override
public boolean setCollectionProperty(String propertyName, ElementReference list) {
	if (PARAMETER_BINDINGS_KEY.equals(propertyName)) {
		// Any non-null list must be an ElementList3, or the cast throws. Its elements are copied
		// into a new typed list, which replaces the current one.
		setParameterBindings(list == null?null:new ParameterBindingList((ElementList3) list));
		return true;
	}
	if (COMMENTS_KEY.equals(propertyName)) {
		setComments(list == null?null:new CommentList((ElementList3) list));
		return true;
	}
	if (VOICES_KEY.equals(propertyName)) {
		setVoices(list == null?null:new VoiceList((ElementList3) list));
		return true;
	}
	if (REFERENCES_KEY.equals(propertyName)) {
		setReferences(list == null?null:new ReferenceList((ElementList3) list));
		return true;
	}
	return super.setCollectionProperty(propertyName, list);
}

/** 
 *  read an unordered property into a list 
 *  @param propertyName property name as a string 
 *  @return the value of the property as an ElementReference 
 */
@Override
public ElementReference getCollectionProperty(String propertyName) {
	if (PARAMETER_BINDINGS_KEY.equals(propertyName)) {
		return getParameterBindings();
	}
	if (COMMENTS_KEY.equals(propertyName)) {
		return getComments();
	}
	if (VOICES_KEY.equals(propertyName)) {
		return getVoices();
	}
	if (REFERENCES_KEY.equals(propertyName)) {
		return getReferences();
	}
	return super.getCollectionProperty(propertyName);
}

/** 
 *  add to a collection property; the given list replaces the current one 
 *  @param propertyName property name as a string 
 *  @param list value to be added to the property 
 *  @return true if successful 
 */
@Override
public boolean addCollectionProperty(String propertyName, ElementReference list) {
	if (PARAMETER_BINDINGS_KEY.equals(propertyName)) {
		// This replaces the whole collection in the same way as setCollectionProperty. It does not
		// append.
		setParameterBindings(list == null?null:new ParameterBindingList((ElementList3) list));
		return true;
	}
	if (COMMENTS_KEY.equals(propertyName)) {
		setComments(list == null?null:new CommentList((ElementList3) list));
		return true;
	}
	if (VOICES_KEY.equals(propertyName)) {
		setVoices(list == null?null:new VoiceList((ElementList3) list));
		return true;
	}
	if (REFERENCES_KEY.equals(propertyName)) {
		setReferences(list == null?null:new ReferenceList((ElementList3) list));
		return true;
	}
	return super.addCollectionProperty(propertyName, list);
}

/** 
 *  return a ordered list property 
 *  @param propName property to be returned 
 *  @return the property as an <code>ElementReference</code> 
 */
@Override
public ElementReference getListProperty(String propName) {
	if (PARAMETER_BINDINGS_KEY.equals(propName)) {
		return getParameterBindings();
	}
	if (COMMENTS_KEY.equals(propName)) {
		return getComments();
	}
	if (VOICES_KEY.equals(propName)) {
		return getVoices();
	}
	if (REFERENCES_KEY.equals(propName)) {
		return getReferences();
	}
	return super.getListProperty(propName);
}

/** 
 *  stores the element factory for a collection property 
 *  @param aspect the aspect to which the collection belongs 
 *  @param children the factory for the collection aspect 
 */
@Override
public void onChange(String aspect, ElementFactory5 children) {
	if (PARAMETER_BINDINGS_KEY.equals(aspect)) {
		// Only the factory is stored here. Descriptors built earlier keep whatever factory they
		// were given.
		parameterBindingsCollection = children;
		return;
	}
	if (COMMENTS_KEY.equals(aspect)) {
		commentsCollection = children;
		return;
	}
	if (VOICES_KEY.equals(aspect)) {
		voicesCollection = children;
		return;
	}
	if (REFERENCES_KEY.equals(aspect)) {
		referencesCollection = children;
		return;
	}
	super.onChange(aspect, children);
}

/** 
 *  tests if any contained element is owned by a diagram 
 *  @return as described 
 */
@Override
protected boolean isLocalOnly() {
	// The check uses the fields, so it creates no empty lists. It returns on the first child owned
	// by a diagram and only then falls back to the superclass.
	if (referenceList != null) {
		for (Iterator iter = referenceList.iterator(); iter.hasNext();) {
			ModelElement35 nextElement = (ModelElement35) iter.next();
			if (nextElement.isOwnedByDiagram()) {
				return true;
			}
		}
	}
	if (voiceList != null) {
		for (Iterator iter = voiceList.iterator(); iter.hasNext();) {
			ModelElement35 nextElement = (ModelElement35) iter.next();
			if (nextElement.isOwnedByDiagram()) {
				return true;
			}
		}
	}
	if (commentList != null) {
		for (Iterator iter = commentList.iterator(); iter.hasNext();) {
			ModelElement35 nextElement = (ModelElement35) iter.next();
			if (nextElement.isOwnedByDiagram()) {
				return true;
			}
		}
	}
	if (resourceAssignmentExpression != null && resourceAssignmentExpression.isOwnedByDiagram()) {
		return true;
	}
	if (parameterBindingList != null) {
		for (Iterator iter = parameterBindingList.iterator(); iter.hasNext();) {
			ModelElement35 nextElement = (ModelElement35) iter.next();
			if (nextElement.isOwnedByDiagram()) {
				return true;
			}
		}
	}
	return super.isLocalOnly();
}

@Override
public boolean addElementProperty(java.lang.String propName, ModelNode2 me) {
	// A single-valued property cannot accumulate, so adding replaces the current expression.
	if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propName)) {
		setResourceAssignmentExpression((Expression) me);
		return true;
	}
	return super.addElementProperty(propName, me);
}

@Override
public ModelNode2 getElementRef(java.lang.String propName) {
	if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propName)) {
		return getResourceAssignmentExpression();
	}
	return super.getElementRef(propName);
}

@Override
public boolean setIntProperty(java.lang.String propName, int value) {
	if (QUALITY_SCORE_KEY.equals(propName)) {
		setQualityScore(value);
		return true;
	}
	if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
		setUserIdLastNumericValue(value);
		return true;
	}
	return super.setIntProperty(propName, value);
}

@Override
public int getIntProperty(java.lang.String propName) {
	if (QUALITY_SCORE_KEY.equals(propName)) {
		return getQualityScore();
	}
	if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
		return getUserIdLastNumericValue();
	}
	return super.getIntProperty(propName);
}

@Override
public java.lang.String getPropertyValue(java.lang.String propName) {
	if (QUALITY_SCORE_KEY.equals(propName)) {
		// An unset score is returned as "-1".
		return String.valueOf(getQualityScore());
	}
	if (QUALITY_REASON_KEY.equals(propName)) {
		return getQualityReason();
	}
	if (DOCUMENTATION_KEY.equals(propName)) {
		// For documentation, the generic string accessors work on the plain text.
		// setStringPropertyC sets the rich value.
		return getDocumentationPlain();
	}
	if (TRANSIT_FROM_KEY.equals(propName)) {
		return getTransitFrom();
	}
	if (TRANSIT_TO_KEY.equals(propName)) {
		return getTransitTo();
	}
	if (PM_AUTHOR_KEY.equals(propName)) {
		return getPmAuthor();
	}
	if (PM_CREATE_DATE_TIME_KEY.equals(propName)) {
		return getPmCreateDateTime();
	}
	if (PM_LAST_MODIFIED_KEY.equals(propName)) {
		return getPmLastModified();
	}
	if (USER_ID_KEY.equals(propName)) {
		return getUserId();
	}
	if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
		return String.valueOf(getUserIdLastNumericValue());
	}
	return super.getPropertyValue(propName);
}

@Override
public boolean setStringProperty(java.lang.String propName, java.lang.String value) {
	if (QUALITY_REASON_KEY.equals(propName)) {
		setQualityReason(value);
		return true;
	}
	if (DOCUMENTATION_KEY.equals(propName)) {
		// This sets only the plain text. An existing rich documentation value still takes
		// precedence in renderDocumentation.
		setDocumentationPlain(value);
		return true;
	}
	if (TRANSIT_FROM_KEY.equals(propName)) {
		setTransitFrom(value);
		return true;
	}
	if (TRANSIT_TO_KEY.equals(propName)) {
		setTransitTo(value);
		return true;
	}
	if (PM_AUTHOR_KEY.equals(propName)) {
		setPmAuthor(value);
		return true;
	}
	if (PM_CREATE_DATE_TIME_KEY.equals(propName)) {
		setPmCreateDateTime(value);
		return true;
	}
	if (PM_LAST_MODIFIED_KEY.equals(propName)) {
		setPmLastModified(value);
		return true;
	}
	if (USER_ID_KEY.equals(propName)) {
		setUserId(value);
		return true;
	}
	return super.setStringProperty(propName, value);
}

@Override
public boolean setStringPropertyB(java.lang.String propName, java.lang.String value) {
	if (DOCUMENTATION_KEY.equals(propName)) {
		// This sets the rich documentation, which overrides the plain text whenever it is
		// non-null.
		setDocumentation(value);
		return true;
	}
	return super.setStringPropertyB(propName, value);
}

@Override
public java.lang.String getStringPropertyFlag(java.lang.String propName, boolean translated) {
	if (DOCUMENTATION_KEY.equals(propName)) {
		// The flag is passed through, so false returns the plain text without localizing it.
		return renderDocumentation(translated);
	}
	return super.getStringPropertyFlag(propName, translated);
}

    public void setParameterBindings(final ParameterBindingList value) {
        setParameterBindings(value, true);
    }

/** 
 *  Gets the parameterBindings attribute of the app.model.Performer object
 *  @return the list of ParameterBinding 
 */
public ParameterBindingList getParameterBindings() {
	return ensureParameterBindings(true);
}

/** 
 *  Sets the parameterBindings attribute of the app.model.Performer object
 *  @param value the list of ParameterBinding 
 *  @param notify should listeners be notified after the change 
 */
public void setParameterBindings(ParameterBindingList value, boolean notify) {
	// The new list is stored before the old one is unhooked. There is no identity check, so
	// passing the list already held still runs the whole sequence and fires a change.
	ParameterBindingList oldValue = parameterBindingList;
	parameterBindingList = value;
	if (oldValue != null) {
		// Old children are detached from the listener only if one was ever created. Without a
		// listener no child was registered.
		if (null != parameterBindingsListener) {
			ModelNode2[] children = oldValue.getElements();
			// A null array from toArray is treated as an empty list.
			final int n = children == null?0:children.length;
			for (int i = 0; i < n; i++) {
				children[i].removeReferencedBy(parameterBindingsListener);
			}
		}
		// The outgoing list is emptied, so any caller still holding it sees no elements
		// afterwards.
		oldValue.release();
	}
	if (null != value) {
		ModelNode2[] children = value.getElements();
		final int n = children == null?0:children.length;
		// The listener is created only when there is at least one child. getReferenceProperty
		// caches it in the same field, so this property always uses a single listener instance.
		if (n > 0 && null == parameterBindingsListener) {
			parameterBindingsListener = getReferenceProperty(PARAMETER_BINDINGS_KEY);
		}
		for (int i = 0; i < n; i++) {
			children[i].addReferencedBy(parameterBindingsListener);
			// For a child that already has a direct repository, the repository is re-assigned. The
			// model views captured before the call are then restored.
			ChangeTracker repos = children[i].getDirectRepository();
			if (repos != null) {
				Subscription[] array = null;
				try {
					array = children[i].getModelViewArray();
					repos.track(children[i], false);
					children[i].setRepository(repos);
				} finally {
					// The finally block restores the captured views even if setMarked or
					// setRepository throws. When getModelViewArray itself throws, array stays null
					// and the views are left alone.
					if (array != null) {
						children[i].clearViewsNoCheck();
						for (int j = 0; j < array.length; j++) {
							children[i].addModelView(array[j]);
						}
					}
				}
			}
		}
		// The list is attached to this element only after every child is registered.
		value.attach(this, PARAMETER_BINDINGS_KEY, true);
	} else {
		// Setting null drops the listener, so the next non-empty list gets a new one through
		// getReferenceProperty.
		parameterBindingsListener = null;
	}
	// With notify false, which is what ensureParameterBindings passes, the swap fires no change
	// and registers nothing.
	if (notify) {
		commitChange();
		fireChange(PARAMETER_BINDINGS_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  creates parameterBindings attribute of the app.model.Performer object if not present and enabled is true
 *  @param enabled whether to create the collection when it is absent 
 *  @return the collection 
 */
protected ParameterBindingList ensureParameterBindings(boolean enabled) {
	// The getter never returns null and creates the list silently. After that, buildSaveStateInner
	// sees a non-null list and writes the collection entry even when it is empty.
	if (enabled && parameterBindingList == null) {
		setParameterBindings(new ParameterBindingList(), false);
	}
	return parameterBindingList;
}

/** 
 *  change the 'ResourceAssignmentExpression' Expression
 *  @param value new value for resourceAssignmentExpression 
 */
public void setResourceAssignmentExpression(Expression value) {
	if (resourceAssignmentExpression != value) {
		Expression oldValue = resourceAssignmentExpression;
		resourceAssignmentExpression = value;
		commitChange();
		fireChange(RESOURCE_ASSIGNMENT_EXPRESSION_KEY, oldValue, value);
		registerChange();
		if (null != oldValue) {
			oldValue.removeReferencedBy(resourceAssignmentExpressionListener);
		}
		if (null != value) {
			if (null == resourceAssignmentExpressionListener) {
				// The expression uses a TaggedValueListener, unlike the PmListener used by the
				// element references.
				resourceAssignmentExpressionListener = new TaggedValueListener(this, RESOURCE_ASSIGNMENT_EXPRESSION_KEY);
			}
			value.addReferencedBy(resourceAssignmentExpressionListener);
			// The repository is re-assigned as for collection children, but no model views are
			// captured or restored here.
			ChangeTracker repos = value.getDirectRepository();
			if (repos != null) {
				repos.track(value, false);
				value.setRepository(repos);
			}
		} else {
			resourceAssignmentExpressionListener = null;
		}
	}
}

/** 
 *  return the 'ResourceAssignmentExpression' Expression
 *  @return a Expression value 
 */
public Expression getResourceAssignmentExpression() {
	return resourceAssignmentExpression;
}

/** 
 *  change the 'QualityScore' int
 *  @param value new value for qualityScore 
 */
public void setQualityScore(int value) {
	// Ints compare by value. An equal value fires nothing and registers nothing.
	if (qualityScore != value) {
		int oldValue = qualityScore;
		qualityScore = value;
		commitChange();
		fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  return the 'QualityScore' int
 *  @return a int value 
 */
public int getQualityScore() {
	return qualityScore;
}

/** 
 *  change the 'QualityReason' String
 *  @param value new value for qualityReason 
 */
public void setQualityReason(String value) {
	// Strings compare first by reference and then with equals. Null to null is no change, while
	// null to text and text to null both count as changes.
	if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
		String oldValue = qualityReason;
		qualityReason = value;
		commitChange();
		fireChange(QUALITY_REASON_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  return the 'QualityReason' String
 *  @return a java.lang.String value 
 */
public String getQualityReason() {
	return qualityReason;
}

    public void setComments(final CommentList value) {
        setComments(value, true);
    }

/** 
 *  Gets the comments attribute of the app.model.Performer object
 *  @return the list of Comment 
 */
public CommentList getComments() {
	return ensureComments(true);
}

/** 
 *  Sets the comments attribute of the app.model.Performer object
 *  @param value the list of Comment 
 *  @param notify should listeners be notified after the change 
 */
public void setComments(CommentList value, boolean notify) {
	// Same sequence as setParameterBindings. The stored list changes first, the old list is
	// unhooked and emptied, and then the new children are registered.
	CommentList oldValue = commentList;
	commentList = value;
	if (oldValue != null) {
		if (null != commentsListener) {
			ModelNode2[] children = oldValue.getElements();
			final int n = children == null?0:children.length;
			for (int i = 0; i < n; i++) {
				children[i].removeReferencedBy(commentsListener);
			}
		}
		oldValue.release();
	}
	if (null != value) {
		ModelNode2[] children = value.getElements();
		final int n = children == null?0:children.length;
		// The listener is created only for a non-empty list and is cached by getReferenceProperty.
		if (n > 0 && null == commentsListener) {
			commentsListener = getReferenceProperty(COMMENTS_KEY);
		}
		for (int i = 0; i < n; i++) {
			children[i].addReferencedBy(commentsListener);
			ChangeTracker repos = children[i].getDirectRepository();
			if (repos != null) {
				Subscription[] array = null;
				// Views captured before the repository is re-assigned are restored in the finally
				// block, even when setMarked or setRepository throws.
				try {
					array = children[i].getModelViewArray();
					repos.track(children[i], false);
					children[i].setRepository(repos);
				} finally {
					if (array != null) {
						children[i].clearViewsNoCheck();
						for (int j = 0; j < array.length; j++) {
							children[i].addModelView(array[j]);
						}
					}
				}
			}
		}
		value.attach(this, COMMENTS_KEY, true);
	} else {
		commentsListener = null;
	}
	if (notify) {
		commitChange();
		fireChange(COMMENTS_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  creates comments attribute of the app.model.Performer object if not present and enabled is true
 *  @param enabled whether to create the collection when it is absent 
 *  @return the collection 
 */
protected CommentList ensureComments(boolean enabled) {
	// Lazy creation passes notify false, so calling getComments fires no change event.
	if (enabled && commentList == null) {
		setComments(new CommentList(), false);
	}
	return commentList;
}

/** 
 *  change the 'Documentation' String
 *  @param value new value for documentation 
 */
public void setDocumentation(String value) {
	if (documentation != value && (documentation == null || !documentation.equals(value))) {
		String oldValue = documentation;
		documentation = value;
		commitChange();
		fireChange(DOCUMENTATION_KEY, oldValue, value);
		registerChange();
		// Every documentation change also fires an htmlDocumentation flag change, always from
		// false to true.
		fireBoolChange("htmlDocumentation", false, true);
	}
}

/** 
 *  return the 'Documentation' String
 *  @return a java.lang.String value 
 */
public String getDocumentation() {
	// This returns the rendered text, not the raw field. A non-null documentation value takes
	// precedence over the plain text, which is localized.
	return renderDocumentation(true);
}

/** 
 *  renders the documentation string if this is derived from plain documentation
 *  @param translate   whether to localize the plain documentation 
 *  @return the documentation string 
 */
public String renderDocumentation(boolean translate) {
	// When documentation is null, the plain text is returned, so the result is "" for a new
	// element.
	if (documentation != null) {
		return documentation;
	} else {
		if (translate) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}
}

/** 
 *  set plain documentation string (internal use only)
 *  @param value new value for documentationPlain 
 */
public void setDocumentationPlain(String value) {
	if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
		String oldValue = documentationPlain;
		documentationPlain = value;
		commitChange();
		// Plain documentation changes fire under the same DOCUMENTATION_KEY as the rich value, so
		// listeners cannot tell the two apart by key.
		fireChange(DOCUMENTATION_KEY, oldValue, value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}

/** 
 *  returns the plain (unprocessed) documentation (internal use only)
 *  @return a java.lang.String value 
 */
public String getDocumentationPlain() {
	return documentationPlain;
}

    public void setVoices(final VoiceList value) {
        setVoices(value, true);
    }

/** 
 *  Gets the voices attribute of the app.model.Performer object
 *  @return the list of Voice 
 */
public VoiceList getVoices() {
	return ensureVoices(true);
}

/** 
 *  Sets the voices attribute of the app.model.Performer object
 *  @param value the list of Voice 
 *  @param notify should listeners be notified after the change 
 */
public void setVoices(VoiceList value, boolean notify) {
	// Same sequence as setParameterBindings. There is no identity check, and the old list is
	// emptied after its children are detached.
	VoiceList oldValue = voiceList;
	voiceList = value;
	if (oldValue != null) {
		if (null != voicesListener) {
			ModelNode2[] children = oldValue.getElements();
			final int n = children == null?0:children.length;
			for (int i = 0; i < n; i++) {
				children[i].removeReferencedBy(voicesListener);
			}
		}
		oldValue.release();
	}
	if (null != value) {
		ModelNode2[] children = value.getElements();
		final int n = children == null?0:children.length;
		if (n > 0 && null == voicesListener) {
			voicesListener = getReferenceProperty(VOICES_KEY);
		}
		for (int i = 0; i < n; i++) {
			children[i].addReferencedBy(voicesListener);
			ChangeTracker repos = children[i].getDirectRepository();
			if (repos != null) {
				Subscription[] array = null;
				// Views captured before the repository is re-assigned are restored in the finally
				// block, even when the re-assignment throws.
				try {
					array = children[i].getModelViewArray();
					repos.track(children[i], false);
					children[i].setRepository(repos);
				} finally {
					if (array != null) {
						children[i].clearViewsNoCheck();
						for (int j = 0; j < array.length; j++) {
							children[i].addModelView(array[j]);
						}
					}
				}
			}
		}
		value.attach(this, VOICES_KEY, true);
	} else {
		voicesListener = null;
	}
	if (notify) {
		commitChange();
		fireChange(VOICES_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  creates voices attribute of the app.model.Performer object if not present and enabled is true
 *  @param enabled whether to create the collection when it is absent 
 *  @return the collection 
 */
protected VoiceList ensureVoices(boolean enabled) {
	// Lazy creation passes notify false, so getVoices fires no change.
	if (enabled && voiceList == null) {
		setVoices(new VoiceList(), false);
	}
	return voiceList;
}

    public void setReferences(final ReferenceList value) {
        setReferences(value, true);
    }

/** 
 *  Gets the references attribute of the app.model.Performer object
 *  @return the list of Reference 
 */
public ReferenceList getReferences() {
	return ensureReferences(true);
}

/** 
 *  Sets the references attribute of the app.model.Performer object
 *  @param value the list of Reference 
 *  @param notify should listeners be notified after the change 
 */
public void setReferences(ReferenceList value, boolean notify) {
	// Same sequence as setParameterBindings. The old list is emptied after its children are
	// detached from referencesListener.
	ReferenceList oldValue = referenceList;
	referenceList = value;
	if (oldValue != null) {
		if (null != referencesListener) {
			ModelNode2[] children = oldValue.getElements();
			final int n = children == null?0:children.length;
			for (int i = 0; i < n; i++) {
				children[i].removeReferencedBy(referencesListener);
			}
		}
		oldValue.release();
	}
	if (null != value) {
		ModelNode2[] children = value.getElements();
		final int n = children == null?0:children.length;
		if (n > 0 && null == referencesListener) {
			referencesListener = getReferenceProperty(REFERENCES_KEY);
		}
		for (int i = 0; i < n; i++) {
			children[i].addReferencedBy(referencesListener);
			ChangeTracker repos = children[i].getDirectRepository();
			if (repos != null) {
				Subscription[] array = null;
				// Views captured before the repository is re-assigned are restored in the finally
				// block, even when the re-assignment throws.
				try {
					array = children[i].getModelViewArray();
					repos.track(children[i], false);
					children[i].setRepository(repos);
				} finally {
					if (array != null) {
						children[i].clearViewsNoCheck();
						for (int j = 0; j < array.length; j++) {
							children[i].addModelView(array[j]);
						}
					}
				}
			}
		}
		value.attach(this, REFERENCES_KEY, true);
	} else {
		referencesListener = null;
	}
	if (notify) {
		commitChange();
		fireChange(REFERENCES_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  creates references attribute of the app.model.Performer object if not present and enabled is true
 *  @param enabled whether to create the collection when it is absent 
 *  @return the collection 
 */
protected ReferenceList ensureReferences(boolean enabled) {
	// Lazy creation passes notify false, so getReferences fires no change.
	if (enabled && referenceList == null) {
		setReferences(new ReferenceList(), false);
	}
	return referenceList;
}

/** 
 *  change the 'TransitFrom' String
 *  @param value new value for transitFrom 
 */
public void setTransitFrom(String value) {
	if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
		String oldValue = transitFrom;
		transitFrom = value;
		commitChange();
		fireChange(TRANSIT_FROM_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  return the 'TransitFrom' String
 *  @return a java.lang.String value 
 */
public String getTransitFrom() {
	return transitFrom;
}

/** 
 *  change the 'TransitTo' String
 *  @param value new value for transitTo 
 */
public void setTransitTo(String value) {
	if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
		String oldValue = transitTo;
		transitTo = value;
		commitChange();
		fireChange(TRANSIT_TO_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  return the 'TransitTo' String
 *  @return a java.lang.String value 
 */
public String getTransitTo() {
	return transitTo;
}

/** 
 *  change the 'PmStatus' PmStatus
 *  @param value new value for pmStatus 
 */
public void setPmStatus(PmStatus value) {
	if (pmStatus != value) {
		PmStatus oldValue = pmStatus;
		pmStatus = value;
		commitChange();
		fireChange(PM_STATUS_KEY, oldValue, value);
		registerChange();
		if (null != oldValue) {
			oldValue.removeReferencedBy(pmStatusListener);
		}
		if (null != value) {
			if (null == pmStatusListener) {
				pmStatusListener = new PmListener(this, PM_STATUS_KEY);
			}
			value.addReferencedBy(pmStatusListener);
		} else {
			pmStatusListener = null;
		}
	}
}

/** 
 *  return the 'PmStatus' PmStatus
 *  @return a PmStatus value 
 */
public PmStatus getPmStatus() {
	return pmStatus;
}

/** 
 *  change the 'PmDifficulty' PmDifficulty
 *  @param value new value for pmDifficulty 
 */
public void setPmDifficulty(PmDifficulty value) {
	if (pmDifficulty != value) {
		PmDifficulty oldValue = pmDifficulty;
		pmDifficulty = value;
		commitChange();
		fireChange(PM_DIFFICULTY_KEY, oldValue, value);
		registerChange();
		if (null != oldValue) {
			oldValue.removeReferencedBy(pmDifficultyListener);
		}
		if (null != value) {
			if (null == pmDifficultyListener) {
				pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
			}
			value.addReferencedBy(pmDifficultyListener);
		} else {
			pmDifficultyListener = null;
		}
	}
}

/** 
 *  return the 'PmDifficulty' PmDifficulty
 *  @return a PmDifficulty value 
 */
public PmDifficulty getPmDifficulty() {
	return pmDifficulty;
}

/** 
 *  change the 'PmPriority' PmPriority
 *  @param value new value for pmPriority 
 */
public void setPmPriority(PmPriority value) {
	if (pmPriority != value) {
		PmPriority oldValue = pmPriority;
		pmPriority = value;
		commitChange();
		fireChange(PM_PRIORITY_KEY, oldValue, value);
		registerChange();
		if (null != oldValue) {
			oldValue.removeReferencedBy(pmPriorityListener);
		}
		if (null != value) {
			if (null == pmPriorityListener) {
				pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
			}
			value.addReferencedBy(pmPriorityListener);
		} else {
			pmPriorityListener = null;
		}
	}
}

/** 
 *  return the 'PmPriority' PmPriority
 *  @return a PmPriority value 
 */
public PmPriority getPmPriority() {
	return pmPriority;
}

/** 
 *  change the 'PmVersion' PmVersion
 *  @param value new value for pmVersion 
 */
public void setPmVersion(PmVersion value) {
	if (pmVersion != value) {
		PmVersion oldValue = pmVersion;
		pmVersion = value;
		commitChange();
		fireChange(PM_VERSION_KEY, oldValue, value);
		registerChange();
		if (null != oldValue) {
			oldValue.removeReferencedBy(pmVersionListener);
		}
		if (null != value) {
			if (null == pmVersionListener) {
				pmVersionListener = new PmListener(this, PM_VERSION_KEY);
			}
			value.addReferencedBy(pmVersionListener);
		} else {
			pmVersionListener = null;
		}
	}
}

/** 
 *  return the 'PmVersion' PmVersion
 *  @return a PmVersion value 
 */
public PmVersion getPmVersion() {
	return pmVersion;
}

/** 
 *  change the 'PmIteration' PmIteration
 *  @param value new value for pmIteration 
 */
public void setPmIteration(PmIteration value) {
	if (pmIteration != value) {
		PmIteration oldValue = pmIteration;
		pmIteration = value;
		commitChange();
		fireChange(PM_ITERATION_KEY, oldValue, value);
		registerChange();
		if (null != oldValue) {
			oldValue.removeReferencedBy(pmIterationListener);
		}
		if (null != value) {
			if (null == pmIterationListener) {
				pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
			}
			value.addReferencedBy(pmIterationListener);
		} else {
			pmIterationListener = null;
		}
	}
}

/** 
 *  return the 'PmIteration' PmIteration
 *  @return a PmIteration value 
 */
public PmIteration getPmIteration() {
	return pmIteration;
}

/** 
 *  change the 'PmPhase' PmPhase
 *  @param value new value for pmPhase 
 */
public void setPmPhase(PmPhase value) {
	if (pmPhase != value) {
		PmPhase oldValue = pmPhase;
		pmPhase = value;
		commitChange();
		fireChange(PM_PHASE_KEY, oldValue, value);
		registerChange();
		if (null != oldValue) {
			oldValue.removeReferencedBy(pmPhaseListener);
		}
		if (null != value) {
			if (null == pmPhaseListener) {
				pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
			}
			value.addReferencedBy(pmPhaseListener);
		} else {
			pmPhaseListener = null;
		}
	}
}

/** 
 *  return the 'PmPhase' PmPhase
 *  @return a PmPhase value 
 */
public PmPhase getPmPhase() {
	return pmPhase;
}

/** 
 *  change the 'PmDiscipline' PmDiscipline
 *  @param value new value for pmDiscipline 
 */
public void setPmDiscipline(PmDiscipline value) {
	if (pmDiscipline != value) {
		PmDiscipline oldValue = pmDiscipline;
		pmDiscipline = value;
		commitChange();
		fireChange(PM_DISCIPLINE_KEY, oldValue, value);
		registerChange();
		if (null != oldValue) {
			oldValue.removeReferencedBy(pmDisciplineListener);
		}
		if (null != value) {
			if (null == pmDisciplineListener) {
				pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
			}
			value.addReferencedBy(pmDisciplineListener);
		} else {
			pmDisciplineListener = null;
		}
	}
}

/** 
 *  return the 'PmDiscipline' PmDiscipline
 *  @return a PmDiscipline value 
 */
public PmDiscipline getPmDiscipline() {
	return pmDiscipline;
}

/** 
 *  change the 'PmAuthor' String
 *  @param value new value for pmAuthor 
 */
public void setPmAuthor(String value) {
	if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
		String oldValue = pmAuthor;
		pmAuthor = value;
		commitChange();
		fireChange(PM_AUTHOR_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  return the 'PmAuthor' String
 *  @return a java.lang.String value 
 */
public String getPmAuthor() {
	return pmAuthor;
}

/** 
 *  change the 'PmCreateDateTime' String
 *  @param value new value for pmCreateDateTime 
 */
public void setPmCreateDateTime(String value) {
	if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
		String oldValue = pmCreateDateTime;
		pmCreateDateTime = value;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  return the 'PmCreateDateTime' String
 *  @return a java.lang.String value 
 */
public String getPmCreateDateTime() {
	return pmCreateDateTime;
}

/** 
 *  change the 'PmLastModified' String
 *  @param value new value for pmLastModified 
 */
public void setPmLastModified(String value) {
	if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
		String oldValue = pmLastModified;
		pmLastModified = value;
		commitChange();
		fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
	}
}

/** 
 *  return the 'PmLastModified' String
 *  @return a java.lang.String value 
 */
public String getPmLastModified() {
	return pmLastModified;
}

/** 
 *  change the 'UserId' String
 *  @param value new value for userId 
 */
public void setUserId(String value) {
	if (userId != value && (userId == null || !userId.equals(value))) {
		String oldValue = userId;
		userId = value;
		commitChange();
		fireChange(USER_ID_KEY, oldValue, value);
		registerChange();
		// After the events, the ID manager is told to refresh this element. This runs only when
		// the user ID actually changed.
		ElementIdManager.getInstance().refreshElement(this);
	}
}

/** 
 *  return the 'UserId' String
 *  @return a java.lang.String value 
 */
public String getUserId() {
	return userId;
}

/** 
 *  change the 'UserIdLastNumericValue' int
 *  @param value new value for userIdLastNumericValue 
 */
public void setUserIdLastNumericValue(int value) {
	if (userIdLastNumericValue != value) {
		int oldValue = userIdLastNumericValue;
		userIdLastNumericValue = value;
		commitChange();
		fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
		registerChange();
	}
}

/** 
 *  return the 'UserIdLastNumericValue' int
 *  @return a int value 
 */
public int getUserIdLastNumericValue() {
	return userIdLastNumericValue;
}

}
