/*
 * Adapts a WorkItemDetails node to the WorkItemFacade API in the same way as WorkItemNodeWrapper:
 * setters run checkModifiable then write the node, and list methods unwrap ModelElement48
 * arguments and rewrap stored nodes through create. Many setters write node fields whose names
 * differ from the method, and some pairs are split across names, for example setQualityReason
 * writes the recurrence condition that getQualityReason6 reads, while getQualityReason returns
 * what setDocumentation24 writes. The String overloads of setPmPriority, setPmVersion,
 * setPmIteration and setPmPhase fill author, create time, last-modified and user id, read back by
 * getPmAuthor, getPmCreateDateTime, getPmLastModified and getUserId.
 */
package app.model;

import java.util.Iterator;

public class WorkItemWrapper extends ModelElement48 implements WorkItemFacade {
  
  /**
   * Wrapped node, cast once in the constructor; every accessor goes through it.
   */
  protected final WorkItemDetails node;
  
  public WorkItemWrapper(ModelNode2 var_node) {
    super();
    // Throws ClassCastException immediately if var_node is not a WorkItemDetails.
    this.node = (WorkItemDetails)var_node;
  }
  
  @Override
  public ModelNode2 getModel2() {
    return node;
  }
  
  public void setQualityReason(String var_value) {
    checkModifiable();
    // Writes the recurrence condition, which getQualityReason6 reads back, not getQualityReason.
    node.setRecurrenceCondition(var_value);
  }
  
  public String getQualityReason6() {
    return node.getRecurrenceCondition();
  }
  
  public void setComments(String var_value) {
    checkModifiable();
    // The comments text is stored as the node's script, separate from the comment list managed by
    // addComment.
    node.setScript(var_value);
  }
  
  public String getComments() {
    return node.getScript();
  }
  
  public void setVoiceFlag(boolean var_value) {
    checkModifiable();
    // The voice flag maps to the node's iteration flag.
    node.setIteration(var_value);
  }
  
  public boolean isVoiceFlag() {
    return node.isIteration();
  }
  
  public void setReferenceFlag(boolean var_value) {
    checkModifiable();
    // The reference flag maps to the node's asynchronous flag.
    node.setAsynchronous(var_value);
  }
  
  public boolean isReferenceFlag() {
    return node.isAsynchronous();
  }
  
  public void setQualityScore(int var_value) {
    checkModifiable();
    node.setQualityScore(var_value);
  }
  
  @Override
  public int getQualityScore() {
    return node.getQualityScore();
  }
  
  public void setDocumentation24(String var_value) {
    checkModifiable();
    // Writes the node's quality reason, which getQualityReason returns.
    node.setQualityReason(var_value);
  }
  
  @Override
  public String getQualityReason() {
    return node.getQualityReason();
  }
  
  public void addComment(Comment var_element) {
    // The comment must be a ModelElement48; its node is added, and a null argument fails with
    // NullPointerException at getModel2.
    node.getComments().add(((ModelElement48)var_element).getModel2());
  }
  
  public void removeComment(Comment var_element) {
    node.getComments().remove(((ModelElement48)var_element).getModel2());
  }
  
  public Comment getComment(int var_index) {
    return ((Comment)create(node.getComments().get(var_index)));
  }
  
  public void removeCommentAt(int var_index) {
    // Removes by element through getComment and removeComment rather than by position.
    removeComment(getComment(var_index));
  }
  
  public int getCommentCount() {
    return  node.getComments().size();
  }
  
  public Iterator commentIterator() {
    return new ElementIterator(node.getComments().iterator());
  }
  
  public Comment[] getCommentsArray() {
    ModelNode2[] var_elements = node.getComments().getElements();
    // A null element array gives null, not an empty array.
    if (var_elements == null) return null;
    else {
      int var_i_length =  var_elements.length;
      Comment[] var_elements2 = new Comment[var_i_length];
      for (int var_i =0; var_i< var_i_length; var_i++) {
        // Wraps each node in list order, so the array matches the list's size and order.
        var_elements2[var_i] = ((Comment)create(var_elements[var_i]));
      }
      return var_elements2;
    }
  }
  
