package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element of type "Performer".
 */
public class Performer2 extends ModelElement35 {
	/**
	 * These names are property keys, role names, event names, and the attribute and child names in
	 * saved files. Renaming one means values saved under the old name are no longer read.
	 */
	public static final String RESOURCE = "resource";
	public static final String PARAMETER_BINDINGS = "parameterBindings";
	public static final String RESOURCE_ASSIGNMENT_EXPRESSION = "resourceAssignmentExpression";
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
	// Property: resource
	private PmResource resource = null;
	/**
	 * This is the listener on the current resource. It is created for the first non-null value and
	 * is null while the resource is null.
	 */
	private ChangeListener2 resourceListener;

	// Property: parameterBindings
	private ParameterBindingList parameterBindings = null;
	private ChangeListener2 parameterBindingsListener;
	/**
	 * This factory comes from setListener and is handed to the Parameter Bindings descriptor.
	 */
	private ElementFactory5 parameterBindingsList;

	// Property: resourceAssignmentExpression
	private Expression resourceAssignmentExpression = null;
	private ChangeListener2 resourceAssignmentExpressionListener;

	// Property: qualityScore
	private int qualityScore = -1;

	// Property: qualityReason
	private String qualityReason = null;

	// Property: comments
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsList;

	// Property: documentation
	private String documentation;
	/**
	 * The plain text starts as the empty string, which saveFields treats as absent. documentation
	 * starts null, so reads fall back to this field until formatted text is set.
	 */
	private String documentationPlain = "";

	// Property: voices
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesList;

	// Property: references
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesList;

	// Property: transitFrom
	private String transitFrom = null;

	// Property: transitTo
	private String transitTo = null;

	// Property: pmStatus
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusListener;

	// Property: pmDifficulty
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListener;

	// Property: pmPriority
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityListener;

	// Property: pmVersion
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionListener;

	// Property: pmIteration
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationListener;

	// Property: pmPhase
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseListener;

	// Property: pmDiscipline
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineListener;

	// Property: pmAuthor
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	// Property: pmCreateDateTime
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	// Property: pmLastModified
	private String pmLastModified = null;

	// Property: userID
	private String userID = null;

	// Property: userIDLast Numeric Value
	private int userIDLastNumericValue = 0;

	/**
	 * The type name is set immediately after the superclass constructor runs.
	 */
	public Performer2(ElementType elementType) {
		super(elementType);
		setMetaValue("Performer");
	}

	/**
	 * Method for setting property "Resource".
	 * 
	 * @param value
	 *            New value to set on "Resource".
	 */
	public void setResource(PmResource value) {
		// The comparison is by identity only, so setting the same instance is a no-op. Commit,
		// event and registration happen before the listener moves from the old value to the new
		// one. One listener object is reused across successive non-null values and dropped when
		// the value becomes null.
		if (resource != value) {
			PmResource oldValue = resource;
			resource = value;
			commitChange();
			fireChange(RESOURCE, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(resourceListener);
			}

			if (value != null) {
				if (resourceListener == null) {
					resourceListener = new PmListener(this, RESOURCE);
				}
				value.addReferencedBy(resourceListener);
			} else {
				resourceListener = null;
			}
		}
	}

	/**
	 * Method for retrieving property "Resource".
	 * 
	 * @return Current value of property "Resource".
	 */
	public PmResource getResource() {
		return resource;
	}

