/*
 * Wraps an Expression model node behind the element interfaces, sending each property to a model
 * field that often has a different name. The inherited create method turns stored model nodes back
 * into wrapper objects. Scalar and single-reference setters call checkModifiable before writing,
 * while the add and remove methods pass the unwrapped node from getModel2 straight to the
 * comments, voices or references list. Each reference setter unwraps its argument by casting it to
 * one specific wrapper class and reading its element field.
 */
package app.model;

import java.util.Iterator;

public class ComponentFacade extends ModelElement48 implements ComponentHolder {

  /**
   * Holds the node the constructor received, cast once; a node of any other type makes
   * construction fail with ClassCastException.
   */
  protected final Expression model;

  public ComponentFacade(ModelNode2 modelnode) {
    model = (Expression) modelnode;
  }

  @Override
  public ModelNode2 getModel2() {
    return model;
  }

  /**
   * Despite its name, this writes the model's quality score, which getQualityScore reads back.
   */
  public void setSize(int i) {
    checkModifiable();
    model.setQualityScore(i);
  }

  @Override
  public int getQualityScore() {
    return model.getQualityScore();
  }

  public void setQualityReasonKey(String s) {
    checkModifiable();
    model.setQualityReason(s);
  }

  @Override
  public String getQualityReason() {
    return model.getQualityReason();
  }

  public void addChild(Comment comment) {
    model.getComments().add(((ModelElement48) comment).getModel2());
  }

  public void removeChild(Comment comment) {
    model.getComments().remove(((ModelElement48) comment).getModel2());
  }

  /**
   * Builds a new wrapper through create for the node at index i of the comments list, the same
   * list that getChildren and childIterator expose.
   */
  public Comment getChild(int i) {
    return (Comment) create(model.getComments().get(i));
  }

  /**
   * Wraps the node at i through getChild, then unwraps it again in removeChild, so the node itself
   * is what the list's remove receives.
   */
  public void removeChildAt(int i) {
    removeChild(getChild(i));
  }

  public int getChildCount() {
    return model.getComments().size();
  }

  public Iterator childIterator() {
    return new ElementIterator(model.getComments().iterator());
  }

  /**
   * Returns null rather than an empty array when the list gives no element array. Otherwise entry
   * j wraps node j, so two stored comments give two Comment wrappers in list order; getPorts and
   * getRefs follow the same rule.
   */
  public Comment[] getChildren() {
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
   * writes the documentation field itself and getTransitFrom reads its rendered form, so none of
   * these four touches the model's transitFrom field.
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
    return model.getRenderedDocumentation();
  }

  /**
   * The flag goes straight to the model's renderDocumentation, which decides its effect.
   */
  @Override
  public String getDocumentationValue(boolean flag) {
    return model.renderDocumentation(flag);
  }

  /**
   * Ports are the model's voices list, stored and returned as Voice wrappers.
   */
  public void addPort(Voice voice) {
    model.getVoices().add(((ModelElement48) voice).getModel2());
  }

  public void removePort(Voice voice) {
    model.getVoices().remove(((ModelElement48) voice).getModel2());
  }

  public Voice getPort(int i) {
    return (Voice) create(model.getVoices().get(i));
  }

  public void removePortAt(int i) {
    removePort(getPort(i));
  }

  public int getPortCount() {
    return model.getVoices().size();
  }

  public Iterator portIterator() {
    return new ElementIterator(model.getVoices().iterator());
  }

