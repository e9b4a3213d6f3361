/*
 * Wraps a ParameterSetModel in the ModelElement48 accessor style. Scalar setters call
 * checkModifiable before forwarding to the model, and getters forward directly. Collection
 * accessors turn wrappers into model nodes through getModel2 or an element field, and turn nodes
 * back into wrappers through create. The comment, voice and reference accessors read the model's
 * own collections each time, so counts, indexes and iterators follow its current contents.
 */
package app.model;

import java.util.Iterator;

public class ParameterSetWrapper extends ModelElement48 implements ElementWrapperInterface {

	/**
	 * Every call forwards here; the constructor casts its argument, so it must be a
	 * ParameterSetModel.
	 */
	protected final ParameterSetModel delegate;

	public ParameterSetWrapper(ModelNode2 modelElement) {
		delegate = ((ParameterSetModel)modelElement);
	}

	@Override
	public ModelNode2 getModel2() {
		return delegate;
	}

	/**
	 * checkModifiable is called before the model is touched, and the same order holds in every
	 * scalar setter below.
	 */
	public void setQualityScore(int i) {
		checkModifiable();
		delegate.setQualityScore(i);
	}

	@Override
	public int getQualityScore() {
		return delegate.getQualityScore();
	}

	public void setQualityReason(String qualityReason) {
		checkModifiable();
		delegate.setQualityReason(qualityReason);
	}

	@Override
	public String getQualityReason() {
		return delegate.getQualityReason();
	}

	/**
	 * Collection edits go straight to the model's collection without a checkModifiable call. The
	 * argument must be a ModelElement48 so that its model node can be stored.
	 */
	public void addComment(Comment comment) {
		delegate.getComments().add(((ModelElement48)comment).getModel2());
	}

	public void removeComment(Comment comment) {
		delegate.getComments().remove(((ModelElement48)comment).getModel2());
	}

	/**
	 * The index goes to the model collection unchanged, and the node found there is wrapped
	 * through create.
	 */
	public Comment getComment(int indx) {
		return (Comment)create(delegate.getComments().get(indx));
	}

	/**
	 * Wraps the element at indx and then unwraps it in removeComment, so the model's remove
	 * receives the node that was stored.
	 */
	public void removeCommentAt(int indx) {
		removeComment(getComment(indx));
	}

	public int getCommentCount() {
		return delegate.getComments().size();
	}

	/**
	 * ElementIterator wraps the model collection's iterator, so traversal follows the live
	 * collection.
	 */
	public Iterator iterateComments() {
		return (new ElementIterator(delegate.getComments().iterator()));
	}

	/**
	 * Returns null, not an empty array, when the model gives no element array; otherwise it
	 * returns one wrapper per node in the same order.
	 */
	public Comment[] getComments() {
		Comment[] result = null;
		ModelNode2[] contained;
		contained = delegate.getComments().getElements();
		if (contained == null) {
			return null;
		}
		result = new Comment[contained.length];
		for (int i=0; i<contained.length; i++) {
			result[i] = (Comment)(create(contained[i]));
		}
		return result;
	}

	@Override
	public void setDocumentation(String documentation) {
		checkModifiable();
		delegate.setDocumentation(documentation);
	}

	@Override
	public String getDocumentation() {
		return delegate.getDocumentation();
	}

	@Override
	public void setTransitFrom2(String transitFrom) {
		checkModifiable();
		delegate.setTransitFrom(transitFrom);
	}

	@Override
	public String getTransitFrom() {
		return delegate.getTransitFrom();
	}

	/**
	 * The documentation value is the model's name text, with the prefix flag passed through.
	 */
	@Override
	public String getDocumentationValue(boolean withPrefix) {
		return delegate.getNameText(withPrefix);
	}

	public void addVoice(Constraint2 voice) {
		delegate.getVoices().add(((ModelElement48)voice).getModel2());
	}

	public void removeVoice(Constraint2 voice) {
		delegate.getVoices().remove(((ModelElement48)voice).getModel2());
	}

	/**
	 * Voices use the same index and wrapping rules as comments.
	 */
	public Constraint2 getVoice(int indx) {
		return (Constraint2)create(delegate.getVoices().get(indx));
	}

	public void removeVoiceAt(int indx) {
		removeVoice(getVoice(indx));
	}

	public int getVoiceCount() {
		return delegate.getVoices().size();
	}

	public Iterator iterateVoices() {
		return (new ElementIterator(delegate.getVoices().iterator()));
	}

	/**
	 * Same null and ordering rules as getComments, producing Constraint2 wrappers.
	 */
	public Constraint2[] getVoices() {
		Constraint2[] result = null;
		ModelNode2[] contained;
		contained = delegate.getVoices().getElements();
		if (contained == null) {
			return null;
		}
		result = new Constraint2[contained.length];
		for (int i=0; i<contained.length; i++) {
			result[i] = (Constraint2)(create(contained[i]));
		}
		return result;
	}

	public void addReference(Dependency reference) {
		delegate.getReferences().add(((ModelElement48)reference).getModel2());
	}

	public void removeReference(Dependency reference) {
		delegate.getReferences().remove(((ModelElement48)reference).getModel2());
	}

	public Dependency getReference(int indx) {
		return (Dependency)create(delegate.getReferences().get(indx));
	}

	public void removeReferenceAt(int indx) {
		removeReference(getReference(indx));
	}

	public int getReferenceCount() {
		return delegate.getReferences().size();
	}

	public Iterator iterateReferences() {
		return (new ElementIterator(delegate.getReferences().iterator()));
	}

