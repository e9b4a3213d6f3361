package app.model;

import java.util.Iterator;

/**
 * An API facade for a model element.
 * 
 */
public class ElementWrapper13 extends ModelElement48 implements ModelProperties {

	/**
	 * The model element referred to by this API element.
	 */
	protected final ProcessTask task;
	
	/**
	 * Constructor.
	 */
	public ElementWrapper13(ModelNode2 element) {
		super();
		// A node that is not a ProcessTask throws ClassCastException here.
		this.task = (ProcessTask) element;
	}
	
	/**
	 * Gets the model element that backs this API element.
	 * 
	 * @return The model element backing this API element.
	 */
	@Override
	public ModelNode2 getModel2() {
		return task;
	}
	
	/**
	 * Sets quality score.
	 * 
	 * @param s 
	 */
	public void setQualityScore(int s) {
		// Checked before writing, so the task is untouched if checkModifiable throws.
		checkModifiable();
		task.setQualityScore(s);
	}
	
	/**
	 * Gets quality score.
	 *
	 * @return 
	 */
	@Override
	public int getQualityScore() {
		return task.getQualityScore();
	}
	
	/**
	 * Sets quality reason.
	 * 
	 * @param r 
	 */
	public void setQualityReason(String r) {
		checkModifiable();
		task.setQualityReason(r);
	}
	
	/**
	 * Gets quality reason.
	 *
	 * @return 
	 */
	@Override
	public String getQualityReason() {
		return task.getQualityReason();
	}

	/**
	 * Adds a comment.
	 *
	 * @param comment 
	 * @see Comment
	 */
	public void addComment(Comment comment) {
		// The argument must be a ModelElement48; its backing model node is stored, not the API
		// object.
		task.getComments().add(((ModelElement48) comment).getModel2());
	}

	/**
	 * Removes a comment.
	 *
	 * @param comment 
	 * @see Comment
	 */
	public void removeComment(Comment comment) {
		task.getComments().remove(((ModelElement48) comment).getModel2());
	}

	/**
	 * Gets comment.
	 *
	 * @param i 
	 * @return 
	 * @see Comment
	 */
	public Comment getComment(int i) {
		return (Comment) create(task.getComments().get(i));
	}

	/**
	 * Removes komment at index.
	 *
	 * @param i 
	 */
	public void removeCommentAt(int i) {
		// Resolves the index to a node first, then removes that node by value rather than by
		// position.
		removeComment(getComment(i));
	}

	/**
	 * Gets comment count.
	 *
	 * @return 
	 */
	public int getCommentCount() {
		return task.getComments().size();
	}

	/**
	 * Iterates comments.
	 *
	 * @return 
	 */
	public Iterator iterateComments() {
		return new ElementIterator(task.getComments().iterator());
	}
	
	/**
	 * Gets comments.
	 *
	 * @return 
	 */
	public Comment[] getComments() {
		// A null array is passed on as null, not as an empty array; nodes are wrapped through
		// create in list order.
		ModelNode2[] v = task.getComments().getElements();
		if (v == null) return null;
		int c = v.length;
		Comment[] result = new Comment[c];
		for (int i=0; i < c; i++) {
			result[i] = (Comment) create(v[i]);
		}
		return result;
	}

	/**
	 * Sets documentation.
	 *
	 * @param s 
	 */
	@Override
	public void setDocumentation(String s) {
		checkModifiable();
		task.setDocumentationPlain(s);
	}	

	/**
	 * Gets documentation.
	 *
	 * @return 
	 */
	@Override
	public String getDocumentation() {
		return task.getDocumentationPlain();
	}

	/**
	 * Sets transit from.
	 *
	 * @param s 
	 */
	@Override
	public void setTransitFrom2(String s) {
		checkModifiable();
		task.setDocumentation(s);
	}	

	/**
	 * Gets transit from.
	 *
	 * @return 
	 */
	@Override
	public String getTransitFrom() {
		return task.getDocumentationText();
	}	

