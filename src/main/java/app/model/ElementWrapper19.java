/*
 * Adapts a ResultSetModel node to the ModelElementApi interface. Each call is forwarded to the
 * wrapped node, and nodes coming back are turned into API objects through create. Incoming API
 * objects are unwrapped either through getModel2 on ModelElement48 or by reading the element field
 * of a specific wrapper class, so an argument of another class fails with ClassCastException. The
 * set methods and the column edits call checkModifiable first. A stereotype is added directly when
 * the node has no model views; otherwise a StereotypeTask is run by StereotypeService against the
 * first view.
 */
package app.model;

import java.util.Iterator;

public class ElementWrapper19 extends ModelElement48 implements ModelElementApi {


	/**
	 * Typed view of the constructor argument; the cast there throws ClassCastException if the node
	 * is not a ResultSetModel.
	 */
	protected final ResultSetModel element;

	public ElementWrapper19(ModelNode2 p_element) {
		super();
		element = (ResultSetModel) p_element;
	}

	@Override
	public ModelNode2 getModel2() {
		return element;
	}

	/**
	 * Unwraps the column to its node and adds it as a child, so the column must be a
	 * ModelElement48.
	 */
	public void addColumn(HibernateColumnMetadata p_value) {
		checkModifiable();
		element.addChild(((ModelElement48) p_value).getModel2());
	}

	public void removeColumn(HibernateColumnMetadata p_value) {
		checkModifiable();
		element.removeChild(((ModelElement48) p_value).getModel2());

	}

	/**
	 * Asks the node for child p_ind of type "DBColumn" and wraps the result through create.
	 */
	public HibernateColumnMetadata getColumn(int p_ind) {
		return (HibernateColumnMetadata) create(element.getChild("DBColumn", p_ind));
	}

	/**
	 * Resolves the index to a column first, then removes that column by value.
	 */
	public void removeColumnAt(int p_ind) {
		checkModifiable();
		removeColumn(getColumn(p_ind));
	}

	/**
	 * A null array counts as empty (cnt 0), so an empty list is passed to setChildren. With two
	 * columns the list holds their two nodes in array order.
	 */
	public void setColumns(HibernateColumnMetadata[] p_properties) {
		checkModifiable();
		ElementList3 lst = new ElementList3();
		int cnt = p_properties == null ? 0 : p_properties.length;
		for (int i = 0; i < cnt; i++)
			lst.add(((ModelElement48) p_properties[i]).getModel2());
		element.setChildren(lst);
	}

	public int getColumnCount() {
		return element.countChildren("DBColumn");
	}

	public Iterator columnIterator() {
		return new ElementIterator(element.childIteratorOfType("DBColumn"));
	}

	/**
	 * Returns null when the node reports no DBColumn array; otherwise returns one wrapped column
	 * per node, in the same order.
	 */
	public HibernateColumnMetadata[] getColumns() {
		ModelNode2[] values = element.getChildArrayOfType("DBColumn");
		if (values == null)
			return null;
		int count = values.length;
		HibernateColumnMetadata[] result = new HibernateColumnMetadata[count];
		for (int i = 0; i < count; i++) {
			result[i] = (HibernateColumnMetadata) create(values[i]);
		}
		return result;
	}

	/**
	 * Calls createChild rather than looking up an existing column, and is guarded by
	 * checkModifiable like the other edits.
	 */
	public HibernateColumnMetadata getDefaultColumn() {
		checkModifiable();
		return (HibernateColumnMetadata) create(element.createChild("DBColumn"));
	}

	public HibernateColumnMetadata getColumnByName(String p_name) {
		return (HibernateColumnMetadata) create(element.findChild("DBColumn", p_name));
	}

	/**
	 * With no model views (a null or empty array), the name is added straight to the stereotype
	 * list using the node's stereotype context. Otherwise the change goes through
	 * StereotypeService with the first view, the repository as change tracker and the
	 * "stereotypes" property holder.
	 */
	@Override
	public void addEffect(String p_value) {
		Subscription[] traceIds = element.getModelViewArray();
		if ( traceIds == null || traceIds.length == 0 ) {
			element.getStereotypeList().addByName(p_value, element.getStereotypeContext());
			return;
		}
		// shown on a diagram: apply the change through the diagram's change tracking
		StereotypeTask action = new StereotypeTask(this, p_value);
		DiagramElement2 diagramElement = traceIds[0].getView();
		ChangeTracker transaction = getModel2().getRepository();
		ProxyValueHolder valueHolder  = (ProxyValueHolder) element.getProperty("stereotypes");
		StereotypeService.getInstance().execute(action, diagramElement, valueHolder, transaction);
	}

