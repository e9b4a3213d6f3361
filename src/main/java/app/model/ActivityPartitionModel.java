/*
 * Extends an annotation element with six nullable strings and an int priority, which are written
 * as attributes of its XML record and read back after the inherited children load. Each setter
 * acts only on a real change; it then commits the change, fires a property change under the
 * matching key constant and registers it. Most other members expose inherited state under other
 * names, such as tagged values as the diagram, quality score as kind, and the Pm fields as
 * expression, trigger, guard and the like. The two dependency lists are held in memory only, and
 * the save code here never writes them.
 */
package app.model;

import java.io.IOException;

/**
 * The "ActivityPartition" model element an ActivityNodeWrapper shows: an annotation element holding the activity nodes of a partition as typed children, with its own namespace, owner name, body, language, source, target and priority.
 */
public class ActivityPartitionModel extends AnnotationElement {
	/**
	 * Keys used both as attribute names in the record and as property names in change events.
	 */
	public static final String NAMESPACE = "namespace";
	public static final String OWNER_NAME = "ownerName";
	public static final String BODY = "body";
	public static final String LANGUAGE = "language";
	public static final String SOURCE = "source";
	public static final String TARGET = "target";
	public static final String PRIORITY = "priority";

	/**
	 * A null string means unset, and no attribute is written for it.
	 */
	private String namespace = null;
	private String ownerName = null;
	private String body = null;
	private String language = null;
	private String source = null;
	private String target = null;
	/**
	 * Starts at 0 and, unlike the strings, is written on every save.
	 */
	private int priority;
	/**
	 * Each instance starts with its own empty lists.
	 */
	private final ElementList3 supplierDependencies = new ElementList3();
	private final ElementList3 clientDependencies = new ElementList3();

	public ActivityPartitionModel(ElementType type) {
		super(type);
	}

	/**
	 * The superclass builds the element first, so these attributes are added to it; null strings
	 * are skipped, while priority always goes out.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (this.namespace != null) {
			writeString(element, NAMESPACE, this.namespace);
		}
		if (this.ownerName != null) {
			writeString(element, OWNER_NAME, this.ownerName);
		}
		if (this.body != null) {
			writeString(element, BODY, this.body);
		}
		if (this.language != null) {
			writeString(element, LANGUAGE, this.language);
		}
		if (this.source != null) {
			writeString(element, SOURCE, this.source);
		}
		if (this.target != null) {
			writeString(element, TARGET, this.target);
		}
		writeInt(element, PRIORITY, this.priority);
		return element;
	}

	/**
	 * Inherited content loads first, and each value then goes through its setter. A value equal to
	 * the current one fires nothing, while a different one commits, fires and registers just as an
	 * edit would.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		setNamespace(readString(element, NAMESPACE, this.namespace));
		setOwnerName(readString(element, OWNER_NAME, this.ownerName));
		setBody(readString(element, BODY, this.body));
		setLanguage(readString(element, LANGUAGE, this.language));
		setSource(readString(element, SOURCE, this.source));
		setTarget(readString(element, TARGET, this.target));
		setPriority(readInt(element, PRIORITY, this.priority));
	}

	/**
	 * The identity test covers the same object and both null. equals runs only when the current
	 * value is non-null, so null to "a" and "a" to null both count as changes, but "a" replaced by
	 * an equal "a" does not; the other string setters use the same test.
	 */
	public void setNamespace(String namespace) {
		if (this.namespace != namespace && (this.namespace == null || !this.namespace.equals(namespace))) {
			String old = this.namespace;
			this.namespace = namespace;
			this.commitChange();
			this.fireChange(NAMESPACE, (Object)old, (Object)namespace);
			this.registerChange();
		}
	}

	public String getNamespace() {
		return this.namespace;
	}

	public void setOwnerName(String ownerName) {
		if (this.ownerName != ownerName && (this.ownerName == null || !this.ownerName.equals(ownerName))) {
			String old = this.ownerName;
			this.ownerName = ownerName;
			this.commitChange();
			this.fireChange(OWNER_NAME, (Object)old, (Object)ownerName);
			this.registerChange();
		}
	}

	public String getOwnerName() {
		return this.ownerName;
	}