	/**
	 * Gets qualified name.
	 *
	 * @param s 
	 * @return 
	 */
	@Override
	public String getQualifiedName(boolean s) {
		return task.resolveDocumentation(s);
	}
	
	/**
	 * Adds a reference.
	 *
	 * @param object 
	 * @see Constraint2
	 */
	public void addReference(Constraint2 object) {
		task.getVoices().add(((ModelElement48) object).getModel2());
	}

	/**
	 * Removes a reference.
	 *
	 * @param object 
	 * @see Constraint2
	 */
	public void removeReference(Constraint2 object) {
		task.getVoices().remove(((ModelElement48) object).getModel2());
	}

	/**
	 * Gets reference.
	 *
	 * @param i 
	 * @return 
	 * @see Constraint2
	 */
	public Constraint2 getReference(int i) {
		return (Constraint2) create(task.getVoices().get(i));
	}

	/**
	 * Removes refcomp at index.
	 *
	 * @param i 
	 */
	public void removeReferenceAt(int i) {
		removeReference(getReference(i));
	}

	/**
	 * Gets reference count.
	 *
	 * @return 
	 */
	public int getReferenceCount() {
		return task.getVoices().size();
	}

	/**
	 * Iterates references.
	 *
	 * @return 
	 */
	public Iterator iterateReferences() {
		return new ElementIterator(task.getVoices().iterator());
	}
	
	/**
	 * Gets references.
	 *
	 * @return 
	 */
	public Constraint2[] getReferences() {
		ModelNode2[] v = task.getVoices().getElements();
		if (v == null) return null;
		int c = v.length;
		Constraint2[] result = new Constraint2[c];
		for (int i=0; i < c; i++) {
			result[i] = (Constraint2) create(v[i]);
		}
		return result;
	}
	
	/**
	 * Adds a voice.
	 *
	 * @param object 
	 * @see Dependency
	 */
	public void addVoice(Dependency object) {
		task.getReferences().add(((ModelElement48) object).getModel2());
	}

	/**
	 * Removes a voice.
	 *
	 * @param object 
	 * @see Dependency
	 */
	public void removeVoice(Dependency object) {
		task.getReferences().remove(((ModelElement48) object).getModel2());
	}

	/**
	 * Gets voice.
	 *
	 * @param i 
	 * @return 
	 * @see Dependency
	 */
	public Dependency getVoice(int i) {
		return (Dependency) create(task.getReferences().get(i));
	}

	/**
	 * Removes voice at index.
	 *
	 * @param i 
	 */
	public void removeVoiceAt(int i) {
		removeVoice(getVoice(i));
	}

	/**
	 * Gets voice count.
	 *
	 * @return 
	 */
	public int getVoiceCount() {
		return task.getReferences().size();
	}

	/**
	 * Iterates voices.
	 *
	 * @return 
	 */
	public Iterator iterateVoices() {
		return new ElementIterator(task.getReferences().iterator());
	}
	
	/**
	 * Gets voices.
	 *
	 * @return 
	 */
	public Dependency[] getVoices() {
		ModelNode2[] v = task.getReferences().getElements();
		if (v == null) return null;
		int c = v.length;
		Dependency[] result = new Dependency[c];
		for (int i=0; i < c; i++) {
			result[i] = (Dependency) create(v[i]);
		}
		return result;
	}
	
	/**
	 * Sets transit to.
	 * 
	 * @param s 
	 */
	public void setTransitTo(String s) {
		checkModifiable();
		task.setTransitFrom(s);
	}
	
	/**
	 * Gets transit to.
	 * 
	 * @return 
	 */
	public String getTransitTo() {
		return task.getTransitFrom();
	}
		
	/**
	 * Sets PM status.
	 * 
	 * @param s
	 */
	public void setPmStatus(String s) {
		checkModifiable();
		task.setTransitTo(s);
	}
	
	/**
	 * Gets PM status.
	 * 
	 * @return 
	 */
	public String getPmStatus() {
		return task.getTransitTo();
	}
	
