/*
 * Adapts an OptionItem model node to WorkItem67. Each setter first calls checkModifiable and then
 * writes one field of the wrapped node; each getter reads that field back, and node-valued results
 * are wrapped through create. Many accessors map to a node field with a different name: for
 * example setDifficulty writes the quality score and setPhase writes pmAuthor. Go by the node
 * field a method touches, not by its name. Comment, voice and reference lists are edited through
 * the collections that the node's getComments, getVoices and getReferences return, with arguments
 * unwrapped through ModelElement48.getModel2.
 */
package app.model;

import java.util.Iterator;

/**
 * Adapter for model elements.
 */
public class ModelElementAdapter3 extends ModelElement48 implements WorkItem67 {
	/**
	 * Wrapped element.
	 */
	protected final OptionItem element;

	/**
	 * Create new instance.
	 */
	public ModelElementAdapter3(ModelNode2 node) {
		// The node must be an OptionItem; for any other ModelNode2 the cast throws
		// ClassCastException.
		this.element = (OptionItem) node;
	}

	/**
	 * Get model element.
	 */
	@Override
	public ModelNode2 getModel2() {
		// Returns the node given to the constructor, which lets other adapters unwrap this one.
		return this.element;
	}

	/**
	 * Set difficulty.
	 */
	public void setDifficulty(int value) {
		// checkModifiable runs before the write, as it does in every setter of this class.
		this.checkModifiable();
		// The int is stored as the node's quality score, the same field that getQualityScore
		// reads.
		this.element.setQualityScore(value);
	}

	/**
	 * Get difficulty.
	 */
	@Override
	public int getQualityScore() {
		return this.element.getQualityScore();
	}

	/**
	 * Set quality score.
	 */
	public void setQualityScore(String value) {
		this.checkModifiable();
		// The string is stored as the node's quality reason, which getQualityReason returns.
		this.element.setQualityReason(value);
	}

	/**
	 * Get quality score.
	 */
	@Override
	public String getQualityReason() {
		return this.element.getQualityReason();
	}

	/**
	 * Add comment.
	 */
	public void addComment(Comment comment) {
		// The comment must be a ModelElement48; its underlying node is added, not the wrapper
		// itself.
		this.element.getComments().add(((ModelElement48) comment).getModel2());
	}

	/**
	 * Remove comment.
	 */
	public void removeComment(Comment comment) {
		this.element.getComments().remove(((ModelElement48) comment).getModel2());
	}

	/**
	 * Get comment with given index.
	 */
	public Comment getComment(int index) {
		// Wraps the node at that index through create; the index goes unchecked to the
		// collection's get.
		return (Comment) this.create(this.element.getComments().get(index));
	}

	/**
	 * Remove comment with given index.
	 */
	public void removeCommentAt(int index) {
		// Resolves the index to a wrapper, then removes by that wrapper's node through
		// removeComment, not by position.
		this.removeComment(this.getComment(index));
	}

	/**
	 * Get comment count.
	 */
	public int getCommentCount() {
		return this.element.getComments().size();
	}

	/**
	 * Get comment iterator.
	 */
	public Iterator iterateComments() {
		// The node iterator is wrapped in ElementIterator rather than returned raw.
		return new ElementIterator(this.element.getComments().iterator());
	}

	/**
	 * Get comment array.
	 */
	public Comment[] getCommentArray() {
		ModelNode2[] nodes = this.element.getComments().getElements();
		// A null node array is returned as null, not as an empty array. Otherwise each node is
		// wrapped in order, so three nodes give a three-entry Comment array.
		if (nodes == null) {
			return null;
		}

		int i = nodes.length;
		Comment[] comments = new Comment[i];
		for (int j = 0; j < i; ++j) {
			comments[j] = (Comment) this.create(nodes[j]);
		}

		return comments;
	}

	/**
	 * Set documentation.
	 */
	@Override
	public void setDocumentation(String value) {
		this.checkModifiable();
		// Backed by the node's plain documentation; setTransitFrom2 and getTransitFrom use the
		// node's other documentation field.
		this.element.setPlainDocumentation(value);
	}

	/**
	 * Get documentation.
	 */
	@Override
	public String getDocumentation() {
		return this.element.getPlainDocumentation();
	}

	/**
	 * Set transit from.
	 */
	@Override
	public void setTransitFrom2(String value) {
		this.checkModifiable();
		// Writes the node's documentation field, which getTransitFrom reads back.
		this.element.setDocumentation(value);
	}

	/**
	 * Get transit from.
	 */
	@Override
	public String getTransitFrom() {
		return this.element.getDocumentation();
	}

	/**
	 * Get description.
	 */
	@Override
	public String describe(boolean flag) {
		// Passes the flag unchanged to the node's resolveDocumentation.
		return this.element.resolveDocumentation(flag);
	}

	/**
	 * Add constraint.
	 */
	public void addVoice(Constraint2 constraint) {
		// Voices follow the same pattern as comments: the argument must be a ModelElement48, and
		// its node is what gets stored.
		this.element.getVoices().add(((ModelElement48) constraint).getModel2());
	}

