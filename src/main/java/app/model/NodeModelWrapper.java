package app.model;

import java.util.Iterator;

/**
 * Node wrapper delegating to a target model node.
 *
 *
 */
public class NodeModelWrapper extends ModelWrapper implements Node {

  /**
   * Construct
   *
   * @param m The target model node.
   */
  public NodeModelWrapper(final ModelNode2 m) {
  	super();
    // The cast means the constructor accepts only a NodeModel; any other ModelNode2 throws
    // ClassCastException here.
    target = (NodeModel)m;
  }

  /**
   * Returns the wrapped target model node.
   *
   * @return the target model node
   *
   */
  @Override
  public ModelNode2 getNative() {
  	return target;
  }

	/**
	 * Target model node.
	 *
	 */
  protected final NodeModel target;
    
  //
  // model node interface delegation methods
  //
  public void setIndex(final int newvalue) {
    // Each setter runs checkModifiable before it changes anything on the target.
    checkModifiable();
    target.setIndex(newvalue);
  }

  @Override
  public int getOrder() {
    return target.getOrder();
  }

  public void setLabel(final String newvalue) {
    checkModifiable();
    target.setLabel(newvalue);
  }

  @Override
  public String getValue() {
    return target.getValue();
  }

  public void addComment(final Comment element) {
    // The list holds underlying model nodes, not wrappers, so the element must be a ModelElement48
    // and its getModel2 node is what gets stored.
    target.getCommentList().add(((ModelElement48) element).getModel2());
  }

  public void removeComment(final Comment element) {
    target.getCommentList().remove(((ModelElement48) element).getModel2());
  }

  public Comment getComment(final int index) {
    // Elements are wrapped on each read, and the index range is that of the underlying list.
    return (Comment) wrap(target.getCommentList().get(index));
  }

  public void removeCommentAt(final int index) {
    // This goes through getComment and removeComment, so removal is by element rather than by list
    // position.
    removeComment(getComment(index));
  }

  public int getCommentCount() {
    return target.getCommentList().size();
  }

  public Iterator getCommentIterator() {
    // Each element is wrapped as the iteration reaches it.
    return new ElementIterator(target.getCommentList().iterator());
  }

  public Comment[] getComments() {
    final ModelNode2[] m = target.getCommentList().toArray();
    // A null from toArray is passed on as null, not as an empty array, so callers must handle
    // both.
    if (m == null) {
      return null;
    }

    final int len = m.length;
    final Comment[] a = new Comment[len];
    for (int i = 0; i < len; ++i) {
      // Each model node is wrapped on its own into a new Comment array.
      a[i] = (Comment) wrap(m[i]);
    }

    return a;
  }

  //
  // node interface delegation methods
  //
  @Override
  public void setKind(final String newvalue) {
    checkModifiable();
    target.setKind(newvalue);
  }

  @Override
  public String getKind() {
    return target.getKind();
  }

  @Override
  public void setCaption(final String newvalue) {
    checkModifiable();
    target.setCaption(newvalue);
  }

  @Override
  public String getCaption() {
    return target.getCaption();
  }

  @Override
   public String getName(final boolean bPathName) {
    return target.getName(bPathName);
  }

  public void addConstraint(final Constraint2 element) {
    target.getConstraintList().add(((ModelElement48) element).getModel2());
  }

  public void removeConstraint(final Constraint2 element) {
    target.getConstraintList().remove(((ModelElement48) element).getModel2());
  }

  public Constraint2 getConstraint(final int index) {
    return (Constraint2) wrap(target.getConstraintList().get(index));
  }

  public void removeConstraintAt(final int index) {
    removeConstraint(getConstraint(index));
  }

  public int getConstraintCount() {
    return target.getConstraintList().size();
  }

  public Iterator getConstraintIterator() {
    return new ElementIterator(target.getConstraintList().iterator());
  }

  public Constraint2[] getConstraints() {
    final ModelNode2[] m = target.getConstraintList().toArray();
    if (m == null) {
      return null;
    }

    final int len = m.length;
    final Constraint2[] a = new Constraint2[len];
    for (int i = 0; i < len; ++i) {
      a[i] = (Constraint2) wrap(m[i]);
    }

    return a;
  }

  public void addDependency(final Dependency element) {
    target.getDependencyList().add(((ModelElement48) element).getModel2());
  }

  public void removeDependency(final Dependency element) {
    target.getDependencyList().remove(((ModelElement48) element).getModel2());
  }

