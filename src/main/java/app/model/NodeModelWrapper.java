/*
 * Presents a NodeModelElement through the plugin-side Node interface by forwarding each accessor
 * to one slot of the target. Slots are chosen by position, not by matching names: getKind reads
 * the documentation, and getDescription reads pmAuthor. Setters for plain values and for single
 * linked elements call checkModifiable first; the add and remove methods of the three lists
 * (comments, voices, references) do not. Elements passed in are unwrapped by casting to a wrapper
 * class and taking its model. Elements passed out are wrapped by create.
 */
package app.model;

import java.util.Iterator;

/**
 * Node wrapper delegating to a target model node.
 *
 *
 */
public class NodeModelWrapper extends ModelElement48 implements Node {

  /**
   * Construct
   *
   * @param m The target model node.
   */
  public NodeModelWrapper(final ModelNode2 m) {
  	super();
    // A node that is not a NodeModelElement throws ClassCastException here, when the wrapper is
    // built. A null node passes the cast and leaves target null.
    target = (NodeModelElement)m;
  }

  /**
   * Returns the wrapped target model node.
   *
   * @return the target model node
   *
   */
  @Override
  public ModelNode2 getModel2() {
  	// Returns the wrapped node itself. This is what the list methods of other wrappers take when
  	// this wrapper is added to their lists.
  	return target;
  }

	/**
	 * Target model node.
	 *
	 */
  protected final NodeModelElement target;
    
  //
  // model node interface delegation methods
  //
  public void setIndex(final int newvalue) {
    // The check comes before the write, so a refused change leaves the target untouched.
    checkModifiable();
    // The value becomes the quality score, which getOrder reads back. setOrder writes a different
    // slot.
    target.setQualityScore(newvalue);
  }

  public int getOrder() {
    return target.getQualityScore();
  }

  public void setLabel(final String newvalue) {
    checkModifiable();
    target.setQualityReason(newvalue);
  }

  public String getValue() {
    return target.getQualityReason();
  }

  public void addComment(final Comment element) {
    // The comment is unwrapped by casting to ModelElement48 and taking getModel2. A Comment
    // implemented by another class throws ClassCastException.
    target.getComments().add(((ModelElement48) element).getModel2());
  }

  public void removeComment(final Comment element) {
    target.getComments().remove(((ModelElement48) element).getModel2());
  }

  public Comment getComment(final int index) {
    // Wraps the node stored at the index anew through create on each call.
    return (Comment) create(target.getComments().get(index));
  }

  public void removeCommentAt(final int index) {
    // Wraps the node at the index and then unwraps it again in removeComment. The removal
    // therefore relies on create returning a ModelElement48.
    removeComment(getComment(index));
  }

  public int getCommentCount() {
    return target.getComments().size();
  }

  public Iterator getCommentIterator() {
    return new ElementIterator(target.getComments().iterator());
  }

  public Comment[] getComments() {
    // A list that gives no element array yields null rather than an empty array. Otherwise each
    // node is wrapped in order, so index i of the result matches index i of the list.
    final ModelNode2[] m = target.getComments().getElements();
    if (m == null) {
      return null;
    }

    final int len = m.length;
    final Comment[] a = new Comment[len];
    for (int i = 0; i < len; ++i) {
      a[i] = (Comment) create(m[i]);
    }

    return a;
  }

  //
  // node interface delegation methods
  //
  public void setKind(final String newvalue) {
    checkModifiable();
    // The kind is stored as the target's documentation. setCaption writes the plain-text
    // documentation instead.
    target.setDocumentation(newvalue);
  }

  public String getKind() {
    return target.getDocumentation();
  }

  public void setCaption(final String newvalue) {
    checkModifiable();
    target.setDocumentationPlain(newvalue);
  }

  public String getCaption() {
    return target.getDocumentationPlain();
  }

   public String getName(final boolean bPathName) {
    // bPathName is passed straight to the target's resolved documentation, which is what this
    // returns as the name.
    return target.getResolvedDocumentation(bPathName);
  }

  public void addConstraint(final Constraint2 element) {
    // Constraints live in the target's voices list. The three constraint getters below read that
    // same list.
    target.getVoices().add(((ModelElement48) element).getModel2());
  }

  public void removeConstraint(final Constraint2 element) {
    target.getVoices().remove(((ModelElement48) element).getModel2());
  }

  public Constraint2 getConstraint(final int index) {
    return (Constraint2) create(target.getVoices().get(index));
  }

  public void removeConstraintAt(final int index) {
    removeConstraint(getConstraint(index));
  }

  public int getConstraintCount() {
    return target.getVoices().size();
  }

  public Iterator getConstraintIterator() {
    return new ElementIterator(target.getVoices().iterator());
  }

  public Constraint2[] getConstraints() {
    final ModelNode2[] m = target.getVoices().getElements();
    if (m == null) {
      return null;
    }

    final int len = m.length;
    final Constraint2[] a = new Constraint2[len];
    for (int i = 0; i < len; ++i) {
      a[i] = (Constraint2) create(m[i]);
    }

    return a;
  }

