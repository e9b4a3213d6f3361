package app.model;

import java.util.Iterator;

/**
 * Implementation of model element.
 */
public class XmlFeatureWrapper extends ModelElement48 implements WorkItem30
{

  /**
   * This wrapper is bound to one ConditionItem3 for its whole life. The constructor cast throws
   * ClassCastException for any other node type.
   */
  protected final ConditionItem3 element;

  /**
   * Creates model element.
   * @param      node the ModelNode that this wrapper represents.
   */
  public XmlFeatureWrapper(ModelNode2 node) {
    this.element = (ConditionItem3)node;
  }

  /**
   * Gets ModelNode.
   * @return     wrapped ModelNode.
   */
  @Override
  public ModelNode2 getModel2()
  {
    return element;
  }

  /**
   * Sets qualityScore.
   * @param      value the value of qualityScore.
   */
  public void setQualityScore(int value)
  {
    checkModifiable();
    element.setQualityScore(value);
  }

  /**
   * Gets qualityScore.
   * @return     value of qualityScore.
   */
  @Override
  public int getQualityScore()
  {
    return element.getQualityScore();
  }

  /**
   * Sets qualityReason.
   * @param      value the value of qualityReason.
   */
  public void setQualityReason(String value)
  {
    checkModifiable();
    element.setQualityReason(value);
  }

  /**
   * Gets qualityReason.
   * @return     value of qualityReason.
   */
  @Override
  public String getQualityReason()
  {
    return element.getQualityReason();
  }

  /**
   * Adds an element to the Comments role.
   * @param      comment the element to be added.
   */
  public void addComment(Comment comment)
  {
    // The comment list is reached through the element. The argument must extend ModelElement48.
    element.getComments().add(((ModelElement48)comment).getModel2());
  }

  /**
   * Removes an element from the Comments role.
   * @param      comment the element to be removed.
   */
  public void removeComment(Comment comment)
  {
    element.getComments().remove(((ModelElement48)comment).getModel2());
  }

  /**
   * Gets an element from the Comments role with the given
   * index.
   * @param      index index of the element to be returned.
   * @return     Comments element at index.
   */
  public Comment getComment(int index)
  {
    return (Comment)create(element.getComments().get(index));
  }

  /**
   * Removes an element from the Comments role with the given
   * index.
   * @param      index index of the element to be removed.
   */
  public void setCommentPosition(int index)
  {
    // This removes the comment at index despite the method name. The comment is fetched with
    // getComment and passed to removeComment, so the index must be valid for getComment.
    removeComment(getComment(index));
  }

  /**
   * Gets the number of elements in the Comments role.
   * @return     count of all elements in the Comments role.
   */
  public int getCommentCount()
  {
    return element.getComments().size();
  }

  /**
   * Gets an iterator to the elements in the Comments role.
   * @return     iterator for the Comments role.
   */
  public Iterator getComments()
  {
    return new ElementIterator(element.getComments().iterator());
  }

  /**
   * Gets an array containing the elements in the Comments role.
   * @return     array containing the Comments role.
   */
  public Comment[] getCommentsArray()
  {
    // Null, not an empty array, when the comment list reports no node array.
    ModelNode2[] nodes = element.getComments().getElements();
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    Comment[] comments = new Comment[count];
    for (int i = 0; i < count; i++)
    {
      comments[i] = (Comment)create(nodes[i]);
    }
    return comments;
  }

  /**
   * Sets documentation.
   * @param      value the value of documentation.
   */
  @Override
  public void setDocumentation(String value)
  {
    checkModifiable();
    // This pair goes through the element's plain documentation value. setDocumentation and
    // getDocumentation therefore read and write the same property.
    element.setDocumentationPlain(value);
  }

  /**
   * Gets documentation.
   * @return     value of documentation.
   */
  @Override
  public String getDocumentation()
  {
    return element.getDocumentationPlain();
  }

