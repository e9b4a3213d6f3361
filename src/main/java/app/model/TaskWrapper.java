/*
 * Adapts a MultipleTriggerElement model node to the item interface by delegating every property to
 * that node. Each scalar and reference setter calls checkModifiable before writing, and getters
 * read straight through. Collections store model nodes: add and remove pass the argument's
 * getModel2 node to the node's list, and reads turn each stored node back into a wrapper through
 * create. Reference setters take the element field from the argument's concrete wrapper class, and
 * clear the reference by passing a typed null.
 */
package app.model;

import java.util.Iterator;

public class TaskWrapper extends ModelElement48 implements TaskHolder {
  /**
   * Set once by the constructor and returned by getModel2; every method below reads or writes
   * through it.
   */
  protected final MultipleTriggerElement task;

  public TaskWrapper(ModelNode2 node) {
    super();
    // The cast means a node that is not a MultipleTriggerElement fails with ClassCastException
    // when the wrapper is built.
    task = (MultipleTriggerElement) node;
  }

  @Override
  public ModelNode2 getModel2() {
    return task;
  }

  public void setQualityScore(int value) {
    checkModifiable();
    task.setQualityScore(value);
  }

  @Override
  public int getQualityScore() {
    return task.getQualityScore();
  }

  public void setQualityReason(String reason) {
    checkModifiable();
    task.setQualityReason(reason);
  }

  @Override
  public String getQualityReason() {
    return task.getQualityReason();
  }

  public void addAttachment(Comment option) {
    // Any Comment is accepted by type, but the cast requires it to be a ModelElement48 so that its
    // model node can be stored.
    task.getAttachmentList().add(((ModelElement48)option).getModel2());
  }

  public void removeAttachment(Comment option) {
    task.getAttachmentList().remove(((ModelElement48)option).getModel2());
  }

  public Comment getAttachment(int index) {
    // The index goes to the underlying list, and the stored node is passed through create and cast
    // to Comment.
    return (Comment)create(task.getAttachmentList().get(index));
  }

  public void removeAttachmentAt(int index) {
    // Removal by index resolves the wrapper at that index, then removes its model node from the
    // list by value.
    removeAttachment(getAttachment(index));
  }

  public int getAttachmentCount() {
    return task.getAttachmentList().size();
  }

  public Iterator attachmentIterator() {
    return new ElementIterator(task.getAttachmentList().iterator());
  }

  public Comment[] getAttachments() {
    ModelNode2[] nodes = task.getAttachmentList().getElements();
    // A null element array from the list yields null rather than an empty array; otherwise each
    // node is wrapped in list order.
    if (nodes == null)
      return (null);
    int n = nodes.length;
    Comment[] options = new Comment[n];
    for (int i = 0; i < n; i++)
      options[i] = (Comment)create(nodes[i]);
    return (options);
  }

  @Override
  public void setDocumentation(String documentation) {
    checkModifiable();
    task.setDocumentation(documentation);
  }

  @Override
  public String getDocumentation() {
    return task.getDocumentation();
  }

  @Override
  public void setTransitFrom2(String transitFrom) {
    checkModifiable();
    task.setTransitFrom(transitFrom);
  }

  @Override
  public String getTransitFrom() {
    return task.getTransitFrom();
  }

  @Override
  public String getDocumentationValue(boolean display) {
    // Resolving the documentation, including what the display flag changes, is left to the node.
    return task.resolveDocumentation(display);
  }

  public void addAnnotation(Constraint2 option) {
    // Annotations use the same node-storing pattern as attachments, with Constraint2 wrappers.
    task.getAnnotationList().add(((ModelElement48)option).getModel2());
  }

  public void removeAnnotation(Constraint2 option) {
    task.getAnnotationList().remove(((ModelElement48)option).getModel2());
  }

  public Constraint2 getAnnotation(int index) {
    return (Constraint2)create(task.getAnnotationList().get(index));
  }

  public void removeAnnotationAt(int index) {
    removeAnnotation(getAnnotation(index));
  }

  public int getAnnotationCount() {
    return task.getAnnotationList().size();
  }

  public Iterator annotationIterator() {
    return new ElementIterator(task.getAnnotationList().iterator());
  }

  public Constraint2[] getAnnotations() {
    ModelNode2[] nodes = task.getAnnotationList().getElements();
    if (nodes == null)
      return (null);
    int n = nodes.length;
    Constraint2[] options = new Constraint2[n];
    for (int i = 0; i < n; i++)
      options[i] = (Constraint2)create(nodes[i]);
    return (options);
  }

  public void addPart(Dependency part) {
    // Parts use the same node-storing pattern, with Dependency wrappers.
    task.getPartList().add(((ModelElement48)part).getModel2());
  }

  public void removePart(Dependency part) {
    task.getPartList().remove(((ModelElement48)part).getModel2());
  }

  public Dependency getPart(int index) {
    return (Dependency)create(task.getPartList().get(index));
  }

  public void removePartAt(int index) {
    removePart(getPart(index));
  }

  public int getPartCount() {
    return task.getPartList().size();
  }

  public Iterator partIterator() {
    return new ElementIterator(task.getPartList().iterator());
  }

  public Dependency[] getParts() {
    ModelNode2[] nodes = task.getPartList().getElements();
    if (nodes == null)
      return (null);
    int n = nodes.length;
    Dependency[] options = new Dependency[n];
    for (int i = 0; i < n; i++)
      options[i] = (Dependency)create(nodes[i]);
    return (options);
  }

