/*
 * Holds a task-like model element's properties and keeps them consistent with the model's change
 * tracking and persistence. Each value is one of four kinds: a single referenced element (the
 * resource, the assignment expression, the seven pm* values), one of four child lists, a string,
 * or an int. Every kind can be read and written directly through its typed accessor, or by key
 * through the generic get/set overrides that property descriptors and editors call. Setters share
 * one order: store the value, commitChange, fireChange, registerChange, then rewire the
 * ChangeListener2 that ties this element to the value. buildSaveStateInner writes the values to
 * XML. loadChildren and loadExtras read them back through the same setters, so loading also fires
 * change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Task2 extends ModelElement35 implements v.IBPPotentialOwner {
	/**
	 * Each *_KEY constant is used three ways in this class: as the key matched by the generic
	 * accessors, as the XML name in save and load, and as the property name passed to fireChange.
	 * Renaming one changes the saved format and what listeners receive.
	 */
	public static final String RESOURCE_KEY = "resource";
	public static final String PARAMETER_BINDINGS_KEY = "parameterBindings";
	public static final String RESOURCE_ASSIGNMENT_EXPRESSION_KEY = "resourceAssignmentExpression";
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
	 * A non-null resource carries resourceListener in its referenced-by set; setResource keeps the
	 * field and that registration in step.
	 */
	private PmResource resource = null;
	private ChangeListener2 resourceListener;
	/**
	 * Each of the four lists has a listener and a factory. getReferenceProperty creates the
	 * listener lazily and caches it. The factory is only ever stored by onChange and read by
	 * getProperty.
	 */
	private ParameterBindingList parameterBindings = null;
	private ChangeListener2 parameterBindingsListener;
	private ElementFactory5 parameterBindingsFactory;
	private Expression resourceAssignmentExpression = null;
	private ChangeListener2 resourceAssignmentExpressionListener;
	/**
	 * -1 is the unset value here. buildSaveStateInner skips it, and the descriptor in getProperty
	 * reports it as the default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsFactory;
	/**
	 * Raw documentation text, null until set through setDocumentation or setStringPropertyB. When
	 * it is non-null, getDocumentation returns it in preference to documentationPlain.
	 */
	private String documentation;
	/**
	 * Plain documentation text, empty by default. The save code omits it only while it equals the
	 * empty string.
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
	 * Both defaults are taken from DefaultsProvider once, when the instance is created. Save
	 * writes both values unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 counts as unset, so save omits it, matching the descriptor default of 0 in getProperty.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * The meta value "Owner" is set straight after the superclass constructor, so it is in place
	 * before any property setter can run.
	 */
	public Task2(ElementType elementType) {
		super(elementType);
		setMetaValue("Owner");
	}

	/**
	 * Compares by reference, so passing the same instance again does nothing. The events fire
	 * before the listener is moved from the old resource to the new one.
	 */
	public void setResource(PmResource value) {
		if (resource != value) {
			PmResource oldValue = resource;
			resource = value;
			commitChange();
			fireChange(RESOURCE_KEY, oldValue, value);
			registerChange();
			// Unregisters from the old resource before registering with the new one, so the old
			// resource stops listing this element.
			if (oldValue != null)
				oldValue.removeReferencedBy(resourceListener);
			if (value != null) {
				// The listener is created once and reused across later non-null resources. It is
				// dropped only when the resource becomes null, and the next non-null value then
				// gets a fresh PmListener.
				if (resourceListener == null) {
					resourceListener = new PmListener(this, RESOURCE_KEY);
				}
				value.addReferencedBy(resourceListener);
			} else {
				resourceListener = null;
			}
		}
	}

	public PmResource getResource() {
		return resource;
	}

	/**
	 * Builds a new descriptor on every call; keys this class does not own fall through to the
	 * superclass. Pm and resource keys get enum descriptors, the four lists get ElementCommand
	 * with the factory last stored by onChange (null if onChange has not run for that key), and
	 * strings and ints get typed descriptors with their defaults.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if (RESOURCE_KEY.equals(key))
			return new EnumPropertyDescriptor(this, RESOURCE_KEY, "Resource", true, new String[] {"BPResource"});
		if (PARAMETER_BINDINGS_KEY.equals(key))
			return new ElementCommand(this, PARAMETER_BINDINGS_KEY, "Parameter Bindings", true, new String[] {"BPResourceParameterBinding"}, parameterBindingsFactory);
		if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(key))
			return new TaggedValuesDescriptor(this, RESOURCE_ASSIGNMENT_EXPRESSION_KEY, "Resource Assignment Expression", true, new String[] {"BPResourceAssignmentExpression"}, false);
		if (QUALITY_SCORE_KEY.equals(key))
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		if (QUALITY_REASON_KEY.equals(key))
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		if (COMMENTS_KEY.equals(key))
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsFactory);
		if (DOCUMENTATION_KEY.equals(key))
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		if (VOICES_KEY.equals(key))
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesFactory);
		if (REFERENCES_KEY.equals(key))
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesFactory);
		if (TRANSIT_FROM_KEY.equals(key))
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		if (TRANSIT_TO_KEY.equals(key))
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		if (PM_STATUS_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
		if (PM_DIFFICULTY_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		if (PM_PRIORITY_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
		if (PM_VERSION_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
		if (PM_ITERATION_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
		if (PM_PHASE_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
		if (PM_DISCIPLINE_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
		// The author and create-time defaults are queried from DefaultsProvider again on every
		// call, so they can differ from the values captured in the fields at construction.
		if (PM_AUTHOR_KEY.equals(key))
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED_KEY.equals(key))
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		if (USER_ID_KEY.equals(key))
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		// The literal "userIDLastNumericValue" has the same value as
		// USER_ID_LAST_NUMERIC_VALUE_KEY.
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		return super.getProperty(key);
	}

	/**
	 * Returns one cached CollectionListener per list key, creating it on first request. The list
	 * setters call this to obtain the listener they register on each child, so the same instance
	 * is used for registering and unregistering.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (PARAMETER_BINDINGS_KEY.equals(key)) {
			if (parameterBindingsListener == null) {
				parameterBindingsListener = new CollectionListener(this, PARAMETER_BINDINGS_KEY);
			}
			return parameterBindingsListener;
		}
		if (COMMENTS_KEY.equals(key)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsListener;
		}
		if (VOICES_KEY.equals(key)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES_KEY);
			}
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(key)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Appends this class's values to the superclass XML, mostly only when they differ from their
	 * defaults. The last writeChild flag is true for the four lists and the expression, and false
	 * for the resource and the pm* values. That is the same split of flags loadChildren and
	 * loadExtras pass to readChild.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);
		if (resource != null)
			writeChild(xml, context, RESOURCE_KEY, resource, false);
		if (parameterBindings != null)
			writeChild(xml, context, PARAMETER_BINDINGS_KEY, parameterBindings, true);
		if (resourceAssignmentExpression != null)
			writeChild(xml, context, RESOURCE_ASSIGNMENT_EXPRESSION_KEY, resourceAssignmentExpression, true);
		if (qualityScore != -1)
			writeInt(xml, QUALITY_SCORE_KEY, qualityScore);
		if (qualityReason != null)
			writeString(xml, QUALITY_REASON_KEY, qualityReason);
		if (comments != null)
			writeChild(xml, context, COMMENTS_KEY, comments, true);
		if (documentation != null)
			writeString(xml, DOCUMENTATION_KEY, documentation);
		// Written under "documentation_plain" whenever the field is not the empty string; a null
		// value also reaches writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(xml, DOCUMENTATION_KEY + "_plain", documentationPlain);
		if (voices != null)
			writeChild(xml, context, VOICES_KEY, voices, true);
		if (references != null)
			writeChild(xml, context, REFERENCES_KEY, references, true);
		if (transitFrom != null)
			writeString(xml, TRANSIT_FROM_KEY, transitFrom);
		if (transitTo != null)
			writeString(xml, TRANSIT_TO_KEY, transitTo);
		if (pmStatus != null)
			writeChild(xml, context, PM_STATUS_KEY, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(xml, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(xml, context, PM_PRIORITY_KEY, pmPriority, false);
		if (pmVersion != null)
			writeChild(xml, context, PM_VERSION_KEY, pmVersion, false);
		if (pmIteration != null)
			writeChild(xml, context, PM_ITERATION_KEY, pmIteration, false);
		if (pmPhase != null)
			writeChild(xml, context, PM_PHASE_KEY, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(xml, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		// Author and create time are written even when null or empty, unlike every other value
		// here.
		writeString(xml, PM_AUTHOR_KEY, pmAuthor);
		writeString(xml, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(xml, PM_LAST_MODIFIED_KEY, pmLastModified);
		if (userId != null)
			writeString(xml, USER_ID_KEY, userId);
		// Skipped at 0, so a value of 0 is never written.
		if (userIdLastNumericValue != 0)
			writeInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		return xml;
	}

	/**
	 * Reads the lists, the expression, strings and ints. The resource and pm* references are read
	 * separately in loadExtras. Every value goes through its public setter, so each loaded value
	 * that differs from the current one fires a change event.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(xml, context, options);
		ModelNode2 childArray[];
		childArray = readChildren(xml, context, PARAMETER_BINDINGS_KEY, (ModelNode2[]) null, true, options);
		// A null array means the list is absent, and the current list is replaced by null (and
		// released by the setter). Otherwise a new empty list is installed through the setter
		// first, and the children are then added directly to the field's list. The setter's
		// per-child listener loop therefore ran over zero elements.
		if (childArray == null) {
			setParameterBindings((ParameterBindingList) null);
		} else {
			int childCount = childArray.length;
			setParameterBindings(new ParameterBindingList());
			for (int i = 0; i < childCount; ++i) {
				parameterBindings.add(childArray[i]);
			}
		}
		Expression realPropValue;
		// The current expression is passed as the default, and only a non-null result replaces it,
		// so a missing element keeps the existing expression.
		realPropValue = (Expression) readChild(xml, context, RESOURCE_ASSIGNMENT_EXPRESSION_KEY, resourceAssignmentExpression, true, options);
		if (realPropValue != null)
			setResourceAssignmentExpression(realPropValue);
		{
			// Passing the current value as the default means a missing attribute leaves the field
			// unchanged, and the setter then does nothing.
			setQualityScore(readInt(xml, QUALITY_SCORE_KEY, qualityScore));
		}
		{
			setQualityReason(readString(xml, QUALITY_REASON_KEY, qualityReason));
		}
		childArray = readChildren(xml, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
		if (childArray == null) {
			setComments((CommentList) null);
		} else {
			int childCount = childArray.length;
			setComments(new CommentList());
			for (int i = 0; i < childCount; ++i) {
				comments.add(childArray[i]);
			}
		}
		{
			setDocumentation(readString(xml, DOCUMENTATION_KEY, documentation));
		}
		{
			setDocumentationPlain(readString(xml, DOCUMENTATION_KEY + "_plain", documentationPlain));
		}
		childArray = readChildren(xml, context, VOICES_KEY, (ModelNode2[]) null, true, options);
		if (childArray == null) {
			setVoices((VoiceList) null);
		} else {
			int childCount = childArray.length;
			setVoices(new VoiceList());
			for (int i = 0; i < childCount; ++i) {
				voices.add(childArray[i]);
			}
		}
		childArray = readChildren(xml, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
		if (childArray == null) {
			setReferences((ReferenceList) null);
		} else {
			int childCount = childArray.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < childCount; ++i) {
				references.add(childArray[i]);
			}
		}
		{
			setTransitFrom(readString(xml, TRANSIT_FROM_KEY, transitFrom));
		}
		{
			setTransitTo(readString(xml, TRANSIT_TO_KEY, transitTo));
		}
		{
			// These two pass null as the default rather than the field, so a document without them
			// sets author and create time to null, replacing the constructor defaults.
			setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String) null));
		}
		{
			setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String) null));
		}
		{
			setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, pmLastModified));
		}
		{
			setUserId(readString(xml, USER_ID_KEY, userId));
		}
		{
			setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
		}
	}

	/**
	 * Reads the resource and the seven pm* references. Each is applied only when readChild returns
	 * non-null, so a reference absent from the XML keeps its current value instead of being
	 * cleared.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(xml, context, options);
		{
			PmResource realPropValue = (PmResource) readChild(xml, context, RESOURCE_KEY, resource, false, options);
			if (realPropValue != null)
				setResource(realPropValue);
		}
		{
			PmStatus realPropValue = (PmStatus) readChild(xml, context, PM_STATUS_KEY, pmStatus, false, options);
			if (realPropValue != null)
				setPmStatus(realPropValue);
		}
		{
			PmDifficulty realPropValue = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
			if (realPropValue != null)
				setPmDifficulty(realPropValue);
		}
		{
			PmPriority realPropValue = (PmPriority) readChild(xml, context, PM_PRIORITY_KEY, pmPriority, false, options);
			if (realPropValue != null)
				setPmPriority(realPropValue);
		}
		{
			PmVersion realPropValue = (PmVersion) readChild(xml, context, PM_VERSION_KEY, pmVersion, false, options);
			if (realPropValue != null)
				setPmVersion(realPropValue);
		}
		{
			PmIteration realPropValue = (PmIteration) readChild(xml, context, PM_ITERATION_KEY, pmIteration, false, options);
			if (realPropValue != null)
				setPmIteration(realPropValue);
		}
		{
			PmPhase realPropValue = (PmPhase) readChild(xml, context, PM_PHASE_KEY, pmPhase, false, options);
			if (realPropValue != null)
				setPmPhase(realPropValue);
		}
		{
			PmDiscipline realPropValue = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
			if (realPropValue != null)
				setPmDiscipline(realPropValue);
		}
	}

	/**
	 * Returns true when the key is handled here. The value is cast to the type the key expects, so
	 * a value of another type throws ClassCastException, and null clears the property through the
	 * normal setter.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (RESOURCE_KEY.equals(key)) {
			setResource((PmResource)value);
			return true;
		}
		if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(key)) {
			setResourceAssignmentExpression((Expression)value);
			return true;
		}
		if (PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus)value);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority)value);
			return true;
		}
		if (PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion)value);
			return true;
		}
		if (PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration)value);
			return true;
		}
		if (PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase)value);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	/**
	 * Returns the stored reference as is, which may be null; unknown keys go to the superclass.
	 */
	@Override
	public ModelNode2 getElementProperty(String key) {
		if (RESOURCE_KEY.equals(key))
			return getResource();
		if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(key))
			return getResourceAssignmentExpression();
		if (PM_STATUS_KEY.equals(key))
			return getPmStatus();
		if (PM_DIFFICULTY_KEY.equals(key))
			return getPmDifficulty();
		if (PM_PRIORITY_KEY.equals(key))
			return getPmPriority();
		if (PM_VERSION_KEY.equals(key))
			return getPmVersion();
		if (PM_ITERATION_KEY.equals(key))
			return getPmIteration();
		if (PM_PHASE_KEY.equals(key))
			return getPmPhase();
		if (PM_DISCIPLINE_KEY.equals(key))
			return getPmDiscipline();
		return super.getElementProperty(key);
	}

	/**
	 * Wraps the given ElementList3 in a new typed list, so the value must be an ElementList3. A
	 * null value clears the list, and in both cases the setter fires a change.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (PARAMETER_BINDINGS_KEY.equals(key)) {
			setParameterBindings(value == null ? null : new ParameterBindingList((ElementList3) value));
			return true;
		}
		if (COMMENTS_KEY.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	/**
	 * For the four list keys the getters create an empty list on demand, so these keys never
	 * return null here.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if (PARAMETER_BINDINGS_KEY.equals(key))
			return getParameterBindings();
		if (COMMENTS_KEY.equals(key))
			return getComments();
		if (VOICES_KEY.equals(key))
			return getVoices();
		if (REFERENCES_KEY.equals(key))
			return getReferences();
		return super.getCollectionProperty(key);
	}

	/**
	 * Does the same as setCollectionProperty for these keys: the whole list is replaced by a
	 * wrapper around value, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (PARAMETER_BINDINGS_KEY.equals(key)) {
			setParameterBindings(value == null ? null : new ParameterBindingList((ElementList3) value));
			return true;
		}
		if (COMMENTS_KEY.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}

	@Override
	public ElementReference getListProperty(String key) {
		/*
			Same lookup as getCollectionProperty.
		*/
		if (PARAMETER_BINDINGS_KEY.equals(key))
			return getParameterBindings();
		if (COMMENTS_KEY.equals(key))
			return getComments();
		if (VOICES_KEY.equals(key))
			return getVoices();
		if (REFERENCES_KEY.equals(key))
			return getReferences();
		return super.getListProperty(key);
	}

	/**
	 * Stores the factory that getProperty passes to the ElementCommand for the same key. Keys for
	 * other values go to the superclass.
	 */
	@Override
	public void onChange(String key, ElementFactory5 factory) {
		if (PARAMETER_BINDINGS_KEY.equals(key)) {
			parameterBindingsFactory = factory;
			return;
		}
		if (COMMENTS_KEY.equals(key)) {
			commentsFactory = factory;
			return;
		}
		if (VOICES_KEY.equals(key)) {
			voicesFactory = factory;
			return;
		}
		if (REFERENCES_KEY.equals(key)) {
			referencesFactory = factory;
			return;
		}
		super.onChange(key, factory);
	}

	/**
	 * Returns true as soon as any child in references, voices or comments, the assignment
	 * expression, or any parameter binding reports isOwnedByDiagram. It reads the fields directly,
	 * so unlike the public getters it never creates empty lists. Every list element is cast to
	 * ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				ModelElement35 localChild = (ModelElement35) iterator.next();
				if (localChild.isOwnedByDiagram()) return true;
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				ModelElement35 localChild = (ModelElement35) iterator.next();
				if (localChild.isOwnedByDiagram()) return true;
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				ModelElement35 localChild = (ModelElement35) iterator.next();
				if (localChild.isOwnedByDiagram()) return true;
			}
		}
		if (resourceAssignmentExpression != null) {
			if (resourceAssignmentExpression.isOwnedByDiagram()) return true;
		}
		if (parameterBindings != null) {
			Iterator iterator = parameterBindings.iterator();
			while (iterator.hasNext()) {
				ModelElement35 localChild = (ModelElement35) iterator.next();
				if (localChild.isOwnedByDiagram()) return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Only the assignment expression is handled here, and the value replaces the current one.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 value) {
		if (Task2.RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(key)) {
			setResourceAssignmentExpression((Expression) value);
			return true;
		}
		return super.addElementProperty(key, value);
	}

	/**
	 * Only the assignment expression is served here; other keys go to the superclass.
	 */
	@Override
	public ModelNode2 getElementRef(String key) {
		if (Task2.RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(key))
			return getResourceAssignmentExpression();
		return super.getElementRef(key);
	}

	/**
	 * Returns true for the two int keys after calling their setters, which do nothing when the
	 * value is unchanged.
	 */
	@Override
	public boolean setIntProperty(String key, int value) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key))
			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return getUserIdLastNumericValue();
		return super.getIntProperty(key);
	}

	/**
	 * Int values come back as decimal strings, for example an unset quality score gives "-1".
	 * DOCUMENTATION_KEY returns the plain text, not the formatted output of getDocumentation.
	 */
	@Override
	public String getPropertyValue(String key) {
		if (QUALITY_SCORE_KEY.equals(key))
			return String.valueOf(getQualityScore());
		if (QUALITY_REASON_KEY.equals(key))
			return getQualityReason();
		if (DOCUMENTATION_KEY.equals(key))
			return getDocumentationPlain();
		if (TRANSIT_FROM_KEY.equals(key))
			return getTransitFrom();
		if (TRANSIT_TO_KEY.equals(key))
			return getTransitTo();
		if (PM_AUTHOR_KEY.equals(key))
			return getPmAuthor();
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
			return getPmCreateDateTime();
		if (PM_LAST_MODIFIED_KEY.equals(key))
			return getPmLastModified();
		if (USER_ID_KEY.equals(key))
			return getUserId();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(key);
	}

	/**
	 * DOCUMENTATION_KEY here writes documentationPlain, while setStringPropertyB writes
	 * documentation, so the same key reaches two different fields depending on the method used.
	 */
	@Override
	public boolean setStringProperty(String key, String value) {
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(key)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * The flag is passed to getDocumentation as its formatted argument.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		if (DOCUMENTATION_KEY.equals(key))
			return getDocumentation(flag);
		return super.getStringPropertyFlag(key, flag);
	}

	public void setParameterBindings(ParameterBindingList value) {
		/*

				Sets the parameterBindings value and updates model state.

			*/
		setParameterBindings(value, true);
	}

	public ParameterBindingList getParameterBindings() {
		/*

				Returns the parameterBindings value, creating it if it is null.

			*/
		return getParameterBindings(true);
	}

	/**
	 * Has no equality check and always runs the full sequence. It unregisters the listener from
	 * each old child and releases the old list. For a non-null new list it registers the listener
	 * on each child, re-tracks each child in its own repository while keeping its views, then
	 * attaches the list to this element under the key. Events fire only when change is true.
	 */
	public void setParameterBindings(ParameterBindingList value, boolean change) {
		/*

				Sets the parameterBindings value.

					change 			if true then update model state
			*/
		ParameterBindingList oldValue = parameterBindings;
		parameterBindings = value;
		if (oldValue != null) {
			if (parameterBindingsListener != null) {
				// getElements may return null, which is treated as zero children.
				ModelNode2[] childArray = oldValue.getElements();
				for (int i = 0, n = childArray == null ? 0 : childArray.length; i < n; i++)
					childArray[i].removeReferencedBy(parameterBindingsListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] childArray = value.getElements();
			int childCount = childArray == null ? 0 : childArray.length;
			// The listener is fetched only when there is at least one child to register it on.
			if (childCount > 0 && parameterBindingsListener == null)
				parameterBindingsListener = getReferenceProperty(PARAMETER_BINDINGS_KEY);
			for (int i = 0; i < childCount; i++) {
				ChangeTracker repository;
				childArray[i].addReferencedBy(parameterBindingsListener);
				repository = childArray[i].getDirectRepository();
				if (repository != null) {
					// Whatever track or setRepository does to the child's views, the finally block
					// restores the snapshot taken before them, even if one of them throws. A child
					// with views A and B ends with exactly A then B.
					Subscription[] viewArray = null;
					try {
						viewArray = childArray[i].getModelViewArray();
						repository.track(childArray[i], false);
						childArray[i].setRepository(repository);
					} finally {
						if (viewArray != null) {
							childArray[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; ++j)
								childArray[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			// Attaching comes after every child has been registered and re-tracked.
			value.attach(this, PARAMETER_BINDINGS_KEY, true);
		} else {
			// Clearing the listener means a later non-empty list gets a listener from
			// getReferenceProperty, which creates a new one.
			parameterBindingsListener = null;
		}
		// getParameterBindings(true) passes false, so creating the empty list on demand fires no
		// events.
		if (change) {
			commitChange();
			fireChange(PARAMETER_BINDINGS_KEY, oldValue, value);
			registerChange();
		}
	}

	protected ParameterBindingList getParameterBindings(boolean create) {
		/*

				Returns the parameterBindings value.

					create 			create and return the value if it is null
			*/
		if (create && parameterBindings == null)
			setParameterBindings(new ParameterBindingList(), false);
		return parameterBindings;
	}

	/**
	 * Follows setResource, but uses a TaggedValueListener and also re-tracks the new expression in
	 * its own repository when it has one.
	 */
	public void setResourceAssignmentExpression(Expression value) {
		if (resourceAssignmentExpression != value) {
			Expression oldValue = resourceAssignmentExpression;
			resourceAssignmentExpression = value;
			commitChange();
			fireChange(RESOURCE_ASSIGNMENT_EXPRESSION_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(resourceAssignmentExpressionListener);
			if (value != null) {
				ChangeTracker repository;
				if (resourceAssignmentExpressionListener == null) {
					resourceAssignmentExpressionListener = new TaggedValueListener(this, RESOURCE_ASSIGNMENT_EXPRESSION_KEY);
				}
				value.addReferencedBy(resourceAssignmentExpressionListener);
				repository = value.getDirectRepository();
				if (repository != null) {
					repository.track(value, false);
					value.setRepository(repository);
				}
			} else {
				resourceAssignmentExpressionListener = null;
			}
		}
	}

	public Expression getResourceAssignmentExpression() {
		return resourceAssignmentExpression;
	}

	/**
	 * No range check is made. Any int is stored, and only -1 is treated as unset when saving.
	 */
	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireChange(QUALITY_SCORE_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		// String setters fire only on a real content change. Old null and new null are identical
		// and skip. Old "x" and a distinct new "x" are equal and skip. Old null and new "x" fires.
		// Old "x" and new null fires, because "x".equals(null) is false.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList value) {
		/*

				Sets the comments value and updates model state.

			*/
		setComments(value, true);
	}

	public CommentList getComments() {
		/*

				Returns the comments value, creating it if it is null.

			*/
		return getComments(true);
	}

	/**
	 * Same steps as setParameterBindings(value, change), using commentsListener and COMMENTS_KEY.
	 */
	public void setComments(CommentList value, boolean change) {
		/*

				Sets the comments value.

					change 			if true then update model state
			*/
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] childArray = oldValue.getElements();
				for (int i = 0, n = childArray == null ? 0 : childArray.length; i < n; i++)
					childArray[i].removeReferencedBy(commentsListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] childArray = value.getElements();
			int childCount = childArray == null ? 0 : childArray.length;
			if (childCount > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			for (int i = 0; i < childCount; i++) {
				ChangeTracker repository;
				childArray[i].addReferencedBy(commentsListener);
				repository = childArray[i].getDirectRepository();
				if (repository != null) {
					Subscription[] viewArray = null;
					try {
						viewArray = childArray[i].getModelViewArray();
						repository.track(childArray[i], false);
						childArray[i].setRepository(repository);
					} finally {
						if (viewArray != null) {
							childArray[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; ++j)
								childArray[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			value.attach(this, COMMENTS_KEY, true);
		} else {
			commentsListener = null;
		}
		if (change) {
			commitChange();
			fireChange(COMMENTS_KEY, oldValue, value);
			registerChange();
		}
	}

	protected CommentList getComments(boolean create) {
		/*

				Returns the comments value.

					create 			create and return the value if it is null
			*/
		if (create && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * After the usual events, a second event "htmlDocumentation" is fired with the fixed values
	 * false and true, whatever the text is.
	 */
	public void setDocumentation(String value) {
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * Once documentation is non-null, the plain text is ignored entirely and the flag has no
	 * effect.
	 */
	public String getDocumentation(boolean formatted) {
		/*
			If this property was set directly,
			don't return filtered text.
		 */
		if (documentation != null) return documentation;
		// With formatted true the plain text goes through TextUtils.toHtml; with false it is
		// returned unchanged, which may be null.
		if (formatted) return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Fires under DOCUMENTATION_KEY, the same key setDocumentation uses, followed by the same
	 * "htmlDocumentation" event, so listeners cannot tell the two fields apart by key.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList value) {
		/*

				Sets the voices value and updates model state.

			*/
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		/*

				Returns the voices value, creating it if it is null.

			*/
		return getVoices(true);
	}

	/**
	 * Same steps as setParameterBindings(value, change), using voicesListener and VOICES_KEY.
	 */
	public void setVoices(VoiceList value, boolean change) {
		/*

				Sets the voices value.

					change 			if true then update model state
			*/
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] childArray = oldValue.getElements();
				for (int i = 0, n = childArray == null ? 0 : childArray.length; i < n; i++)
					childArray[i].removeReferencedBy(voicesListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] childArray = value.getElements();
			int childCount = childArray == null ? 0 : childArray.length;
			if (childCount > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(VOICES_KEY);
			for (int i = 0; i < childCount; i++) {
				ChangeTracker repository;
				childArray[i].addReferencedBy(voicesListener);
				repository = childArray[i].getDirectRepository();
				if (repository != null) {
					Subscription[] viewArray = null;
					try {
						viewArray = childArray[i].getModelViewArray();
						repository.track(childArray[i], false);
						childArray[i].setRepository(repository);
					} finally {
						if (viewArray != null) {
							childArray[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; ++j)
								childArray[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			value.attach(this, VOICES_KEY, true);
		} else {
			voicesListener = null;
		}
		if (change) {
			commitChange();
			fireChange(VOICES_KEY, oldValue, value);
			registerChange();
		}
	}

	protected VoiceList getVoices(boolean create) {
		/*

				Returns the voices value.

					create 			create and return the value if it is null
			*/
		if (create && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList value) {
		/*

				Sets the references value and updates model state.

			*/
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		/*

				Returns the references value, creating it if it is null.

			*/
		return getReferences(true);
	}

	/**
	 * Same steps as setParameterBindings(value, change), using referencesListener and
	 * REFERENCES_KEY.
	 */
	public void setReferences(ReferenceList value, boolean change) {
		/*

				Sets the references value.

					change 			if true then update model state
			*/
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] childArray = oldValue.getElements();
				for (int i = 0, n = childArray == null ? 0 : childArray.length; i < n; i++)
					childArray[i].removeReferencedBy(referencesListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] childArray = value.getElements();
			int childCount = childArray == null ? 0 : childArray.length;
			if (childCount > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			for (int i = 0; i < childCount; i++) {
				ChangeTracker repository;
				childArray[i].addReferencedBy(referencesListener);
				repository = childArray[i].getDirectRepository();
				if (repository != null) {
					Subscription[] viewArray = null;
					try {
						viewArray = childArray[i].getModelViewArray();
						repository.track(childArray[i], false);
						childArray[i].setRepository(repository);
					} finally {
						if (viewArray != null) {
							childArray[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; ++j)
								childArray[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			value.attach(this, REFERENCES_KEY, true);
		} else {
			referencesListener = null;
		}
		if (change) {
			commitChange();
			fireChange(REFERENCES_KEY, oldValue, value);
			registerChange();
		}
	}

	protected ReferenceList getReferences(boolean create) {
		/*

				Returns the references value.

					create 			create and return the value if it is null
			*/
		if (create && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Same content-change test as setQualityReason; null is a valid value and clears the field.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * The seven pm* setters all follow setResource: a reference comparison, the events, then
	 * moving one cached PmListener from the old value to the new one.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusListener);
			if (value != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, PM_STATUS_KEY);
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

	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyListener);
			if (value != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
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

	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityListener);
			if (value != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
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

	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionListener);
			if (value != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, PM_VERSION_KEY);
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

	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationListener);
			if (value != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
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

	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseListener);
			if (value != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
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

	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineListener);
			if (value != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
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
	 * Null is accepted. After a load without this attribute the author is null, and save still
	 * writes it.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * This is the only setter in this class that commits and fires without registerChange; the
	 * same content-change test applies.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			// no registerChange() here
			fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * ElementIdManager.refreshElement runs after listeners have already been notified, and only
	 * when the id actually changed.
	 */
	public void setUserId(String value) {
		if (userId != value && (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID_KEY, (Object) oldValue, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Plain int comparison; loadChildren passes the current value as the default, so a missing
	 * attribute keeps it.
	 */
	public void setUserIdLastNumericValue(int value) {
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
}