	/**
	 * Remove constraint.
	 */
	public void removeVoice(Constraint2 constraint) {
		this.element.getVoices().remove(((ModelElement48) constraint).getModel2());
	}

	/**
	 * Get constraint with given index.
	 */
	public Constraint2 getVoice(int index) {
		return (Constraint2) this.create(this.element.getVoices().get(index));
	}

	/**
	 * Remove constraint with given index.
	 */
	public void removeVoiceAt(int index) {
		// Looks up the wrapper at the index, then removes by its node.
		this.removeVoice(this.getVoice(index));
	}

	/**
	 * Get constraint count.
	 */
	public int getVoiceCount() {
		return this.element.getVoices().size();
	}

	/**
	 * Get constraint iterator.
	 */
	public Iterator iterateVoices() {
		return new ElementIterator(this.element.getVoices().iterator());
	}

	/**
	 * Get constraint array.
	 */
	public Constraint2[] getVoiceArray() {
		// A null node array gives null; otherwise the result has one wrapped constraint per node,
		// in order.
		ModelNode2[] nodes = this.element.getVoices().getElements();
		if (nodes == null) {
			return null;
		}

		int i = nodes.length;
		Constraint2[] constraints = new Constraint2[i];
		for (int j = 0; j < i; ++j) {
			constraints[j] = (Constraint2) this.create(nodes[j]);
		}

		return constraints;
	}

	/**
	 * Add dependency.
	 */
	public void addReference(Dependency dependency) {
		// References follow the same pattern as comments: the argument must be a ModelElement48,
		// and its node is what gets stored.
		this.element.getReferences().add(((ModelElement48) dependency).getModel2());
	}

	/**
	 * Remove dependency.
	 */
	public void removeReference(Dependency dependency) {
		this.element.getReferences().remove(((ModelElement48) dependency).getModel2());
	}

	/**
	 * Get dependency with given index.
	 */
	public Dependency getReference(int index) {
		return (Dependency) this.create(this.element.getReferences().get(index));
	}

	/**
	 * Remove dependency with given index.
	 */
	public void removeReferenceAt(int index) {
		this.removeReference(this.getReference(index));
	}

	/**
	 * Get dependency count.
	 */
	public int getReferenceCount() {
		return this.element.getReferences().size();
	}

	/**
	 * Get dependency iterator.
	 */
	public Iterator iterateReferences() {
		return new ElementIterator(this.element.getReferences().iterator());
	}

	/**
	 * Get dependency array.
	 */
	public Dependency[] getReferenceArray() {
		// A null node array gives null; otherwise the result has one wrapped dependency per node,
		// in order.
		ModelNode2[] nodes = this.element.getReferences().getElements();
		if (nodes == null) {
			return null;
		}

		int i = nodes.length;
		Dependency[] dependencies = new Dependency[i];
		for (int j = 0; j < i; ++j) {
			dependencies[j] = (Dependency) this.create(nodes[j]);
		}

		return dependencies;
	}

	/**
	 * Set documentation3.
	 */
	public void setDocumentation3(String value) {
		this.checkModifiable();
		// Stored as the node's transitFrom, which getDocumentation2 reads.
		this.element.setTransitFrom(value);
	}

	/**
	 * Get documentation2.
	 */
	public String getDocumentation2() {
		return this.element.getTransitFrom();
	}

	/**
	 * Set quality reason.
	 */
	public void setQualityReason(String value) {
		this.checkModifiable();
		// Writes transitTo, not the quality-reason field that setQualityScore writes;
		// getQualityReason2 reads it back.
		this.element.setTransitTo(value);
	}

	/**
	 * Get quality reason2.
	 */
	public String getQualityReason2() {
		return this.element.getTransitTo();
	}

	/**
	 * Set author.
	 */
	public void setAuthor(Classifier3 author) {
		this.checkModifiable();
		if (author != null) {
			// A non-null author must be a ModelElementWrapper6, and its element becomes the node's
			// pmStatus. Null clears pmStatus.
			this.element.setPmStatus(((ModelElementWrapper6) author).element);
		} else {
			this.element.setPmStatus((PmStatus) null);
		}
	}

	/**
	 * Get author.
	 */
	public Classifier3 getAuthor() {
		// Wraps the node's pmStatus through create; the result must cast to Classifier3.
		return (Classifier3) this.create(this.element.getPmStatus());
	}

	/**
	 * Set owner.
	 */
	public void setOwner(Classifier2 owner) {
		this.checkModifiable();
		if (owner != null) {
			// A non-null owner must be a TriggerImpl, and its element becomes pmDifficulty. Null
			// clears it.
			this.element.setPmDifficulty(((TriggerImpl) owner).element);
		} else {
			this.element.setPmDifficulty((PmDifficulty) null);
		}
	}

	/**
	 * Get owner.
	 */
	public Classifier2 getOwner() {
		return (Classifier2) this.create(this.element.getPmDifficulty());
	}