  public void setIteration(String iteration) {
    checkModifiable();
    task.setIteration(iteration);
  }

  public String getIteration() {
    return task.getIteration();
  }

  public void setVersion(String version) {
    checkModifiable();
    task.setVersion(version);
  }

  public String getVersion() {
    return task.getVersion();
  }

  public void setQuery(Classifier3 query) {
    checkModifiable();
    // A non-null query must be a ModelElementWrapper6, whose element is stored. The null is cast
    // to PmStatus so that Java selects that setter overload.
    if (query != null)
      task.setQuery(((ModelElementWrapper6)query).element);
    else
      task.setQuery((PmStatus)null);
  }

  public Classifier3 getQuery() {
    return (Classifier3)create(task.getQuery());
  }

  public void setElement(Classifier2 element) {
    checkModifiable();
    // The element and every reference below follow the same rule: the argument is cast to its
    // concrete wrapper to reach element, and a typed null clears the value.
    if (element != null)
      task.setElement(((TriggerImpl)element).element);
    else
      task.setElement((PmDifficulty)null);
  }

  public Classifier2 getElement() {
    return (Classifier2)create(task.getElement());
  }

  public void setKind(ModelElementHolder kind) {
    checkModifiable();
    if (kind != null)
      task.setKind(((AssociationImpl)kind).element);
    else
      task.setKind((PmPriority)null);
  }

  public ModelElementHolder getKind() {
    // The kind is read back through the node's getPmPriority accessor.
    return (ModelElementHolder)create(task.getPmPriority());
  }

  public void setStatusValue(Behavior2 status) {
    checkModifiable();
    if (status != null)
      task.setStatusValue(((BehaviorAdapter)status).element);
    else
      task.setStatusValue((PmVersion)null);
  }

  public Behavior2 getStatusValue() {
    return (Behavior2)create(task.getStatusValue());
  }

  public void setPriorityValue(Association4 priority) {
    checkModifiable();
    if (priority != null)
      task.setPriorityValue(((ElementWrapper)priority).element);
    else
      task.setPriorityValue((PmIteration)null);
  }

  public Association4 getPriorityValue() {
    return (Association4)create(task.getPriorityValue());
  }

  public void setDifficultyValue(Operation2 difficulty) {
    checkModifiable();
    if (difficulty != null)
      task.setDifficultyValue(((AssociationWrapper)difficulty).element);
    else
      task.setDifficultyValue((PmPhase)null);
  }

  public Operation2 getDifficultyValue() {
    return (Operation2)create(task.getDifficultyValue());
  }

  public void setSchedule(AssociationElement schedule) {
    checkModifiable();
    if (schedule != null)
      task.setSchedule(((AssociationElementProxy)schedule).element);
    else
      task.setSchedule((PmDiscipline)null);
  }

  public AssociationElement getSchedule() {
    return (AssociationElement)create(task.getSchedule());
  }

  public void setDiscipline(String discipline) {
    checkModifiable();
    task.setDiscipline(discipline);
  }

  public String getDiscipline() {
    return task.getDiscipline();
  }

  public void setCreateTime(String time) {
    checkModifiable();
    task.setCreateTime(time);
  }

  public String getCreateTime() {
    return task.getCreateTime();
  }

  public void setLastModified(String time) {
    checkModifiable();
    task.setLastModified(time);
  }

  public String getLastModified() {
    return task.getLastModified();
  }

  public void setUserId(String userId) {
    checkModifiable();
    task.setUserId(userId);
  }

  public String getUserId() {
    return task.getUserId();
  }

  public void setPercent(int percent) {
    checkModifiable();
    task.setPercent(percent);
  }

  public int getPercent() {
    return task.getPercent();
  }

  public void addLink(ModelObject option) {
    task.getLinkList().add(((ModelElement48)option).getModel2());
  }

  public void removeLink(ModelObject option) {
    task.getLinkList().remove(((ModelElement48)option).getModel2());
  }

  public ModelObject getLink(int index) {
    // Unlike the other indexed getters, this one indexes the array from getElements. An
    // out-of-range index therefore throws ArrayIndexOutOfBoundsException, and a null array throws
    // NullPointerException.
    return create(task.getLinkList().getElements()[index]);
  }

  public void removeLinkAt(int index) {
    removeLink(getLink(index));
  }

  public int getLinkCount() {
    return task.getLinkList().size();
  }

  public Iterator linkIterator() {
    return new ElementIterator(task.getLinkList().iterator());
  }

  /**
   * A null element array yields null, as with the other array accessors.
   */
  public ModelObject[] getLinkArray() {
    ModelNode2[] nodes = task.getLinkList().getElements();
    if (nodes == null)
      return (null);
    int n = nodes.length;
    ModelObject[] options = new ModelObject[n];
    for (int i = 0; i < n; i++)
      options[i] = create(nodes[i]);
    return (options);
  }

  /**
   * Level and hidden are further scalar properties, both guarded by checkModifiable.
   */
  public void setLevel(int level) {
    checkModifiable();
    task.setLevel(level);
  }

  public int getLevel() {
    return task.getLevel();
  }

  public void setHidden(boolean value) {
    checkModifiable();
    task.setHidden(value);
  }

  public boolean isHidden() {
    return task.isHidden();
  }
}