  /**
   * Reads and writes the node's plain documentation. getDocumentationValue leaves resolution to the node
   * and passes var_forceWysiwyg through unchanged.
   */
  @Override
  public void setDocumentation(String var_value) {
    checkModifiable();
    node.setDocumentationPlain(var_value);
  }
  
  @Override
  public String getDocumentation() {
    return node.getDocumentationPlain();
  }
  
  @Override
  public void setTransitFrom2(String var_value) {
    checkModifiable();
    // Writes the stored documentation; getTransitFrom reads it back through getDocumentationText
    // rather than a plain getter.
    node.setDocumentation(var_value);
  }
  
  @Override
  public String getTransitFrom() {
    return node.getDocumentationText();
  }
  
  @Override
  public String getDocumentationValue(boolean var_forceWysiwyg) {
    return node.resolveDocumentation(var_forceWysiwyg);
  }
  
  public void addVoice(Constraint2 var_element) {
    // Voices take Constraint2 entries, unwrapped like comments.
    node.getVoices().add(((ModelElement48)var_element).getModel2());
  }
  
  public void removeVoice(Constraint2 var_element) {
    node.getVoices().remove(((ModelElement48)var_element).getModel2());
  }
  
  public Constraint2 getVoice(int var_index) {
    return ((Constraint2)create(node.getVoices().get(var_index)));
  }
  
  public void removeVoiceAt(int var_index) {
    removeVoice(getVoice(var_index));
  }
  
  public int voiceCount() {
    return  node.getVoices().size();
  }
  
  public Iterator voiceIterator() {
    return new ElementIterator(node.getVoices().iterator());
  }
  
  public Constraint2[] getVoicesArray() {
    ModelNode2[] var_elements = node.getVoices().getElements();
    // Same null-or-array rule as getCommentsArray.
    if (var_elements == null) return null;
    else {
      int var_i_length =  var_elements.length;
      Constraint2[] var_elements2 = new Constraint2[var_i_length];
      for (int var_i =0; var_i< var_i_length; var_i++) {
        var_elements2[var_i] = ((Constraint2)create(var_elements[var_i]));
      }
      return var_elements2;
    }
  }
  
  public void addReference(Dependency var_element) {
    // References take Dependency entries, unwrapped like comments.
    node.getReferences().add(((ModelElement48)var_element).getModel2());
  }
  
  public void removeReference(Dependency var_element) {
    node.getReferences().remove(((ModelElement48)var_element).getModel2());
  }
  
  public Dependency getReference(int var_index) {
    return ((Dependency)create(node.getReferences().get(var_index)));
  }
  
  public void removeReferenceAt(int var_index) {
    removeReference(getReference(var_index));
  }
  
  public int referenceCount() {
    return  node.getReferences().size();
  }
  
  public Iterator referenceIterator() {
    return new ElementIterator(node.getReferences().iterator());
  }
  
  public Dependency[] getReferencesArray() {
    ModelNode2[] var_elements = node.getReferences().getElements();
    if (var_elements == null) return null;
    else {
      int var_i_length =  var_elements.length;
      Dependency[] var_elements2 = new Dependency[var_i_length];
      for (int var_i =0; var_i< var_i_length; var_i++) {
        var_elements2[var_i] = ((Dependency)create(var_elements[var_i]));
      }
      return var_elements2;
    }
  }
  
  public void setPmStatus(String var_value) {
    // The String forms write the transit-from and transit-to text; the typed overloads below set
    // the linked elements.
    checkModifiable();
    node.setTransitFrom(var_value);
  }
  
  public String getPmStatus() {
    return node.getTransitFrom();
  }
  
  public void setPmDifficulty(String var_value) {
    checkModifiable();
    node.setTransitTo(var_value);
  }
  
  public String getPmDifficulty() {
    return node.getTransitTo();
  }
  
  public void setPmStatus(Classifier3 var_element) {
    checkModifiable();
    // A non-null status must be a ModelElementWrapper6, otherwise the cast throws
    // ClassCastException; its element field is stored, and null clears the link.
    if(var_element != null) {
      node.setPmStatus(((ModelElementWrapper6)var_element).element);
    }
    else {
      node.setPmStatus((PmStatus)null);
    }
  }
  