  public void addDependency(final Dependency element) {
    // Dependencies live in the target's references list.
    target.getReferences().add(((ModelElement48) element).getModel2());
  }

  public void removeDependency(final Dependency element) {
    target.getReferences().remove(((ModelElement48) element).getModel2());
  }

  public Dependency getDependency(final int index) {
    return (Dependency) create(target.getReferences().get(index));
  }

  public void removeDependencyAt(final int index) {
    removeDependency(getDependency(index));
  }

  public int getDependencyCount() {
    return target.getReferences().size();
  }

  public Iterator getDependencyIterator() {
    return new ElementIterator(target.getReferences().iterator());
  }

  public Dependency[] getDependencies() {
    final ModelNode2[] m = target.getReferences().getElements();
    if (m == null) {
      return null;
    }

    final int len = m.length;
    final Dependency[] a = new Dependency[len];
    for (int i = 0; i < len; ++i) {
      a[i] = (Dependency) create(m[i]);
    }

    return a;
  }

  public void setTag(final String newvalue) {
    checkModifiable();
    target.setTransitFrom(newvalue);
  }

  public String getTag() {
    return target.getTransitFrom();
  }

  public void setNote(final String newvalue) {
    checkModifiable();
    target.setTransitTo(newvalue);
  }

  public String getNote() {
    return target.getTransitTo();
  }

  public void setClassifier(final Classifier3 element) {
    checkModifiable();
    if (element != null) {
      // Only a ModelElementWrapper6 is accepted. Its element field is stored as the PmStatus slot,
      // and an argument of another class throws ClassCastException.
      target.setPmStatus(((ModelElementWrapper6) element).element);
    } else {
      // The typed null picks the PmStatus setter and clears the slot.
      target.setPmStatus((PmStatus)null);
    }
  }

  public Classifier3 getClassifier() {
    return (Classifier3) create(target.getPmStatus());
  }

  public void setTemplate(final Classifier2 element) {
    checkModifiable();
    if (element != null) {
      // Each linked-element setter follows the same pattern with its own wrapper class. Here a
      // TriggerImpl supplies the PmDifficulty slot.
      target.setPmDifficulty(((TriggerImpl) element).element);
    } else {
      target.setPmDifficulty((PmDifficulty)null);
    }
  }

  public Classifier2 getTemplate() {
    return (Classifier2) create(target.getPmDifficulty());
  }

  public void setState(final ModelElementHolder element) {
    checkModifiable();
    if (element != null) {
      target.setPmPriority(((AssociationImpl) element).element);
    } else {
      target.setPmPriority((PmPriority)null);
    }
  }

  public ModelElementHolder getState() {
    return (ModelElementHolder) create(target.getPmPriority());
  }

  public void setCreator(final Behavior2 element) {
    checkModifiable();
    if (element != null) {
      target.setPmVersion(((BehaviorAdapter) element).element);
    } else {
      target.setPmVersion((PmVersion)null);
    }
  }

  public Behavior2 getCreator() {
    return (Behavior2) create(target.getPmVersion());
  }

  public void setNotation(final Association4 element) {
    checkModifiable();
    if (element != null) {
      target.setPmIteration(((ElementWrapper) element).element);
    } else {
      target.setPmIteration((PmIteration)null);
    }
  }

  public Association4 getNotation() {
    return (Association4) create(target.getPmIteration());
  }

  public void setStyle(final Operation2 element) {
    checkModifiable();
    if (element != null) {
      target.setPmPhase(((AssociationWrapper) element).element);
    } else {
      target.setPmPhase((PmPhase)null);
    }
  }

  public Operation2 getStyle() {
    return (Operation2) create(target.getPmPhase());
  }

  public void setLayout(final AssociationElement element) {
    checkModifiable();
    if (element != null) {
      target.setPmDiscipline(((AssociationElementProxy) element).element);
    } else {
      target.setPmDiscipline((PmDiscipline)null);
    }
  }

  public AssociationElement getLayout() {
    return (AssociationElement) create(target.getPmDiscipline());
  }

  public void setDescription(final String newvalue) {
    checkModifiable();
    // The description is kept as the author slot, and setHint and setUrl below fill the creation
    // and last-modified time slots.
    target.setPmAuthor(newvalue);
  }

  public String getDescription() {
    return target.getPmAuthor();
  }

  public void setHint(final String newvalue) {
    checkModifiable();
    target.setPmCreateDateTime(newvalue);
  }

  public String getHint() {
    return target.getPmCreateDateTime();
  }

  public void setUrl(final String newvalue) {
    checkModifiable();
    target.setPmLastModified(newvalue);
  }

  public String getUrl() {
    return target.getPmLastModified();
  }

  public void setAlias(final String newvalue) {
    checkModifiable();
    // The alias is the target's user id.
    target.setUserId(newvalue);
  }

  public String getAlias() {
    return target.getUserId();
  }

  public void setOrder(final int newvalue) {
    checkModifiable();
    // The value goes to the last numeric part of the user id, which getRank reads back, not
    // getOrder.
    target.setUserIdLastNumericValue(newvalue);
  }

  public int getRank() {
    return target.getUserIdLastNumericValue();
  }

}
