/*
 * Adapts a Requirement11 model node to the RequirementModel interface. Each scalar setter calls
 * the inherited checkModifiable before writing through to the node, and each getter reads from the
 * node directly. Wrapper arguments are turned back into nodes by casting to a concrete wrapper
 * class and taking its node. Nodes coming out go through the inherited wrap, so callers handle
 * wrappers while the node holds all state.
 */
package app.model;

import java.util.Iterator;

public class AliasWrapper extends ModelWrapperBase implements RequirementModel {

	/** The underlying model. */
	protected final Requirement11	wrapped;

	/**
	 * Creates a new <CODE>AliasWrapper</CODE> instance, wrapping
	 * the specified wrapped.
	 * @param wrapped the model to wrap
	 */
	public AliasWrapper(ModelNode2 wrapped) {
		super();
		// The cast throws ClassCastException when the node is not a Requirement11, so a wrong node
		// is rejected at construction rather than on first use.
		this.wrapped = (Requirement11) wrapped;
	}

	@Override
	public ModelNode2 getModel2() {
		return wrapped;
	}

	public void setQualityScore(int qualityScore) {
		// Every scalar setter follows this order: the modifiability check runs before anything is
		// written to the node.
		checkModifiable();
		wrapped.setQualityScore(qualityScore);
	}

	@Override
	public int getQualityScore() {
		return wrapped.getQualityScore();
	}

	public void setQualityReason(String qualityReason) {
		checkModifiable();
		wrapped.setQualityReason(qualityReason);
	}

	@Override
	public String getQualityReason() {
		return wrapped.getQualityReason();
	}

	public void addComment(Comment comment) {
		// The comment must be a ModelElement48. Its underlying node, not the wrapper, is what goes
		// into the node's comment list.
		wrapped.getComments().add(((ModelElement48) comment).getModel2());
	}

	public void removeComment(Comment comment) {
		wrapped.getComments().remove(((ModelElement48) comment).getModel2());
	}

	public Comment getComment(int i) {
		// The list yields a raw node. The inherited wrap turns it into a wrapper, which is then
		// cast to Comment.
		return (Comment) wrap(wrapped.getComments().get(i));
	}

	public void removeCommentAt(int index) {
		// Looks the index up through getComment, then hands that wrapper to removeComment, which
		// unwraps it and removes the node by value.
		removeComment(getComment(index));
	}

	public int getCommentCount() {
		return wrapped.getComments().size();
	}

	public Iterator iterateComments() {
		// The ElementIterator receives the raw node iterator of the comment list.
		return new ElementIterator(wrapped.getComments().iterator());
	}

	public Comment[] getComments() {
		ModelNode2[] undeterlying = wrapped.getComments().getElements();

		// A null node array is passed on as null, not as an empty array, so callers must test for
		// null.
		if (undeterlying == null) {
			return null;
		}
		int length = undeterlying.length;
		Comment[] result = new Comment[length];

		// Keeps list order. With two comment nodes the result has length 2, and result[0] wraps
		// the first node.
		for (int i = 0; i < length; ++i) {
			result[i] = (Comment) wrap(undeterlying[i]);
		}
		return result;
	}

	@Override
	public void setDocumentationPlain(String documentationPlain) {
		checkModifiable();
		wrapped.setDocumentationPlain(documentationPlain);
	}

	@Override
	public String getDocumentationPlain() {
		return wrapped.getDocumentationPlain();
	}

	@Override
	public void setDocumentation(String documentation) {
		checkModifiable();
		wrapped.setDocumentation(documentation);
	}

	@Override
	public String getDocumentation() {
		return wrapped.getDocumentation();
	}

	@Override
	public String getDocumentation(boolean convert) {
		// The flag is forwarded to the node's getDocumentationText, not to a getDocumentation
		// overload.
		return wrapped.getDocumentationText(convert);
	}

	public void addVoice(Constraint2 voice) {
		// Voices use the same unwrap-and-add pattern as comments, on the node's voice list.
		wrapped.getVoiceList().add(((ModelElement48) voice).getModel2());
	}

	public void removeVoice(Constraint2 voice) {
		wrapped.getVoiceList().remove(((ModelElement48) voice).getModel2());
	}

	public Constraint2 getVoice(int index) {
		return (Constraint2) wrap(wrapped.getVoiceList().get(index));
	}

	public void removeVoiceAt(int i) {
		removeVoice(getVoice(i));
	}

	public int getVoiceCount() {
		return wrapped.getVoiceList().size();
	}

	public Iterator iterateVoices() {
		return new ElementIterator(wrapped.getVoiceList().iterator());
	}

	public Constraint2[] getVoices() {
		// Same null-passing, order-keeping conversion as getComments, producing Constraint2
		// wrappers.
		ModelNode2[] modelElements = wrapped.getVoiceList().getElements();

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
		wrapped.getReferenceList().add(((ModelElement48) reference).getModel2());
	}

	public void removeReference(Dependency reference) {
		wrapped.getReferenceList().remove(((ModelElement48) reference).getModel2());
	}

	public Dependency getReference(int i) {
		return (Dependency) wrap(wrapped.getReferenceList().get(i));
	}

	public void removeReferenceAt(int index) {
		removeReference(getReference(index));
	}