  public Voice[] getPorts() {
    ModelNode2[] amodelnode = model.getVoices().getElements();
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

  public void addRef(Dependency dependency) {
    model.getReferences().add(((ModelElement48) dependency).getModel2());
  }

  public void removeRef(Dependency dependency) {
    model.getReferences().remove(((ModelElement48) dependency).getModel2());
  }

  public Dependency getRef(int i) {
    return (Dependency) create(model.getReferences().get(i));
  }

  public void removeRefAt(int i) {
    removeRef(getRef(i));
  }

  public int getRefCount() {
    return model.getReferences().size();
  }

  public Iterator refIterator() {
    return new ElementIterator(model.getReferences().iterator());
  }

  public Dependency[] getRefs() {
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
   * Key and code map to the model's transitFrom and transitTo strings.
   */
  public void setKey(String s) {
    checkModifiable();
    model.setTransitFrom(s);
  }

  public String getKey() {
    return model.getTransitFrom();
  }

  public void setCode(String s) {
    checkModifiable();
    model.setTransitTo(s);
  }

  public String getCode() {
    return model.getTransitTo();
  }

  /**
   * Null clears the status. Any other value must be a ModelElementWrapper6, whose element is
   * stored, and getOwner wraps the stored status again.
   */
  public void setOwner(Classifier3 status) {
    checkModifiable();
    if (status != null) {
      model.setPmStatus(((ModelElementWrapper6) status).element);
    } else {
      model.setPmStatus((PmStatus) null);
    }
  }

  public Classifier3 getOwner() {
    return (Classifier3) create(model.getPmStatus());
  }

  /**
   * This null-or-unwrap pattern holds for every pm* setter, each with its own required wrapper
   * class: TriggerImpl for difficulty, AssociationImpl for priority, BehaviorAdapter for version,
   * ElementWrapper for iteration, AssociationWrapper for phase and AssociationElementProxy for
   * discipline.
   */
  public void setParent(Classifier2 difficulty) {
    checkModifiable();
    if (difficulty != null) {
      model.setPmDifficulty(((TriggerImpl) difficulty).element);
    } else {
      model.setPmDifficulty((PmDifficulty) null);
    }
  }

  public Classifier2 getParent() {
    return (Classifier2) create(model.getPmDifficulty());
  }

  public void setNamespace(ModelElementHolder modelelementholder) {
    checkModifiable();
    if (modelelementholder != null) {
      model.setPmPriority(((AssociationImpl) modelelementholder).element);
    } else {
      model.setPmPriority((PmPriority) null);
    }
  }

  public ModelElementHolder getNamespace() {
    return (ModelElementHolder) create(model.getPmPriority());
  }

  public void setClassifier(Behavior2 version) {
    checkModifiable();
    if (version != null) {
      model.setPmVersion(((BehaviorAdapter) version).element);
    } else {
      model.setPmVersion((PmVersion) null);
    }
  }

  public Behavior2 getClassifier() {
    return (Behavior2) create(model.getPmVersion());
  }

  public void setStereotype(Association4 iteration) {
    checkModifiable();
    if (iteration != null) {
      model.setPmIteration(((ElementWrapper) iteration).element);
    } else {
      model.setPmIteration((PmIteration) null);
    }
  }

  public Association4 getStereotype() {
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

  public Operation2 getPmPhase() {
    return (Operation2) create(model.getPmPhase());
  }

  public void setPackage(AssociationElement associationelement) {
    checkModifiable();
    if (associationelement != null) {
      model.setPmDiscipline(((AssociationElementProxy) associationelement).element);
    } else {
      model.setPmDiscipline((PmDiscipline) null);
    }
  }

  public AssociationElement getPackage() {
    return (AssociationElement) create(model.getPmDiscipline());
  }

  /**
   * Alias, note, hint and tag store, in that order, the pm author, the creation time, the
   * last-modified time and the user ID strings.
   */
  public void setAlias(String s) {
    checkModifiable();
    model.setPmAuthor(s);
  }

  public String getAlias() {
    return model.getPmAuthor();
  }

  public void setNote(String s) {
    checkModifiable();
    model.setPmCreateDateTime(s);
  }

  public String getNote() {
    return model.getPmCreateDateTime();
  }

  public void setHint(String s) {
    checkModifiable();
    model.setPmLastModified(s);
  }

  public String getHint() {
    return model.getPmLastModified();
  }

  public void setTag(String s) {
    checkModifiable();
    model.setUserId(s);
  }

  public String getTag() {
    return model.getUserId();
  }

  /**
   * Order is the model's userIdLastNumericValue.
   */
  public void setOrder(int i) {
    checkModifiable();
    model.setUserIdLastNumericValue(i);
  }

  public int getOrder() {
    return model.getUserIdLastNumericValue();
  }

  /**
   * The uid reads and writes the Expression's own expression string.
   */
  public void setUid(String s) {
    checkModifiable();
    model.setExpression(s);
  }

  public String getUid() {
    return model.getExpression();
  }
}