	/**
	 * A missing stereotype list makes this a no-op.
	 */
	@Override
	public void removeEffect(String p_name) {
		StereotypeList typeList = element.getStereotypeList();
		if (typeList != null)
			typeList.removeByName(p_name);
	}

	/**
	 * Rejects, with IllegalArgumentException and before any change, a null stereotype and one
	 * whose caption differs from this node's model type. It then adds the stereotype node by the
	 * same two paths as addEffect.
	 */
	@Override
	public void addRelatedElement(ClassifierDescriptor p_token) {
		if (p_token == null)
			throw new IllegalArgumentException("Stereotype cannot be null.");
		if ( ! element.getModelType().equals(p_token.getCaption()) )
			throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		Subscription[] traceIds = element.getModelViewArray();
		if ( traceIds == null || traceIds.length == 0 ) {
			element.getStereotypeList().add(((ModelElement48) p_token).getModel2());
			return;
		}
		// shown on a diagram: apply the change through the diagram's change tracking
		StereotypeTask action = new StereotypeTask(this, p_token);
		DiagramElement2 diagramElement = traceIds[0].getView();
		ChangeTracker transaction = getModel2().getRepository();
		ProxyValueHolder valueHolder  = (ProxyValueHolder) element.getProperty("stereotypes");
		StereotypeService.getInstance().execute(action, diagramElement, valueHolder, transaction);
	}

	/**
	 * Unwraps the stereotype to its node; a missing list makes this a no-op.
	 */
	@Override
	public void removeRelatedElement(ClassifierDescriptor p_token) {
		StereotypeList typeList = element.getStereotypeList();
		if (typeList != null)
			typeList.remove(((ModelElement48) p_token).getModel2());
	}

	/**
	 * False when the node has no stereotype list.
	 */
	@Override
	public boolean hasEffect(String p_name) {
		StereotypeList typeList = element.getStereotypeList();
		return (typeList != null && typeList.containsName(p_name));
	}

	/**
	 * Zero when the node has no stereotype list.
	 */
	@Override
	public int getEffectCount() {
		StereotypeList typeList = element.getStereotypeList();
		return typeList != null ? typeList.size() : 0;
	}

	/**
	 * Returns null when there is no stereotype list and an empty array when the list has no
	 * elements. Names follow the list's element order.
	 */
	public String[] getStereotypeNames() {
		StereotypeList typeList = element.getStereotypeList();
		if (typeList != null) {
			ModelNode2[] types = typeList.getElements();
			int count = types == null ? 0 : types.length;
			String[] result = new String[count];
			for (int i = 0; i < count; i++) {
				result[i] = types[i].getName();
			}
			return result;
		}
		return null;
	}

	/**
	 * Falls back to EmptyIterator.INSTANCE when the stereotype list is missing, so this never
	 * returns null.
	 */
	public Iterator stereotypeIterator() {
		StereotypeList typeList = element.getStereotypeList();
		if ( typeList != null )
			return new StereotypeIterator(typeList.iterator());
		return EmptyIterator.INSTANCE;
	}

	/**
	 * Reads getStereotypes rather than getStereotypeList and wraps its iterator in an
	 * ElementIterator.
	 */
	@Override
	public Iterator getRelatedElementIterator() {
		return new ElementIterator(element.getStereotypes().iterator());
	}

