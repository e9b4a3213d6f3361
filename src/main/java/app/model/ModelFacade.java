package app.model;

import java.util.Iterator;

/**
 * Facade over a ProcessModel. Scalar setters call checkModifiable first; add and remove on the
 * node lists do not.
 */
public class ModelFacade extends ModelElementFacade
  implements ProcessElementAttributes {

  protected final ProcessModel model;

  public ModelFacade(ModelNode modelnode) {
    // Throws ClassCastException unless the node is a ProcessModel.
    model = (ProcessModel) modelnode;
  }

  @Override
  public ModelNode getModel() {
    return model;
  }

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

  /**
   * The comment must be a ModelElementFacade; the list holds its underlying node.
   */
  public void addComment(Comment comment) {
    model.getComments().add(((ModelElementFacade) comment).getModel());
  }

  public void removeComment(Comment comment) {
    model.getComments().remove(((ModelElementFacade) comment).getModel());
  }

  public Comment getComment(int i) {
    return (Comment) create(model.getComments().get(i));
  }

  /**
   * Removes by the node found at i, not by index.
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
   * The same array rule holds for every node list here: null from toArray stays null, and
   * otherwise create builds one wrapper per node, in list order.
   */
  public Comment[] getCommentArray() {
    ModelNode[] amodelnode = model.getComments().getElements();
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

  @Override
  public void setDocumentation(String s) {
    checkModifiable();
    model.setDocumentationPlain(s);
  }

  @Override
  public String getDocumentation() {
    return model.getDocumentationPlain();
  }

  /**
   * Stores the raw documentation; getTitle returns the rendered form, not this value.
   */
  @Override
  public void setTitle(String s) {
    checkModifiable();
    model.setDocumentation(s);
  }

  @Override
  public String getTitle() {
    return model.getRenderedDocumentation();
  }

  @Override
  public String describe(boolean flag) {
    return model.renderDocumentation(flag);
  }

  public void addVoice(Voice voice) {
    model.getVoices().add(((ModelElementFacade) voice).getModel());
  }

  public void removeVoice(Voice voice) {
    model.getVoices().remove(((ModelElementFacade) voice).getModel());
  }

  public Voice getVoice(int i) {
    return (Voice) create(model.getVoices().get(i));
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

  public Voice[] getVoiceArray() {
    ModelNode[] amodelnode = model.getVoices().getElements();
    if (amodelnode == null) {
      return null;
    }
    int i = amodelnode.length;
    Voice[] avoice = new Voice[i];
    for (int j = 0; j < i; j++) {
      avoice[j] = (Voice) create(amodelnode[j]);
    }

    return avoice;
  }

  public void addReference(Dependency dependency) {
    model.getReferences().add(((ModelElementFacade) dependency).getModel());
  }

  public void removeReference(Dependency dependency) {
    model.getReferences().remove(((ModelElementFacade) dependency).getModel());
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
    ModelNode[] amodelnode = model.getReferences().getElements();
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

  public void setTransitFrom(String s) {
    checkModifiable();
    model.setTransitFrom(s);
  }

  /**
   * Reads the value written by setTransitFrom.
   */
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
   * Null clears the status; any other value must be a PmStatusWrapper or the cast throws.
   */
  public void setPmStatus(PmStatusRef status) {
    checkModifiable();
    if (status != null) {
      model.setPmStatus(((ModelElementWrapper6) status).element);
    } else {
      model.setPmStatus((PmStatus) null);
    }
  }

  public PmStatusRef getPmStatusValue() {
    return (PmStatusRef) create(model.getPmStatus());
  }

  /**
   * Null clears the value; any other argument must be a TriggerImpl.
   */
  public void setPmDifficulty(PmDifficultyRef difficulty) {
    checkModifiable();
    if (difficulty != null) {
      model.setPmDifficulty(((TriggerImpl) difficulty).element);
    } else {
      model.setPmDifficulty((PmDifficulty) null);
    }
  }

  public PmDifficultyRef getPmDifficultyValue() {
    return (PmDifficultyRef) create(model.getPmDifficulty());
  }

  /**
   * Null clears the value; any other argument must be an AssociationImpl.
   */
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

  /**
   * Null clears the value; any other argument must be a BehaviorAdapter.
   */
  public void setPmVersion(PmVersionRef version) {
    checkModifiable();
    if (version != null) {
      model.setPmVersion(((BehaviorAdapter) version).element);
    } else {
      model.setPmVersion((PmVersion) null);
    }
  }

  public PmVersionRef getPmVersionValue() {
    return (PmVersionRef) create(model.getPmVersion());
  }

  /**
   * Null clears the value; any other argument must be an ElementWrapper.
   */
  public void setPmIteration(PmIterationRef iteration) {
    checkModifiable();
    if (iteration != null) {
      model.setPmIteration(((ElementWrapper) iteration).element);
    } else {
      model.setPmIteration((PmIteration) null);
    }
  }

  public PmIterationRef getPmIterationValue() {
    return (PmIterationRef) create(model.getPmIteration());
  }

  /**
   * Null clears the value; any other argument must be an AssociationWrapper.
   */
  public void setPmPhase(PmPhaseRef phase) {
    checkModifiable();
    if (phase != null) {
      model.setPmPhase(((AssociationWrapper) phase).element);
    } else {
      model.setPmPhase((PmPhase) null);
    }
  }

  public PmPhaseRef getPmPhaseValue() {
    return (PmPhaseRef) create(model.getPmPhase());
  }

  /**
   * Null clears the value; any other argument must be an AssociationElementProxy.
   */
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

  public void setTransitFromName(String s) {
    checkModifiable();
    model.setPmAuthor(s);
  }

  public String getPmAuthor() {
    return model.getPmAuthor();
  }

  public void setPmAuthor(String s) {
    checkModifiable();
    model.setPmCreateDateTime(s);
  }

  public String getPmCreateDateTime() {
    return model.getPmCreateDateTime();
  }

  public void setPmCreateDateTime(String s) {
    checkModifiable();
    model.setPmLastModified(s);
  }

  public String getPmLastModified() {
    return model.getPmLastModified();
  }

  public void setPmLastModified(String s) {
    checkModifiable();
    model.setUserId(s);
  }

  public String getUserId() {
    return model.getUserId();
  }

  /**
   * Handled as an int here, while ComponentFacade passes this field as a String.
   */
  public int getUserIdLastNumericValue() {
    return model.getUserIdLastNumericValue();
  }

  public void setUserIdLastNumericValue(int i) {
    checkModifiable();
    model.setUserIdLastNumericValue(i);
  }

  /**
   * The argument must be a ModelElementFacade; the list changes with no checkModifiable call.
   */
  public void addTransitFrom(VariableIndex variableindex) {
    model.getVariableIndexes().add(((ModelElementFacade) variableindex).getModel());
  }

  public void removeTransitFrom(VariableIndex variableindex) {
    model.getVariableIndexes().remove(((ModelElementFacade) variableindex).getModel());
  }

  public VariableIndex getTransitFromComment(int i) {
    return (VariableIndex) create(model.getVariableIndexes().get(i));
  }

  /**
   * Removes by the node found at i, not by index.
   */
  public void removeTransitFromAt(int i) {
    removeTransitFrom(getTransitFromComment(i));
  }

  public int getVariableIndexCount() {
    return model.getVariableIndexes().size();
  }

  public Iterator getVariableIndexIterator() {
    return new ElementIterator(model.getVariableIndexes().iterator());
  }

  public VariableIndex[] getVariableIndexArray() {
    ModelNode[] amodelnode = model.getVariableIndexes().toArray();
    if (amodelnode == null) {
      return null;
    }
    int i = amodelnode.length;
    VariableIndex[] avariableindex = new VariableIndex[i];
    for (int j = 0; j < i; j++) {
      avariableindex[j] = (VariableIndex) create(amodelnode[j]);
    }

    return avariableindex;
  }

  /**
   * Same contract as the variable-index methods: a facade argument, its node stored, and no
   * modifiability check.
   */
  public void addCorrelationSet(CorrelationSet correlationset) {
    model.getCorrelationSets().add(((ModelElementFacade) correlationset).getModel());
  }

  public void removeCorrelationSet(CorrelationSet correlationset) {
    model.getCorrelationSets().remove(((ModelElementFacade) correlationset).getModel());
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
    ModelNode[] amodelnode = model.getCorrelationSets().getElements();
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

  /**
   * The ordering value is passed on with no range check.
   */
  public void setAdHocOrdering(int i) {
    checkModifiable();
    model.setAdHocOrdering(i);
  }

  public int getAdHocOrdering() {
    return model.getAdHocOrdering();
  }
}
