/*
 * Keeps five properties of its own on top of AnnotationElement: a required flag, a priority, and
 * target namespace, location and import location strings. Saving extends the inherited saved state
 * with them, and loading reads them back after the inherited children through the same setters a
 * user edit goes through. Each setter commits, fires a property change named by its key, then
 * registers it, and does nothing when the value is unchanged. The remaining one-line methods
 * expose inherited children and project-management properties under other names.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The model element an XmlModelNode shows: an annotation element holding the parts of an XML model (elements, attributes, groups, imports and the like) as typed children, with its own required flag, target namespace, priority, location and import location.
 */
public class ModelNodeAccessor extends AnnotationElement {
	/**
	 * Keys of both the saved entries and the change events; changing one stops earlier saves from
	 * being read back into that property.
	 */
	public static final String REQUIRED = "required";
	public static final String TARGET_NAMESPACE = "targetNamespace";
	public static final String PRIORITY = "priority";
	public static final String LOCATION = "location";
	public static final String IMPORT_LOCATION = "importLocation";

	/**
	 * The flag and priority start as false and 0; each string starts as null, which also means it
	 * is not saved.
	 */
	private boolean required;
	private String targetNamespace = null;
	private int priority;
	private String location = null;
	private String importLocation = null;

	public ModelNodeAccessor(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// The flag and priority are written on every save, while each string goes out only when
		// set, so a null string leaves no entry.
		writeBoolean(element, REQUIRED, this.required);
		if (this.targetNamespace != null) {
			writeString(element, TARGET_NAMESPACE, this.targetNamespace);
		}
		writeInt(element, PRIORITY, this.priority);
		if (this.location != null) {
			writeString(element, LOCATION, this.location);
		}
		if (this.importLocation != null) {
			writeString(element, IMPORT_LOCATION, this.importLocation);
		}
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// Inherited children load first; then each property is read with its current value passed
		// as the fallback argument and applied through its setter, so a value equal to the one
		// held fires no change.
		super.loadChildren(element, reader, options);
		setRequired(readBoolean(element, REQUIRED, this.required));
		setTargetNamespace(readString(element, TARGET_NAMESPACE, this.targetNamespace));
		setPriority(readInt(element, PRIORITY, this.priority));
		setLocation(readString(element, LOCATION, this.location));
		setImportLocation(readString(element, IMPORT_LOCATION, this.importLocation));
	}

	public void setRequired(boolean required) {
		// Guard so that setting the same value again neither commits nor notifies; the old value
		// is kept for the event.
		if (this.required != required) {
			boolean old = this.required;
			this.required = required;
			// Order shared by every setter here: commit the change, tell listeners the old and new
			// value under the key, then register it.
			this.commitChange();
			this.fireBoolChange(REQUIRED, old, required);
			this.registerChange();
		}
	}

	public boolean isRequired() {
		return this.required;
	}

	public void setTargetNamespace(String targetNamespace) {
		// Null-aware test: the same reference or both null skips; old null and new "x" goes ahead;
		// old "a" and a new but equal "a" skips through equals; old "a" and new null goes ahead,
		// since equals(null) is false.
		if (this.targetNamespace != targetNamespace && (this.targetNamespace == null || !this.targetNamespace.equals(targetNamespace))) {
			String old = this.targetNamespace;
			this.targetNamespace = targetNamespace;
			this.commitChange();
			this.fireChange(TARGET_NAMESPACE, (Object)old, (Object)targetNamespace);
			this.registerChange();
		}
	}

	public String getTargetNamespace() {
		return this.targetNamespace;
	}

	public void setPriority(int priority) {
		if (this.priority != priority) {
			int old = this.priority;
			this.priority = priority;
			this.commitChange();
			this.fireIntChange(PRIORITY, old, priority);
			this.registerChange();
		}
	}

	public int getPriority() {
		return this.priority;
	}

	public void setLocation(String location) {
		// Same null-aware test as the target namespace.
		if (this.location != location && (this.location == null || !this.location.equals(location))) {
			String old = this.location;
			this.location = location;
			this.commitChange();
			this.fireChange(LOCATION, (Object)old, (Object)location);
			this.registerChange();
		}
	}

	public String getLocation() {
		return this.location;
	}

