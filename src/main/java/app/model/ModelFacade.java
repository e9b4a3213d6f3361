/*
 * Wraps a ProcessModel node behind the process-element interface, sending each property to the
 * model and turning stored nodes into wrapper objects through the inherited create method. Scalar
 * and single-reference setters call checkModifiable before writing. List add and remove methods
 * pass the unwrapped node from getModel2 straight to the model's comments, voices, references,
 * variables or correlation-sets list. Many members exist under two names: the one-line methods at
 * the end forward to the longer-named versions, so both names read and write the same fields.
 */
package app.model;

import java.util.Iterator;

public class ModelFacade extends ModelElement48
  implements ProcessElementAttributes {

  /**
   * Holds the node the constructor received, cast once to ProcessModel; any other node type makes
   * construction fail with ClassCastException.
   */
  protected final ProcessModel model;

  public ModelFacade(ModelNode2 modelnode) {
    model = (ProcessModel) modelnode;
  }

  @Override
  public ModelNode2 getModel2() {
    return model;
  }

  /**
   * Score and reason are forwarded after checkModifiable with no range check here, so any int
   * reaches the model.
   */
  public void setQualityScore(int i) {
    checkModifiable();
    model.setQualityScore(i);
  }

  @Override
  public int getQualityScore() {
    return model.getQualityScore();
  }

  public void setQualityReason(String s) {
    checkModifiable();
    model.setQualityReason(s);
  }

  @Override
  public String getQualityReason() {
    return model.getQualityReason();
  }

  public void addComment(Comment comment) {
    model.getComments().add(((ModelElement48) comment).getModel2());
  }

  public void removeComment(Comment comment) {
    model.getComments().remove(((ModelElement48) comment).getModel2());
  }

  /**
   * Each call goes through create again for the node at index i instead of keeping a wrapper.
   */
  public Comment getComment(int i) {
    return (Comment) create(model.getComments().get(i));
  }

  /**
   * Wraps the node at i through getComment and unwraps it again in removeComment, so the list's
   * remove receives that node.
   */
  public void removeCommentAt(int i) {
    removeComment(getComment(i));
  }

  public int getCommentCount() {
    return model.getComments().size();
  }

  public Iterator getComments() {
    return new ElementIterator(model.getComments().iterator());
  }

  /**
   * Returns null rather than an empty array when the list gives no element array. Otherwise entry
   * j wraps node j, so three stored comments give three Comment wrappers in list order. The voice,
   * reference, variable and correlation-set array methods follow the same rule.
   */
  public Comment[] getCommentArray() {
    ModelNode2[] amodelnode = model.getComments().getElements();
    if (amodelnode == null) {
      return null;
    }
    int i = amodelnode.length;
    Comment[] acomment = new Comment[i];
    for (int j = 0; j < i; j++) {
      acomment[j] = (Comment) create(amodelnode[j]);
    }

    return acomment;
  }

  /**
   * setDocumentation and getDocumentation use the plain form of the documentation. setTransitFrom2
   * writes the documentation field itself and getTransitFrom returns its HTML form. None of these
   * four touches the transitFrom field, which setTransitFrom and getTransitFromName handle.
   */
  @Override
  public void setDocumentation(String s) {
    checkModifiable();
    model.setDocumentationPlain(s);
  }

  @Override
  public String getDocumentation() {
    return model.getDocumentationPlain();
  }

  @Override
  public void setTransitFrom2(String s) {
    checkModifiable();
    model.setDocumentation(s);
  }

  @Override
  public String getTransitFrom() {
    return model.getHtmlDocumentation();
  }

  /**
   * The flag is passed to the model's getHtmlDocumentation overload, which decides its effect.
   */
  @Override
  public String getDocumentationValue(boolean flag) {
    return model.getHtmlDocumentation(flag);
  }

  public void addVoice(Voice voice) {
    model.getVoices().add(((ModelElement48) voice).getModel2());
  }

  public void removeVoice(Voice voice) {
    model.getVoices().remove(((ModelElement48) voice).getModel2());
  }

  /**
   * Reads return Constraint2 although addVoice and removeVoice take Voice. The Constraint2
   * overloads at the end cast back to Voice, so a value that is not also a Voice fails there with
   * ClassCastException.
   */
  public Constraint2 getVoice(int i) {
    return (Constraint2) create(model.getVoices().get(i));
  }

  public void removeVoiceAt(int i) {
    removeVoice(getVoice(i));
  }

  public int getVoiceCount() {
    return model.getVoices().size();
  }

  public Iterator getVoiceIterator() {
    return new ElementIterator(model.getVoices().iterator());
  }

  public Constraint2[] getVoiceArray() {
    ModelNode2[] amodelnode = model.getVoices().getElements();
    if (amodelnode == null) {
      return null;
    }
    int i = amodelnode.length;
    Constraint2[] avoice = new Constraint2[i];
    for (int j = 0; j < i; j++) {
      avoice[j] = (Constraint2) create(amodelnode[j]);
    }

    return avoice;
  }

  public void addReference(Dependency dependency) {
    model.getReferences().add(((ModelElement48) dependency).getModel2());
  }

  public void removeReference(Dependency dependency) {
    model.getReferences().remove(((ModelElement48) dependency).getModel2());
  }

  public Dependency getReference(int i) {
    return (Dependency) create(model.getReferences().get(i));
  }

  public void removeReferenceAt(int i) {
    removeReference(getReference(i));
  }

  public int getReferenceCount() {
    return model.getReferences().size();
  }

  public Iterator getReferenceIterator() {
    return new ElementIterator(model.getReferences().iterator());
  }

  public Dependency[] getReferenceArray() {
    ModelNode2[] amodelnode = model.getReferences().getElements();
    if (amodelnode == null) {
      return null;
    }
    int i = amodelnode.length;
    Dependency[] adependency = new Dependency[i];
    for (int j = 0; j < i; j++) {
      adependency[j] = (Dependency) create(amodelnode[j]);
    }

    return adependency;
  }

  /**
   * transitFrom and transitTo are plain strings whose getters carry a Name suffix;
   * getTransitFrom10 and getTransitTo are shorter aliases for them.
   */
  public void setTransitFrom(String s) {
    checkModifiable();
    model.setTransitFrom(s);
  }

  public String getTransitFromName() {
    return model.getTransitFrom();
  }

  public void setTransitTo(String s) {
    checkModifiable();
    model.setTransitTo(s);
  }

  public String getTransitToName() {
    return model.getTransitTo();
  }

  /**
   * Null clears the status. Any other value must be a ModelElementWrapper6 whose element is
   * stored, and getPmStatusValue wraps the stored status again through create.
   */
  public void setPmStatus(Classifier3 status) {
    checkModifiable();
    if (status != null) {
      model.setPmStatus(((ModelElementWrapper6) status).element);
    } else {
      model.setPmStatus((PmStatus) null);
    }
  }

  public Classifier3 getPmStatusValue() {
    return (Classifier3) create(model.getPmStatus());
  }

  /**
   * Every later pm* setter unwraps its argument in the same way through its own wrapper class:
   * TriggerImpl for difficulty, AssociationImpl for priority, BehaviorAdapter for version,
   * ElementWrapper for iteration, AssociationWrapper for phase and AssociationElementProxy for
   * discipline.
   */
  public void setPmDifficulty(Classifier2 difficulty) {
    checkModifiable();
    if (difficulty != null) {
      model.setPmDifficulty(((TriggerImpl) difficulty).element);
    } else {
      model.setPmDifficulty((PmDifficulty) null);
    }
  }

  public Classifier2 getPmDifficultyValue() {
    return (Classifier2) create(model.getPmDifficulty());
  }

  public void setPmPriority(ModelElementHolder modelelementholder) {
    checkModifiable();
    if (modelelementholder != null) {
      model.setPmPriority(((AssociationImpl) modelelementholder).element);
    } else {
      model.setPmPriority((PmPriority) null);
    }
  }

  public ModelElementHolder getPmPriorityValue() {
    return (ModelElementHolder) create(model.getPmPriority());
  }

  public void setPmVersion(Behavior2 version) {
    checkModifiable();
    if (version != null) {
      model.setPmVersion(((BehaviorAdapter) version).element);
    } else {
      model.setPmVersion((PmVersion) null);
    }
  }

  public Behavior2 getPmVersionValue() {
    return (Behavior2) create(model.getPmVersion());
  }

  public void setPmIteration(Association4 iteration) {
    checkModifiable();
    if (iteration != null) {
      model.setPmIteration(((ElementWrapper) iteration).element);
    } else {
      model.setPmIteration((PmIteration) null);
    }
  }

  public Association4 getPmIterationValue() {
    return (Association4) create(model.getPmIteration());
  }

  public void setPmPhase(Operation2 phase) {
    checkModifiable();
    if (phase != null) {
      model.setPmPhase(((AssociationWrapper) phase).element);
    } else {
      model.setPmPhase((PmPhase) null);
    }
  }

  public Operation2 getPmPhaseValue() {
    return (Operation2) create(model.getPmPhase());
  }

  public void setPmDiscipline(AssociationElement associationelement) {
    checkModifiable();
    if (associationelement != null) {
      model.setPmDiscipline(((AssociationElementProxy) associationelement).element);
    } else {
      model.setPmDiscipline((PmDiscipline) null);
    }
  }

  public AssociationElement getPmDisciplineValue() {
    return (AssociationElement) create(model.getPmDiscipline());
  }

  /**
   * Author, creation time, last-modified time and user ID are strings passed to the model as
   * given, after checkModifiable.
   */
  public void setPmAuthor(String s) {
    checkModifiable();
    model.setPmAuthor(s);
  }

  public String getPmAuthor() {
    return model.getPmAuthor();
  }

  public void setPmCreateDateTime(String s) {
    checkModifiable();
    model.setPmCreateDateTime(s);
  }

  public String getPmCreateDateTime() {
    return model.getPmCreateDateTime();
  }

  public void setPmLastModified(String s) {
    checkModifiable();
    model.setPmLastModified(s);
  }

  public String getPmLastModified() {
    return model.getPmLastModified();
  }

  public void setUserId(String s) {
    checkModifiable();
    model.setUserId(s);
  }

  public String getUserId() {
    return model.getUserId();
  }

  public int getUserIdLastNumericValue() {
    return model.getUserIdLastNumericValue();
  }

  public void setUserIdLastNumericValue(int i) {
    checkModifiable();
    model.setUserIdLastNumericValue(i);
  }

  /**
   * The TransitFrom-named methods from here to getVariableIndexArray work on the variables list,
   * not on the transitFrom string. addVariable, getVariable and the other variable aliases at the
   * end forward to them.
   */
  public void addTransitFrom(QualityElement variableindex) {
    model.getVariables().add(((ModelElement48) variableindex).getModel2());
  }

  public void removeTransitFrom(QualityElement variableindex) {
    model.getVariables().remove(((ModelElement48) variableindex).getModel2());
  }

  public QualityElement getTransitFromComment(int i) {
    return (QualityElement) create(model.getVariables().get(i));
  }

  public void removeTransitFromAt(int i) {
    removeTransitFrom(getTransitFromComment(i));
  }

  public int getVariableIndexCount() {
    return model.getVariables().size();
  }

  public Iterator getVariableIndexIterator() {
    return new ElementIterator(model.getVariables().iterator());
  }

  public QualityElement[] getVariableIndexArray() {
    ModelNode2[] amodelnode = model.getVariables().getElements();
    if (amodelnode == null) {
      return null;
    }
    int i = amodelnode.length;
    QualityElement[] avariableindex = new QualityElement[i];
    for (int j = 0; j < i; j++) {
      avariableindex[j] = (QualityElement) create(amodelnode[j]);
    }

    return avariableindex;
  }

  /**
   * Correlation sets are a separate list with the same add, remove, index, count, iterator and
   * array operations as the other lists.
   */
  public void addCorrelationSet(CorrelationSet correlationset) {
    model.getCorrelationSets().add(((ModelElement48) correlationset).getModel2());
  }

  public void removeCorrelationSet(CorrelationSet correlationset) {
    model.getCorrelationSets().remove(((ModelElement48) correlationset).getModel2());
  }

  public CorrelationSet getCorrelationSet(int i) {
    return (CorrelationSet) create(model.getCorrelationSets().get(i));
  }

  public void removeCorrelationSetAt(int i) {
    removeCorrelationSet(getCorrelationSet(i));
  }

  public int getCorrelationSetCount() {
    return model.getCorrelationSets().size();
  }

  public Iterator getCorrelationSetIterator() {
    return new ElementIterator(model.getCorrelationSets().iterator());
  }

  public CorrelationSet[] getCorrelationSetArray() {
    ModelNode2[] amodelnode = model.getCorrelationSets().getElements();
    if (amodelnode == null) {
      return null;
    }
    int i = amodelnode.length;
    CorrelationSet[] acorrelationset = new CorrelationSet[i];
    for (int j = 0; j < i; j++) {
      acorrelationset[j] = (CorrelationSet) create(amodelnode[j]);
    }

    return acorrelationset;
  }

  /**
   * The ad hoc flag, completion condition, cancel-remaining flag and ordering number are forwarded
   * to the model, each after checkModifiable.
   */
  public void setAdHoc(boolean flag) {
    checkModifiable();
    model.setAdHoc(flag);
  }

  public boolean isAdHoc() {
    return model.isAdHoc();
  }

  public void setAdHocCompletionCondition(String s) {
    checkModifiable();
    model.setAdHocCompletionCondition(s);
  }

  public String getAdHocCompletionCondition() {
    return model.getAdHocCompletionCondition();
  }

  public void setCancelRemainingInstances(boolean flag) {
    checkModifiable();
    model.setCancelRemainingInstances(flag);
  }

  public boolean isCancelRemainingInstances() {
    return model.isCancelRemainingInstances();
  }

  public void setAdHocOrdering(int i) {
    checkModifiable();
    model.setAdHocOrdering(i);
  }

  public int getAdHocOrdering() {
    return model.getAdHocOrdering();
  }

  /**
   * Returns the same text as getDocumentationValue for the given flag, not any voice data.
   */
  public String getVoicesText(boolean expand) { return getDocumentationValue(expand); }

  public void addVoice(Constraint2 voice) { addVoice((Voice) voice); }

  public void removeVoice(Constraint2 voice) { removeVoice((Voice) voice); }

  public String getTransitFrom10() { return getTransitFromName(); }

  public String getTransitTo() { return getTransitToName(); }

  /**
   * These parameterless getters overload the pm* setters' names and return the wrapper from the
   * matching Value-suffixed method.
   */
  public Classifier3 getPmStatus() { return getPmStatusValue(); }

  public Classifier2 getPmDifficulty() { return getPmDifficultyValue(); }

  public ModelElementHolder getPmPriority() { return getPmPriorityValue(); }

  public Behavior2 getPmVersion() { return getPmVersionValue(); }

  public Association4 getPmIteration() { return getPmIterationValue(); }

  public Operation2 getPmPhase() { return getPmPhaseValue(); }

  public AssociationElement getPmDiscipline() { return getPmDisciplineValue(); }

  public void addVariable(QualityElement variable) { addTransitFrom(variable); }

  public void removeVariable(QualityElement variable) { removeTransitFrom(variable); }

  public QualityElement getVariable(int index) { return getTransitFromComment(index); }

  public void removeVariableAt(int index) { removeTransitFromAt(index); }

  public int getVariableCount() { return getVariableIndexCount(); }

  public Iterator getVariableIterator() { return getVariableIndexIterator(); }

  public QualityElement[] getVariableArray() { return getVariableIndexArray(); }
}