  /**
   * Sets transitFrom.
   * @param      value the value of transitFrom.
   */
  @Override
  public void setTransitFrom2(String value)
  {
    checkModifiable();
    element.setDocumentation(value);
  }

  /**
   * Gets transitFrom.
   * @return     value of transitFrom.
   */
  @Override
  public String getTransitFrom()
  {
    return element.getDocumentationText();
  }

  /**
   * Gets the formatted documentation text.
   * @param      transitFrom flag passed on to the model element.
   * @return     the formatted documentation text.
   */
  @Override
  public String formatReferences(boolean transitFrom)
  {
    // The flag is forwarded unchanged to resolveDocumentation.
    return element.resolveDocumentation(transitFrom);
  }

  /**
   * Adds an element to the Features role.
   * @param      reference the element to be added.
   */
  public void addReference(Constraint2 reference)
  {
    // All reference methods share the element's voices list, so their counts, indices and
    // iterators refer to it. The argument must extend ModelElement48.
    element.getVoices().add(((ModelElement48)reference).getModel2());
  }

  /**
   * Removes an element from the Features role.
   * @param      reference the element to be removed.
   */
  public void removeReference(Constraint2 reference)
  {
    element.getVoices().remove(((ModelElement48)reference).getModel2());
  }

  /**
   * Gets an element from the Features role with the given
   * index.
   * @param      index index of the element to be returned.
   * @return     Features element at index.
   */
  public Constraint2 getReference(int index)
  {
    return (Constraint2)create(element.getVoices().get(index));
  }

  /**
   * Removes an element from the Features role with the given
   * index.
   * @param      index index of the element to be removed.
   */
  public void setReferencePosition(int index)
  {
    // This removes the reference at index, fetched with getReference, from the element's voices
    // list.
    removeReference(getReference(index));
  }

  /**
   * Gets the number of elements in the Features role.
   * @return     count of all elements in the Features role.
   */
  public int getReferenceCount()
  {
    return element.getVoices().size();
  }

  /**
   * Gets an iterator to the elements in the Features role.
   * @return     iterator for the Features role.
   */
  public Iterator getReferences()
  {
    return new ElementIterator(element.getVoices().iterator());
  }

  /**
   * Gets an array containing the elements in the Features role.
   * @return     array containing the Features role.
   */
  public Constraint2[] getReferencesArray()
  {
    // Null, not an empty array, when the voices list reports no node array.
    ModelNode2[] nodes = element.getVoices().getElements();
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    Constraint2[] references = new Constraint2[count];
    for (int i = 0; i < count; i++)
    {
      references[i] = (Constraint2)create(nodes[i]);
    }
    return references;
  }

  /**
   * Adds an element to the Parameters role.
   * @param      transitFrom the element to be added.
   */
  public void addTransitFrom(Dependency transitFrom)
  {
    // All transit-from methods use the element's references list. The getReferences methods of
    // this wrapper read the voices list instead.
    element.getReferences().add(((ModelElement48)transitFrom).getModel2());
  }

  /**
   * Removes an element from the Parameters role.
   * @param      transitFrom the element to be removed.
   */
  public void removeTransitFrom(Dependency transitFrom)
  {
    element.getReferences().remove(((ModelElement48)transitFrom).getModel2());
  }

  /**
   * Gets an element from the Parameters role with the given
   * index.
   * @param      index index of the element to be returned.
   * @return     Parameters element at index.
   */
  public Dependency getTransitFrom(int index)
  {
    return (Dependency)create(element.getReferences().get(index));
  }

  /**
   * Removes an element from the Parameters role with the given
   * index.
   * @param      index index of the element to be removed.
   */
  public void setTransitFromPosition(int index)
  {
    // This removes the entry at index, fetched with getTransitFrom, from the element's references
    // list.
    removeTransitFrom(getTransitFrom(index));
  }

  /**
   * Gets the number of elements in the Parameters role.
   * @return     count of all elements in the Parameters role.
   */
  public int getTransitFromCount()
  {
    return element.getReferences().size();
  }