	/**
	 * Method creating property descriptor for specified property.
	 * 
	 * @param propertyName
	 *            Internal name of property to create property descriptor for.
	 * @return Property descriptor for specified property.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		// The defaults given to the descriptors match the field initializers: -1 for the quality
		// score, 0 for the numeric value, and null for the optional strings.
		if (RESOURCE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, RESOURCE, "Resource", true,
					new String[] { "BPResource" });
		}

		if (PARAMETER_BINDINGS.equals(propertyName)) {
			return new ElementCommand(this, PARAMETER_BINDINGS, "Parameter Bindings",
					true, new String[] { "BPResourceParameterBinding" },
					parameterBindingsList);
		}

		if (RESOURCE_ASSIGNMENT_EXPRESSION.equals(propertyName)) {
			return new TaggedValuesDescriptor(this, RESOURCE_ASSIGNMENT_EXPRESSION,
					"Resource Assignment Expression", true,
					new String[] { "BPResourceAssignmentExpression" }, false);
		}

		if (QUALITY_SCORE.equals(propertyName)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true,
					-1);
		}

		if (QUALITY_REASON.equals(propertyName)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true,
					null);
		}

		if (COMMENTS.equals(propertyName)) {
			return new ElementCommand(this, COMMENTS, "Comments", true,
					new String[] { "Comment" }, commentsList);
		}

		if (DOCUMENTATION.equals(propertyName)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation",
					true, null);
		}

		if (VOICES.equals(propertyName)) {
			return new ElementCommand(this, VOICES, "Voices", true,
					new String[] { "Voice" }, voicesList);
		}

		if (REFERENCES.equals(propertyName)) {
			return new ElementCommand(this, REFERENCES, "References", true,
					new String[] { "Reference" }, referencesList);
		}

		if (TRANSIT_FROM.equals(propertyName)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true,
					null);
		}

		if (TRANSIT_TO.equals(propertyName)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}

		if (PM_STATUS.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,
					new String[] { "PMStatus" });
		}

		if (PM_DIFFICULTY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty",
					true, new String[] { "PMDifficulty" });
		}

		if (PM_PRIORITY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true,
					new String[] { "PMPriority" });
		}

		if (PM_VERSION.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,
					new String[] { "PMVersion" });
		}

		if (PM_ITERATION.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration",
					true, new String[] { "PMIteration" });
		}

		if (PM_PHASE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
					new String[] { "PMPhase" });
		}

		if (PM_DISCIPLINE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline",
					true, new String[] { "PMDiscipline" });
		}

		// The default is taken from DefaultsProvider when the descriptor is created.
		if (PM_AUTHOR.equals(propertyName)) {
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}

		// The default date time is read when this descriptor is created, not when the element was
		// created.
		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time",
					true, DefaultsProvider.getInstance().getCreateDateTime());
		}

		if (PM_LAST_MODIFIED.equals(propertyName)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true,
					null);
		}

		if (USER_ID.equals(propertyName)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}

		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
					"User IDLast Numeric Value", true, 0);
		}

		return super.getProperty(propertyName);
	}

	/**
	 * This method is called internally to create listeners for ordered
	 * collections when they do not exist.
	 * 
	 * @param propertyName
	 *            Internal property name to create listener for.
	 * @return Newly created listener.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		// One listener per list role, created on first request and cached. The list setters reuse
		// it and clear it when their list is set to null.
		if (PARAMETER_BINDINGS.equals(propertyName)) {
			if (parameterBindingsListener == null) {
				parameterBindingsListener = new CollectionListener(this, PARAMETER_BINDINGS);
			}
			return parameterBindingsListener;
		}

		if (COMMENTS.equals(propertyName)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, COMMENTS);
			}
			return commentsListener;
		}

		if (VOICES.equals(propertyName)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES);
			}
			return voicesListener;
		}

		if (REFERENCES.equals(propertyName)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, REFERENCES);
			}
			return referencesListener;
		}

		return super.getReferenceProperty(propertyName);
	}

	/**
	 * Saves common element fields to given document element during model save. If subclass
	 * overrides saveFields method then common fields must be saved with superclass saveFields
	 * method call: XmlElement element = super.buildSaveStateInner(builder);
	 * 
	 * @param builder
	 *            Context used to write data.
	 * @return XML element into which all fields are saved.
	 * @throws IOException
	 *             Exception occurred during field save.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext builder) throws IOException {
		// Referenced values (resource and the pm values) are written with the last flag false. The
		// owned lists and the expression are written with true. This is the same split that
		// setSingleChildOwned and the setOwner calls follow.
		XmlElement element = super.buildSaveStateInner(builder);

		if (resource != null) {
			writeChild(element, builder, RESOURCE, resource, false);
		}
		if (parameterBindings != null) {
			writeChild(element, builder, PARAMETER_BINDINGS, parameterBindings, true);
		}
		if (resourceAssignmentExpression != null) {
			writeChild(element, builder, RESOURCE_ASSIGNMENT_EXPRESSION,
					resourceAssignmentExpression, true);
		}
		// -1 is the unset value. It matches the field initializer and the descriptor default, so
		// it is not written, and loading then keeps the field at -1.
		if (qualityScore != -1) {
			writeInt(element, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(element, builder, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(element, DOCUMENTATION, documentation);
		}
		// The empty plain text, which is the field default, is skipped. Any other value is written
		// under "documentation_plain".
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, DOCUMENTATION + "_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(element, builder, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(element, builder, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(element, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, builder, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, builder, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, builder, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, builder, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, builder, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, builder, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, builder, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, while every other optional value
		// is written only when set.
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userID != null) {
			writeString(element, USER_ID, userID);
		}
		// 0 is the default, matching the initializer and the descriptor, and is not written.
		if (userIDLastNumericValue != 0) {
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}

		return element;
	}

	/**
	 * Loads model element common fields from given document element. If subclass overrides
	 * this method then also superclass loadFields method must be called.
	 * 
	 * @param element
	 *            Document element from which to load fields.
	 * @param builder
	 *            Context used to read data.
	 * @throws IOException
	 *             Exception loading element.
	 * @throws ParseException
	 *             Exception loading element.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext builder,
			ReadOptions opt) throws IOException, ParseException {
		super.loadChildren(element, builder, opt);
		// Lists are read here. When readChildren gives null, any current list is replaced by null.
		// The single expression below is handled differently: it is replaced only when one was
		// actually read.
		ModelNode2[] orderedRefs = readChildren(element, builder,
				PARAMETER_BINDINGS, (ModelNode2[]) null, true, opt);
		if (orderedRefs == null) {
			setParameterBindings(null);
		} else {
			int count = orderedRefs.length;
			// The list is installed empty, with a change event, and then filled in document order
			// through addElement. The child wiring loop in setParameterBindingsList therefore runs
			// over zero children.
			setParameterBindings(new ParameterBindingList());
			for (int i = 0; i < count; i++) {
				parameterBindings.add(orderedRefs[i]);
			}
		}

		Expression loadedExpression = (Expression) readChild(element,
				builder, RESOURCE_ASSIGNMENT_EXPRESSION, resourceAssignmentExpression,
				true, opt);
		// A null read keeps the current expression rather than clearing it.
		if (loadedExpression != null) {
			setResourceAssignmentExpression(loadedExpression);
		}
		// The current field is the default, so an absent attribute leaves the value unchanged. For
		// example, a fresh element keeps a quality score of -1.
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));
		ModelNode2[] orderedRefs2 = readChildren(element, builder,
				COMMENTS, (ModelNode2[]) null, true, opt);
		if (orderedRefs2 == null) {
			setComments(null);
		} else {
			int count = orderedRefs2.length;
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				comments.add(orderedRefs2[i]);
			}
		}

		// Both documentation forms are read. The plain form uses the name "documentation_plain",
		// which is the name saveFields writes.
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(element, DOCUMENTATION + "_plain", documentationPlain));
		ModelNode2[] orderedRefs3 = readChildren(element, builder,
				VOICES, (ModelNode2[]) null, true, opt);
		if (orderedRefs3 == null) {
			setVoices(null);
		} else {
			int count = orderedRefs3.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				voices.add(orderedRefs3[i]);
			}
		}

		ModelNode2[] orderedRefs4 = readChildren(element, builder,
				REFERENCES, (ModelNode2[]) null, true, opt);
		if (orderedRefs4 == null) {
			setReferences(null);
		} else {
			int count = orderedRefs4.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				references.add(orderedRefs4[i]);
			}
		}

		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// Author and creation time default to null here, not to the current fields. A saved
		// element lacking these attributes therefore loads with both cleared, and the values taken
		// from DefaultsProvider at construction are lost.
		setPmAuthor(readString(element, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(element, USER_ID, userID));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE,
				userIDLastNumericValue));
	}

	/**
	 * Loads element's single children. This operation is called besides loadFields, after all
	 * elements are already loaded as references.
	 * 
	 * @param element
	 *            Document element from which to load fields.
	 * @param builder
	 *            Context used to read data.
	 * @throws IOException
	 *             Exception loading element.
	 * @throws ParseException
	 *             Exception loading element.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext builder,
			ReadOptions opt) throws IOException, ParseException {
		// Referenced single values are read here rather than in loadFields, because this runs
		// after all elements are loaded as references. As with the expression, a null read keeps
		// the current value.
		super.loadExtras(element, builder, opt);
		PmResource loadedResource = (PmResource) readChild(element,
				builder, RESOURCE, resource, false, opt);
		if (loadedResource != null) {
			setResource(loadedResource);
		}

		PmStatus loadedPmStatus = (PmStatus) readChild(element, builder, PM_STATUS,
				pmStatus, false, opt);
		if (loadedPmStatus != null) {
			setPmStatus(loadedPmStatus);
		}

		PmDifficulty loadedPmDifficulty = (PmDifficulty) readChild(element, builder,
				PM_DIFFICULTY, pmDifficulty, false, opt);
		if (loadedPmDifficulty != null) {
			setPmDifficulty(loadedPmDifficulty);
		}

		PmPriority loadedPmPriority = (PmPriority) readChild(element, builder,
				PM_PRIORITY, pmPriority, false, opt);
		if (loadedPmPriority != null) {
			setPmPriority(loadedPmPriority);
		}

		PmVersion loadedPmVersion = (PmVersion) readChild(element, builder,
				PM_VERSION, pmVersion, false, opt);
		if (loadedPmVersion != null) {
			setPmVersion(loadedPmVersion);
		}

		PmIteration loadedPmIteration = (PmIteration) readChild(element, builder,
				PM_ITERATION, pmIteration, false, opt);
		if (loadedPmIteration != null) {
			setPmIteration(loadedPmIteration);
		}

		PmPhase loadedPmPhase = (PmPhase) readChild(element, builder,
				PM_PHASE, pmPhase, false, opt);
		if (loadedPmPhase != null) {
			setPmPhase(loadedPmPhase);
		}

		PmDiscipline loadedPmDiscipline = (PmDiscipline) readChild(element,
				builder, PM_DISCIPLINE, pmDiscipline, false, opt);
		if (loadedPmDiscipline != null) {
			setPmDiscipline(loadedPmDiscipline);
		}
	}

	/**
	 * Assigns child as referenced child to specific element role.
	 * 
	 * @param role
	 *            Role to assign given child to.
	 * @param child
	 *            Child to assign to given role.
	 * @return True if role was supported and child could be assigned, false if role is
	 *         unknown.
	 */
	@Override
	public boolean setElementProperty(String role, ModelNode2 child) {
		// A null child is accepted and clears the role. A child of a different type fails with
		// ClassCastException at the cast. Every role listed returns true; other roles go to the
		// superclass.
		if (RESOURCE.equals(role)) {
			setResource((PmResource) child);
			return true;
		}

		if (RESOURCE_ASSIGNMENT_EXPRESSION.equals(role)) {
			setResourceAssignmentExpression((Expression) child);
			return true;
		}

		if (PM_STATUS.equals(role)) {
			setPmStatus((PmStatus) child);
			return true;
		}

		if (PM_DIFFICULTY.equals(role)) {
			setPmDifficulty((PmDifficulty) child);
			return true;
		}

		if (PM_PRIORITY.equals(role)) {
			setPmPriority((PmPriority) child);
			return true;
		}

		if (PM_VERSION.equals(role)) {
			setPmVersion((PmVersion) child);
			return true;
		}

		if (PM_ITERATION.equals(role)) {
			setPmIteration((PmIteration) child);
			return true;
		}

		if (PM_PHASE.equals(role)) {
			setPmPhase((PmPhase) child);
			return true;
		}

		if (PM_DISCIPLINE.equals(role)) {
			setPmDiscipline((PmDiscipline) child);
			return true;
		}

		return super.setElementProperty(role, child);
	}