	/**
	 * Set team.
	 */
	public void setTeam(ModelElementHolder team) {
		this.checkModifiable();
		if (team != null) {
			// A non-null team must be an AssociationImpl, and its element becomes pmPriority. Null
			// clears it.
			this.element.setPmPriority(((AssociationImpl) team).element);
		} else {
			this.element.setPmPriority((PmPriority) null);
		}
	}

	/**
	 * Get team.
	 */
	public ModelElementHolder getTeam() {
		return (ModelElementHolder) this.create(this.element.getPmPriority());
	}

	/**
	 * Set project.
	 */
	public void setProject(Behavior2 project) {
		this.checkModifiable();
		if (project != null) {
			// A non-null project must be a BehaviorAdapter, and its element becomes pmVersion.
			// Null clears it.
			this.element.setPmVersion(((BehaviorAdapter) project).element);
		} else {
			this.element.setPmVersion((PmVersion) null);
		}
	}

	/**
	 * Get project.
	 */
	public Behavior2 getProject() {
		return (Behavior2) this.create(this.element.getPmVersion());
	}

	/**
	 * Set milestone.
	 */
	public void setMilestone(Association4 milestone) {
		this.checkModifiable();
		if (milestone != null) {
			// A non-null milestone must be an ElementWrapper, and its element becomes pmIteration.
			// Null clears it.
			this.element.setPmIteration(((ElementWrapper) milestone).element);
		} else {
			this.element.setPmIteration((PmIteration) null);
		}
	}

	/**
	 * Get milestone.
	 */
	public Association4 getMilestone() {
		return (Association4) this.create(this.element.getPmIteration());
	}

	/**
	 * Set release.
	 */
	public void setRelease(Operation2 release) {
		this.checkModifiable();
		if (release != null) {
			// A non-null release must be an AssociationWrapper, and its element becomes pmPhase.
			// Null clears it.
			this.element.setPmPhase(((AssociationWrapper) release).element);
		} else {
			this.element.setPmPhase((PmPhase) null);
		}
	}

	/**
	 * Get release.
	 */
	public Operation2 getRelease() {
		return (Operation2) this.create(this.element.getPmPhase());
	}

	/**
	 * Set category.
	 */
	public void setCategory(AssociationElement category) {
		this.checkModifiable();
		if (category != null) {
			// A non-null category must be an AssociationElementProxy, and its element becomes
			// pmDiscipline. Null clears it.
			this.element.setPmDiscipline(((AssociationElementProxy) category).element);
		} else {
			this.element.setPmDiscipline((PmDiscipline) null);
		}
	}

	/**
	 * Get category.
	 */
	public AssociationElement getCategory() {
		return (AssociationElement) this.create(this.element.getPmDiscipline());
	}

	/**
	 * Set phase.
	 */
	public void setPhase(String value) {
		this.checkModifiable();
		// Stored as the node's pmAuthor.
		this.element.setPmAuthor(value);
	}

	/**
	 * Get phase.
	 */
	public String getPhase() {
		return this.element.getPmAuthor();
	}

	/**
	 * Set discipline.
	 */
	public void setDiscipline(String value) {
		this.checkModifiable();
		// Stored as the node's pmCreateDateTime.
		this.element.setPmCreateDateTime(value);
	}

	/**
	 * Get discipline.
	 */
	public String getDiscipline() {
		return this.element.getPmCreateDateTime();
	}

	/**
	 * Set create date time.
	 */
	public void setCreateDateTime(String value) {
		this.checkModifiable();
		// Stored as the node's pmLastModified, which getCreateDateTime reads.
		this.element.setPmLastModified(value);
	}

	/**
	 * Get create date time.
	 */
	public String getCreateDateTime() {
		return this.element.getPmLastModified();
	}

	/**
	 * Set last modified.
	 */
	public void setLastModified(String value) {
		this.checkModifiable();
		// Stored as the node's userID, which getLastModified reads.
		this.element.setUserID(value);
	}

	/**
	 * Get last modified.
	 */
	public String getLastModified() {
		return this.element.getUserID();
	}

	/**
	 * Set last numeric value.
	 */
	public void setIteration(int value) {
		this.checkModifiable();
		// Stored as userIDLastNumericValue, which getUserIdNumericSuffix reads back.
		this.element.setUserIDLastNumericValue(value);
	}

	/**
	 * Get last numeric value.
	 */
	public int getUserIdNumericSuffix() {
		return this.element.getUserIDLastNumericValue();
	}

	/**
	 * Set user ID.
	 */
	public void setUserId(String value) {
		this.checkModifiable();
		// Stored as the node's value, which getUserId reads.
		this.element.setValue(value);
	}

	/**
	 * Get user ID.
	 */
	public String getUserId() {
		return this.element.getValue();
	}

	public void setSelected(boolean selected) {
		this.checkModifiable();
		this.element.setSelected(selected);
	}

	public boolean isSelected() {
		return this.element.isSelected();
	}
}