	public void setBody(String body) {
		if (this.body != body && (this.body == null || !this.body.equals(body))) {
			String old = this.body;
			this.body = body;
			this.commitChange();
			this.fireChange(BODY, (Object)old, (Object)body);
			this.registerChange();
		}
	}

	public String getBody() {
		return this.body;
	}

	public void setLanguage(String language) {
		if (this.language != language && (this.language == null || !this.language.equals(language))) {
			String old = this.language;
			this.language = language;
			this.commitChange();
			this.fireChange(LANGUAGE, (Object)old, (Object)language);
			this.registerChange();
		}
	}

	public String getLanguage() {
		return this.language;
	}

	public void setSource(String source) {
		if (this.source != source && (this.source == null || !this.source.equals(source))) {
			String old = this.source;
			this.source = source;
			this.commitChange();
			this.fireChange(SOURCE, (Object)old, (Object)source);
			this.registerChange();
		}
	}

	public String getSource() {
		return this.source;
	}

	public void setTarget(String target) {
		if (this.target != target && (this.target == null || !this.target.equals(target))) {
			String old = this.target;
			this.target = target;
			this.commitChange();
			this.fireChange(TARGET, (Object)old, (Object)target);
			this.registerChange();
		}
	}

	public String getTarget() {
		return this.target;
	}

	/**
	 * A plain int compare; setting 0 on a new instance fires nothing, as the field already holds
	 * 0.
	 */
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

	/** The tagged values, as the wrapper's diagram slot. */
	public void setDiagram(TaggedValueList taggedValues) {
		setTaggedValues(taggedValues);
	}

	public TaggedValueList getDiagram() {
		return getTaggedValues();
	}

	/**
	 * Kind has no field of its own: it is stored as the inherited quality score, and no getter for
	 * it exists here.
	 */
	public void setKind(int kind) {
		setQualityScore(kind);
	}

	public String getBaseTypeName() {
		return getModelType();
	}

	/** The qualified name, or the plain name when not fully. */
	public String getQualifiedName(boolean fully) {
		return fully ? getQualifiedName() : getName();
	}

	/**
	 * Each list getter wraps a list in a new view on every call; comments, voices and references
	 * back the comment, property and dependency lists.
	 */
	public ElementListView getCommentList() {
		return new ElementListView(getComments());
	}

	public ElementListView getPropertyList() {
		return new ElementListView(getVoices());
	}

	public ElementListView getDependencyList() {
		return new ElementListView(getReferences());
	}

	/** The dependencies this partition supplies; kept while the project is open. */
	public ElementListView getSupplierDependencyList() {
		return new ElementListView(supplierDependencies);
	}

	/** The dependencies this partition is the client of; kept while the project is open. */
	public ElementListView getClientDependencyList() {
		return new ElementListView(clientDependencies);
	}

	/**
	 * The mapping is: expression is PmStatus, trigger PmDifficulty, guard PmPriority, signal
	 * PmVersion, event PmIteration, operation PmPhase and parameter PmDiscipline. These pass
	 * straight through with no change check of their own.
	 */
	public void setExpression(PmStatus value) {
		setPmStatus(value);
	}

	public PmStatus getExpression() {
		return getPmStatus();
	}

	public void setTrigger(PmDifficulty value) {
		setPmDifficulty(value);
	}

	public PmDifficulty getTrigger() {
		return getPmDifficulty();
	}

	public void setGuard(PmPriority value) {
		setPmPriority(value);
	}

	public PmPriority getGuard() {
		return getPmPriority();
	}

	public void setSignal(PmVersion value) {
		setPmVersion(value);
	}

	public PmVersion getSignal() {
		return getPmVersion();
	}

	public void setEvent(PmIteration value) {
		setPmIteration(value);
	}

	public PmIteration getEvent() {
		return getPmIteration();
	}

	public void setOperation(PmPhase value) {
		setPmPhase(value);
	}

	public PmPhase getOperation() {
		return getPmPhase();
	}

	public void setParameter(PmDiscipline value) {
		setPmDiscipline(value);
	}

	public PmDiscipline getParameter() {
		return getPmDiscipline();
	}

	/**
	 * A new Application2 is built around the stereotypes on each call.
	 */
	public Application2 getApplication() { return new Application2(getStereotypes()); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public ChangeTracker getDefaultValues() { return getRepository(); }
}