  public Dependency getDependency(final int index) {
    return (Dependency) wrap(target.getDependencyList().get(index));
  }

  public void removeDependencyAt(final int index) {
    removeDependency(getDependency(index));
  }

  public int getDependencyCount() {
    return target.getDependencyList().size();
  }

  public Iterator getDependencyIterator() {
    return new ElementIterator(target.getDependencyList().iterator());
  }

  public Dependency[] getDependencies() {
    final ModelNode2[] m = target.getDependencyList().toArray();
    if (m == null) {
      return null;
    }

    final int len = m.length;
    final Dependency[] a = new Dependency[len];
    for (int i = 0; i < len; ++i) {
      a[i] = (Dependency) wrap(m[i]);
    }

    return a;
  }

  public void setTag(final String newvalue) {
    checkModifiable();
    target.setTag(newvalue);
  }

  public String getTag() {
    return target.getTag();
  }

  public void setNote(final String newvalue) {
    checkModifiable();
    target.setNote(newvalue);
  }

  public String getNote() {
    return target.getNote();
  }

  public void setClassifier(final Classifier3 element) {
    checkModifiable();
    if (element != null) {
      // A non-null classifier must be a ModelElementWrapper6, and its element field is what the
      // target stores.
      target.setClassifier(((ModelElementWrapper6) element).element);
    } else {
      // The typed null picks the PmStatus overload of setClassifier and clears the value. The
      // other reference setters below follow the same pattern, each with its own wrapper class.
      target.setClassifier((PmStatus)null);
    }
  }

  public Classifier3 getClassifier() {
    // The getter wraps whatever the target holds, so it does not return the object passed to the
    // setter.
    return (Classifier3) wrap(target.getClassifier());
  }

  public void setTemplate(final Classifier2 element) {
    checkModifiable();
    if (element != null) {
      target.setTemplate(((TriggerImpl) element).element);
    } else {
      target.setTemplate((PmDifficulty)null);
    }
  }

  public Classifier2 getTemplate() {
    return (Classifier2) wrap(target.getTemplate());
  }

  public void setState(final ModelElementHolder element) {
    checkModifiable();
    if (element != null) {
      target.setState(((AssociationImpl) element).element);
    } else {
      target.setState((PmPriority)null);
    }
  }

  public ModelElementHolder getState() {
    return (ModelElementHolder) wrap(target.getState());
  }

  public void setCreator(final Behavior2 element) {
    checkModifiable();
    if (element != null) {
      target.setCreator(((BehaviorAdapter) element).element);
    } else {
      target.setCreator((PmVersion)null);
    }
  }

  public Behavior2 getCreator() {
    return (Behavior2) wrap(target.getCreator());
  }

  public void setNotation(final Association4 element) {
    checkModifiable();
    if (element != null) {
      target.setNotation(((ElementWrapper) element).element);
    } else {
      target.setNotation((PmIteration)null);
    }
  }

  public Association4 getNotation() {
    return (Association4) wrap(target.getNotation());
  }

  public void setStyle(final Operation2 element) {
    checkModifiable();
    if (element != null) {
      target.setStyle(((AssociationWrapper) element).element);
    } else {
      target.setStyle((PmPhase)null);
    }
  }

  public Operation2 getStyle() {
    return (Operation2) wrap(target.getStyle());
  }

  public void setLayout(final AssociationElement element) {
    checkModifiable();
    if (element != null) {
      target.setLayout(((AssociationElementProxy) element).element);
    } else {
      target.setLayout((PmDiscipline)null);
    }
  }

  public AssociationElement getLayout() {
    return (AssociationElement) wrap(target.getLayout());
  }

  public void setDescription(final String newvalue) {
    checkModifiable();
    target.setDescription(newvalue);
  }

  public String getDescription() {
    return target.getDescription();
  }

  public void setHint(final String newvalue) {
    checkModifiable();
    target.setHint(newvalue);
  }

  public String getHint() {
    return target.getHint();
  }

  public void setUrl(final String newvalue) {
    checkModifiable();
    target.setUrl(newvalue);
  }

  public String getUrl() {
    return target.getUrl();
  }

  public void setAlias(final String newvalue) {
    checkModifiable();
    target.setAlias(newvalue);
  }

  public String getAlias() {
    return target.getAlias();
  }

  public void setOrder(final int newvalue) {
    checkModifiable();
    target.setOrder(newvalue);
  }

  public int getRank() {
    return target.getRank();
  }

}