	public int getReferenceCount() {
		return wrapped.getReferenceList().size();
	}

	public Iterator iterateReferences() {
		return new ElementIterator(wrapped.getReferenceList().iterator());
	}

	public Dependency[] getReferences() {
		ModelNode2[] modelElements = wrapped.getReferenceList().getElements();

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
		wrapped.setTransitFrom(transitFrom);
	}

	public String getTransitFrom() {
		return wrapped.getTransitFrom();
	}

	public void setTransitTo(String transitTo) {
		checkModifiable();
		wrapped.setTransitTo(transitTo);
	}

	public String getTransitTo() {
		return wrapped.getTransitTo();
	}

	public void setPmStatus(Classifier3 pmStatus) {
		checkModifiable();
		// Unlike the list methods, a null argument is accepted here and forwarded as null.
		if (pmStatus != null) {
			// A non-null status must be a ModelElementWrapper6, and its element field holds the
			// node that is stored.
			wrapped.setPmStatus(((ModelElementWrapper6) pmStatus).element);
		} else {
			// The PmStatus cast gives the null a static type, so the call binds to the setter that
			// takes a PmStatus.
			wrapped.setPmStatus((PmStatus) null);
		}
	}

	public Classifier3 getPmStatus() {
		// The stored node goes back through wrap. The cast assumes wrap produced a Classifier3.
		return (Classifier3) wrap(wrapped.getPmStatus());
	}

	public void setPmDifficulty(Classifier2 pmDifficulty) {
		checkModifiable();
		// Each pm setter unwraps through a different class. Difficulty needs a TriggerImpl, and
		// any other type throws ClassCastException.
		if (pmDifficulty != null) {
			wrapped.setPmDifficulty(((TriggerImpl) pmDifficulty).element);
		} else {
			wrapped.setPmDifficulty((PmDifficulty) null);
		}
	}

	public Classifier2 getPmDifficulty() {
		return (Classifier2) wrap(wrapped.getPmDifficulty());
	}

	public void setPmPriority(ModelElementHolder pmPriority) {
		checkModifiable();
		// Priority values must be AssociationImpl instances.
		if (pmPriority != null) {
			wrapped.setPmPriority(((AssociationImpl) pmPriority).element);
		} else {
			wrapped.setPmPriority((PmPriority) null);
		}
	}

	public ModelElementHolder getPmPriority() {
		return (ModelElementHolder) wrap(wrapped.getPmPriority());
	}

	public void setPmVersion(Behavior2 pmVersion) {
		checkModifiable();
		// Version values must be BehaviorAdapter instances.
		if (pmVersion != null) {
			wrapped.setPmVersion(((BehaviorAdapter) pmVersion).element);
		} else {
			wrapped.setPmVersion((PmVersion) null);
		}
	}

	public Behavior2 getPmVersion() {
		return (Behavior2) wrap(wrapped.getPmVersion());
	}

	public void setPmIteration(Association4 pmIteration) {
		checkModifiable();
		// Iteration values must be ElementWrapper instances.
		if (pmIteration != null) {
			wrapped.setPmIteration(((ElementWrapper) pmIteration).element);
		} else {
			wrapped.setPmIteration((PmIteration) null);
		}
	}

	public Association4 getPmIteration() {
		return (Association4) wrap(wrapped.getPmIteration());
	}

	public void setPmPhase(Operation2 pmPhase) {
		checkModifiable();
		// Phase values must be AssociationWrapper instances.
		if (pmPhase != null) {
			wrapped.setPmPhase(((AssociationWrapper) pmPhase).element);
		} else {
			wrapped.setPmPhase((PmPhase) null);
		}
	}

	public Operation2 getPmPhase() {
		return (Operation2) wrap(wrapped.getPmPhase());
	}

	public void setPmDiscipline(AssociationElement pmDiscipline) {
		checkModifiable();
		// Discipline values must be AssociationElementProxy instances.
		if (pmDiscipline != null) {
			wrapped.setPmDiscipline(((AssociationElementProxy) pmDiscipline).element);
		} else {
			wrapped.setPmDiscipline((PmDiscipline) null);
		}
	}

	public AssociationElement getPmDiscipline() {
		return (AssociationElement) wrap(wrapped.getPmDiscipline());
	}

	public void setPmAuthor(String pmAuthor) {
		checkModifiable();
		wrapped.setPmAuthor(pmAuthor);
	}

	public String getPmAuthor() {
		return wrapped.getPmAuthor();
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		checkModifiable();
		wrapped.setPmCreateDateTime(pmCreateDateTime);
	}

	public String getPmCreateDateTime() {
		return wrapped.getPmCreateDateTime();
	}

	public void setPmLastModified(String pmLastModified) {
		checkModifiable();
		wrapped.setPmLastModified(pmLastModified);
	}

	public String getPmLastModified() {
		return wrapped.getPmLastModified();
	}

	public void setUserId(String userId) {
		checkModifiable();
		wrapped.setUserId(userId);
	}

	public String getUserId() {
		return wrapped.getUserId();
	}

	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		checkModifiable();
		wrapped.setUserIdLastNumericValue(userIdLastNumericValue);
	}

	public int getUserIdLastNumericValue() {
		return wrapped.getUserIdLastNumericValue();
	}
}