  public Classifier3 getPmStatusElement() {
    return  ((Classifier3)create(node.getPmStatus()));
  }
  
  public void setPmDifficulty(Classifier2 var_element) {
    checkModifiable();
    if(var_element != null) {
      // Each linked setter unwraps through its own concrete class: TriggerImpl here, then
      // AssociationImpl, BehaviorAdapter, ElementWrapper, AssociationWrapper and
      // AssociationElementProxy.
      node.setPmDifficulty(((TriggerImpl)var_element).element);
    }
    else {
      node.setPmDifficulty((PmDifficulty)null);
    }
  }
  
  public Classifier2 getPmDifficultyElement() {
    // create rewraps the node's stored difficulty and casts it to Classifier2.
    return  ((Classifier2)create(node.getPmDifficulty()));
  }
  
  public void setPmPriority(ModelElementHolder var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setPmPriority(((AssociationImpl)var_element).element);
    }
    else {
      node.setPmPriority((PmPriority)null);
    }
  }
  
  public ModelElementHolder getPmPriorityElement() {
    return  ((ModelElementHolder)create(node.getPmPriority()));
  }
  
  public void setPmVersion(Behavior2 var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setPmVersion(((BehaviorAdapter)var_element).element);
    }
    else {
      node.setPmVersion((PmVersion)null);
    }
  }
  
  /**
   * Returns the stored version element rewrapped as Behavior2; setPmVersion(String) does not
   * change it.
   */
  public Behavior2 getPmVersionElement() {
    return  ((Behavior2)create(node.getPmVersion()));
  }
  
  public void setPmIteration(Association4 var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setPmIteration(((ElementWrapper)var_element).element);
    }
    else {
      node.setPmIteration((PmIteration)null);
    }
  }
  
  public Association4 getPmIterationElement() {
    return  ((Association4)create(node.getPmIteration()));
  }
  
  public void setPmPhase(Operation2 var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setPmPhase(((AssociationWrapper)var_element).element);
    }
    else {
      node.setPmPhase((PmPhase)null);
    }
  }
  
  public Operation2 getPmPhaseElement() {
    return  ((Operation2)create(node.getPmPhase()));
  }
  
  public void setPmDiscipline(AssociationElement var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setPmDiscipline(((AssociationElementProxy)var_element).element);
    }
    else {
      node.setPmDiscipline((PmDiscipline)null);
    }
  }
  
  public AssociationElement getPmDisciplineElement() {
    return  ((AssociationElement)create(node.getPmDiscipline()));
  }
  
  public void setPmPriority(String var_value) {
    checkModifiable();
    // The String overload of setPmPriority stores the author, which getPmAuthor returns; the typed
    // overload above sets the priority element.
    node.setPmAuthor(var_value);
  }
  
  public String getPmAuthor() {
    return node.getPmAuthor();
  }
  
  public void setPmVersion(String var_value) {
    checkModifiable();
    // setPmVersion(String) stores the create date-time as a plain, unparsed string.
    node.setPmCreateDateTime(var_value);
  }
  
  public String getPmCreateDateTime() {
    return node.getPmCreateDateTime();
  }
  
  public void setPmIteration(String var_value) {
    checkModifiable();
    // setPmIteration(String) fills the last-modified string read by getPmLastModified.
    node.setPmLastModified(var_value);
  }
  
  public String getPmLastModified() {
    return node.getPmLastModified();
  }
  
  public void setPmPhase(String var_value) {
    checkModifiable();
    // setPmPhase(String) fills the user id read by getUserId.
    node.setUserId(var_value);
  }
  
  public String getUserId() {
    return node.getUserId();
  }
  
  public void setFontSize(int var_value) {
    checkModifiable();
    // Font size is stored in the node's user-id numeric value, so getFontSize reads that same int.
    node.setUserIdLastNumericValue(var_value);
  }
  
  public int getFontSize() {
    return node.getUserIdLastNumericValue();
  }
  
  public void setPmDiscipline(String var_value) {
    checkModifiable();
    // setPmDiscipline(String) writes the node's target, read by getPmDiscipline.
    node.setTarget(var_value);
  }
  
  public String getPmDiscipline() {
    return node.getTarget();
  }
}
