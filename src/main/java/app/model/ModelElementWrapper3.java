/*
 * Wraps a ModelElementCore node behind the ModelElement48 API, forwarding property reads and
 * writes to it. Setters call checkModifiable before changing the node; getters return the node's
 * values directly, and references to other nodes come back wrapped by create. Comments,
 * constraints, dependencies and values share one pattern: add and remove unwrap the argument
 * through getModel2, indexed and iterator access rewrap each node, and the array getters build a
 * fresh wrapper array. Single-reference setters unwrap through the element field of a specific
 * wrapper class, so the argument must be that implementation.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper3 extends ModelElement48 implements ModelItemHolder {
	/**
	 * This is the wrapped node; every accessor reads or writes through it.
	 */
	protected final ModelElementCore element;

	public ModelElementWrapper3(ModelNode2 element) {
		// The constructor accepts any ModelNode2 but needs a ModelElementCore; any other type
		// fails this cast.
		this.element = (ModelElementCore)element;
	}

	@Override
	public ModelNode2 getModel2() {
		return element;
	}

	public void setName13(String name) {
		// Setters call checkModifiable first and only then forward to the node; getters skip the
		// check.
		checkModifiable();
		element.setName(name);
	}

	public String getId() {
		return element.getElementId();
	}

	public void setAlias(String alias) {
		checkModifiable();
		element.setAlias(alias);
	}

	public String getName13() {
		return element.getName();
	}

	public void setVisible(boolean visible) {
		checkModifiable();
		element.setVisible(visible);
	}

	public boolean isVisible() {
		return element.isVisible();
	}

	public void setLocked(boolean locked) {
		checkModifiable();
		element.setLocked(locked);
	}

	public boolean isLocked() {
		return element.isLocked();
	}

	public void setQualityScore(int score) {
		checkModifiable();
		element.setQualityScore(score);
	}

	@Override
	public int getQualityScore() {
		return element.getQualityScore();
	}

	public void setDescription(String description) {
		checkModifiable();
		element.setDescription(description);
	}

	@Override
	public String getQualityReason() {
		return element.getQualityReason();
	}

	public void addComment(Comment comment) {
		// The comment must be a ModelElement48, and its raw node from getModel2 is what the
		// comment list stores. Unlike the setters, this call makes no modifiability check.
		element.getComments().add(((ModelElement48)comment).getModel2());
	}

	public void removeComment(Comment comment) {
		element.getComments().remove(((ModelElement48)comment).getModel2());
	}

	public Comment getComment(int index) {
		// The index goes straight to the comment list, and create rewraps the raw node.
		return (Comment)create(element.getComments().get(index));
	}

	public void removeCommentAt(int index) {
		// Looks up the wrapper at the index and removes it through removeComment, which unwraps it
		// again.
		removeComment(getComment(index));
	}

	/**
	 * Despite its name, this returns the size of the comment list, the same list that getComment
	 * indexes.
	 */
	public int getSourceCount() {
		return element.getComments().size();
	}

	/**
	 * Iterates over comments; ElementIterator is given the raw iterator over the comment nodes.
	 */
	public Iterator iterateItems() {
		return new ElementIterator(element.getComments().iterator());
	}

	public Comment[] getCommentArray() {
		ModelNode2[] elements = element.getComments().getElements();
		// A null element array from the list gives null here, not an empty array, so callers must
		// check for null. Otherwise, three nodes, for example, yield a three-slot array with a new
		// wrapper for each.
		if (elements == null)
			return null;
		int count = elements.length;
		Comment[] list = new Comment[count];
		for (int i = 0; i < count; i++)
			list[i] = (Comment)create(elements[i]);
		return list;
	}

	@Override
	public void setDocumentation(String documentation) {
		checkModifiable();
		element.setDocumentation(documentation);
	}

	@Override
	public String getDocumentation() {
		return element.getDocumentation();
	}

	@Override
	public void setTransitFrom2(String transitFrom) {
		checkModifiable();
		// The transit-from value is kept in the node's plain documentation field, the one
		// getTransitFrom reads back.
		element.setDocumentationPlain(transitFrom);
	}

	@Override
	public String getTransitFrom() {
		return element.getDocumentationPlain();
	}

	@Override
	public String getDocumentationValue(boolean fullClassifier) {
		// Returns the node's formatted name, with fullClassifier passed through, rather than its
		// documentation text.
		return element.getNameFormatted(fullClassifier);
	}

	public void addConstraint(Constraint2 constraint) {
		// Constraints follow the comment pattern: add and remove unwrap via getModel2, and indexed
		// and iterator access rewrap each node.
		element.getConstraints().add(((ModelElement48)constraint).getModel2());
	}

	public void removeConstraint(Constraint2 constraint) {
		element.getConstraints().remove(((ModelElement48)constraint).getModel2());
	}

	public Constraint2 getConstraint(int index) {
		return (Constraint2)create(element.getConstraints().get(index));
	}

	public void removeConstraintAt(int index) {
		removeConstraint(getConstraint(index));
	}

	public int getConstraintCount() {
		return element.getConstraints().size();
	}

	public Iterator getConstraintIterator() {
		return new ElementIterator(element.getConstraints().iterator());
	}

	public Constraint2[] getConstraints() {
		ModelNode2[] elements = element.getConstraints().getElements();
		if (elements == null)
			return null;
		int count = elements.length;
		Constraint2[] list = new Constraint2[count];
		for (int i = 0; i < count; i++)
			list[i] = (Constraint2)create(elements[i]);
		return list;
	}

	/**
	 * Dependencies follow the same pattern; the argument must be a ModelElement48 or the cast
	 * fails.
	 */
	public void addDependency(Dependency dependency) {
		element.getDependencies().add(((ModelElement48)dependency).getModel2());
	}

	public void removeDependency(Dependency dependency) {
		element.getDependencies().remove(((ModelElement48)dependency).getModel2());
	}

	public Dependency getDependency(int index) {
		return (Dependency)create(element.getDependencies().get(index));
	}

	public void removeDependencyAt(int index) {
		removeDependency(getDependency(index));
	}

	public int getDependencyCount() {
		return element.getDependencies().size();
	}

	public Iterator getDependencyIterator() {
		return new ElementIterator(element.getDependencies().iterator());
	}

	public Dependency[] getDependencies() {
		ModelNode2[] elements = element.getDependencies().getElements();
		if (elements == null)
			return null;
		int count = elements.length;
		Dependency[] list = new Dependency[count];
		for (int i = 0; i < count; i++)
			list[i] = (Dependency)create(elements[i]);
		return list;
	}

	public void setSourceName(String sourceName) {
		checkModifiable();
		element.setSourceName(sourceName);
	}

	public String getSourceName() {
		return element.getSourceName();
	}

	public void setTargetName(String targetName) {
		checkModifiable();
		element.setTargetName(targetName);
	}

	public String getTargetName() {
		return element.getTargetName();
	}

	public void setNamespace(Classifier3 namespace) {
		checkModifiable();
		// A non-null namespace must be a ModelElementWrapper6, whose element field is passed on.
		// Null clears the reference, and the cast gives the null argument its parameter type.
		if (namespace != null)
			element.setNamespace(((ModelElementWrapper6)namespace).element);
		else
			element.setNamespace((PmStatus)null);
	}

	public Classifier3 getNamespace() {
		return (Classifier3)create(element.getNamespace());
	}

	public void setPackage(Classifier2 classifier) {
		checkModifiable();
		// This setter unwraps through TriggerImpl, so passing any other Classifier2 implementation
		// throws ClassCastException.
		if (classifier != null)
			element.setPackage(((TriggerImpl)classifier).element);
		else
			element.setPackage((PmDifficulty)null);
	}

	public Classifier2 getPackage() {
		return (Classifier2)create(element.getPackage());
	}

	public void setPmPriority(ModelElementHolder diagram) {
		checkModifiable();
		// Same shape as setPackage, with AssociationImpl as the required implementation.
		if (diagram != null)
			element.setPmPriority(((AssociationImpl)diagram).element);
		else
			element.setPmPriority((PmPriority)null);
	}

	public ModelElementHolder getPmPriority() {
		return (ModelElementHolder)create(element.getPmPriority());
	}

	public void setModel(Behavior2 model) {
		checkModifiable();
		if (model != null)
			element.setModel(((BehaviorAdapter)model).element);
		else
			element.setModel((PmVersion)null);
	}

	public Behavior2 getModel() {
		return (Behavior2)create(element.getModel());
	}

	public void setProfile(Association4 profile) {
		checkModifiable();
		if (profile != null)
			element.setProfile(((ElementWrapper)profile).element);
		else
			element.setProfile((PmIteration)null);
	}

	public Association4 getProfile() {
		return (Association4)create(element.getProfile());
	}

	public void setRegion(Operation2 region) {
		checkModifiable();
		if (region != null)
			element.setRegion(((AssociationWrapper)region).element);
		else
			element.setRegion((PmPhase)null);
	}

	public Operation2 getRegion() {
		return (Operation2)create(element.getRegion());
	}

	public void setTransition(AssociationElement transition) {
		checkModifiable();
		if (transition != null)
			element.setTransition(((AssociationElementProxy)transition).element);
		else
			element.setTransition((PmDiscipline)null);
	}

	public AssociationElement getTransition() {
		return (AssociationElement)create(element.getTransition());
	}

	public void setUri(String uri) {
		checkModifiable();
		element.setUri(uri);
	}

	public String getUri() {
		return element.getUri();
	}

	public void setVersion(String version) {
		checkModifiable();
		element.setVersion(version);
	}

	public String getVersion() {
		return element.getVersion();
	}

	public void setHint(String hint) {
		checkModifiable();
		element.setHint(hint);
	}

	public String getHint() {
		return element.getHint();
	}

	public void setLanguage(String language) {
		checkModifiable();
		element.setLanguage(language);
	}

	public String getLanguage() {
		return element.getLanguage();
	}

	public void setOrdering(int ordering) {
		checkModifiable();
		element.setOrdering(ordering);
	}

	public int getOrdering() {
		return element.getOrdering();
	}

	public void setOperationName(String operationName) {
		checkModifiable();
		element.setOperationName(operationName);
	}

	public String getOperationName() {
		return element.getOperationName();
	}

	public void setOperation(ModelElementAccessors2 operation) {
		checkModifiable();
		// The operation is stored as the node's text reference. A null argument clears it, and a
		// non-null one must unwrap to an Operation.
		element.setTextReference(operation == null ? null : (Operation) ((ModelElement48)operation).getModel2());
	}

	public ModelElementAccessors2 getOperation() {
		return (ModelElementAccessors2)create(element.getTextReference());
	}

	public String getOperationLabel() {
		// Returns the same value as getOperationName.
		return element.getOperationName();
	}

	public ModelElementAccessors2 getOperationModel() {
		// Reads the same text reference as getOperation and wraps it the same way.
		return (ModelElementAccessors2)create(element.getTextReference());
	}

	public Object getOperationOrName() {
		// Prefers the linked operation wrapper and falls back to the name string when getOperation
		// gives null. For example, with no linked operation and the name run, the result is "run";
		// if both are null, the result is null.
		Object obj = getOperation();
		if (obj == null)
			obj = getOperationName();
		return obj;
	}

	public void setBody(String body) {
		checkModifiable();
		element.setBody(body);
	}

	public String getBody() {
		return element.getBody();
	}

	public void addValue(ValueSpecification value) {
		// Values follow the comment pattern, unwrapping through getModel2 without the
		// modifiability check.
		element.getValues().add(((ModelElement48)value).getModel2());
	}

	public void removeValue(ValueSpecification value) {
		element.getValues().remove(((ModelElement48)value).getModel2());
	}

	public ValueSpecification getValue(int index) {
		return (ValueSpecification)create(element.getValues().get(index));
	}

	public void removeValueAt(int index) {
		removeValue(getValue(index));
	}

	public int getValueCount() {
		return element.getValues().size();
	}

	public Iterator getValueIterator() {
		return new ElementIterator(element.getValues().iterator());
	}

	public ValueSpecification[] getValues() {
		ModelNode2[] elements = element.getValues().getElements();
		// As with the other array getters, a null from the list comes back as null.
		if (elements == null)
			return null;
		int count = elements.length;
		ValueSpecification[] list = new ValueSpecification[count];
		for (int i = 0; i < count; i++)
			list[i] = (ValueSpecification)create(elements[i]);
		return list;
	}

	public void setModelObject(ModelObject modelObject) {
		checkModifiable();
		if (modelObject != null)
			element.setModelObject(((ModelElement48)modelObject).getModel2());
		else
			element.setModelObject((ModelNode2)null);
	}

	public ModelObject getModelObject() {
		// The wrapper from create is returned as ModelObject without a further cast.
		return create(element.getModelObject());
	}

	public void setProperty(ModelPropertyNames property) {
		checkModifiable();
		if (property != null)
			element.setAccessedAttribute((UmlAttribute) ((ModelElement48)property).getModel2());
		else
			element.setAccessedAttribute((UmlAttribute)null);
	}

	public ModelPropertyNames getProperty() {
		return (ModelPropertyNames)create(element.getAccessedAttribute());
	}

	public void setFlags(int flags) {
		checkModifiable();
		// The flag bits are passed through unchanged; no masking happens here.
		element.setFlags(flags);
	}

	public int getFlags() {
		return element.getFlags();
	}
}
