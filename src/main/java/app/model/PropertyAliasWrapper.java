package app.model;

import java.util.Iterator;

public class PropertyAliasWrapper extends ModelElement48 implements
		ModelAttributeKeys {

	/** The underlying model. */
	protected final BpelSchema	schema;

	/**
	 * Creates a new <CODE>PropertyAliasWrapper</CODE> instance, wrapping
	 * the specified schema.
	 * @param schema the model to wrap
	 */
	public PropertyAliasWrapper(ModelNode2 schema) {
		super();
		// Throws ClassCastException unless the node is a BpelSchema; all accessors delegate to it.
		this.schema = (BpelSchema) schema;
	}

	@Override
	public ModelNode2 getModel2() {
		return schema;
	}

	public void setQualityScore(int qualityScore) {
		// Each scalar setter calls checkModifiable before writing through to the schema.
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
		// The comment must be a ModelElement48; the list holds its underlying node.
		schema.getCommentList().addElement(((ModelElement48) comment).getModel2());
	}

	public void removeComment(Comment comment) {
		schema.getCommentList().removeElement(((ModelElement48) comment).getModel2());
	}

	public Comment getComment(int i) {
		// The node at i is passed through wrap before being returned.
		return (Comment) wrap(schema.getCommentList().getElementAt(i));
	}

	public void removeCommentAt(int index) {
		// Looks the wrapper up by index, then removes its underlying node through removeComment.
		removeComment(getComment(index));
	}

	public int getCommentCount() {
		return schema.getCommentList().getElementCount();
	}

	public Iterator iterateComments() {
		return new ElementIterator(schema.getCommentList().elements());
	}

	public Comment[] getComments() {
		ModelNode2[] modelElements = schema.getCommentList().toElementArray();

		// A null array from the list is returned as null, not as an empty array.
		if (modelElements == null) {
			return null;
		}
		int length = modelElements.length;
		Comment[] result = new Comment[length];

		// One wrapper per node, in the list's order.
		for (int i = 0; i < length; ++i) {
			result[i] = (Comment) wrap(modelElements[i]);
		}
		return result;
	}

	@Override
	public void setDocumentationPlain(String documentationPlain) {
		checkModifiable();
		schema.setDocumentationPlain(documentationPlain);
	}

	@Override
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
		return schema.getDocumentation();
	}

	@Override
	public String getDocumentationValue(boolean convert) {
		return schema.getDocumentation(convert);
	}

	public void addVoice(Constraint2 voice) {
		// Voices are stored as the underlying node of a ModelElement48.
		schema.getVoiceList().addElement(((ModelElement48) voice).getModel2());
	}

	public void removeVoice(Constraint2 voice) {
		schema.getVoiceList().removeElement(((ModelElement48) voice).getModel2());
	}

	public Constraint2 getVoice(int index) {
		return (Constraint2) wrap(schema.getVoiceList().getElementAt(index));
	}

	public void removeVoiceAt(int i) {
		// Index removal goes through getVoice and then removeVoice.
		removeVoice(getVoice(i));
	}

	public int getVoiceCount() {
		return schema.getVoiceList().getElementCount();
	}

	public Iterator iterateVoices() {
		return new ElementIterator(schema.getVoiceList().elements());
	}

	public Constraint2[] getVoices() {
		ModelNode2[] modelElements = schema.getVoiceList().toElementArray();

		if (modelElements == null) {
			return null;
		}
		int length = modelElements.length;
		Constraint2[] result = new Constraint2[length];

		for (int i = 0; i < length; ++i) {
			result[i] = (Constraint2) wrap(modelElements[i]);
		}
		return result;
	}

	public void addReference(Dependency reference) {
		// References are stored as the underlying node of a ModelElement48.
		schema.getReferenceList().addElement(((ModelElement48) reference).getModel2());
	}

	public void removeReference(Dependency reference) {
		schema.getReferenceList().removeElement(((ModelElement48) reference).getModel2());
	}

	public Dependency getReference(int i) {
		return (Dependency) wrap(schema.getReferenceList().getElementAt(i));
	}

	public void removeReferenceAt(int index) {
		removeReference(getReference(index));
	}

	public int getReferenceCount() {
		return schema.getReferenceList().getElementCount();
	}

	public Iterator iterateReferences() {
		return new ElementIterator(schema.getReferenceList().elements());
	}

	public Dependency[] getReferences() {
		ModelNode2[] modelElements = schema.getReferenceList().toElementArray();

		// Null from toElementArray is passed on as null.
		if (modelElements == null) {
			return null;
		}
		int length = modelElements.length;
		Dependency[] result = new Dependency[length];

		for (int i = 0; i < length; ++i) {
			result[i] = (Dependency) wrap(modelElements[i]);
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
		// null clears the status; otherwise the argument must be a ModelElementWrapper6 and its
		// element is stored.
		if (pmStatus != null) {
			schema.setPmStatus(((ModelElementWrapper6) pmStatus).element);
		} else {
			// The typed null fixes the parameter type of the call.
			schema.setPmStatus((PmStatus) null);
		}
	}

	public Classifier3 getPmStatus() {
		return (Classifier3) wrap(schema.getPmStatus());
	}

	public void setPmDifficulty(Classifier2 pmDifficulty) {
		checkModifiable();
		// A non-null difficulty must be a TriggerImpl.
		if (pmDifficulty != null) {
			schema.setPmDifficulty(((TriggerImpl) pmDifficulty).element);
		} else {
			schema.setPmDifficulty((PmDifficulty) null);
		}
	}

	public Classifier2 getPmDifficulty() {
		return (Classifier2) wrap(schema.getPmDifficulty());
	}

	public void setPmPriority(ModelElementHolder pmPriority) {
		checkModifiable();
		if (pmPriority != null) {
			// A non-null priority must be a PmPriorityWrapper.
			schema.setPmPriority(((AssociationImpl) pmPriority).element);
		} else {
			schema.setPmPriority((PmPriority) null);
		}
	}

	public ModelElementHolder getPmPriority() {
		return (ModelElementHolder) wrap(schema.getPmPriority());
	}

	public void setPmVersion(Behavior2 pmVersion) {
		checkModifiable();
		if (pmVersion != null) {
			// A non-null version must be a PmVersionWrapper.
			schema.setPmVersion(((BehaviorAdapter) pmVersion).element);
		} else {
			schema.setPmVersion((PmVersion) null);
		}
	}

	public Behavior2 getPmVersion() {
		return (Behavior2) wrap(schema.getPmVersion());
	}

	public void setPmIteration(Association4 pmIteration) {
		checkModifiable();
		if (pmIteration != null) {
			// A non-null iteration must be a PmIterationWrapper.
			schema.setPmIteration(((ElementWrapper) pmIteration).element);
		} else {
			schema.setPmIteration((PmIteration) null);
		}
	}

	public Association4 getPmIteration() {
		return (Association4) wrap(schema.getPmIteration());
	}

	public void setPmPhase(Operation2 pmPhase) {
		checkModifiable();
		if (pmPhase != null) {
			// A non-null phase must be a PmPhaseWrapper.
			schema.setPmPhase(((AssociationWrapper) pmPhase).element);
		} else {
			schema.setPmPhase((PmPhase) null);
		}
	}

	public Operation2 getPmPhase() {
		return (Operation2) wrap(schema.getPmPhase());
	}

	public void setPmDiscipline(AssociationElement pmDiscipline) {
		checkModifiable();
		if (pmDiscipline != null) {
			// A non-null discipline must be a PmDisciplineWrapper.
			schema.setPmDiscipline(((AssociationElementProxy) pmDiscipline).element);
		} else {
			schema.setPmDiscipline((PmDiscipline) null);
		}
	}

	public AssociationElement getPmDiscipline() {
		return (AssociationElement) wrap(schema.getPmDiscipline());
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
		schema.setUserId(userId);
	}

	public String getUserId() {
		return schema.getUserId();
	}

	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		checkModifiable();
		schema.setUserIdLastNumericValue(userIdLastNumericValue);
	}

	public int getUserIdLastNumericValue() {
		return schema.getUserIdLastNumericValue();
	}

	/**
	 * The members from here on belong to the schema and have no counterpart in AliasWrapper.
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
		// null clears the namespace map; otherwise it must be a RequirementItemWrapper, whose
		// element is stored.
		if (namespaceMap != null) {
			schema.setNamespaceMap(((RequirementItemWrapper) namespaceMap).element);
		} else {
			schema.setNamespaceMap((RequirementItem) null);
		}
	}

	public NamespaceMap getNamespaceMap() {
		// The wrapped map must come back as a NamespaceMap, or the cast throws.
		return (NamespaceMap) wrap(schema.getNamespaceMap());
	}

	public void addXml(XmlContent xml) {
		// XML entries follow the same list rule: a ModelElement48 in, its underlying node stored.
		schema.getXmlList().addElement(((ModelElement48) xml).getModel2());
	}

	public void removeXml(XmlContent xml) {
		schema.getXmlList().removeElement(((ModelElement48) xml).getModel2());
	}

	public XmlContent getXml(int index) {
		return (XmlContent) wrap(schema.getXmlList().getElementAt(index));
	}

	public void removeXmlAt(int i) {
		// Wraps the entry at i, then removes its node through removeXml.
		removeXml(getXml(i));
	}

	public int getXmlCount() {
		return schema.getXmlList().getElementCount();
	}

	public Iterator iterateXmls() {
		return new ElementIterator(schema.getXmlList().elements());
	}

	public XmlContent[] getXmls() {
		ModelNode2[] undelying = schema.getXmlList().toElementArray();

		// A null underlying array yields null instead of an empty result.
		if (undelying == null) {
			return null;
		}
		int length = undelying.length;
		XmlContent[] result = new XmlContent[length];

		// Wraps each node in order, so the length matches the underlying array.
		for (int i = 0; i < length; ++i) {
			result[i] = (XmlContent) wrap(undelying[i]);
		}
		return result;
	}
}