	/**
	 * Retrieves child associated with specific element role.
	 * 
	 * @param role
	 *            Role to retrieve associated child for.
	 * @return Child associated with given role, null if role is unknown or no child is
	 *         associated with that role.
	 */
	@Override
	public ModelNode2 getElementProperty(String role) {
		if (RESOURCE.equals(role)) {
			return getResource();
		}

		if (RESOURCE_ASSIGNMENT_EXPRESSION.equals(role)) {
			return getResourceAssignmentExpression();
		}

		if (PM_STATUS.equals(role)) {
			return getPmStatus();
		}

		if (PM_DIFFICULTY.equals(role)) {
			return getPmDifficulty();
		}

		if (PM_PRIORITY.equals(role)) {
			return getPmPriority();
		}

		if (PM_VERSION.equals(role)) {
			return getPmVersion();
		}

		if (PM_ITERATION.equals(role)) {
			return getPmIteration();
		}

		if (PM_PHASE.equals(role)) {
			return getPmPhase();
		}

		if (PM_DISCIPLINE.equals(role)) {
			return getPmDiscipline();
		}

		return super.getElementProperty(role);
	}

	/**
	 * Assigns a copy of the given list to specific element role.
	 * 
	 * @param role
	 *            Role to assign given list to.
	 * @param list
	 *            List to assign to given role.
	 * @return True if role was supported and list could be assigned, false if role is
	 *         unknown.
	 */
	@Override
	public boolean setCollectionProperty(String role, ElementReference list) {
		if (PARAMETER_BINDINGS.equals(role)) {
			// The list is cast to ElementList and wrapped in a new list of the role's type, and
			// null clears the role. Any other ElementReference throws ClassCastException.
			setParameterBindings(list == null ? null : new ParameterBindingList((ElementList3) list));
			return true;
		}

		if (COMMENTS.equals(role)) {
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		}

		if (VOICES.equals(role)) {
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		}

		if (REFERENCES.equals(role)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		}

		return super.setCollectionProperty(role, list);
	}