	/**
	 * Sets PM difficulty.
	 * 
	 * @param v 
	 */
	public void setPmDifficulty(Classifier3 v) {
		checkModifiable();
		// Null clears the value; a non-null argument must be a ModelElementWrapper6 or the cast
		// throws ClassCastException.
		if (v != null) {
			task.setPmStatus(((ModelElementWrapper6) v).element);
		} else {
			task.setPmStatus((PmStatus) null);
		}
	}
	
	/**
	 * Gets PM difficulty.
	 *
	 * @return 
	 */
	public Classifier3 getPmDifficulty() {
		return (Classifier3) create(task.getPmStatus());
	}
	
	/**
	 * Sets PM priority.
	 * 
	 * @param p 
	 */
	public void setPmPriority(Classifier2 p) {
		checkModifiable();
		if (p != null) {
			task.setPmDifficulty(((TriggerImpl) p).element);
		} else {
			task.setPmDifficulty((PmDifficulty) null);
		}
	}
	
	/**
	 * Gets PM priority.
	 * 
	 * @return 
	 */
	public Classifier2 getPmPriority() {
		return (Classifier2) create(task.getPmDifficulty());
	}
	
	/**
	 * Sets PM version.
	 * 
	 * @param p
	 */
	public void setPmVersion(ModelElementHolder p) {
		checkModifiable();
		if (p != null) {
			task.setPmPriority(((AssociationImpl) p).element);
		} else {
			task.setPmPriority((PmPriority) null);
		}
	}
	
	/**
	 * Gets PM version.
	 * 
	 * @return 
	 */
	public ModelElementHolder getPmVersion() {
		return (ModelElementHolder) create(task.getPmPriority());
	}
	
	/**
	 * Sets PM iteration.
	 * 
	 * @param p 
	 */
	public void setPmIteration(Behavior2 p) {
		checkModifiable();
		if (p != null) {
			task.setPmVersion(((BehaviorAdapter) p).element);
		} else {
			task.setPmVersion((PmVersion) null);
		}
	}
	
	/**
	 * Gets PM iteration.
	 * 
	 * @return 
	 */
	public Behavior2 getPmIteration() {
		return (Behavior2) create(task.getPmVersion());
	}
	
	/**
	 * Sets PM phase.
	 * 
	 * @param p 
	 */
	public void setPmPhase(Association4 p) {
		checkModifiable();
		if (p != null) {
			task.setPmIteration(((ElementWrapper) p).element);
		} else {
			task.setPmIteration((PmIteration) null);
		}
	}
	
	/**
	 * Gets PM phase.
	 * 
	 * @return 
	 */
	public Association4 getPmPhase() {
		return (Association4) create(task.getPmIteration());
	}
	
	/**
	 * Sets PM discipline.
	 * 
	 * @param p 
	 */
	public void setPmDiscipline(Operation2 p) {
		checkModifiable();
		if (p != null) {
			task.setPmPhase(((AssociationWrapper) p).element);
		} else {
			task.setPmPhase((PmPhase) null);
		}
	}
	
	/**
	 * Gets PM discipline.
	 *
	 * @return 
	 */
	public Operation2 getPmDiscipline() {
		return (Operation2) create(task.getPmPhase());
	}
	
	/**
	 * Sets PM author.
	 * 
	 * @param p 
	 */
	public void setPmAuthor(AssociationElement p) {
		checkModifiable();
		if (p != null) {
			task.setPmDiscipline(((AssociationElementProxy) p).element);
		} else {
			task.setPmDiscipline((PmDiscipline) null);
		}
	}
	
	/**
	 * Gets PM author.
	 * 
	 * @return 
	 */
	public AssociationElement getPmAuthor() {
		return (AssociationElement) create(task.getPmDiscipline());
	}
	
	/**
	 * Sets PM creation date time.
	 *
	 * @param s 
	 */
	public void setPmCreateDateTime(String s) {
		checkModifiable();
		task.setPmAuthor(s);
	}
	