  /**
   * Gets an iterator to the elements in the Parameters role.
   * @return     iterator for the Parameters role.
   */
  public Iterator getTransitFroms()
  {
    return new ElementIterator(element.getReferences().iterator());
  }

  /**
   * Gets an array containing the elements in the Parameters role.
   * @return     array containing the Parameters role.
   */
  public Dependency[] getTransitFromArray()
  {
    // Null, not an empty array, when the references list reports no node array.
    ModelNode2[] nodes = element.getReferences().getElements();
    if (nodes == null)
    {
      return null;
    }
    int count = nodes.length;
    Dependency[] transitFroms = new Dependency[count];
    for (int i = 0; i < count; i++)
    {
      transitFroms[i] = (Dependency)create(nodes[i]);
    }
    return transitFroms;
  }

  /**
   * Sets transitFrom.
   * @param      transitFrom the value of transitFrom.
   */
  public void setTransitTo(String transitFrom)
  {
    checkModifiable();
    element.setTransitFrom(transitFrom);
  }

  /**
   * Gets transitFrom.
   * @return     value of transitFrom.
   */
  public String getTransitTo()
  {
    return element.getTransitFrom();
  }

  /**
   * Sets pmStatus.
   * @param      transitTo the value of pmStatus.
   */
  public void setPmStatus(String transitTo)
  {
    checkModifiable();
    element.setTransitTo(transitTo);
  }

  /**
   * Gets pmStatus.
   * @return     value of pmStatus.
   */
  public String getPmStatus()
  {
    return element.getTransitTo();
  }

  /**
   * Sets pmDifficulty.
   * @param      classifier the value of pmDifficulty.
   */
  public void setPmDifficulty(Classifier3 classifier)
  {
    checkModifiable();
    if (classifier != null)
    {
      // A non-null argument must be a ModelElementWrapper6, and its node field is used directly. A
      // null argument clears the value with a typed null.
      element.setPmStatus(((ModelElementWrapper6)classifier).element);
    }
    else {
      element.setPmStatus((PmStatus)null);
    }
  }

  /**
   * Gets pmDifficulty.
   * @return     value of pmDifficulty.
   */
  public Classifier3 getPmDifficulty()
  {
    return (Classifier3)create(element.getPmStatus());
  }

  /**
   * Sets pmPriority.
   * @param      classifier the value of pmPriority.
   */
  public void setPmPriority(Classifier2 classifier)
  {
    checkModifiable();
    if (classifier != null)
    {
      // A non-null argument must be a TriggerImpl, or the cast throws ClassCastException.
      element.setPmDifficulty(((TriggerImpl)classifier).element);
    }
    else {
      element.setPmDifficulty((PmDifficulty)null);
    }
  }

  /**
   * Gets pmPriority.
   * @return     value of pmPriority.
   */
  public Classifier2 getPmPriority()
  {
    return (Classifier2)create(element.getPmDifficulty());
  }

  /**
   * Sets pmVersion.
   * @param      pmVersion the value of pmVersion.
   */
  public void setPmVersion(ModelElementHolder pmVersion)
  {
    checkModifiable();
    if (pmVersion != null)
    {
      // A non-null argument must be an AssociationImpl, or the cast throws ClassCastException.
      element.setPmPriority(((AssociationImpl)pmVersion).element);
    }
    else {
      element.setPmPriority((PmPriority)null);
    }
  }

  /**
   * Gets pmVersion.
   * @return     value of pmVersion.
   */
  public ModelElementHolder getPmVersion()
  {
    return (ModelElementHolder)create(element.getPmPriority());
  }

  /**
   * Sets pmIteration.
   * @param      iteration the value of pmIteration.
   */
  public void setPmIteration(Behavior2 iteration)
  {
    checkModifiable();
    if (iteration != null)
    {
      // A non-null argument must be a BehaviorAdapter, or the cast throws ClassCastException.
      element.setPmVersion(((BehaviorAdapter)iteration).element);
    }
    else {
      element.setPmVersion((PmVersion)null);
    }
  }

