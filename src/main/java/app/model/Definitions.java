/*
 * Abstract model element that holds a large set of definition properties: an import flag and
 * location, stereotypes, tagged values, a quality score and reason, comments, documentation in a
 * rich and a plain form, voices, references, transit strings, seven PM elements, author and
 * creation time, a user ID and counter, a diagram id and a target namespace. Callers reach each
 * property by its string key through the generic descriptor and get/set dispatchers, which forward
 * to the typed setters and hand unknown keys to the superclass. Every setter acts only on a real
 * change and runs commitChange, then the change event, then, in most setters, registerChange.
 * buildSaveStateInner writes only non-default values. loadExtras reads the attributes and the
 * three plain lists, and loadChildren reads the stereotypes and PM elements. The collections and
 * single elements are linked back to this object through ChangeListener2 bindings, which are
 * registered on each child with addReferencedBy.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each key constant below is paired with one field. The key is used as the property name in
 * getProperty and the typed dispatchers, as the event name in fire*Change, and as the element or
 * attribute name when saving and loading.
 */
public abstract class Definitions extends ModelElement {

	/*
	 * Constants
	 */
	public static final String IMPORT_KEY = "import";
	/**
	 * Renaming any of these strings changes the saved format and the property names that callers
	 * pass in, so old files would no longer load into the matching fields.
	 */
	public static final String IMPORT_LOCATION_KEY = "importLocation";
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
	public static final String DIAGRAM_ID_KEY = "diagramId";
	public static final String TARGET_NAMESPACE_KEY = "targetNamespace";

	/*
	 * Instance fields
	 */
	private boolean imported = false;
	/**
	 * A null location is left out when saving.
	 */
	private String importLocation = null;

	// 1-to-many collection reference
	private StereotypeList stereotypes = null;
	/**
	 * This listener is registered on every stereotype in the current list. It is created lazily,
	 * either by getReferenceProperty or by setStereotypesInternal when a non-empty list arrives,
	 * and it is dropped when the list is set to null.
	 */
	private ChangeListener2 stereotypesBinding;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesBinding;
	/**
	 * -1 is the "unset" value. The save skips it, and the property descriptor reports it as the
	 * default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;

	// 1-to-many collection reference
	private CommentList comments = null;
	private ChangeListener2 commentsBinding;
	/**
	 * Holder passed in through onChange and handed to the Comments ElementCommand in getProperty.
	 * It stays null until onChange is called with COMMENTS_KEY.
	 */
	private ElementFactory5 commentsSlot;

	/**
	 * Rich documentation. When this is non-null, getDocumentationText returns it and ignores
	 * plainDocumentation.
	 */
	private String documentation;
	/**
	 * The empty string is the default, and the save omits it.
	 */
	private String plainDocumentation = "";

	// 1-to-many collection reference
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesSlot;

	// 1-to-many collection reference
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesSlot;

	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each PM element has its own binding field. The binding is created on the first non-null set
	 * and reset to null when the element is cleared.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineBinding;
	/**
	 * The author and creation time are seeded from DefaultsProvider when the object is
	 * constructed. Both are written on every save without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the default and is not written when saving.
	 */
	private int userIDLastNumericValue = 0;
	private String diagramId = null;
	private String targetNamespace = null;

	/*
	 * Constructors
	 */
	public Definitions(ElementType elementType) {

		super(elementType);

		// The default name is applied after the superclass constructor has set up the element
		// type.
		setName("Definitions");
	}

	/*
	 * Instance methods
	 */
	public void setImport(boolean value) {

		// The guard means setting the same value fires no event and registers no change.
		if (imported != value) {

			boolean oldValue = imported;

			imported = value;

			// commitChange, then the event, then registerChange. Every setter in this class runs
			// commitChange before its event.
			commitChange();

			fireBoolChange(IMPORT_KEY, oldValue, value);

			registerChange();
		}
	}

	public boolean isImport() {

		return imported;
	}