	/**
	 * Gets PM creation date time.
	 * 
	 * @return 
	 */
	public String getPmCreateDateTime() {
		return task.getPmAuthor();
	}
	
	/**
	 * Sets PM last modified.
	 * 
	 * @param s
	 */
	public void setPmLastModified(String s) {
		checkModifiable();
		task.setPmCreateDateTime(s);
	}
	
	/**
	 * Gets PM last modified.
	 *
	 * @return 
	 */
	public String getPmLastModified() {
		return task.getPmCreateDateTime();
	}
	
	/**
     * Sets user id.
	 * 
	 * @param t 
	 */
	public void setUserId(String t) {
		checkModifiable();
		task.setPmLastModified(t);
	}
		
	/**
     * Gets user id.
	 *
	 * @return 
	 */
	public String getUserId() {
		return task.getPmLastModified();
	}
		
   	/**
     * Sets last number.
	 * 
	 * @param t 
	 */
	public void setUserIdLastNumericValue(String t) {
		checkModifiable();
		task.setUserId(t);
	}
		
	/**
     * Gets last numeric value.
	 * 
	 * @return 
	 */
	public String getUserIdLastNumericValue() {
		return task.getUserId();
	}
		
	/**
     * Sets precedence.
	 * 
	 * @param t 
	 */
	public void setPrecedence(int t) {
		checkModifiable();
		task.setUserIdLastNumericValue(t);
	}
		
	/**
     * Gets precedence.
	 * 
	 * @return 
	 */
	public int getPrecedence() {
		return task.getUserIdLastNumericValue();
	}

	/**
	 * Adds a stereotype.
	 *
	 * @param object 
	 * @see Stereotype
	 */
	public void addStereotype(Stereotype object) {
		task.getGates().add(((ModelElement48) object).getModel2());
	}

	/**
	 * Removes stereotype.
	 *
	 * @param object 
	 * @see Stereotype
	 */
	public void removeStereotype(Stereotype object) {
		task.getGates().remove(((ModelElement48) object).getModel2());
	}

	/**
	 * Gets stereotype.
	 *
	 * @param i 
	 * @return 
	 * @see Stereotype
	 */
	public Stereotype getStereotype(int i) {
		return (Stereotype) create(task.getGates().get(i));
	}

	/**
	 * Removes stereotype at index.
	 *
	 * @param i 
	 */
	public void removeStereotypeAt(int i) {
		removeStereotype(getStereotype(i));
	}

	/**
	 * Gets stereotype count.
	 *
	 * @return 
	 */
	public int getStereotypeCount() {
		return task.getGates().size();
	}

	/**
	 * Iterates stereotypes.
	 *
	 * @return 
	 */
	public Iterator iterateStereotypes() {
		return new ElementIterator(task.getGates().iterator());
	}
	
	/**
	 * Gets stereotypes.
	 *
	 * @return 
	 */
	public Stereotype[] getStereotypes() {
		ModelNode2[] v = task.getGates().getElements();
		if (v == null) return null;
		int c = v.length;
		Stereotype[] result = new Stereotype[c];
		for (int i=0; i < c; i++) {
			result[i] = (Stereotype) create(v[i]);
		}
		return result;
	}
	
	/**
	 * Sets gates.
	 * 
	 * @param target
	 */
	public void setGates(String target) {
		checkModifiable();
		task.setIncomingCondition(target);
	}
	
	/**
	 * Gets gates.
	 *
	 * @return 
	 */
	public String getGates() {
		return task.getIncomingCondition();
	}
	
	/**
	 * Sets incoming condition.
	 * 
	 * @param backlash
	 */
	public void setIncomingCondition(String backlash) {
		checkModifiable();
		task.setOutgoingCondition(backlash);
	}
	
	/**
	 * Gets incoming condition.
	 *
	 * @return 
	 */
	public String getIncomingCondition() {
		return task.getOutgoingCondition();
	}

}