  /**
   * Gets pmIteration.
   * @return     value of pmIteration.
   */
  public Behavior2 getPmIteration()
  {
    return (Behavior2)create(element.getPmVersion());
  }

  /**
   * Sets pmPhase.
   * @param      value the value of pmPhase.
   */
  public void setPmPhase(Association4 value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null argument must be an ElementWrapper2, or the cast throws ClassCastException.
      element.setPmIteration(((ElementWrapper) value).element);
    }
    else {
      element.setPmIteration((PmIteration)null);
    }
  }

  /**
   * Gets pmPhase.
   * @return     value of pmPhase.
   */
  public Association4 getPmPhase()
  {
    return (Association4)create(element.getPmIteration());
  }

  /**
   * Sets pmDiscipline.
   * @param      value the value of pmDiscipline.
   */
  public void setPmDiscipline(Operation2 value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null argument must be an AssociationWrapper, or the cast throws ClassCastException.
      element.setPmPhase(((AssociationWrapper)value).element);
    }
    else {
      element.setPmPhase((PmPhase)null);
    }
  }

  /**
   * Gets pmDiscipline.
   * @return     value of pmDiscipline.
   */
  public Operation2 getPmDiscipline()
  {
    return (Operation2)create(element.getPmPhase());
  }

  /**
   * Sets pmAuthor.
   * @param      value the value of pmAuthor.
   */
  public void setPmAuthor(AssociationElement value)
  {
    checkModifiable();
    if (value != null)
    {
      // A non-null argument must be an AssociationElementProxy, or the cast throws
      // ClassCastException.
      element.setPmDiscipline(((AssociationElementProxy)value).element);
    }
    else {
      element.setPmDiscipline((PmDiscipline)null);
    }
  }

  /**
   * Gets pmAuthor.
   * @return     value of pmAuthor.
   */
  public AssociationElement getPmAuthor()
  {
    return (AssociationElement)create(element.getPmDiscipline());
  }

  /**
   * Sets pmCreateDateTime.
   * @param      dateTime the value of pmCreateDateTime.
   */
  public void setPmCreateDateTime(String dateTime)
  {
    checkModifiable();
    element.setPmAuthor(dateTime);
  }

  /**
   * Gets pmCreateDateTime.
   * @return     value of pmCreateDateTime.
   */
  public String getPmCreateDateTime()
  {
    return element.getPmAuthor();
  }

  /**
   * Sets pmLastModified.
   * @param      value the value of pmLastModified.
   */
  public void setPmLastModified(String value)
  {
    checkModifiable();
    element.setPmCreateDateTime(value);
  }

  /**
   * Gets pmLastModified.
   * @return     value of pmLastModified.
   */
  public String getPmLastModified()
  {
    return element.getPmCreateDateTime();
  }

  /**
   * Sets userId.
   * @param      value the value of userId.
   */
  public void setUserId(String value)
  {
    checkModifiable();
    element.setPmLastModified(value);
  }

  /**
   * Gets userId.
   * @return     value of userId.
   */
  public String getUserId()
  {
    return element.getPmLastModified();
  }

  /**
   * Sets userIdLastNumericValue.
   * @param      value the value of userIdLastNumericValue.
   */
  public void setUserIdLastNumericValue(String value)
  {
    checkModifiable();
    element.setUserId(value);
  }

  /**
   * Gets userIdLastNumericValue.
   * @return     value of userIdLastNumericValue.
   */
  public String getUserIdLastNumericValue()
  {
    return element.getUserId();
  }

  /**
   * Sets userIdNumericSuffix.
   * @param      value the value of userIdNumericSuffix.
   */
  public void setUserIdNumericSuffix(int value)
  {
    checkModifiable();
    element.setUserIdLastNumericValue(value);
  }

  /**
   * Gets userIdNumericSuffix.
   * @return     value of userIdNumericSuffix.
   */
  public int getUserIdNumericSuffix()
  {
    return element.getUserIdLastNumericValue();
  }

}