	@Override
	public PropertyDescriptor getProperty(String name) {
		// A new descriptor is built on every call. Names that no branch matches are passed to the
		// superclass.
		if (IMPORT_KEY.equals(name)) {
			return new BooleanPropertyDescriptor(this, IMPORT_KEY, "Import",
					true, false);
		} else if (IMPORT_LOCATION_KEY.equals(name)) {
			return new StringProperty(this, IMPORT_LOCATION_KEY,
					"Import Location", true, null);
		} else if (STEREOTYPES_KEY.equals(name)) {
			// Building this descriptor calls getOrCreateStereotypes(true). Asking for the
			// Stereotypes property therefore creates and attaches an empty list if none exists.
			return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes",
					false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
		} else if (TAGGED_VALUES_KEY.equals(name)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY,
					"Tagged Values", true, new String[] { "TaggedValueContainer" },
					false);
		} else if (QUALITY_SCORE_KEY.equals(name)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
					"Quality Score", true, -1);
		} else if (QUALITY_REASON_KEY.equals(name)) {
			return new StringProperty(this, QUALITY_REASON_KEY,
					"Quality Reason", true, null);
		} else if (COMMENTS_KEY.equals(name)) {
			// commentsSlot is whatever onChange last stored and may still be null. The Voices and
			// References commands below work the same way.
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
					new String[] { "Comment" }, commentsSlot);
		} else if (DOCUMENTATION_KEY.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY,
					"Documentation", true, null);
		} else if (VOICES_KEY.equals(name)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", true,
					new String[] { "Voice" }, voicesSlot);
		} else if (REFERENCES_KEY.equals(name)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", true,
					new String[] { "Reference" }, referencesSlot);
		} else if (TRANSIT_FROM_KEY.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From",
					true, null);
		} else if (TRANSIT_TO_KEY.equals(name)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true,
					null);
		} else if (PM_STATUS_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status",
					true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
					"Pm Priority", true, new String[] { "PMPriority" });
		} else if (PM_VERSION_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
					"Pm Version", true, new String[] { "PMVersion" });
		} else if (PM_ITERATION_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
					"Pm Iteration", true, new String[] { "PMIteration" });
		} else if (PM_PHASE_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase",
					true, new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
					"Pm Discipline", true,
					new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR_KEY.equals(name)) {
			// The default author is read from DefaultsProvider each time the descriptor is built.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
					"Pm Create Date Time", true, DefaultsProvider
							.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED_KEY.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY,
					"Pm Last Modified", true, null);
		} else if (USER_ID_KEY.equals(name)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
					"User IDLast Numeric Value", true, 0);
		} else if (DIAGRAM_ID_KEY.equals(name)) {
			return new StringProperty(this, DIAGRAM_ID_KEY, "Diagram Id",
					true, null);
		} else if (TARGET_NAMESPACE_KEY.equals(name)) {
			return new StringProperty(this, TARGET_NAMESPACE_KEY,
					"Target Namespace", true, null);
		}

		return super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		// The listener for each collection key is built once and cached in its binding field, so
		// repeated calls return the same instance until a setter clears that field. Tagged values
		// and PM elements manage their own bindings in their setters and are not reached here.
		if (STEREOTYPES_KEY.equals(name)) {
			if (stereotypesBinding == null) {
				stereotypesBinding = new StereotypeListener(this,
						STEREOTYPES_KEY);
			}
			return stereotypesBinding;
		} else if (COMMENTS_KEY.equals(name)) {
			if (commentsBinding == null) {
				commentsBinding = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsBinding;
		} else if (VOICES_KEY.equals(name)) {
			if (voicesBinding == null) {
				voicesBinding = new CollectionListener(this, VOICES_KEY);
			}
			return voicesBinding;
		} else if (REFERENCES_KEY.equals(name)) {
			if (referencesBinding == null) {
				referencesBinding = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesBinding;
		}

		return super.getReferenceProperty(name);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext)
			throws IOException {
		// The superclass content is built first and this class's values are appended to it. Each
		// field is written only when it differs from its default. For example, qualityScore -1 and
		// userIDLastNumericValue 0 are omitted, and loading then keeps the in-memory default.
		XmlElement result = super.buildSaveStateInner(writeContext);

		if (imported) {
			writeBoolean(result, IMPORT_KEY, imported);
		}
		if (importLocation != null) {
			writeString(result, IMPORT_LOCATION_KEY, importLocation);
		}
		if (stereotypes != null) {
			// The last writeChild argument is false for stereotypes and the PM elements, and true
			// for tagged values and the comment, voice and reference lists.
			writeChild(result, writeContext, STEREOTYPES_KEY, stereotypes,
					false);
		}
		if (taggedValues != null) {
			writeChild(result, writeContext, TAGGED_VALUES_KEY, taggedValues,
					true);
		}
		if (qualityScore != -1) {
			writeInt(result, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(result, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null) {
			writeChild(result, writeContext, COMMENTS_KEY, comments, true);
		}
		if (documentation != null) {
			writeString(result, DOCUMENTATION_KEY, documentation);
		}

		// The plain text is stored under the name "documentation_plain", next to the rich form.
		// The default empty string is not written.
		if (plainDocumentation == null || plainDocumentation.equals("") == false) {
			writeString(result, DOCUMENTATION_KEY + "_plain",
					plainDocumentation);
		}

		if (voices != null) {
			writeChild(result, writeContext, VOICES_KEY, voices, true);
		}
		if (references != null) {
			writeChild(result, writeContext, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null) {
			writeString(result, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null) {
			writeString(result, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null) {
			writeChild(result, writeContext, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(result, writeContext, PM_DIFFICULTY_KEY, pmDifficulty,
					false);
		}
		if (pmPriority != null) {
			writeChild(result, writeContext, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(result, writeContext, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(result, writeContext, PM_ITERATION_KEY, pmIteration,
					false);
		}
		if (pmPhase != null) {
			writeChild(result, writeContext, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(result, writeContext, PM_DISCIPLINE_KEY, pmDiscipline,
					false);
		}
		// No null check here, so the author and creation time are written on every save.
		writeString(result, PM_AUTHOR_KEY, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null) {
			writeString(result, USER_ID_KEY, userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY,
					userIDLastNumericValue);
		}
		if (diagramId != null) {
			writeString(result, DIAGRAM_ID_KEY, diagramId);
		}
		if (targetNamespace != null) {
			writeString(result, TARGET_NAMESPACE_KEY, targetNamespace);
		}

		return result;
	}

	@Override
	protected void loadExtras(XmlElement data, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {

		// The superclass runs first. Most reads pass the field's current value as the fallback.
		// Each value is applied through its setter, so the loaded values fire the usual change
		// events.
		super.loadExtras(data, reader, options);

		setImport(readBoolean(data, IMPORT_KEY, imported));
		setImportLocation(readString(data, IMPORT_LOCATION_KEY, importLocation));

		// Tagged values are replaced only when a child was read. Otherwise the existing list is
		// kept.
		TaggedValueList taggedValues = (TaggedValueList) readChild(data, reader,
				TAGGED_VALUES_KEY, this.taggedValues, true, options);
		if (taggedValues != null) {
			setTaggedValues(taggedValues);
		}

		setQualityScore(readInt(data, QUALITY_SCORE_KEY, qualityScore));

		setQualityReason(readString(data, QUALITY_REASON_KEY, qualityReason));

		{
			// 1-to-many collection reference
			ModelNode2[] elements = readChildren(data, reader, COMMENTS_KEY,
					(ModelNode2[]) null, true, options);

			// With no elements, the list is cleared. Otherwise an empty CommentList is attached
			// first, so setCommentsInternal sees no children and creates no binding. The elements
			// are then added straight to the attached list rather than passed through the setter.
			if (elements == null) {
				setComments((CommentList) null);
			} else {
				int length = elements.length;

				setComments(new CommentList());

				for (int i = 0; i < length; ++i) {
					this.comments.add(elements[i]);
				}
			}
		}
		setDocumentation(readString(data, DOCUMENTATION_KEY, documentation));
		// Reads the "documentation_plain" key that buildSaveStateInner wrote.
		setPlainDocumentation(readString(data, DOCUMENTATION_KEY + "_plain",
				plainDocumentation));

		{
			// 1-to-many collection reference
			ModelNode2[] elements = readChildren(data, reader, VOICES_KEY,
					(ModelNode2[]) null, true, options);

			if (elements == null) {
				setVoices((VoiceList) null);
			} else {
				int length = elements.length;

				setVoices(new VoiceList());

				for (int i = 0; i < length; ++i) {
					this.voices.add(elements[i]);
				}
			}
		}

		{
			// 1-to-many collection reference
			ModelNode2[] elements = readChildren(data, reader, REFERENCES_KEY,
					(ModelNode2[]) null, true, options);

			if (elements == null) {
				setReferences((ReferenceList) null);
			} else {
				int length = elements.length;

				setReferences(new ReferenceList());

				for (int i = 0; i < length; ++i) {
					this.references.add(elements[i]);
				}
			}
		}
		setTransitFrom(readString(data, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(data, TRANSIT_TO_KEY, transitTo));
		// Unlike the other reads, the author and creation time pass null as the fallback instead
		// of their current value.
		setPmAuthor(readString(data, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(data, PM_CREATE_DATE_TIME_KEY,
				(String) null));
		setPmLastModified(readString(data, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserID(readString(data, USER_ID_KEY, userID));
		setUserIDLastNumericValue(readInt(data, USER_ID_LAST_NUMERIC_VALUE_KEY,
				userIDLastNumericValue));
		setDiagramId(readString(data, DIAGRAM_ID_KEY, diagramId));
		setTargetNamespace(readString(data, TARGET_NAMESPACE_KEY,
				targetNamespace));
	}

	@Override
	protected void loadChildren(XmlElement data, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {

		// Stereotypes and PM elements are read here, separately from the values in loadExtras, and
		// each read passes false as the flag.
		super.loadChildren(data, reader, options);

		{
			// 1-to-many collection reference
			ModelNode2[] elements = readChildren(data, reader, STEREOTYPES_KEY,
					(ModelNode2[]) null, false, options);

			if (elements == null) {
				setStereotypes((StereotypeList) null);
			} else {
				int length = elements.length;

				// Stereotypes use StereotypeListImpl bound to this element, whereas the plain
				// lists are created without an owner.
				setStereotypes(new StereotypeListImpl(this));

				for (int i = 0; i < length; ++i) {
					this.stereotypes.add(elements[i]);
				}
			}
		}

		// Each PM element is set only when a child was read, so an absent child keeps the current
		// value.
		PmStatus pmStatusVal = (PmStatus) readChild(data, reader,
				PM_STATUS_KEY, this.pmStatus, false, options);
		if (pmStatusVal != null) {
			setPmStatus(pmStatusVal);
		}

		PmDifficulty pmDifficultyVal = (PmDifficulty) readChild(data, reader,
				PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
		if (pmDifficultyVal != null) {
			setPmDifficulty(pmDifficultyVal);
		}

		PmPriority pmPriorityVal = (PmPriority) readChild(data, reader,
				PM_PRIORITY_KEY, this.pmPriority, false, options);
		if (pmPriorityVal != null) {
			setPmPriority(pmPriorityVal);
		}

		PmVersion pmVersionVal = (PmVersion) readChild(data, reader,
				PM_VERSION_KEY, this.pmVersion, false, options);
		if (pmVersionVal != null) {
			setPmVersion(pmVersionVal);
		}

		PmIteration pmIterationVal = (PmIteration) readChild(data, reader,
				PM_ITERATION_KEY, this.pmIteration, false, options);
		if (pmIterationVal != null) {
			setPmIteration(pmIterationVal);
		}

		PmPhase pmPhaseVal = (PmPhase) readChild(data, reader, PM_PHASE_KEY,
				this.pmPhase, false, options);
		if (pmPhaseVal != null) {
			setPmPhase(pmPhaseVal);
		}

		PmDiscipline pmDisciplineVal = (PmDiscipline) readChild(data, reader,
				PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
		if (pmDisciplineVal != null) {
			setPmDiscipline(pmDisciplineVal);
		}
	}

	@Override
	public boolean setBooleanProperty(String name, boolean value) {
		// Returning true tells the caller the key was handled here. Otherwise the superclass
		// decides.
		if (IMPORT_KEY.equals(name)) {
			setImport(value);

			return true;
		}

		return super.setBooleanProperty(name, value);
	}

	@Override
	public boolean isBooleanFlag(String name) {
		if (IMPORT_KEY.equals(name)) {
			return isImport();
		}

		return super.isBooleanFlag(name);
	}

	@Override
	public String getPropertyValue(String name) {
		// Numbers and the import flag are turned into text with String.valueOf, so an unset
		// quality score reads as "-1". DOCUMENTATION_KEY returns the plain form, not the rich
		// field.
		if (IMPORT_KEY.equals(name)) {
			return String.valueOf(isImport());
		} else if (IMPORT_LOCATION_KEY.equals(name)) {
			return getImportLocation();
		} else if (QUALITY_SCORE_KEY.equals(name)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON_KEY.equals(name)) {
			return getQualityReason();
		} else if (DOCUMENTATION_KEY.equals(name)) {
			return getPlainDocumentation();
		} else if (TRANSIT_FROM_KEY.equals(name)) {
			return getTransitFrom();
		} else if (TRANSIT_TO_KEY.equals(name)) {
			return getTransitTo();
		} else if (PM_AUTHOR_KEY.equals(name)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED_KEY.equals(name)) {
			return getPmLastModified();
		} else if (USER_ID_KEY.equals(name)) {
			return getUserID();
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			return String.valueOf(getUserIDLastNumericValue());
		} else if (DIAGRAM_ID_KEY.equals(name)) {
			return getDiagramId();
		} else if (TARGET_NAMESPACE_KEY.equals(name)) {
			return getTargetNamespace();
		}

		return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value) {
		// A string set under DOCUMENTATION_KEY goes to the plain documentation. The rich form is
		// set only through setStringPropertyB.
		if (IMPORT_LOCATION_KEY.equals(name)) {
			setImportLocation(value);

			return true;
		} else if (QUALITY_REASON_KEY.equals(name)) {
			setQualityReason(value);

			return true;
		} else if (DOCUMENTATION_KEY.equals(name)) {
			setPlainDocumentation(value);

			return true;
		} else if (TRANSIT_FROM_KEY.equals(name)) {
			setTransitFrom(value);

			return true;
		} else if (TRANSIT_TO_KEY.equals(name)) {
			setTransitTo(value);

			return true;
		} else if (PM_AUTHOR_KEY.equals(name)) {
			setPmAuthor(value);

			return true;
		} else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			setPmCreateDateTime(value);

			return true;
		} else if (PM_LAST_MODIFIED_KEY.equals(name)) {
			setPmLastModified(value);

			return true;
		} else if (USER_ID_KEY.equals(name)) {
			setUserID(value);

			return true;
		} else if (DIAGRAM_ID_KEY.equals(name)) {
			setDiagramId(value);

			return true;
		} else if (TARGET_NAMESPACE_KEY.equals(name)) {
			setTargetNamespace(value);

			return true;
		}

		return super.setStringProperty(name, value);
	}

	@Override
	public boolean setCollectionProperty(String name, ElementReference ref) {
		if (STEREOTYPES_KEY.equals(name)) {
			// The ref is cast to ElementList3 and wrapped in a new StereotypeListImpl owned by
			// this element.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));

			return true;
		} else if (COMMENTS_KEY.equals(name)) {
			// For the plain lists, a null ref clears the list. Any other ref is cast to
			// ElementList3 and wrapped in a new list of the matching type.
			setComments((ref == null) ? (CommentList) null : new CommentList(
					(ElementList3) ref));

			return true;
		} else if (VOICES_KEY.equals(name)) {
			setVoices((ref == null) ? (VoiceList) null : new VoiceList(
					(ElementList3) ref));

			return true;
		} else if (REFERENCES_KEY.equals(name)) {
			setReferences((ref == null) ? (ReferenceList) null : new ReferenceList(
					(ElementList3) ref));

			return true;
		}

		return super.setCollectionProperty(name, ref);
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		// These branches go through the getters, which create an empty list on demand. They
		// therefore return an empty list instead of null when nothing has been set.
		if (STEREOTYPES_KEY.equals(name)) {
			return getStereotypes();
		} else if (COMMENTS_KEY.equals(name)) {
			return getComments();
		} else if (VOICES_KEY.equals(name)) {
			return getVoices();
		} else if (REFERENCES_KEY.equals(name)) {
			return getReferences();
		}

		return super.getCollectionProperty(name);
	}

	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		// Each value is cast to the field's type, so passing the wrong node type throws
		// ClassCastException.
		if (TAGGED_VALUES_KEY.equals(name)) {
			setTaggedValues((TaggedValueList) value);

			return true;
		} else if (PM_STATUS_KEY.equals(name)) {
			setPmStatus((PmStatus) value);

			return true;
		} else if (PM_DIFFICULTY_KEY.equals(name)) {
			setPmDifficulty((PmDifficulty) value);

			return true;
		} else if (PM_PRIORITY_KEY.equals(name)) {
			setPmPriority((PmPriority) value);

			return true;
		} else if (PM_VERSION_KEY.equals(name)) {
			setPmVersion((PmVersion) value);

			return true;
		} else if (PM_ITERATION_KEY.equals(name)) {
			setPmIteration((PmIteration) value);

			return true;
		} else if (PM_PHASE_KEY.equals(name)) {
			setPmPhase((PmPhase) value);

			return true;
		} else if (PM_DISCIPLINE_KEY.equals(name)) {
			setPmDiscipline((PmDiscipline) value);

			return true;
		}

		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if (TAGGED_VALUES_KEY.equals(name)) {
			return getTaggedValues();
		} else if (PM_STATUS_KEY.equals(name)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY_KEY.equals(name)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY_KEY.equals(name)) {
			return getPmPriority();
		} else if (PM_VERSION_KEY.equals(name)) {
			return getPmVersion();
		} else if (PM_ITERATION_KEY.equals(name)) {
			return getPmIteration();
		} else if (PM_PHASE_KEY.equals(name)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE_KEY.equals(name)) {
			return getPmDiscipline();
		}

		return super.getElementProperty(name);
	}

	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		// For tagged values, "add" replaces the whole list, just as setElementProperty does.
		if (TAGGED_VALUES_KEY.equals(name)) {
			setTaggedValues((TaggedValueList) value);

			return true;
		}

		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name) {
		if (TAGGED_VALUES_KEY.equals(name)) {
			return getTaggedValues();
		}

		return super.getElementRef(name);
	}

	@Override
	protected boolean isLocalOnly() {
		// The element counts as local as soon as any reference, voice or comment, or the tagged
		// value list, reports isOwnedByDiagram. The checks run in that order, and the superclass
		// decides only when none matches. The fields are read directly, so no empty list is
		// created.
		if (references != null) {
			Iterator it = references.iterator();

			while (it.hasNext()) {
				// Every list member is cast to ModelElement35 before it is asked about ownership.
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (voices != null) {
			Iterator it = voices.iterator();

			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (comments != null) {
			Iterator it = comments.iterator();

			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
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
	public boolean setIntProperty(String name, int value) {
		// Unknown int keys fall through to the superclass, which also gets the final say on the
		// return value.
		if (QUALITY_SCORE_KEY.equals(name)) {
			setQualityScore(value);

			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			setUserIDLastNumericValue(value);

			return true;
		}

		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE_KEY.equals(name)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			return getUserIDLastNumericValue();
		}

		return super.getIntProperty(name);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference ref) {
		// Same as setCollectionProperty for the three plain lists. Stereotypes are not handled
		// here and go to the superclass.
		if (COMMENTS_KEY.equals(name)) {
			setComments((ref == null) ? (CommentList) null : new CommentList(
					(ElementList3) ref));

			return true;
		} else if (VOICES_KEY.equals(name)) {
			setVoices((ref == null) ? (VoiceList) null : new VoiceList(
					(ElementList3) ref));

			return true;
		} else if (REFERENCES_KEY.equals(name)) {
			setReferences((ref == null) ? (ReferenceList) null : new ReferenceList(
					(ElementList3) ref));

			return true;
		}

		return super.addCollectionProperty(name, ref);
	}

	@Override
	public ElementReference getListProperty(String name) {
		// Like getCollectionProperty, this goes through the creating getters, so these keys never
		// yield null.
		if (COMMENTS_KEY.equals(name)) {
			return getComments();
		} else if (VOICES_KEY.equals(name)) {
			return getVoices();
		} else if (REFERENCES_KEY.equals(name)) {
			return getReferences();
		}

		return super.getListProperty(name);
	}

	@Override
	public void onChange(String name, ElementFactory5 holder) {
		// Stores the holder that getProperty later passes to the matching ElementCommand. Keys
		// other than the three lists go to the superclass.
		if (COMMENTS_KEY.equals(name)) {
			commentsSlot = holder;

			return;
		} else if (VOICES_KEY.equals(name)) {
			voicesSlot = holder;

			return;
		} else if (REFERENCES_KEY.equals(name)) {
			referencesSlot = holder;

			return;
		}

		super.onChange(name, holder);
	}

	@Override
	public boolean setStringPropertyB(String name, String value) {
		// This is the only dispatcher path that writes the rich documentation field.
		if (DOCUMENTATION_KEY.equals(name)) {
			setDocumentation(value);

			return true;
		}

		return super.setStringPropertyB(name, value);
	}

	@Override
	public String getStringPropertyFlag(String name, boolean plain) {
		// The flag is passed to getDocumentationText, where true converts the plain text to HTML
		// when no rich documentation exists.
		if (DOCUMENTATION_KEY.equals(name)) {
			return getDocumentationText(plain);
		}

		return super.getStringPropertyFlag(name, plain);
	}

	public void setImportLocation(String value) {
		// Null-safe equality: the identity check runs first, then equals only when the old value
		// is non-null. For example, old null and new "x" counts as a change, old "a" and new null
		// counts as a change because "a".equals(null) is false, and two equal strings count as no
		// change.
		if ((importLocation != value)
				&& ((importLocation == null) || (importLocation
						.equals(value) == false))) {
			String oldValue = importLocation;

			importLocation = value;

			commitChange();

			fireChange(IMPORT_LOCATION_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getImportLocation() {
		return importLocation;
	}

	/**
	 * The public path passes reparent as true, so the swap is recorded and announced.
	 */
	public void setStereotypes(StereotypeList value) {
		setStereotypesInternal(value, true);
	}

	/**
	 * Never returns null, because a missing list is created and attached without firing an event.
	 */
	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * The field is swapped first. The binding is then removed from the old children and the old
	 * list is released. Next the binding is registered on each new child and the new list is
	 * attached. Events fire only when reparent is true, so lazy creation through
	 * getOrCreateStereotypes is not recorded as a user change.
	 */
	public void setStereotypesInternal(StereotypeList value, boolean reparent) {
		{
			StereotypeList oldValue = stereotypes;

			stereotypes = value;

			if (oldValue != null) {
				if (stereotypesBinding != null) {
					ModelNode2[] children = oldValue.getElements();
					// getElements may return null, which is treated as an empty list.
					int size = (children == null) ? 0 : children.length;

					for (int i = 0; i < size; ++i) {
						children[i].removeReferencedBy(stereotypesBinding);
					}
				}

				oldValue.release();
			}

			if (value != null) {
				ModelNode2[] children = value.getElements();
				int size = (children == null) ? 0 : children.length;

				// The binding is created only when there are children to register it on.
				// getReferenceProperty caches it in stereotypesBinding as well.
				if ((size > 0) && (stereotypesBinding == null)) {
					stereotypesBinding = getReferenceProperty(STEREOTYPES_KEY);
				}

				for (int i = 0; i < size; ++i) {
					children[i].addReferencedBy(stereotypesBinding);
				}

				value.attach(this, STEREOTYPES_KEY, false);
			} else {
				// Clearing the list drops the binding, and the next non-empty list gets a new one.
				stereotypesBinding = null;
			}

			if (reparent) {
				commitChange();

				fireChange(STEREOTYPES_KEY, oldValue, value);

				registerChange();
			}
		}
	}

	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if (create && (stereotypes == null)) {
			// reparent is false here, so creating the empty list fires no change.
			setStereotypesInternal(new StereotypeListImpl(this), false);
		}

		return stereotypes;
	}

	/**
	 * Compared by identity only. Unlike the list setters, events fire here before the binding and
	 * repository are updated.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (taggedValues != value) {
			TaggedValueList oldValue = taggedValues;

			taggedValues = value;

			commitChange();

			fireChange(TAGGED_VALUES_KEY, oldValue, value);

			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesBinding);
			}

			if (value != null) {
				// The listener is created once and reused across later replacements, until the
				// list is set to null.
				if (taggedValuesBinding == null) {
					taggedValuesBinding = new TaggedValueListener(
							this, TAGGED_VALUES_KEY);
				}

				value.addReferencedBy(taggedValuesBinding);

				// A new list that already has a repository is tracked again and has that
				// repository set on it once more.
				ChangeTracker repo = value.getRepository();

				if (repo != null) {
					repo.track(value, false);
					value.setRepository(repo);
				}
			} else {
				taggedValuesBinding = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	public void setQualityScore(int value) {
		// Plain int comparison. Any change, including a change back to -1, fires an int change
		// event.
		if (qualityScore != value) {
			int oldValue = qualityScore;

			qualityScore = value;

			commitChange();

			fireIntChange(QUALITY_SCORE_KEY, oldValue, value);

			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		// Same null-safe string comparison as setImportLocation.
		if ((qualityReason != value)
				&& ((qualityReason == null) || (qualityReason.equals(value) == false))) {
			String oldValue = qualityReason;

			qualityReason = value;

			commitChange();

			fireChange(QUALITY_REASON_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList value) {
		setCommentsInternal(value, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Follows the same steps as setStereotypesInternal. In addition, each new child that has a
	 * repository is tracked again, and the list is attached with true where stereotypes pass
	 * false.
	 */
	public void setCommentsInternal(CommentList value, boolean reparent) {
		{
			CommentList oldValue = comments;

			comments = value;

			if (oldValue != null) {
				if (commentsBinding != null) {
					ModelNode2[] children = oldValue.getElements();
					int size = (children == null) ? 0 : children.length;

					for (int i = 0; i < size; ++i) {
						children[i].removeReferencedBy(commentsBinding);
					}
				}

				oldValue.release();
			}

			if (value != null) {
				ModelNode2[] children = value.getElements();
				int size = (children == null) ? 0 : children.length;

				if ((size > 0) && (commentsBinding == null)) {
					commentsBinding = getReferenceProperty(COMMENTS_KEY);
				}

				for (int i = 0; i < size; ++i) {
					children[i].addReferencedBy(commentsBinding);

					ChangeTracker repo = children[i].getRepository();

					if (repo != null) {
						// The child's model views are captured before tracking. The finally block
						// clears the views and adds each captured one back, even when track or
						// setRepository throws. If getModelViewArray itself throws, subs stays
						// null and nothing is restored.
						Subscription[] subs = null;

						try {
							subs = children[i].getModelViewArray();

							repo.track(children[i], false);
							children[i].setRepository(repo);
						} finally {
							if (subs != null) {
								children[i].clearViewsNoCheck();

								for (int j = 0; j < subs.length; ++j) {
									children[i].addModelView(subs[j]);
								}
							}
						}
					}
				}

				value.attach(this, COMMENTS_KEY, true);
			} else {
				commentsBinding = null;
			}

			if (reparent) {
				commitChange();

				fireChange(COMMENTS_KEY, oldValue, value);

				registerChange();
			}
		}
	}

	protected CommentList getOrCreateComments(boolean create) {
		if (create && (comments == null)) {
			// An empty, unowned CommentList is attached with reparent false, so no event fires.
			setCommentsInternal(new CommentList(), false);
		}

		return comments;
	}

	public void setDocumentation(String value) {
		// Besides the DOCUMENTATION_KEY event, every real change also fires an "htmlDocumentation"
		// boolean change from false to true.
		if ((documentation != value)
				&& ((documentation == null) || (documentation.equals(value) == false))) {
			String oldValue = documentation;

			documentation = value;

			commitChange();

			fireChange(DOCUMENTATION_KEY, oldValue, value);

			registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentationText(true);
	}

	/**
	 * Rich documentation wins whenever it is set. Otherwise, plain=true returns TextUtils.toHtml
	 * of the plain text and plain=false returns the plain text as stored. For example, with
	 * documentation null and plain text "a", getDocumentation() returns TextUtils.toHtml("a").
	 */
	public String getDocumentationText(boolean plain) {
		if (documentation != null) {
			return documentation;
		}

		if (plain) {
			return TextUtils.toHtml(plainDocumentation);
		}

		return plainDocumentation;
	}

	/**
	 * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, so listeners cannot tell
	 * from the key which form changed. It also fires the "htmlDocumentation" event.
	 */
	public void setPlainDocumentation(String value) {
		if ((plainDocumentation != value)
				&& ((plainDocumentation == null) || (plainDocumentation
						.equals(value) == false))) {
			String oldValue = plainDocumentation;

			plainDocumentation = value;

			commitChange();

			fireChange(DOCUMENTATION_KEY, oldValue, value);

			registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	public void setVoices(VoiceList value) {
		setVoicesInternal(value, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setCommentsInternal, applied to the voices list and its binding.
	 */
	public void setVoicesInternal(VoiceList value, boolean reparent) {
		{
			VoiceList oldValue = voices;

			voices = value;

			if (oldValue != null) {
				if (voicesBinding != null) {
					ModelNode2[] children = oldValue.getElements();
					int size = (children == null) ? 0 : children.length;

					for (int i = 0; i < size; ++i) {
						children[i].removeReferencedBy(voicesBinding);
					}
				}

				oldValue.release();
			}

			if (value != null) {
				ModelNode2[] children = value.getElements();
				int size = (children == null) ? 0 : children.length;

				if ((size > 0) && (voicesBinding == null)) {
					voicesBinding = getReferenceProperty(VOICES_KEY);
				}

				for (int i = 0; i < size; ++i) {
					children[i].addReferencedBy(voicesBinding);

					ChangeTracker repo = children[i].getRepository();

					if (repo != null) {
						Subscription[] subs = null;

						try {
							subs = children[i].getModelViewArray();

							repo.track(children[i], false);
							children[i].setRepository(repo);
						} finally {
							if (subs != null) {
								children[i].clearViewsNoCheck();

								for (int j = 0; j < subs.length; ++j) {
									children[i].addModelView(subs[j]);
								}
							}
						}
					}
				}

				value.attach(this, VOICES_KEY, true);
			} else {
				voicesBinding = null;
			}

			if (reparent) {
				commitChange();

				fireChange(VOICES_KEY, oldValue, value);

				registerChange();
			}
		}
	}

	/**
	 * A missing list is created empty and attached without firing an event.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && (voices == null)) {
			setVoicesInternal(new VoiceList(), false);
		}

		return voices;
	}

	public void setReferences(ReferenceList value) {
		setReferencesInternal(value, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as setCommentsInternal, applied to the references list and its binding.
	 */
	public void setReferencesInternal(ReferenceList value, boolean reparent) {
		{
			ReferenceList oldValue = references;

			references = value;

			if (oldValue != null) {
				if (referencesBinding != null) {
					ModelNode2[] children = oldValue.getElements();
					int size = (children == null) ? 0 : children.length;

					for (int i = 0; i < size; ++i) {
						children[i].removeReferencedBy(referencesBinding);
					}
				}

				oldValue.release();
			}

			if (value != null) {
				ModelNode2[] children = value.getElements();
				int size = (children == null) ? 0 : children.length;

				if ((size > 0) && (referencesBinding == null)) {
					referencesBinding = getReferenceProperty(REFERENCES_KEY);
				}

				for (int i = 0; i < size; ++i) {
					children[i].addReferencedBy(referencesBinding);

					ChangeTracker repo = children[i].getRepository();

					if (repo != null) {
						Subscription[] subs = null;

						try {
							subs = children[i].getModelViewArray();

							repo.track(children[i], false);
							children[i].setRepository(repo);
						} finally {
							if (subs != null) {
								children[i].clearViewsNoCheck();

								for (int j = 0; j < subs.length; ++j) {
									children[i].addModelView(subs[j]);
								}
							}
						}
					}
				}

				value.attach(this, REFERENCES_KEY, true);
			} else {
				referencesBinding = null;
			}

			if (reparent) {
				commitChange();

				fireChange(REFERENCES_KEY, oldValue, value);

				registerChange();
			}
		}
	}

	/**
	 * References are created lazily, just as comments and voices are.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && (references == null)) {
			setReferencesInternal(new ReferenceList(), false);
		}

		return references;
	}

	/**
	 * The transit strings are stored and saved as given. They use the null-safe comparison
	 * described at setImportLocation.
	 */
	public void setTransitFrom(String value) {
		if ((transitFrom != value)
				&& ((transitFrom == null) || (transitFrom.equals(value) == false))) {
			String oldValue = transitFrom;

			transitFrom = value;

			commitChange();

			fireChange(TRANSIT_FROM_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if ((transitTo != value)
				&& ((transitTo == null) || (transitTo.equals(value) == false))) {
			String oldValue = transitTo;

			transitTo = value;

			commitChange();

			fireChange(TRANSIT_TO_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	public void setPmStatus(PmStatus value) {
		// Compared by identity. After the events, the PmListener is removed from the old element
		// and registered on the new one. The listener is created on first use and dropped when the
		// value is null.
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;

			pmStatus = value;

			commitChange();

			fireChange(PM_STATUS_KEY, oldValue, value);

			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusBinding);
			}

			if (value != null) {
				if (pmStatusBinding == null) {
					pmStatusBinding = new PmListener(
							this, PM_STATUS_KEY);
				}

				value.addReferencedBy(pmStatusBinding);
			} else {
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value) {
		// Same identity-based swap and PmListener handling as setPmStatus.
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;

			pmDifficulty = value;

			commitChange();

			fireChange(PM_DIFFICULTY_KEY, oldValue, value);

			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyBinding);
			}

			if (value != null) {
				if (pmDifficultyBinding == null) {
					pmDifficultyBinding = new PmListener(
							this, PM_DIFFICULTY_KEY);
				}

				value.addReferencedBy(pmDifficultyBinding);
			} else {
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		// Same pattern as setPmStatus, keyed by PM_PRIORITY_KEY.
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;

			pmPriority = value;

			commitChange();

			fireChange(PM_PRIORITY_KEY, oldValue, value);

			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityBinding);
			}

			if (value != null) {
				if (pmPriorityBinding == null) {
					pmPriorityBinding = new PmListener(
							this, PM_PRIORITY_KEY);
				}

				value.addReferencedBy(pmPriorityBinding);
			} else {
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		// Same pattern as setPmStatus, keyed by PM_VERSION_KEY.
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;

			pmVersion = value;

			commitChange();

			fireChange(PM_VERSION_KEY, oldValue, value);

			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionBinding);
			}

			if (value != null) {
				if (pmVersionBinding == null) {
					pmVersionBinding = new PmListener(
							this, PM_VERSION_KEY);
				}

				value.addReferencedBy(pmVersionBinding);
			} else {
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		// Same pattern as setPmStatus, keyed by PM_ITERATION_KEY.
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;

			pmIteration = value;

			commitChange();

			fireChange(PM_ITERATION_KEY, oldValue, value);

			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationBinding);
			}

			if (value != null) {
				if (pmIterationBinding == null) {
					pmIterationBinding = new PmListener(
							this, PM_ITERATION_KEY);
				}

				value.addReferencedBy(pmIterationBinding);
			} else {
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		// Same pattern as setPmStatus, keyed by PM_PHASE_KEY.
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;

			pmPhase = value;

			commitChange();

			fireChange(PM_PHASE_KEY, oldValue, value);

			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseBinding);
			}

			if (value != null) {
				if (pmPhaseBinding == null) {
					pmPhaseBinding = new PmListener(
							this, PM_PHASE_KEY);
				}

				value.addReferencedBy(pmPhaseBinding);
			} else {
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		// Same pattern as setPmStatus, keyed by PM_DISCIPLINE_KEY.
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;

			pmDiscipline = value;

			commitChange();

			fireChange(PM_DISCIPLINE_KEY, oldValue, value);

			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineBinding);
			}

			if (value != null) {
				if (pmDisciplineBinding == null) {
					pmDisciplineBinding = new PmListener(
							this, PM_DISCIPLINE_KEY);
				}

				value.addReferencedBy(pmDisciplineBinding);
			} else {
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Accepts null. loadExtras passes null when the saved data has no author, and
	 * buildSaveStateInner then writes the field without a check.
	 */
	public void setPmAuthor(String value) {
		if ((pmAuthor != value)
				&& ((pmAuthor == null) || (pmAuthor.equals(value) == false))) {
			String oldValue = pmAuthor;

			pmAuthor = value;

			commitChange();

			fireChange(PM_AUTHOR_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		// Accepts null in the same way as setPmAuthor. The initial value comes from
		// DefaultsProvider.
		if ((pmCreateDateTime != value)
				&& ((pmCreateDateTime == null) || (pmCreateDateTime
						.equals(value) == false))) {
			String oldValue = pmCreateDateTime;

			pmCreateDateTime = value;

			commitChange();

			fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		// A null value stays out of the saved output.
		if ((pmLastModified != value)
				&& ((pmLastModified == null) || (pmLastModified.equals(value) == false))) {
			String oldValue = pmLastModified;

			pmLastModified = value;

			commitChange();

			fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual events, ElementIdManager is asked to refresh this element, so any index it
	 * keeps by user ID sees the new value.
	 */
	public void setUserID(String value) {
		if ((userID != value)
				&& ((userID == null) || (userID.equals(value) == false))) {
			String oldValue = userID;

			userID = value;

			commitChange();

			fireChange(USER_ID_KEY, oldValue, value);

			registerChange();

			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	public void setUserIDLastNumericValue(int value) {
		// 0 counts as unset, and buildSaveStateInner skips it.
		if (userIDLastNumericValue != value) {
			int oldValue = userIDLastNumericValue;

			userIDLastNumericValue = value;

			commitChange();

			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);

			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	public void setDiagramId(String value) {
		// Null-safe comparison. A null diagram id is not written when saving.
		if ((diagramId != value)
				&& ((diagramId == null) || (diagramId.equals(value) == false))) {
			String oldValue = diagramId;

			diagramId = value;

			commitChange();

			fireChange(DIAGRAM_ID_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getDiagramId() {
		return diagramId;
	}

	public void setTargetNamespace(String value) {
		// Null-safe comparison. A null namespace is left out of the saved element.
		if ((targetNamespace != value)
				&& ((targetNamespace == null) || (targetNamespace.equals(value) == false))) {
			String oldValue = targetNamespace;

			targetNamespace = value;

			commitChange();

			fireChange(TARGET_NAMESPACE_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}
}