	/**
	 * Retrieves list associated with specific element role.
	 * 
	 * @param role
	 *            Role to retrieve associated list for.
	 * @return list associated with given role, null if role is unknown.
	 */
	@Override
	public ElementReference getCollectionProperty(String role) {
		// Goes through the getters, so a missing list is created empty first. These roles never
		// return null.
		if (PARAMETER_BINDINGS.equals(role)) {
			return getParameterBindings();
		}

		if (COMMENTS.equals(role)) {
			return getComments();
		}

		if (VOICES.equals(role)) {
			return getVoices();
		}

		if (REFERENCES.equals(role)) {
			return getReferences();
		}

		return super.getCollectionProperty(role);
	}

	/**
	 * Assigns a copy of the given list as owned list to specific element role.
	 * 
	 * @param role
	 *            Role to assign given list to.
	 * @param list
	 *            List to assign to given role.
	 * @return True if role was supported and list could be assigned, false if role is
	 *         unknown.
	 */
	@Override
	public boolean addCollectionProperty(String role, ElementReference list) {
		// Handled exactly like setChildList: owned and referenced assignment do the same for these
		// roles.
		if (PARAMETER_BINDINGS.equals(role)) {
			setParameterBindings(list == null ? null : new ParameterBindingList((ElementList3) list));
			return true;
		}

		if (COMMENTS.equals(role)) {
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		}

		if (VOICES.equals(role)) {
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		}

		if (REFERENCES.equals(role)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		}

		return super.addCollectionProperty(role, list);
	}

	/**
	 * Retrieves owned list associated with specific element role.
	 * 
	 * @param role
	 *            Role to retrieve associated list for.
	 * @return list associated with given role, null if role is unknown.
	 */
	@Override
	public ElementReference getListProperty(String role) {
		// Same result as getChildList, including the lazy creation of an empty list.
		if (PARAMETER_BINDINGS.equals(role)) {
			return getParameterBindings();
		}

		if (COMMENTS.equals(role)) {
			return getComments();
		}

		if (VOICES.equals(role)) {
			return getVoices();
		}

		if (REFERENCES.equals(role)) {
			return getReferences();
		}

		return super.getListProperty(role);
	}

	// Stores the factory handed to the property descriptor of the given list role.
	@Override
	public void onChange(String role, ElementFactory5 listener) {
		// The stored factory is the one createProperty passes to the ElementCommand for this role.
		// A descriptor created before this call gets whatever the field holds, which is null until
		// set.
		if (PARAMETER_BINDINGS.equals(role)) {
			parameterBindingsList = listener;
			return;
		}

		if (COMMENTS.equals(role)) {
			commentsList = listener;
			return;
		}

		if (VOICES.equals(role)) {
			voicesList = listener;
			return;
		}

		if (REFERENCES.equals(role)) {
			referencesList = listener;
			return;
		}

		super.onChange(role, listener);
	}

	/**
	 * Only contents this element owns are checked: the four lists and the expression. Resource and
	 * the pm values are not checked. Each list item is cast to ModelElement35, so any other item
	 * type throws ClassCastException. The method returns at the first dirty child and otherwise
	 * defers to the superclass.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator i = references.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator i = voices.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator i = comments.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (resourceAssignmentExpression != null) {
			if (resourceAssignmentExpression.isOwnedByDiagram()) {
				return true;
			}
		}
		if (parameterBindings != null) {
			Iterator i = parameterBindings.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Assigns child as owned child to specific element role.
	 * 
	 * @param role
	 *            Role to assign given child to.
	 * @param child
	 *            Child to assign to given role.
	 * @return True if role was supported and child could be assigned, false if role is
	 *         unknown.
	 */
	@Override
	public boolean addElementProperty(String role, ModelNode2 child) {
		// Only the expression is an owned single child here. The referenced roles are set through
		// setChild.
		if (RESOURCE_ASSIGNMENT_EXPRESSION.equals(role)) {
			setResourceAssignmentExpression((Expression) child);
			return true;
		}

		return super.addElementProperty(role, child);
	}

	/**
	 * Retrieves child associated with specific element role.
	 * 
	 * @param role
	 *            Role to retrieve associated child for.
	 * @return Child associated with given role, null if role is unknown or no child is
	 *         associated with that role.
	 */
	@Override
	public ModelNode2 getElementRef(String role) {
		if (RESOURCE_ASSIGNMENT_EXPRESSION.equals(role)) {
			return getResourceAssignmentExpression();
		}

		return super.getElementRef(role);
	}

	/**
	 * This method is used internally for specific role to set passed in value.
	 * 
	 * @param propertyName
	 *            Internal name of property that is being set.
	 * @param value
	 *            Value to assign to property that is being set.
	 * @return True if value was assigned, otherwise false.
	 */
	@Override
	public boolean setIntProperty(String propertyName, int value) {
		if (QUALITY_SCORE.equals(propertyName)) {
			setQualityScore(value);
			return true;
		}

		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			setUserIdLastNumericValue(value);
			return true;
		}

