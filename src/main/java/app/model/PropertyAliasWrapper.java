/*
 * Exposes a BpelSchema model node as a ModelObject. Scalar setters call the inherited
 * checkModifiable before writing to the schema, and getters read it directly. Wrapper arguments
 * are unwrapped to nodes by casting, and nodes leave through the inherited create. The comment,
 * voice, reference and XML lists share one pattern: add and remove take a wrapper, while indexed
 * and array access return wrappers. Besides the shared quality, documentation, project-management
 * and user-ID properties, it carries the schema's target namespace, the attribute and element form
 * defaults, and a namespace map.
 */
package app.model;

import java.util.Iterator;

public class PropertyAliasWrapper extends ModelElement48 implements
		ModelObject {

	/** The underlying model. */
	protected final BpelSchema	schema;

	/**
	 * Creates a new <CODE>PropertyAliasWrapper</CODE> instance, wrapping
	 * the specified schema.
	 * @param schema the model to wrap
	 */
	public PropertyAliasWrapper(ModelNode2 schema) {
		super();
		// The cast throws ClassCastException for any node that is not a BpelSchema, so a wrong
		// node is rejected at construction.
		this.schema = (BpelSchema) schema;
	}

	@Override
	public ModelNode2 getModel2() {
		// Returns the single schema node that every member reads and writes.
		return schema;
	}

	public void setQualityScore(int qualityScore) {
		// Every scalar setter below follows this order: the modifiability check runs before the
		// schema is touched.
		checkModifiable();
		schema.setQualityScore(qualityScore);
	}

	@Override
	public int getQualityScore() {
		return schema.getQualityScore();
	}

	public void setQualityReason(String qualityReason) {
		checkModifiable();
		schema.setQualityReason(qualityReason);
	}

	@Override
	public String getQualityReason() {
		return schema.getQualityReason();
	}

	public void addComment(Comment comment) {
		// Only ModelElement48 comments are accepted, and the schema's list stores their underlying
		// node rather than the wrapper.
		schema.getComments().add(((ModelElement48) comment).getModel2());
	}

	public void removeComment(Comment comment) {
		schema.getComments().remove(((ModelElement48) comment).getModel2());
	}

	public Comment getComment(int i) {
		// The raw node from the list is turned into a wrapper by create and then cast to Comment.
		return (Comment) create(schema.getComments().get(i));
	}

	public void removeCommentAt(int index) {
		// Resolves the index through getComment and passes the result to removeComment, which
		// unwraps it back to its node before removing it.
		removeComment(getComment(index));
	}

	public int getCommentCount() {
		return schema.getComments().size();
	}

	public Iterator iterateComments() {
		// The ElementIterator is handed the schema list's raw iterator.
		return new ElementIterator(schema.getComments().iterator());
	}

	public Comment[] getComments() {
		ModelNode2[] modelElements = schema.getComments().getElements();

		// A null node array yields null, not an empty array, so callers must test for null.
		if (modelElements == null) {
			return null;
		}
		int length = modelElements.length;
		Comment[] result = new Comment[length];

		// Keeps list order. With three nodes, result[2] wraps the third.
		for (int i = 0; i < length; ++i) {
			result[i] = (Comment) create(modelElements[i]);
		}
		return result;
	}

	public void setDocumentationPlain(String documentationPlain) {
		checkModifiable();
		schema.setDocumentationPlain(documentationPlain);
	}

	public String getDocumentationPlain() {
		return schema.getDocumentationPlain();
	}

	@Override
	public void setDocumentation(String documentation) {
		checkModifiable();
		schema.setDocumentation(documentation);
	}

	@Override
	public String getDocumentation() {
		// Returns the schema's resolved documentation, read through getDocumentationResolved
		// rather than a plain getter.
		return schema.getDocumentationResolved();
	}

	@Override
	public String getDocumentationValue(boolean convert) {
		// The convert flag goes straight to the schema's getDocumentationValue.
		return schema.getDocumentationValue(convert);
	}

	public void addVoice(Constraint2 voice) {
		// Voices use the same unwrap-and-add pattern as comments, on the schema's voice list.
		schema.getVoices().add(((ModelElement48) voice).getModel2());
	}

	public void removeVoice(Constraint2 voice) {
		schema.getVoices().remove(((ModelElement48) voice).getModel2());
	}

	public Constraint2 getVoice(int index) {
		return (Constraint2) create(schema.getVoices().get(index));
	}

	public void removeVoiceAt(int i) {
		removeVoice(getVoice(i));
	}

	public int getVoiceCount() {
		return schema.getVoices().size();
	}

	public Iterator iterateVoices() {
		return new ElementIterator(schema.getVoices().iterator());
	}

	public Constraint2[] getVoices() {
		// Same null-passing, order-keeping conversion as getComments, producing Constraint2
		// wrappers.
		ModelNode2[] modelElements = schema.getVoices().getElements();

		if (modelElements == null) {
			return null;
		}
		int length = modelElements.length;
		Constraint2[] result = new Constraint2[length];

		for (int i = 0; i < length; ++i) {
			result[i] = (Constraint2) create(modelElements[i]);
		}
		return result;
	}

	public void addReference(Dependency reference) {
		// References follow the same list pattern, storing the Dependency wrapper's node.
		schema.getReferences().add(((ModelElement48) reference).getModel2());
	}

	public void removeReference(Dependency reference) {
		schema.getReferences().remove(((ModelElement48) reference).getModel2());
	}

	public Dependency getReference(int i) {
		return (Dependency) create(schema.getReferences().get(i));
	}

	public void removeReferenceAt(int index) {
		removeReference(getReference(index));
	}

	public int getReferenceCount() {
		return schema.getReferences().size();
	}

	public Iterator iterateReferences() {
		return new ElementIterator(schema.getReferences().iterator());
	}

	public Dependency[] getReferences() {
		ModelNode2[] modelElements = schema.getReferences().getElements();

		if (modelElements == null) {
			return null;
		}
		int length = modelElements.length;
		Dependency[] result = new Dependency[length];

		for (int i = 0; i < length; ++i) {
			result[i] = (Dependency) create(modelElements[i]);
		}
		return result;
	}

	public void setTransitFrom(String transitFrom) {
		checkModifiable();
		schema.setTransitFrom(transitFrom);
	}

	public String getTransitFrom() {
		return schema.getTransitFrom();
	}

	public void setTransitTo(String transitTo) {
		checkModifiable();
		schema.setTransitTo(transitTo);
	}

	public String getTransitTo() {
		return schema.getTransitTo();
	}

	public void setPmStatus(Classifier3 pmStatus) {
		checkModifiable();
		// A null status is accepted and forwarded as null. A non-null one must be a
		// ModelElementWrapper6, whose element field supplies the node.
		if (pmStatus != null) {
			schema.setPmStatus(((ModelElementWrapper6) pmStatus).element);
		} else {
			// The PmStatus cast gives the null a static type, so the call binds to the setter that
			// takes a PmStatus.
			schema.setPmStatus((PmStatus) null);
		}
	}

	public Classifier3 getPmStatus() {
		// The stored node goes back through create, and the cast assumes create produced a
		// Classifier3.
		return (Classifier3) create(schema.getPmStatus());
	}

	public void setPmDifficulty(Classifier2 pmDifficulty) {
		checkModifiable();
		if (pmDifficulty != null) {
			// Each pm setter unwraps through a different concrete class. Difficulty needs a
			// TriggerImpl, and other types throw ClassCastException.
			schema.setPmDifficulty(((TriggerImpl) pmDifficulty).element);
		} else {
			schema.setPmDifficulty((PmDifficulty) null);
		}
	}

	public Classifier2 getPmDifficulty() {
		return (Classifier2) create(schema.getPmDifficulty());
	}

	public void setPmPriority(ModelElementHolder pmPriority) {
		checkModifiable();
		if (pmPriority != null) {
			// Priority values must be AssociationImpl instances.
			schema.setPmPriority(((AssociationImpl) pmPriority).element);
		} else {
			schema.setPmPriority((PmPriority) null);
		}
	}

	public ModelElementHolder getPmPriority() {
		return (ModelElementHolder) create(schema.getPmPriority());
	}

	public void setPmVersion(Behavior2 pmVersion) {
		checkModifiable();
		if (pmVersion != null) {
			// Version values must be BehaviorAdapter instances.
			schema.setPmVersion(((BehaviorAdapter) pmVersion).element);
		} else {
			schema.setPmVersion((PmVersion) null);
		}
	}

	public Behavior2 getPmVersion() {
		return (Behavior2) create(schema.getPmVersion());
	}

	public void setPmIteration(Association4 pmIteration) {
		checkModifiable();
		if (pmIteration != null) {
			// Iteration values must be ElementWrapper instances.
			schema.setPmIteration(((ElementWrapper) pmIteration).element);
		} else {
			schema.setPmIteration((PmIteration) null);
		}
	}

	public Association4 getPmIteration() {
		return (Association4) create(schema.getPmIteration());
	}

	public void setPmPhase(Operation2 pmPhase) {
		checkModifiable();
		if (pmPhase != null) {
			// Phase values must be AssociationWrapper instances.
			schema.setPmPhase(((AssociationWrapper) pmPhase).element);
		} else {
			schema.setPmPhase((PmPhase) null);
		}
	}

	public Operation2 getPmPhase() {
		return (Operation2) create(schema.getPmPhase());
	}

	public void setPmDiscipline(AssociationElement pmDiscipline) {
		checkModifiable();
		if (pmDiscipline != null) {
			// Discipline values must be AssociationElementProxy instances.
			schema.setPmDiscipline(((AssociationElementProxy) pmDiscipline).element);
		} else {
			schema.setPmDiscipline((PmDiscipline) null);
		}
	}

	public AssociationElement getPmDiscipline() {
		return (AssociationElement) create(schema.getPmDiscipline());
	}

	public void setPmAuthor(String pmAuthor) {
		checkModifiable();
		schema.setPmAuthor(pmAuthor);
	}

	public String getPmAuthor() {
		return schema.getPmAuthor();
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		checkModifiable();
		schema.setPmCreateDateTime(pmCreateDateTime);
	}

	public String getPmCreateDateTime() {
		return schema.getPmCreateDateTime();
	}

	public void setPmLastModified(String pmLastModified) {
		checkModifiable();
		schema.setPmLastModified(pmLastModified);
	}

	public String getPmLastModified() {
		return schema.getPmLastModified();
	}

	public void setUserId(String userId) {
		checkModifiable();
		// The setUserId name maps onto the schema's setUserID spelling, and the getter and
		// numeric-value pair map the same way.
		schema.setUserID(userId);
	}

	public String getUserId() {
		return schema.getUserID();
	}

	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		checkModifiable();
		schema.setUserIDLastNumericValue(userIdLastNumericValue);
	}

	public int getUserIdLastNumericValue() {
		return schema.getUserIDLastNumericValue();
	}

	/**
	 * Schema-specific string properties start here and keep the check-then-write order.
	 */
	public void setTargetNamespace(String targetNamespace) {
		checkModifiable();
		schema.setTargetNamespace(targetNamespace);
	}

	public String getTargetNamespace() {
		return schema.getTargetNamespace();
	}

	public void setAttributeFormDefault(String attributeFormDefault) {
		checkModifiable();
		schema.setAttributeFormDefault(attributeFormDefault);
	}

	public String getAttributeFormDefault() {
		return schema.getAttributeFormDefault();
	}

	public void setElementFormDefault(String elementFormDefault) {
		checkModifiable();
		schema.setElementFormDefault(elementFormDefault);
	}

	public String getElementFormDefault() {
		return schema.getElementFormDefault();
	}

	public void setNamespaceMap(NamespaceMap namespaceMap) {
		checkModifiable();
		if (namespaceMap != null) {
			// A non-null map is unwrapped through ModelElement48, and its node is cast to
			// RequirementItem. That node must be a RequirementItem, or the cast throws.
			schema.setNamespaceMap((RequirementItem) ((ModelElement48) namespaceMap).getModel2());
		} else {
			// The typed null makes the call bind to the setNamespaceMap signature that takes a
			// RequirementItem.
			schema.setNamespaceMap((RequirementItem) null);
		}
	}

	public NamespaceMap getNamespaceMap() {
		// The stored RequirementItem goes back through create and is cast to NamespaceMap.
		return (NamespaceMap) create(schema.getNamespaceMap());
	}

	public void addXml(XmlContent xml) {
		// XML content uses the same list pattern as comments, on the schema's XML list.
		schema.getXmls().add(((ModelElement48) xml).getModel2());
	}

	public void removeXml(XmlContent xml) {
		schema.getXmls().remove(((ModelElement48) xml).getModel2());
	}

	public XmlContent getXml(int index) {
		return (XmlContent) create(schema.getXmls().get(index));
	}

	public void removeXmlAt(int i) {
		// Resolves the index to a wrapper through getXml, then removes its node through removeXml.
		removeXml(getXml(i));
	}

	public int getXmlCount() {
		return schema.getXmls().size();
	}

	public Iterator iterateXmls() {
		return new ElementIterator(schema.getXmls().iterator());
	}

	public XmlContent[] getXmls() {
		ModelNode2[] undelying = schema.getXmls().getElements();

		// Returns null for a null node array; otherwise it returns one XmlContent wrapper per
		// node, in list order.
		if (undelying == null) {
			return null;
		}
		int length = undelying.length;
		XmlContent[] result = new XmlContent[length];

		for (int i = 0; i < length; ++i) {
			result[i] = (XmlContent) create(undelying[i]);
		}
		return result;
	}
}