	/**
	 * Returns null when getStereotypes gives no element array; otherwise returns each node wrapped
	 * as a ClassifierDescriptor, in order.
	 */
	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		ModelNode2[] values = element.getStereotypes().getElements();
		if (values == null)
			return null;
		int count = values.length;
		ClassifierDescriptor[] result = new ClassifierDescriptor[count];
		for (int i = 0; i < count; i++) {
			result[i] = (ClassifierDescriptor) create(values[i]);
		}
		return result;
	}

	/**
	 * Same two-path logic as addEffect: a direct addByName when the node has no views,
	 * StereotypeService otherwise.
	 */
	public void addStereotypeByName(String p_name) {
		Subscription[] traceIds = element.getModelViewArray();
		if ( traceIds == null || traceIds.length == 0 ) {
			element.getStereotypeList().addByName(p_name, element.getStereotypeContext());
			return;
		}
		// shown on a diagram: apply the change through the diagram's change tracking
		StereotypeTask action = new StereotypeTask(this, p_name);
		DiagramElement2 diagramElement = traceIds[0].getView();
		ChangeTracker transaction = getModel2().getRepository();
		ProxyValueHolder valueHolder  = (ProxyValueHolder) element.getProperty("stereotypes");
		StereotypeService.getInstance().execute(action, diagramElement, valueHolder, transaction);
	}

	/**
	 * This and the next two methods mirror removeEffect, hasEffect and getEffectCount: a missing
	 * stereotype list gives a no-op, false or 0.
	 */
	public void removeStereotypeByName(String p_name) {
		StereotypeList typeList = element.getStereotypeList();
		if (typeList != null)
			typeList.removeByName(p_name);
	}

	public boolean hasStereotypeName(String p_name) {
		StereotypeList typeList = element.getStereotypeList();
		return (typeList != null && typeList.containsName(p_name));
	}

	public int getStereotypeCount() {
		StereotypeList typeList = element.getStereotypeList();
		return typeList != null ? typeList.size() : 0;
	}

	/**
	 * Same result shape as getStereotypeNames: null without a list, an empty array for an empty
	 * one.
	 */
	public String[] getStereotypeNameList() {
		StereotypeList typeList = element.getStereotypeList();
		if (typeList != null) {
			ModelNode2[] types = typeList.getElements();
			int count = types == null ? 0 : types.length;
			String[] result = new String[count];
			for (int i = 0; i < count; i++) {
				result[i] = types[i].getName();
			}
			return result;
		}
		return null;
	}

	/**
	 * Same fallback as stereotypeIterator. The next two methods likewise repeat
	 * getRelatedElementIterator and getRelatedElements.
	 */
	public Iterator safeStereotypeIterator() {
		StereotypeList typeList = element.getStereotypeList();
		if ( typeList != null )
			return new StereotypeIterator(typeList.iterator());
		return EmptyIterator.INSTANCE;
	}

	public Iterator rawStereotypeIterator() {
		return new ElementIterator(element.getStereotypes().iterator());
	}

	public ClassifierDescriptor[] getStereotypeArray() {
		ModelNode2[] values = element.getStereotypes().getElements();
		if (values == null)
			return null;
		int count = values.length;
		ClassifierDescriptor[] result = new ClassifierDescriptor[count];
		for (int i = 0; i < count; i++) {
			result[i] = (ClassifierDescriptor) create(values[i]);
		}
		return result;
	}

	/**
	 * Unwraps through the element field of OwnerWrapper, so the argument must be that class. Null
	 * clears the tagged values with a typed null.
	 */
	@Override
	public void setDiagram(Namespace2 p_value) {
		checkModifiable();
		if (p_value != null)
			element.setTaggedValues(((OwnerWrapper) p_value).element);
		else 
			element.setTaggedValues((TaggedValueList) null);
	}

	/**
	 * Reads the tagged values back and wraps them as a Namespace2.
	 */
	@Override
	public Namespace2 getDiagram() {
		return (Namespace2) create(element.getTaggedValues());
	}

	/**
	 * Writes the quality score, which getQualityScore reads back.
	 */
	public void setPosition(int p_value) {
		checkModifiable();
		element.setQualityScore(p_value);
	}

	@Override
	public int getQualityScore() {
		return element.getQualityScore();
	}

	/**
	 * Writes the quality reason, which getQualityReason reads back.
	 */
	public void setAlias(String p_value) {
		checkModifiable();
		element.setQualityReason(p_value);
	}

	@Override
	public String getQualityReason() {
		return element.getQualityReason();
	}

	/**
	 * Adds the unwrapped comment node to the comments list. removeOwnedElementAt below resolves an
	 * index to a comment, then removes it by value.
	 */
	public void addOwnedElement(Comment p_value) {
		element.getComments().add(((ModelElement48) p_value).getModel2());
	}

	public void removeOwnedElement(Comment p_value) {
		element.getComments().remove(((ModelElement48) p_value).getModel2());
	}

	public Comment getOwnedElement(int p_ind) {
		return (Comment) create(element.getComments().get(p_ind));
	}

	public void removeOwnedElementAt(int p_ind) {
		removeOwnedElement(getOwnedElement(p_ind));
	}

	public int getOwnedElementCount() {
		return element.getComments().size();
	}

	public Iterator ownedElementIterator() {
		return new ElementIterator(element.getComments().iterator());
	}

	/**
	 * Null when the comments list has no element array; otherwise one wrapped Comment per node.
	 */
	public Comment[] getOwnedElements() {
		ModelNode2[] values = element.getComments().getElements();
		if (values == null)
			return null;
		int count = values.length;
		Comment[] result = new Comment[count];
		for (int i = 0; i < count; i++) {
			result[i] = (Comment) create(values[i]);
		}
		return result;
	}

	@Override
	public void setDocumentation(String p_value) {
		checkModifiable();
		element.setDocumentation(p_value);
	}

	@Override
	public String getDocumentation() {
		return element.getDocumentation();
	}

	/**
	 * Writes the plain documentation text, which getTransitFrom reads back. getDocumentationValue
	 * passes its flag on to getDocumentation(boolean).
	 */
	@Override
	public void setTransitFrom2(String p_value) {
		checkModifiable();
		element.setDocumentationPlain(p_value);
	}

	@Override
	public String getTransitFrom() {
		return element.getDocumentationPlain();
	}

	@Override
	public String getDocumentationValue(boolean p_fullyQualified) {
		return element.getDocumentation(p_fullyQualified);
	}

	/**
	 * The voices list backs the relation methods and the references list backs the feature
	 * methods. Each follows the same add, remove, index, count, iterator and array pattern as the
	 * comments, but their iterators use nodeIterator.
	 */
	public void addRelation(Constraint2 p_value) {
		element.getVoices().add(((ModelElement48) p_value).getModel2());
	}

	public void removeRelation(Constraint2 p_value) {
		element.getVoices().remove(((ModelElement48) p_value).getModel2());
	}

	public Constraint2 getRelation(int p_ind) {
		return (Constraint2) create(element.getVoices().get(p_ind));
	}

	public void removeRelationAt(int p_ind) {
		removeRelation(getRelation(p_ind));
	}

	public int getRelationCount() {
		return element.getVoices().size();
	}

	public Iterator relationIterator() {
		return new ElementIterator(element.getVoices().nodeIterator());
	}

	public Constraint2[] getRelationArray() {
		ModelNode2[] values = element.getVoices().getElements();
		if (values == null)
			return null;
		int count = values.length;
		Constraint2[] result = new Constraint2[count];
		for (int i = 0; i < count; i++) {
			result[i] = (Constraint2) create(values[i]);
		}
		return result;
	}

	public void addFeature(Dependency p_value) {
		element.getReferences().add(((ModelElement48) p_value).getModel2());
	}

	public void removeFeature(Dependency p_value) {
		element.getReferences().remove(((ModelElement48) p_value).getModel2());
	}

	public Dependency getFeature(int p_ind) {
		return (Dependency) create(element.getReferences().get(p_ind));
	}

	public void removeFeatureAt(int p_ind) {
		removeFeature(getFeature(p_ind));
	}

	public int getFeatureCount() {
		return element.getReferences().size();
	}

	public Iterator featureIterator() {
		return new ElementIterator(element.getReferences().nodeIterator());
	}

	public Dependency[] getFeatures() {
		ModelNode2[] values = element.getReferences().getElements();
		if (values == null)
			return null;
		int count = values.length;
		Dependency[] result = new Dependency[count];
		for (int i = 0; i < count; i++) {
			result[i] = (Dependency) create(values[i]);
		}
		return result;
	}

	/**
	 * Writes transitFrom, which getAliasValue reads; setOwnerName and getOwnerName below work on
	 * transitTo.
	 */
	public void setAlias13(String p_value) {
		checkModifiable();
		element.setTransitFrom(p_value);
	}

	public String getAliasValue() {
		return element.getTransitFrom();
	}

	public void setOwnerName(String p_value) {
		checkModifiable();
		element.setTransitTo(p_value);
	}

	public String getOwnerName() {
		return element.getTransitTo();
	}

	/**
	 * Each reference setter from here to setClassifier unwraps through the element field of one
	 * wrapper class (here ModelElementWrapper6) and passes a typed null when the argument is null.
	 * An argument of another class throws ClassCastException.
	 */
	public void setTarget(Classifier3 p_value) {
		checkModifiable();
		if (p_value != null)
			element.setPmStatus(((ModelElementWrapper6) p_value).element);
		else 
			element.setPmStatus((PmStatus) null);
	}

	public Classifier3 getTarget() {
		return (Classifier3) create(element.getPmStatus());
	}

	/**
	 * Stores pmDifficulty; the argument must be a TriggerImpl.
	 */
	public void setSource(Classifier2 p_value) {
		checkModifiable();
		if (p_value != null)
			element.setPmDifficulty(((TriggerImpl) p_value).element);
		else 
			element.setPmDifficulty((PmDifficulty) null);
	}

	public Classifier2 getSource() {
		return (Classifier2) create(element.getPmDifficulty());
	}

	/**
	 * Stores pmPriority; the argument must be an AssociationImpl.
	 */
	public void setParent(ModelElementHolder p_value) {
		checkModifiable();
		if (p_value != null)
			element.setPmPriority(((AssociationImpl) p_value).element);
		else 
			element.setPmPriority((PmPriority) null);
	}

	public ModelElementHolder getParent() {
		return (ModelElementHolder) create(element.getPmPriority());
	}

	/**
	 * Stores pmVersion; the argument must be a BehaviorAdapter.
	 */
	public void setOwner(Behavior2 p_value) {
		checkModifiable();
		if (p_value != null)
			element.setPmVersion(((BehaviorAdapter) p_value).element);
		else 
			element.setPmVersion((PmVersion) null);
	}

	public Behavior2 getOwner() {
		return (Behavior2) create(element.getPmVersion());
	}

	/**
	 * Stores pmIteration; the argument must be an ElementWrapper.
	 */
	public void setContext(Association4 p_value) {
		checkModifiable();
		if (p_value != null)
			element.setPmIteration(((ElementWrapper) p_value).element);
		else 
			element.setPmIteration((PmIteration) null);
	}

	public Association4 getContext() {
		return (Association4) create(element.getPmIteration());
	}

	/**
	 * Stores pmPhase; the argument must be an AssociationWrapper.
	 */
	public void setType(Operation2 p_value) {
		checkModifiable();
		if (p_value != null)
			element.setPmPhase(((AssociationWrapper) p_value).element);
		else 
			element.setPmPhase((PmPhase) null);
	}

	public Operation2 getType() {
		return (Operation2) create(element.getPmPhase());
	}

	/**
	 * Stores pmDiscipline; the argument must be an AssociationElementProxy.
	 */
	public void setClassifier(AssociationElement p_value) {
		checkModifiable();
		if (p_value != null)
			element.setPmDiscipline(((AssociationElementProxy) p_value).element);
		else 
			element.setPmDiscipline((PmDiscipline) null);
	}

	public AssociationElement getClassifier() {
		return (AssociationElement) create(element.getPmDiscipline());
	}

	/**
	 * The four string setters from here write pmAuthor, pmCreateDateTime, pmLastModified and
	 * userID, in that order. Each value is read back by the getter that follows its setter.
	 */
	public void setVersion(String p_value) {
		checkModifiable();
		element.setPmAuthor(p_value);
	}

	public String getVersion() {
		return element.getPmAuthor();
	}

	public void setIteration(String p_value) {
		checkModifiable();
		element.setPmCreateDateTime(p_value);
	}

	public String getIteration() {
		return element.getPmCreateDateTime();
	}

	public void setPhase(String p_value) {
		checkModifiable();
		element.setPmLastModified(p_value);
	}

	public String getPhase() {
		return element.getPmLastModified();
	}

	public void setDiscipline(String p_value) {
		checkModifiable();
		element.setUserID(p_value);
	}

	public String getDiscipline() {
		return element.getUserID();
	}

	/**
	 * Writes userIDLastNumericValue, which getPriority reads back.
	 */
	public void setPriority(int p_value) {
		checkModifiable();
		element.setUserIDLastNumericValue(p_value);
	}

	public int getPriority() {
		return element.getUserIDLastNumericValue();
	}

	/**
	 * Unwraps through getModel2 and casts the node to UmlAttribute, so a node of another type
	 * throws ClassCastException. Null clears the return class attribute.
	 */
	public void setEnd(ModelPropertyNames p_value) {
		checkModifiable();
		if (p_value != null)
			element.setReturnClassAttribute((UmlAttribute) ((ModelElement48) p_value).getModel2());
		else 
			element.setReturnClassAttribute((UmlAttribute) null);
	}

	public ModelPropertyNames getEnd() {
		return (ModelPropertyNames) create(element.getReturnClassAttribute());
	}

	/**
	 * Overloads setDiagram to set the class model, cast to UmlClass. getDiagram5 reads it back,
	 * while getDiagram reads the tagged values.
	 */
	public void setDiagram(ClassModelElement p_value) {
		checkModifiable();
		if (p_value != null)
			element.setClassModel((UmlClass) ((ModelElement48) p_value).getModel2());
		else 
			element.setClassModel((UmlClass) null);
	}

	public ClassModelElement getDiagram5() {
		return (ClassModelElement) create(element.getClassModel());
	}

	/**
	 * Writes the data model value, which getRank reads back.
	 */
	public void setRank(int p_value) {
		checkModifiable();
		element.setDataModel(p_value);
	}

	public int getRank() {
		return element.getDataModel();
	}
}