		return super.setIntProperty(propertyName, value);
	}

	/**
	 * This method is used internally for specific role to get required value.
	 * 
	 * @param propertyName
	 *            Internal name of property from which value is required.
	 * @return Value for given property.
	 */
	@Override
	public int getIntProperty(String propertyName) {
		if (QUALITY_SCORE.equals(propertyName)) {
			return getQualityScore();
		}

		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			return getUserIdLastNumericValue();
		}

		return super.getIntProperty(propertyName);
	}

	/**
	 * This method is used internally for specific role to get required value.
	 * 
	 * @param propertyName
	 *            Internal name of property from which value is required.
	 * @return Value for given property.
	 */
	@Override
	public String getPropertyValue(String propertyName) {
		// Integer properties can also be read as decimal text, for example a quality score of -1
		// gives "-1". setString has no branch for them, so they must be set through setInt.
		if (QUALITY_SCORE.equals(propertyName)) {
			return String.valueOf(getQualityScore());
		}

		if (QUALITY_REASON.equals(propertyName)) {
			return getQualityReason();
		}

		// getString and setString both use the plain-text field for documentation.
		if (DOCUMENTATION.equals(propertyName)) {
			return getDocumentationPlain();
		}

		if (TRANSIT_FROM.equals(propertyName)) {
			return getTransitFrom();
		}

		if (TRANSIT_TO.equals(propertyName)) {
			return getTransitTo();
		}

		if (PM_AUTHOR.equals(propertyName)) {
			return getPmAuthor();
		}

		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			return getPmCreateDateTime();
		}

		if (PM_LAST_MODIFIED.equals(propertyName)) {
			return getPmLastModified();
		}

		if (USER_ID.equals(propertyName)) {
			return getUserID();
		}

		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			return String.valueOf(getUserIdLastNumericValue());
		}

		return super.getPropertyValue(propertyName);
	}

	/**
	 * This method is used internally for specific role to set passed in value.
	 * 
	 * @param propertyName
	 *            Internal name of property that is being set.
	 * @param value
	 *            Value to assign to property that is being set.
	 * @return True if value was assigned, otherwise false.
	 */
	@Override
	public boolean setStringProperty(String propertyName, String value) {
		if (QUALITY_REASON.equals(propertyName)) {
			setQualityReason(value);
			return true;
		}

		if (DOCUMENTATION.equals(propertyName)) {
			setDocumentationPlain(value);
			return true;
		}

		if (TRANSIT_FROM.equals(propertyName)) {
			setTransitFrom(value);
			return true;
		}

		if (TRANSIT_TO.equals(propertyName)) {
			setTransitTo(value);
			return true;
		}

		if (PM_AUTHOR.equals(propertyName)) {
			setPmAuthor(value);
			return true;
		}

		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			setPmCreateDateTime(value);
			return true;
		}

		if (PM_LAST_MODIFIED.equals(propertyName)) {
			setPmLastModified(value);
			return true;
		}

		if (USER_ID.equals(propertyName)) {
			setUserID(value);
			return true;
		}

		return super.setStringProperty(propertyName, value);
	}

	/**
	 * This method is used internally for specific role to set passed in value.
	 * 
	 * @param propertyName
	 *            Internal name of property that is being set.
	 * @param value
	 *            Value to assign to property that is being set.
	 * @return True if value was assigned, otherwise false.
	 */
	@Override
	public boolean setStringPropertyB(String propertyName, String value) {
		if (DOCUMENTATION.equals(propertyName)) {
			setDocumentation(value);
			return true;
		}

		return super.setStringPropertyB(propertyName, value);
	}

	/**
	 * This method is used internally for specific role to get value in specific format.
	 * 
	 * @param propertyName
	 *            Internal name of property from which value is required.
	 * @param plainFormat
	 *            True if plain format value is required.
	 * @return Value for given property.
	 */
	@Override
	public String getStringPropertyFlag(String propertyName, boolean plainFormat) {
		// Documentation supports both forms; other properties fall through to the superclass.
		if (DOCUMENTATION.equals(propertyName)) {
			return getDocumentationFormatted(plainFormat);
		}

		return super.getStringPropertyFlag(propertyName, plainFormat);
	}

	/**
	 * Assigns new list as child to ParameterBindings role and begins tracking
	 * individual list items changes.
	 * 
	 * @param value
	 *            New list to initialize ParameterBindings role. If null, details of existing list
	 *            will be discarded.
	 */
	public void setParameterBindings(ParameterBindingList value) {
		setParameterBindingsList(value, true);
	}

	/**
	 * Gets list assigned to Parameter Bindings role.
	 * 
	 * @return List assigned to Parameter Bindings role; an empty list is created if none is
	 *         assigned.
	 */
	public ParameterBindingList getParameterBindings() {
		// Never returns null, because a missing list is created empty without firing an event.
		return getParameterBindingsOrCreate(true);
	}

	/**
	 * Assigns existing list to ParameterBindings role or discards existing list.
	 * <pre>
	 *  If list is assigned you can notify for this.
	 * 
	 * @param value
	 *            List to assign to role ParameterBindings.
	 * @param fire
	 *            Should event be fired from this method, or not: false - no event, true
	 *            - send event.
	 */
	public void setParameterBindingsList(ParameterBindingList value, boolean fire) {
		ParameterBindingList oldValue = parameterBindings;
		parameterBindings = value;
		// The old children lose this element's listener before the old list is released. When no
		// listener was ever created there is nothing to detach, but the old list is still
		// released.
		if (oldValue != null) {
			if (parameterBindingsListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(parameterBindingsListener);
				}
			}
			oldValue.release();
		}

		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			// The listener is fetched only when the new list has children. For an empty list a
			// null listener stays null. getPropertyList stores what it creates in this same field,
			// so later calls reuse one listener per role.
			if (count > 0 && parameterBindingsListener == null) {
				parameterBindingsListener = getReferenceProperty(PARAMETER_BINDINGS);
			}
			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(parameterBindingsListener);
				ChangeTracker ft = children[i].getChangeTracker();
				if (ft != null) {
					// Subscriptions are captured before attach. In the finally block the child is
					// cleared and given back exactly this set, so it ends with the subscriptions
					// it had on entry, whatever attach added or removed. This also happens when
					// attach throws, and the exception still propagates. If getSubscriptions
					// returned null, nothing is cleared or restored.
					Subscription[] reusableListener = null;
					try {
						reusableListener = children[i].getModelViewArray();
						ft.track(children[i], false);
						children[i].setChangeTracker(ft);
					} finally {
						if (reusableListener != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < reusableListener.length; j++) {
								children[i].addModelView(reusableListener[j]);
							}
						}
					}
				}
			}
			// Ownership is set after every child is wired, and only for a non-null list. A null
			// value drops the cached listener, so the next non-empty list gets a fresh one.
			value.attach(this, PARAMETER_BINDINGS, true);
		} else {
			parameterBindingsListener = null;
		}
		// fire is false only on the lazy-creation path below, so creating the empty list commits
		// nothing, fires no event and registers no change.
		if (fire) {
			commitChange();
			fireChange(PARAMETER_BINDINGS, oldValue, value);
			registerChange();
		}
	}

	/**
	 * When a collection does not exist and create is required it will be created.
	 * 
	 * @param force
	 *            Should element be created or not: false - no create, true - create.
	 * @return Returns the assigned collection, possibly newly created.
	 */
	protected ParameterBindingList getParameterBindingsOrCreate(
			boolean force) {
		// The empty list is installed with fire false, so getParameterBindings never returns null
		// and never produces a change event. After the first call the field is non-null, and
		// saveFields writes the list even though it is empty.
		if (force && parameterBindings == null) {
			setParameterBindingsList(new ParameterBindingList(), false);
		}
		return parameterBindings;
	}
	/**
	 * Method for setting property "Resource Assignment Expression".
	 * 
	 * @param value
	 *            New value to set on "Resource Assignment Expression".
	 */
	public void setResourceAssignmentExpression(Expression value) {
		// Same order as setResource. In addition, a new expression that has a change tracker is
		// attached to it again. Unlike the list children, its subscriptions are not captured and
		// restored around attach.
		if (resourceAssignmentExpression != value) {
			Expression oldValue = resourceAssignmentExpression;
			resourceAssignmentExpression = value;
			commitChange();
			fireChange(RESOURCE_ASSIGNMENT_EXPRESSION, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(resourceAssignmentExpressionListener);
			}

			if (value != null) {
				if (resourceAssignmentExpressionListener == null) {
					resourceAssignmentExpressionListener = new TaggedValueListener(
							this, RESOURCE_ASSIGNMENT_EXPRESSION);
				}
				value.addReferencedBy(resourceAssignmentExpressionListener);
				ChangeTracker ft = value.getChangeTracker();
				if (ft != null) {
					ft.track(value, false);
					value.setChangeTracker(ft);
				}
			} else {
				resourceAssignmentExpressionListener = null;
			}
		}
	}

	/**
	 * Method for retrieving property "Resource Assignment Expression".
	 * 
	 * @return Current value of property "Resource Assignment Expression".
	 */
	public Expression getResourceAssignmentExpression() {
		return resourceAssignmentExpression;
	}
	/**
	 * Method for setting property "Quality Score".
	 * 
	 * @param value
	 *            New value to set on "Quality Score".
	 */
	public void setQualityScore(int value) {
		// No event when unchanged. Setting -1 makes the score count as unset for saving.
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Method for retrieving property "Quality Score".
	 * 
	 * @return Current value of property "Quality Score".
	 */
	public int getQualityScore() {
		return qualityScore;
	}
	/**
	 * Method for setting property "Quality Reason".
	 * 
	 * @param value
	 *            New value to set on "Quality Reason".
	 */
	public void setQualityReason(String value) {
		// No event when the new value is the same reference or equal by equals; null to null is
		// also a no-op. A change from a non-null value to null does fire.
		if (qualityReason != value
				&& (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Method for retrieving property "Quality Reason".
	 * 
	 * @return Current value of property "Quality Reason".
	 */
	public String getQualityReason() {
		return qualityReason;
	}
	/**
	 * Assigns new list as child to Comments role and begins tracking individual
	 * list items changes.
	 * 
	 * @param value
	 *            New list to initialize Comments role. If null, details of existing list
	 *            will be discarded.
	 */
	public void setComments(CommentList value) {
		setCommentsList(value, true);
	}

	/**
	 * Gets list assigned to Comments role.
	 * 
	 * @return List assigned to Comments role; an empty list is created if none is
	 *         assigned.
	 */
	public CommentList getComments() {
		// Never returns null, because a missing list is created empty without firing an event.
		return getCommentsOrCreate(true);
	}

	/**
	 * Assigns existing list to Comments role or discards existing list.
	 * <pre>
	 *  If list is assigned you can notify for this.
	 * 
	 * @param value
	 *            List to assign to role Comments.
	 * @param fire
	 *            Should event be fired from this method, or not: false - no event, true
	 *            - send event.
	 */
	public void setCommentsList(CommentList value, boolean fire) {
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(commentsListener);
				}
			}
			oldValue.release();
		}

		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(commentsListener);
				ChangeTracker ft = children[i].getChangeTracker();
				if (ft != null) {
					// Same capture and restore of subscriptions as for parameter bindings: the
					// child keeps exactly the subscriptions it had before attach, even when attach
					// throws.
					Subscription[] reusableListener = null;
					try {
						reusableListener = children[i].getModelViewArray();
						ft.track(children[i], false);
						children[i].setChangeTracker(ft);
					} finally {
						if (reusableListener != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < reusableListener.length; j++) {
								children[i].addModelView(reusableListener[j]);
							}
						}
					}
				}
			}
			value.attach(this, COMMENTS, true);
		} else {
			commentsListener = null;
		}
		if (fire) {
			commitChange();
			fireChange(COMMENTS, oldValue, value);
			registerChange();
		}
	}

	/**
	 * When a collection does not exist and create is required it will be created.
	 * 
	 * @param force
	 *            Should element be created or not: false - no create, true - create.
	 * @return Returns the assigned collection, possibly newly created.
	 */
	protected CommentList getCommentsOrCreate(boolean force) {
		// Same lazy creation as for parameter bindings: no event on creation, and the getter never
		// returns null.
		if (force && comments == null) {
			setCommentsList(new CommentList(), false);
		}
		return comments;
	}
	/**
	 * Method for setting property "Documentation".
	 * 
	 * @param value
	 *            New value to set on "Documentation".
	 */
	public void setDocumentation(String value) {
		// Same equality rule as the other string setters. Only the formatted field changes; the
		// plain text is kept and stops being returned once this field is non-null.
		if (documentation != value
				&& (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, value);
			registerChange();
			// Every real change to either documentation form also fires "htmlDocumentation" as a
			// change from false to true, whatever form was in use before.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Method for retrieving property "Documentation".
	 * 
	 * @return Formatted value of property "Documentation".
	 */
	public String getDocumentation() {
		// This always asks for the formatted form. When no formatted documentation is set, callers
		// get HTML produced from the plain text.
		return getDocumentationFormatted(true);
	}

	/**
	 * This method checks which value is set (documentation, documentationPlain) and return
	 * it depending of formatted flag.
	 * 
	 * @param formatted
	 *            If property value can be returned formatted (HTML), this parameter is
	 *            used to indicate whether formatted or plain text value is required.
	 * @return According to given parameter returns property from documentation or
	 *         documentationPlain elements
	 */
	public String getDocumentationFormatted(boolean formatted) {
		// A non-null formatted value always wins, whatever the flag. Only the plain fallback is
		// converted, and only when formatted is true; with false the plain text is returned as
		// stored.
		if (documentation != null) {
			return documentation;
		} else {
			if (formatted) {
				return TextUtils.toHtml(documentationPlain);
			} else {
				return documentationPlain;
			}
		}
	}

	/**
	 * This method is used to set property Plain value.
	 * 
	 * @param value
	 *            Property value to set.
	 */
	public void setDocumentationPlain(String value) {
		// Fires under the same DOCUMENTATION name as setDocumentation, so listeners cannot tell
		// the two forms apart by property name.
		if (documentationPlain != value
				&& (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * This method is used to retrieve property Plain value.
	 * 
	 * @return Current value of property Plain.
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	/**
	 * Assigns new list as child to Voices role and begins tracking individual
	 * list items changes.
	 * 
	 * @param value
	 *            New list to initialize Voices role. If null, details of existing list
	 *            will be discarded.
	 */
	public void setVoices(VoiceList value) {
		setVoicesList(value, true);
	}

	/**
	 * Gets list assigned to Voices role.
	 * 
	 * @return List assigned to Voices role; an empty list is created if none is
	 *         assigned.
	 */
	public VoiceList getVoices() {
		// Never returns null, because a missing list is created empty without firing an event.
		return getVoicesOrCreate(true);
	}

	/**
	 * Assigns existing list to Voices role or discards existing list.
	 * <pre>
	 *  If list is assigned you can notify for this.
	 * 
	 * @param value
	 *            List to assign to role Voices.
	 * @param fire
	 *            Should event be fired from this method, or not: false - no event, true
	 *            - send event.
	 */
	public void setVoicesList(VoiceList value, boolean fire) {
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(voicesListener);
				}
			}
			oldValue.release();
		}

		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(voicesListener);
				ChangeTracker ft = children[i].getChangeTracker();
				if (ft != null) {
					// Same capture and restore of subscriptions as for parameter bindings: the
					// child keeps exactly the subscriptions it had before attach, even when attach
					// throws.
					Subscription[] reusableListener = null;
					try {
						reusableListener = children[i].getModelViewArray();
						ft.track(children[i], false);
						children[i].setChangeTracker(ft);
					} finally {
						if (reusableListener != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < reusableListener.length; j++) {
								children[i].addModelView(reusableListener[j]);
							}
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
			fireChange(VOICES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * When a collection does not exist and create is required it will be created.
	 * 
	 * @param force
	 *            Should element be created or not: false - no create, true - create.
	 * @return Returns the assigned collection, possibly newly created.
	 */
	protected VoiceList getVoicesOrCreate(boolean force) {
		// Same lazy creation as for parameter bindings: no event on creation, and the getter never
		// returns null.
		if (force && voices == null) {
			setVoicesList(new VoiceList(), false);
		}
		return voices;
	}
	/**
	 * Assigns new list as child to References role and begins tracking individual
	 * list items changes.
	 * 
	 * @param value
	 *            New list to initialize References role. If null, details of existing list
	 *            will be discarded.
	 */
	public void setReferences(ReferenceList value) {
		setReferencesList(value, true);
	}

	/**
	 * Gets list assigned to References role.
	 * 
	 * @return List assigned to References role; an empty list is created if none is
	 *         assigned.
	 */
	public ReferenceList getReferences() {
		// Never returns null, because a missing list is created empty without firing an event.
		return getReferencesOrCreate(true);
	}

	/**
	 * Assigns existing list to References role or discards existing list.
	 * <pre>
	 *  If list is assigned you can notify for this.
	 * 
	 * @param value
	 *            List to assign to role References.
	 * @param fire
	 *            Should event be fired from this method, or not: false - no event, true
	 *            - send event.
	 */
	public void setReferencesList(ReferenceList value, boolean fire) {
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(referencesListener);
				}
			}
			oldValue.release();
		}

		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(referencesListener);
				ChangeTracker ft = children[i].getChangeTracker();
				if (ft != null) {
					// Same capture and restore of subscriptions as for parameter bindings: the
					// child keeps exactly the subscriptions it had before attach, even when attach
					// throws.
					Subscription[] reusableListener = null;
					try {
						reusableListener = children[i].getModelViewArray();
						ft.track(children[i], false);
						children[i].setChangeTracker(ft);
					} finally {
						if (reusableListener != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < reusableListener.length; j++) {
								children[i].addModelView(reusableListener[j]);
							}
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
			fireChange(REFERENCES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * When a collection does not exist and create is required it will be created.
	 * 
	 * @param force
	 *            Should element be created or not: false - no create, true - create.
	 * @return Returns the assigned collection, possibly newly created.
	 */
	protected ReferenceList getReferencesOrCreate(boolean force) {
		// Same lazy creation as for parameter bindings: no event on creation, and the getter never
		// returns null.
		if (force && references == null) {
			setReferencesList(new ReferenceList(), false);
		}
		return references;
	}
	/**
	 * Method for setting property "Transit From".
	 * 
	 * @param value
	 *            New value to set on "Transit From".
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value
				&& (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Method for retrieving property "Transit From".
	 * 
	 * @return Current value of property "Transit From".
	 */
	public String getTransitFrom() {
		return transitFrom;
	}
	/**
	 * Method for setting property "Transit To".
	 * 
	 * @param value
	 *            New value to set on "Transit To".
	 */
	public void setTransitTo(String value) {
		if (transitTo != value
				&& (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Method for retrieving property "Transit To".
	 * 
	 * @return Current value of property "Transit To".
	 */
	public String getTransitTo() {
		return transitTo;
	}
	/**
	 * Method for setting property "Pm Status".
	 * 
	 * @param value
	 *            New value to set on "Pm Status".
	 */
	public void setPmStatus(PmStatus value) {
		// Same pattern as setResource: identity check, change event first, then the listener moves
		// from the old value to the new one.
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

	/**
	 * Method for retrieving property "Pm Status".
	 * 
	 * @return Current value of property "Pm Status".
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	/**
	 * Method for setting property "Pm Difficulty".
	 * 
	 * @param value
	 *            New value to set on "Pm Difficulty".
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

	/**
	 * Method for retrieving property "Pm Difficulty".
	 * 
	 * @return Current value of property "Pm Difficulty".
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	/**
	 * Method for setting property "Pm Priority".
	 * 
	 * @param value
	 *            New value to set on "Pm Priority".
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

	/**
	 * Method for retrieving property "Pm Priority".
	 * 
	 * @return Current value of property "Pm Priority".
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	/**
	 * Method for setting property "Pm Version".
	 * 
	 * @param value
	 *            New value to set on "Pm Version".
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

	/**
	 * Method for retrieving property "Pm Version".
	 * 
	 * @return Current value of property "Pm Version".
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	/**
	 * Method for setting property "Pm Iteration".
	 * 
	 * @param value
	 *            New value to set on "Pm Iteration".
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

	/**
	 * Method for retrieving property "Pm Iteration".
	 * 
	 * @return Current value of property "Pm Iteration".
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	/**
	 * Method for setting property "Pm Phase".
	 * 
	 * @param value
	 *            New value to set on "Pm Phase".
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

	/**
	 * Method for retrieving property "Pm Phase".
	 * 
	 * @return Current value of property "Pm Phase".
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	/**
	 * Method for setting property "Pm Discipline".
	 * 
	 * @param value
	 *            New value to set on "Pm Discipline".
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

	/**
	 * Method for retrieving property "Pm Discipline".
	 * 
	 * @return Current value of property "Pm Discipline".
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	/**
	 * Method for setting property "Pm Author".
	 * 
	 * @param value
	 *            New value to set on "Pm Author".
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value
				&& (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Method for retrieving property "Pm Author".
	 * 
	 * @return Current value of property "Pm Author".
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}
	/**
	 * Method for setting property "Pm Create Date Time".
	 * 
	 * @param value
	 *            New value to set on "Pm Create Date Time".
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value
				&& (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Method for retrieving property "Pm Create Date Time".
	 * 
	 * @return Current value of property "Pm Create Date Time".
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	/**
	 * Method for setting property "Pm Last Modified".
	 * 
	 * @param value
	 *            New value to set on "Pm Last Modified".
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value
				&& (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, value);
		}
	}

	/**
	 * Method for retrieving property "Pm Last Modified".
	 * 
	 * @return Current value of property "Pm Last Modified".
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}
	/**
	 * Method for setting property "UserID".
	 * 
	 * @param value
	 *            New value to set on "UserID".
	 */
	public void setUserID(String value) {
		if (userID != value && (userID == null || !userID.equals(value))) {
			String oldValue = userID;
			userID = value;
			commitChange();
			fireChange(USER_ID, oldValue, value);
			registerChange();
			// The id manager is told only when the value actually changed, and after the change is
			// registered.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * Method for retrieving property "UserID".
	 * 
	 * @return Current value of property "UserID".
	 */
	public String getUserID() {
		return userID;
	}
	/**
	 * Method for setting property "User IDLast Numeric Value".
	 * 
	 * @param value
	 *            New value to set on "User IDLast Numeric Value".
	 */
	public void setUserIdLastNumericValue(int value) {
		// No event when the value is unchanged. Note that 0 is also the value saveFields omits.
		if (userIDLastNumericValue != value) {
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Method for retrieving property "User IDLast Numeric Value".
	 * 
	 * @return Current value of property "User IDLast Numeric Value".
	 */
	public int getUserIdLastNumericValue() {
		return userIDLastNumericValue;
	}

}