	/**
	 * Same null and ordering rules as getComments, producing Dependency wrappers.
	 */
	public Dependency[] getReferences() {
		Dependency[] result = null;
		ModelNode2[] contained;
		contained = delegate.getReferences().getElements();
		if (contained == null) {
			return null;
		}
		result = new Dependency[contained.length];
		for (int i=0; i<contained.length; i++) {
			result[i] = (Dependency)(create(contained[i]));
		}
		return result;
	}

	public void setPmAuthor(String pmAuthor) {
		checkModifiable();
		delegate.setPmAuthor(pmAuthor);
	}

	public String getPmAuthor() {
		return delegate.getPmAuthor();
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		checkModifiable();
		delegate.setPmCreateDateTime(pmCreateDateTime);
	}

	public String getPmCreateDateTime() {
		return delegate.getPmCreateDateTime();
	}

	/**
	 * Each project-management setter unwraps through a specific implementation class, so the
	 * argument must be that class. A null argument clears the model value; the typed null cast
	 * selects which setPmStatus overload is called.
	 */
	public void setPmStatus(Classifier3 pmStatus) {
		checkModifiable();
		if (pmStatus != null) {
			delegate.setPmStatus(((ModelElementWrapper6) pmStatus).element);
		} else {
			delegate.setPmStatus((PmStatus)null);
		}
	}

	public Classifier3 getPmStatus() {
		// Wraps the model's status through create and casts the result to Classifier3; the other
		// project-management getters follow the same pattern with their own types.
		return (Classifier3)(create(delegate.getPmStatus()));
	}

	public void setPmDifficulty(Classifier2 pmDifficulty) {
		checkModifiable();
		if (pmDifficulty != null) {
			delegate.setPmDifficulty(((TriggerImpl) pmDifficulty).element);
		} else {
			delegate.setPmDifficulty((PmDifficulty)null);
		}
	}

	public Classifier2 getPmDifficulty() {
		return (Classifier2)(create(delegate.getPmDifficulty()));
	}

	public void setPmPriority(ModelElementHolder pmPriority) {
		checkModifiable();
		if (pmPriority != null) {
			delegate.setPmPriority(((AssociationImpl) pmPriority).element);
		} else {
			delegate.setPmPriority((PmPriority)null);
		}
	}

	public ModelElementHolder getPmPriority() {
		return (ModelElementHolder)(create(delegate.getPmPriority()));
	}

	public void setPmVersion(Behavior2 pmVersion) {
		checkModifiable();
		if (pmVersion != null) {
			delegate.setPmVersion(((BehaviorAdapter)pmVersion).element);
		} else {
			delegate.setPmVersion((PmVersion)null);
		}
	}

	public Behavior2 getPmVersion() {
		return (Behavior2)(create(delegate.getPmVersion()));
	}

	public void setPmIteration(Association4 pmIteration) {
		checkModifiable();
		if (pmIteration != null) {
			delegate.setPmIteration(((ElementWrapper) pmIteration).element);
		} else {
			delegate.setPmIteration((PmIteration)null);
		}
	}

	public Association4 getPmIteration() {
		return (Association4)(create(delegate.getPmIteration()));
	}

	public void setPmPhase(Operation2 pmPhase) {
		checkModifiable();
		if (pmPhase != null) {
			delegate.setPmPhase(((AssociationWrapper) pmPhase).element);
		} else {
			delegate.setPmPhase((PmPhase)null);
		}
	}

	public Operation2 getPmPhase() {
		return (Operation2)(create(delegate.getPmPhase()));
	}

	public void setPmDiscipline(AssociationElement pmDiscipline) {
		checkModifiable();
		if (pmDiscipline != null) {
			delegate.setPmDiscipline(((AssociationElementProxy)pmDiscipline).element);
		} else {
			delegate.setPmDiscipline((PmDiscipline)null);
		}
	}

	public AssociationElement getPmDiscipline() {
		return (AssociationElement)(create(delegate.getPmDiscipline()));
	}

	public void setPmLastModified(String pmLastModified) {
		checkModifiable();
		delegate.setPmLastModified(pmLastModified);
	}

	public String getPmLastModified() {
		return delegate.getPmLastModified();
	}

	public void setUserId(String userID) {
		checkModifiable();
		delegate.setUserId(userID);
	}

	public String getUserId() {
		return delegate.getUserId();
	}

	public void setTransitTo(String transitTo) {
		checkModifiable();
		delegate.setTransitTo(transitTo);
	}

	public String getTransitTo() {
		return delegate.getTransitTo();
	}

	public void setRealizeTo(String realizeToValue) {
		checkModifiable();
		delegate.setRealizeTo(realizeToValue);
	}

	public String getRealizeTo() {
		return delegate.getRealizeTo();
	}

	public void setUserIdLastNumericValue(int userIDLastNumericValue) {
		checkModifiable();
		delegate.setUserIdLastNumericValue(userIDLastNumericValue);
	}

	public int getUserIdLastNumericValue() {
		return delegate.getUserIdLastNumericValue();
	}

	/**
	 * The version and iteration numbers use the same check-then-forward pattern as the other
	 * scalar setters.
	 */
	public void setVersionNumber(int numberValue) {
		checkModifiable();
		delegate.setVersionNumber(numberValue);
	}

	public int getVersionNumber() {
		return delegate.getVersionNumber();
	}

	public void setIterationNumber(int numberValue) {
		checkModifiable();
		delegate.setIterationNumber(numberValue);
	}

	public int getIterationNumber() {
		return delegate.getIterationNumber();
	}
}