	public void setImportLocation(String importLocation) {
		if (this.importLocation != importLocation && (this.importLocation == null || !this.importLocation.equals(importLocation))) {
			String old = this.importLocation;
			this.importLocation = importLocation;
			this.commitChange();
			this.fireChange(IMPORT_LOCATION, (Object)old, (Object)importLocation);
			this.registerChange();
		}
	}

	public String getImportLocation() {
		return this.importLocation;
	}

	/**
	 * These read inherited children filtered by model type; the type string picks which kind of
	 * child is searched or listed.
	 */
	public ModelNode2 getChildByName(String modelType, String name) {
		return findChild(modelType, name);
	}

	public ModelNode2 getChildAt(String modelType, int index) {
		return getChild(modelType, index);
	}

	public ModelNode2[] getChildArray(String modelType) {
		return getChildArrayOfType(modelType);
	}

	public Iterator iterateChildren(String modelType) {
		return childIteratorOfType(modelType);
	}

	public Subscription[] getSubscriptions() {
		return getModelViewArray();
	}

	/** The model type the element's stereotypes must be made for. */
	public String getBaseType() {
		return getModelType();
	}

	/** The names given to the element (ActionCommandListener): its stereotypes. */
	public StereotypeList getNameList() {
		return getStereotypes();
	}

	/** Where the names given to the element are looked up: its repository. */
	public ChangeTracker getContext() {
		return getRepository();
	}

	/** The tagged values, as the wrapper's package/owner slot. */
	public void setPackage(TaggedValueList taggedValues) {
		setTaggedValues(taggedValues);
	}

	public TaggedValueList getOwner() {
		return getTaggedValues();
	}

	/** Sets the plain documentation. */
	public void setTransitFrom2(String documentationPlain) {
		setDocumentationPlain(documentationPlain);
	}

	public String getDocumentationEx(boolean asHtml) {
		return getResolvedDocumentation(asHtml);
	}

	public VoiceList getOperations() {
		return getVoices();
	}

	public ReferenceList getParameters() {
		return getReferences();
	}

	/**
	 * Author, creation time and last-modified go to inherited project-management strings, not to
	 * the location fields of this class.
	 */
	public void setAuthor(String author) {
		setPmAuthor(author);
	}

	public String getAuthor() {
		return getPmAuthor();
	}

	public void setCreateDateTime(String createDateTime) {
		setPmCreateDateTime(createDateTime);
	}

	public String getCreateDateTime() {
		return getPmCreateDateTime();
	}

	public void setLastModified(String lastModified) {
		setPmLastModified(lastModified);
	}

	public String getLastModified() {
		return getPmLastModified();
	}

	/**
	 * The priority value is the inherited user-id numeric value, a slot apart from the priority
	 * field above; setting one leaves the other as it was.
	 */
	public void setPriorityValue(int value) {
		setUserIdLastNumericValue(value);
	}

	public int getPriorityValue() {
		return getUserIdLastNumericValue();
	}

	/**
	 * Each pair here sets a project-management property other than its name suggests, so go by the
	 * called method: classifier is the status, template the difficulty, state the priority,
	 * creator the version, notation the iteration, style the phase and layout the discipline.
	 */
	public void setClassifier(PmStatus value) {
		setPmStatus(value);
	}

	public PmStatus getClassifier() {
		return getPmStatus();
	}

	public void setTemplate(PmDifficulty value) {
		setPmDifficulty(value);
	}

	public PmDifficulty getTemplate() {
		return getPmDifficulty();
	}

	public void setState(PmPriority value) {
		setPmPriority(value);
	}

	public PmPriority getState() {
		return getPmPriority();
	}

	public void setCreator(PmVersion value) {
		setPmVersion(value);
	}

	public PmVersion getCreator() {
		return getPmVersion();
	}

	public void setNotation(PmIteration value) {
		setPmIteration(value);
	}

	public PmIteration getNotation() {
		return getPmIteration();
	}

	public void setStyle(PmPhase value) {
		setPmPhase(value);
	}

	public PmPhase getStyle() {
		return getPmPhase();
	}

	public void setLayout(PmDiscipline value) {
		setPmDiscipline(value);
	}

	public PmDiscipline getLayout() {
		return getPmDiscipline();
	}

	/**
	 * Returns the same repository as getContext.
	 */
	public ChangeTracker getStereotypeOwner() { return getRepository(); }
}
