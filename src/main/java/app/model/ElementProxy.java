/*
 * Wraps a SpecificationElement and exposes it through typed accessors. Nodes it hands out are
 * turned into wrappers with create, and arguments are unwrapped either through
 * ModelElement48.getModel2 or through the element field of one specific wrapper class. Child
 * groups are told apart by a type string, and array getters convert nodes one by one, returning
 * null where the element returns null. Stereotype additions take one of two paths: with no model
 * view the stereotype list is edited directly, otherwise a StereotypeTask runs through the shared
 * StereotypeService on the first view. Many fields are stored under names that differ from the
 * element's, and the trailing one-line members forward to methods above.
 */
package app.model;

import java.util.Iterator;

public class ElementProxy extends ModelElement48 implements ModelElementInfo5 {

  /**
   * Cast once in the constructor, so a node that is not a SpecificationElement fails with
   * ClassCastException at construction rather than on first use. Every accessor below reads or
   * writes through this one reference.
   */
  protected final SpecificationElement element;

  public ElementProxy(ModelNode2 element) {
    this.element = (SpecificationElement)element;
  }

  /**
   * Returns the wrapped element itself. The add, remove and set methods in this class unwrap their
   * arguments by casting them to ModelElement48 and calling this method.
   */
  @Override
  public ModelNode2 getModel2() {
    return element;
  }

  /** The specification element this proxy stands for. */
  public ModelNode2 getModelNode() {
    return element;
  }

  /**
   * The argument must be a non-null ModelElement48, and its underlying node, not the proxy, is
   * added to the element's children.
   */
  public void addAttribute(ModelElementAccessors2 element) {
    checkModifiable();
    this.element.addChild(((ModelElement48)element).getModel2());
  }

  public void removeAttribute(ModelElementAccessors2 element) {
    checkModifiable();
    this.element.removeChild(((ModelElement48)element).getModel2());
  }

  /**
   * Looks up the index-th child of type "Operation" and wraps it with create. attributeCount,
   * attributeIterator, getAttributes, getFirstAttribute and findAttribute use the same type
   * string.
   */
  public ModelElementAccessors2 getAttributeAt(int index) {
    return (ModelElementAccessors2)create(element.getChild("Operation", index));
  }

  /**
   * Resolves the index to a wrapper first and then removes through removeAttribute, which unwraps
   * it again. The index is therefore read exactly as in getAttributeAt, and checkModifiable runs
   * twice.
   */
  public void removeAttributeAt(int index) {
    checkModifiable();
    removeAttribute(getAttributeAt(index));
  }

  /**
   * Collects the underlying nodes in array order into one ElementList3 and passes it to
   * setChildren in a single call. Two proxies give a two-node list, and a null array gives an
   * empty one. Each entry must be a non-null ModelElement48.
   */
  public void setAttributes(ModelElementAccessors2[] elements) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int len = (elements == null)
      ? 0
      : elements.length;
    for (int i = 0; i < len; ++i) {
      list.add(((ModelElement48)elements[i]).getModel2());
    }
    element.setChildren(list);
  }

  public int attributeCount() {
    return element.countChildren("Operation");
  }

  public Iterator attributeIterator() {
    return new ElementIterator(element.childIteratorOfType("Operation"));
  }

  /**
   * Returns null, not an empty array, when the element reports no array. Otherwise results[i] is
   * create(children[i]), so length and order match the children.
   */
  public ModelElementAccessors2[] getAttributes() {
    ModelNode2[] children = element.getChildArrayOfType("Operation");
    if (children == null) {
      return null;
    }
    int len = children.length;
    ModelElementAccessors2[] results = new ModelElementAccessors2[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (ModelElementAccessors2)create(children[i]);
    }
    return results;
  }

  public ModelElementAccessors2 getFirstAttribute() {
    checkModifiable();

    return (ModelElementAccessors2)create(element.getFirstChild("Operation"));
  }

  public ModelElementAccessors2 findAttribute(String name) {
    return (ModelElementAccessors2)create(element.findChild("Operation", name));
  }

  /**
   * The operation members repeat the attribute pattern above, keyed on children of type
   * "Attribute" and wrapped as ModelPropertyNames.
   */
  public void addOperation(ModelPropertyNames element) {
    checkModifiable();
    this.element.addChild(((ModelElement48)element).getModel2());
  }

  public void removeOperation(ModelPropertyNames element) {
    checkModifiable();
    this.element.removeChild(((ModelElement48)element).getModel2());
  }

  public ModelPropertyNames getOperationAt(int index) {
    return (ModelPropertyNames)create(element.getChild("Attribute", index));
  }

  public void removeOperationAt(int index) {
    checkModifiable();
    removeOperation(getOperationAt(index));
  }

  /**
   * Like setAttributes, builds the full list from the array and hands it to setChildren in one
   * call.
   */
  public void setOperations(ModelPropertyNames[] elements) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int len = (elements == null)
      ? 0
      : elements.length;
    for (int i = 0; i < len; ++i) {
      list.add(((ModelElement48)elements[i]).getModel2());
    }
    element.setChildren(list);
  }

  public int operationCount() {
    return element.countChildren("Attribute");
  }

  public Iterator operationIterator() {
    return new ElementIterator(element.childIteratorOfType("Attribute"));
  }

  public ModelPropertyNames[] getOperations() {
    ModelNode2[] children = element.getChildArrayOfType("Attribute");
    if (children == null) {
      return null;
    }
    int len = children.length;
    ModelPropertyNames[] results = new ModelPropertyNames[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (ModelPropertyNames)create(children[i]);
    }
    return results;
  }

  public ModelPropertyNames getFirstOperation() {
    checkModifiable();
    return (ModelPropertyNames)create(element.getFirstChild("Attribute"));
  }

  public ModelPropertyNames findOperation(String name) {
    return (ModelPropertyNames)create(element.findChild("Attribute", name));
  }

  /**
   * The association members repeat the same pattern for "Artifact" children wrapped as
   * ArtifactElement.
   */
  public void addAssociation(ArtifactElement element) {
    checkModifiable();
    this.element.addChild(((ModelElement48)element).getModel2());
  }

  public void removeAssociation(ArtifactElement element) {
    checkModifiable();
    this.element.removeChild(((ModelElement48)element).getModel2());
  }

  public ArtifactElement getAssociationAt(int index) {
    return (ArtifactElement)create(element.getChild("Artifact", index));
  }

  public void removeAssociationAt(int index) {
    checkModifiable();
    removeAssociation(getAssociationAt(index));
  }

  public void setAssociations(ArtifactElement[] elements) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int len = (elements == null)
      ? 0
      : elements.length;
    for (int i = 0; i < len; ++i) {
      list.add(((ModelElement48)elements[i]).getModel2());
    }
    element.setChildren(list);
  }

  public int associationCount() {
    return element.countChildren("Artifact");
  }

  public Iterator associationIterator() {
    return new ElementIterator(element.childIteratorOfType("Artifact"));
  }

  public ArtifactElement[] getAssociations() {
    ModelNode2[] children = element.getChildArrayOfType("Artifact");
    if (children == null) {
      return null;
    }
    int len = children.length;
    ArtifactElement[] results = new ArtifactElement[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (ArtifactElement)create(children[i]);
    }
    return results;
  }

  public ArtifactElement getFirstAssociation() {
    checkModifiable();
    return (ArtifactElement)create(element.getFirstChild("Artifact"));
  }

  public ArtifactElement findAssociation(String name) {
    return (ArtifactElement)create(element.findChild("Artifact", name));
  }

  /**
   * The parameter members repeat it once more for "NOTE" children wrapped as Note.
   */
  public void addParameter(Note element) {
    checkModifiable();
    this.element.addChild(((ModelElement48)element).getModel2());
  }

  public void removeParameter(Note element) {
    checkModifiable();
    this.element.removeChild(((ModelElement48)element).getModel2());
  }

  public Note getParameterAt(int index) {
    return (Note)create(element.getChild("NOTE", index));
  }

  public void removeParameterAt(int index) {
    checkModifiable();
    removeParameter(getParameterAt(index));
  }

  public void setParameters(Note[] elements) {
    checkModifiable();
    ElementList3 list = new ElementList3();
    int len = (elements == null)
      ? 0
      : elements.length;
    for (int i = 0; i < len; ++i) {
      list.add(((ModelElement48)elements[i]).getModel2());
    }
    element.setChildren(list);
  }

  public int parameterCount() {
    return element.countChildren("NOTE");
  }

  public Iterator parameterIterator() {
    return new ElementIterator(element.childIteratorOfType("NOTE"));
  }

  public Note[] getParameters() {
    ModelNode2[] children = element.getChildArrayOfType("NOTE");
    if (children == null) {
      return null;
    }
    int len = children.length;
    Note[] results = new Note[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (Note)create(children[i]);
    }
    return results;
  }

  public Note getFirstParameter() {
    checkModifiable();
    return (Note)create(element.getFirstChild("NOTE"));
  }

  public Note findParameter(String name) {
    return (Note)create(element.findChild("NOTE", name));
  }

  /**
   * These comment members read the element's from-relationships, and getComments3 and
   * commentItemIterator cover the same set this count measures.
   */
  @Override
  public int getCommentCount2() {
    return element.getFromRelationshipCount();
  }

  @Override
  public Attribute3[] getComments3() {
    // Each ChildItem is wrapped with create and cast to Attribute3, so the result keeps the length
    // and order of the relationship array, and is null when that array is null.
    ChildItem[] children = element.getFromRelationships();
    if (children == null) {
      return null;
    }
    int len = children.length;
    Attribute3[] results = new Attribute3[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (Attribute3)create(children[i]);
    }
    return results;
  }

  public Iterator commentItemIterator() {
    return new ElementIterator(element.iterateFromRelationships());
  }

  /**
   * Connector members read the to-relationships, mirroring the comment members above.
   */
  @Override
  public int connectorCount() {
    return element.getToRelationshipCount();
  }

  @Override
  public Attribute3[] getConnectors() {
    ChildItem[] children = element.getToRelationships();
    if (children == null) {
      return null;
    }
    int len = children.length;
    Attribute3[] results = new Attribute3[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (Attribute3)create(children[i]);
    }
    return results;
  }

  @Override
  public Iterator connectorIterator() {
    return new ElementIterator(element.iterateToRelationships());
  }

  /**
   * Node members read from-relationship ends and tag members below read to-relationship ends, each
   * returned as a ConnectorEnd array and wrapped as Association2.
   */
  @Override
  public int nodeCount() {
    return element.getFromRelationshipEndCount();
  }

  @Override
  public Association2[] getNodes() {
    ConnectorEnd[] children = element.getFromRelationshipEnds();
    if (children == null) {
      return null;
    }
    int len = children.length;
    Association2[] results = new Association2[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (Association2)create(children[i]);
    }
    return results;
  }

  @Override
  public Iterator nodeIterator() {
    return new ElementIterator(element.iterateFromRelationshipEnds());
  }

  @Override
  public int tagCount() {
    return element.getToRelationshipEndCount();
  }

  @Override
  public Association2[] getTags() {
    ConnectorEnd[] children = element.getToRelationshipEnds();
    if (children == null) {
      return null;
    }
    int len = children.length;
    Association2[] results = new Association2[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (Association2)create(children[i]);
    }
    return results;
  }

  @Override
  public Iterator tagIterator() {
    return new ElementIterator(element.iterateToRelationshipEnds());
  }

  /**
   * The type name is stored as the element's file name, and getTypeName reads it back from there.
   */
  public void setTypeName(String name) {
    checkModifiable();
    this.element.setFileName(name);
  }

  public String getTypeName() {
    return element.getFileName();
  }

  public void setAbstract(boolean value) {
    checkModifiable();
    this.element.setAbstract(value);
  }

  public boolean isAbstract() {
    return element.isAbstract();
  }

  public void setLeaf(boolean value) {
    checkModifiable();
    this.element.setLeaf(value);
  }

  public boolean isLeaf() {
    return element.isLeaf();
  }

  /**
   * Converts through Visibility.fromName. getVisibility maps back with getName and returns null
   * when the element holds no visibility.
   */
  public void setVisibility(String visibility) {
    checkModifiable();
    this.element.setVisibility(Visibility.fromName(visibility));
  }

  public String getVisibility() {
    Visibility visibility = this.element.getVisibility();
    return (visibility == null)
      ? null
      : visibility.getName();
  }

  /**
   * With no model view, the name goes straight into the stereotype list together with the
   * element's tagged value list. With one or more views, a StereotypeTask runs through
   * StereotypeService against the first view only, given the stereotypes property holder and the
   * repository's change tracker.
   */
  @Override
  public void addEffect(String stereotype) {
    Subscription[] subscriptions = this.element.getModelViewArray();
    if ((subscriptions == null) || (subscriptions.length == 0)) {
      // The list is used without a null check, so this path requires the element to have a
      // stereotype list.
      StereotypeList stereotypes = this.element.getStereotypes();
      stereotypes.addStereotype(stereotype, this.element.getTaggedValueList());
    } else {
      StereotypeTask command = new StereotypeTask(this,stereotype);
      DiagramElement2 diagramElement = subscriptions[0].getView();

      ChangeTracker tracker = getModel2().getRepository();
      // The stereotypes property must hold a ProxyValueHolder, or the cast fails before the task
      // runs.
      ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");

      StereotypeService service = StereotypeService.getInstance();
      service.execute(command,diagramElement, holder, tracker);
    }
  }

  /**
   * Removes directly from the list whether or not views exist, and does nothing when there is no
   * list.
   */
  @Override
  public void removeEffect(String stereotype) {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      list.removeStereotype(stereotype);
    }
  }

  /**
   * Checks come first: a null descriptor throws IllegalArgumentException, and so does one whose
   * caption differs from this element's model type, for example model type "Class" with caption
   * "Actor". Only then does it follow the two addEffect paths, adding the descriptor's node rather
   * than a name.
   */
  @Override
  public void addRelatedElement(app.model.ClassifierDescriptor relatedElement) {
    if (relatedElement == null) {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }
    if (!this.element.getModelType().equals(relatedElement.getCaption())) {
        throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }
    Subscription[] subscriptions = this.element.getModelViewArray();
    if ((subscriptions == null) || (subscriptions.length == 0)) {
      StereotypeList stereotypes = this.element.getStereotypes();
      stereotypes.addStereotypeNode(((ModelElement48)relatedElement).getModel2());
    } else {
      StereotypeTask command = new StereotypeTask(this,relatedElement);
      DiagramElement2 diagramElement = subscriptions[0].getView();

      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");

      StereotypeService service = StereotypeService.getInstance();
      service.execute(command,diagramElement, holder, tracker);
    }
  }

  /**
   * This method makes no checkModifiable call and does no view handling. A null argument fails
   * with NullPointerException once a list exists, since getModel2 is called on it.
   */
  @Override
   public void removeRelatedElement(app.model.ClassifierDescriptor relatedElement) {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      list.removeStereotypeNode(((ModelElement48)relatedElement).getModel2());
    }
  }

  @Override
  public boolean hasEffect(String stereotype) {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return list.hasStereotype(stereotype);
    }
    return false;
  }

  @Override
  public int getEffectCount() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return list.getStereotypeCount();
    }
    return 0;
  }

  /**
   * Collects each stereotype node's label in list order. Returns null when there is no list, and
   * an empty array when the list reports no array.
   */
  public String[] getStereotypes() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      ModelNode2[] stereotypes = list.getStereotypeArray();
      int count = (stereotypes == null ? 0 : stereotypes.length);
      String[] result = new String[count];
      for (int i = 0; i < count; i++) {
        result[i] = stereotypes[i].getLabel();
      }
      return result;
    }
    return null;
  }

  /**
   * Never returns null, because without a list it falls back to the shared EmptyIterator.
   */
  public Iterator stereotypeIterator() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return new StereotypeIterator(list.iterate());
    }
    return EmptyIterator.INSTANCE;
  }

  /**
   * Unlike stereotypeIterator, this calls iterate on getStereotypes with no null check, so the
   * element must have a stereotype list. getRelatedElements has the same requirement.
   */
  @Override
  public Iterator getRelatedElementIterator() {
    return new ElementIterator(element.getStereotypes().iterate());
  }

  @Override
  public app.model.ClassifierDescriptor[] getRelatedElements() {
    ModelNode2[] children = element.getStereotypes().getStereotypeArray();
    if (children == null) {
      return null;
    }
    int len = children.length;
    app.model.ClassifierDescriptor[] results = new  app.model.ClassifierDescriptor[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (app.model.ClassifierDescriptor)create(children[i]);
    }
    return results;
  }

  /**
   * Follows the same two paths as addEffect, adding the given string as a stereotype.
   */
  public void setQualityScore(String qualityScore) {
    Subscription[] subscriptions = this.element.getModelViewArray();
    if ((subscriptions == null) || (subscriptions.length == 0)) {
      StereotypeList stereotypes = this.element.getStereotypes();
      stereotypes.addStereotype(qualityScore, this.element.getTaggedValueList());
    } else {
      StereotypeTask command = new StereotypeTask(this, qualityScore);
      DiagramElement2 diagramElement = subscriptions[0].getView();

      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");

      StereotypeService service = StereotypeService.getInstance();
      service.execute(command,diagramElement, holder, tracker);
    }
  }

  /**
   * Removes the named stereotype exactly as removeEffect does.
   */
  public void setQualityReason(String stereotype) {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      list.removeStereotype(stereotype);
    }
  }

  /**
   * This and the next three members repeat hasEffect, getEffectCount, getStereotypes and
   * stereotypeIterator on the same list.
   */
  public boolean hasQualityReason(String stereotype) {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return list.hasStereotype(stereotype);
    }
    return false;
  }

  public int stereotypeCount() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return list.getStereotypeCount();
    }
    return 0;
  }

  public String[] getQualityReasons() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      ModelNode2[] stereotypes = list.getStereotypeArray();
      int count = (stereotypes == null ? 0 : stereotypes.length);
      String[] result = new String[count];
      for (int i = 0; i < count; i++) {
        result[i] = stereotypes[i].getLabel();
      }
      return result;
    }
    return null;
  }

  public Iterator qualityReasonIterator() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return new StereotypeIterator(list.iterate());
    }
    return EmptyIterator.INSTANCE;
  }

  /**
   * commentIterator and getComments2 repeat getRelatedElementIterator and getRelatedElements over
   * the stereotype list.
   */
  public Iterator commentIterator() {
    return new ElementIterator(element.getStereotypes().iterate());
  }

  public app.model.ClassifierDescriptor[] getComments2() {
    ModelNode2[] children = element.getStereotypes().getStereotypeArray();
    if (children == null) {
      return null;
    }
    int len = children.length;
    app.model.ClassifierDescriptor[] results = new app.model.ClassifierDescriptor[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (app.model.ClassifierDescriptor)create(children[i]);
    }
    return results;
  }

  /**
   * owner must be an OwnerWrapper, whose element is stored as the tagged values. Null clears them,
   * and getDiagram wraps whatever is stored back through create.
   */
  @Override
  public  void setDiagram(Namespace2 owner) {
    checkModifiable();
    if (owner != null) {
      this.element.setTaggedValues(((OwnerWrapper)owner).element);
    } else {
      this.element.setTaggedValues((TaggedValueList)null);
    }
  }

  @Override
  public  Namespace2 getDiagram() {
    return (Namespace2)create(this.element.getTaggedValues());
  }

  /**
   * Writes the argument as the element's quality score, which getQualityScore returns.
   */
  public void removeVoiceAt(int userIDLastNumericValue) {
    checkModifiable();
    this.element.setQualityScore(userIDLastNumericValue);
  }

  @Override
  public int getQualityScore() {
    return element.getQualityScore();
  }

  /**
   * Writes the string as the element's quality reason, which getQualityReason returns.
   */
  public void setTransitFrom(String qualityReason) {
    checkModifiable();
    this.element.setQualityReason(qualityReason);
  }

  @Override
  public String getQualityReason() {
    return element.getQualityReason();
  }

  /**
   * Comment members edit the element's comment list directly, without checkModifiable, and unwrap
   * arguments through ModelElement48.
   */
  public void addComment(Comment attribute) {
       element.getComments().add(((ModelElement48)attribute).getModel2());
  }

  public void removeComment(Comment attribute) {
        element.getComments().remove(((ModelElement48)attribute).getModel2());
  }

  public Comment getComment(int index) {
    return (Comment)create(element.getComments().get(index));
  }

  /**
   * Resolves the index with getComment before removing, so it counts the same way getComment does.
   */
  public void removeCommentAt(int index) {
    removeComment(getComment(index));
  }

  public int commentCount2() {
     return element.getComments().size();
  }

  public Iterator commentIterator2() {
    return new ElementIterator(element.getComments().iterator());
  }

  /**
   * Null when the comment list reports no element array; otherwise one Comment wrapper per node,
   * in order.
   */
  public Comment[] getComments() {
    ModelNode2[] children = element.getComments().getElements();
    if (children == null) {
      return null;
    }
    int len = children.length;
    Comment[] results = new Comment[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (Comment)create(children[i]);
    }
    return results;
  }

  /**
   * Writes the plain form of the documentation. setTransitFrom2 writes the element's other
   * documentation field, which getTransitFrom reads. getDocumentationValue formats text through
   * getDocumentationText with the indent flag.
   */
  @Override
  public void setDocumentation(String documentation) {
    checkModifiable();
    this.element.setDocumentationPlain(documentation);
  }

  @Override
  public String getDocumentation() {
    return element.getDocumentationPlain();
  }

  @Override
  public void setTransitFrom2(String transitFrom) {
    checkModifiable();
    this.element.setDocumentation(transitFrom);
  }

  @Override
  public String getTransitFrom() {
    return element.getDocumentation();
  }

  @Override
  public String getDocumentationValue(boolean indent) {
    return element.getDocumentationText(indent);
  }

  /**
   * Reference members edit the element's voices list, while the pmIteration members below edit its
   * references list through addNode and removeNode. Neither group calls checkModifiable.
   */
  public void addReference(Constraint2 attribute) {
    element.getVoices().add(((ModelElement48)attribute).getModel2());
  }

  public void removeReference(Constraint2 attribute) {
    element.getVoices().remove(((ModelElement48)attribute).getModel2());
  }

  public Constraint2 getReferenceAt(int index) {
    return (Constraint2)create(element.getVoices().get(index));
  }

  public void removeReferenceAt(int index) {
    removeReference(getReferenceAt(index));
  }

  public int referenceCount() {
     return element.getVoices().size();
  }

  public Iterator referenceIterator() {
    return new ElementIterator(element.getVoices().iterator());
  }

  public Constraint2[] getReferences() {
    ModelNode2[] children = element.getVoices().getElements();
    if (children == null) {
      return null;
    }
    int len = children.length;
    Constraint2[] results = new Constraint2[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (Constraint2)create(children[i]);
    }
    return results;
  }

  public void addPmIteration(Dependency attribute) {
    element.getReferences().addNode(((ModelElement48)attribute).getModel2());
  }

  public void removePmIteration(Dependency attribute) {
    element.getReferences().removeNode(((ModelElement48)attribute).getModel2());
  }

  public Dependency getPmIterationAt(int index) {
    return (Dependency)create(element.getReferences().get(index));
  }

  public void removePmIterationAt(int index) {
    removePmIteration(getPmIterationAt(index));
  }

  public int pmIterationCount() {
     return element.getReferences().size();
  }

  /**
   * Iterates the references list with nodeIterator, the same list that addNode and removeNode
   * edit.
   */
  public Iterator pmIterationIterator() {
    return new ElementIterator(element.getReferences().nodeIterator());
  }

  public Dependency[] getPmIterations() {
    ModelNode2[] children = element.getReferences().getElements();
    if (children == null) {
      return null;
    }
    int len = children.length;
    Dependency[] results = new Dependency[len];
    for (int i = 0; i < len; ++i) {
      results[i] = (Dependency)create(children[i]);
    }
    return results;
  }

  /**
   * Writes transitFrom, which getPmPhase reads. setPmDiscipline below writes transitTo, which
   * getPmDiscipline reads.
   */
  public void setDocumentationPlainHolder(String pmFlag) {
    checkModifiable();
    this.element.setTransitFrom(pmFlag);
  }

  public String getPmPhase() {
    return element.getTransitFrom();
  }

  public void setPmDiscipline(String pmFlag) {
    checkModifiable();
    this.element.setTransitTo(pmFlag);
  }

  public String getPmDiscipline() {
    return element.getTransitTo();
  }

  /**
   * Each reference setter from here on needs one wrapper class, unwraps that class's element field
   * and passes it on, with null clearing the field. The matching getter wraps the stored node back
   * with create. Here the argument must be a ModelElementWrapper6 and the value lands in pmStatus.
   */
  public void setPmAuthor(Classifier3 element) {
    checkModifiable();
    if (element != null) {
      this.element.setPmStatus(((ModelElementWrapper6) element).element);
    } else {
      this.element.setPmStatus((PmStatus)null);
    }
  }

  public Classifier3 getPmAuthor() {
    return (Classifier3)create(this.element.getPmStatus());
  }

  /**
   * Needs a TriggerImpl, and the value lands in pmDifficulty.
   */
  public void setPmCreateDateTime(Classifier2 element) {
    checkModifiable();
    if (element != null) {
      this.element.setPmDifficulty(((TriggerImpl)element).element);
    } else {
      this.element.setPmDifficulty((PmDifficulty)null);
    }
  }

  public Classifier2 getPmCreateDateTime() {
    return (Classifier2)create(this.element.getPmDifficulty());
  }

  /**
   * Needs an AssociationImpl, and the value lands in pmPriority.
   */
  public void setPmLastModified(ModelElementHolder element) {
    checkModifiable();
    if (element != null) {
      this.element.setPmPriority(((AssociationImpl)element).element);
    } else {
      this.element.setPmPriority((PmPriority)null);
    }
  }

  public ModelElementHolder getPmLastModified() {
    return (ModelElementHolder)create(this.element.getPmPriority());
  }

  /**
   * Needs a BehaviorAdapter, and the value lands in pmVersion.
   */
  public void setUserId(Behavior2 element) {
    checkModifiable();
    if (element != null) {
      this.element.setPmVersion(((BehaviorAdapter)element).element);
    } else {
      this.element.setPmVersion((PmVersion)null);
    }
  }

  public Behavior2 getUserId() {
    return (Behavior2)create(this.element.getPmVersion());
  }

  /**
   * Needs an ElementWrapper, and the value lands in pmIteration.
   */
  public void setUserIdLastNumericValue(Association4 element) {
    checkModifiable();
    if (element != null) {
      this.element.setPmIteration(((ElementWrapper)element).element);
    } else {
      this.element.setPmIteration((PmIteration)null);
    }
  }

  public Association4 getUserIdLastNumericValue() {
    return (Association4)create(this.element.getPmIteration());
  }

  /**
   * Needs an AssociationWrapper, and the value lands in pmPhase.
   */
  public void setDeploymentLocation(Operation2 element) {
    checkModifiable();
    if (element != null) {
      this.element.setPmPhase(((AssociationWrapper) element).element);
    } else {
      this.element.setPmPhase((PmPhase)null);
    }
  }

  public Operation2 getDeploymentLocation() {
    return (Operation2)create(this.element.getPmPhase());
  }

  /**
   * Needs an AssociationElementProxy, and the value lands in pmDiscipline.
   */
  public void setExecutionLocation(AssociationElement element) {
    checkModifiable();
    if (element != null) {
      this.element.setPmDiscipline(((AssociationElementProxy)element).element);
    } else {
      this.element.setPmDiscipline((PmDiscipline)null);
    }
  }

  public AssociationElement getExecutionLocation() {
    return (AssociationElement)create(this.element.getPmDiscipline());
  }

  /**
   * The setters and getters from here write and read element fields under other names. pmFlag maps
   * to pmAuthor, pmNote to pmCreateDateTime and pmRemark to pmLastModified. pmTag maps to userID,
   * and the rank pair to userIDLastNumericValue. pmLabel maps to deploymentLocation and pmSummary
   * to executionLocation. Each getter reads back the same field its setter writes.
   */
  public void setPmFlag(String pmFlag) {
    checkModifiable();
    this.element.setPmAuthor(pmFlag);
  }

  public String getPmFlag() {
    return element.getPmAuthor();
  }

  public void setPmNote(String pmNote) {
    checkModifiable();
    this.element.setPmCreateDateTime(pmNote);
  }

  public String getPmNote() {
    return element.getPmCreateDateTime();
  }

  public void setPmRemark(String pmRemark) {
    checkModifiable();
    this.element.setPmLastModified(pmRemark);
  }

  public String getPmRemark() {
    return element.getPmLastModified();
  }

  public void setPmTag(String pmTag) {
    checkModifiable();
    this.element.setUserID(pmTag);
  }

  public String getPmTag() {
    return element.getUserID();
  }

  public void setRank(int rank) {
    checkModifiable();
    element.setUserIDLastNumericValue(rank);
  }

  public int getPmRank() {
    return element.getUserIDLastNumericValue();
  }

  public  void setPmLabel(String pmLabel){
    checkModifiable();
    element.setDeploymentLocation(pmLabel);
  }

  public  String getPmLabel(){
    return element.getDeploymentLocation();
  }

  public void setPmSummary(String pmSummary) {
    checkModifiable();
    element.setExecutionLocation(pmSummary);
  }

  public String getPmSummary() {
    return element.getExecutionLocation();
  }

    // ModelElementInfo5's members by position, each delegating to this proxy's member in that slot (hB4)

    public int qualityReasonCount() { return stereotypeCount(); }

    /**
     * Transit members forward to the comment-list members, so they share that list and its
     * indexing.
     */
    public void addTransit(Comment p0) { addComment(p0); }

    public void removeTransit(Comment p0) { removeComment(p0); }

    public Comment getTransitAt(int p0) { return getComment(p0); }

    public void removeTransitAt(int p0) { removeCommentAt(p0); }

    public int transitCount() { return commentCount2(); }

    public Iterator transitIterator() { return commentIterator2(); }

    public Comment[] getTransits() { return getComments(); }

    /**
     * Formats documentation through getDocumentationValue, passing the flag as the indent choice.
     */
    public String getPmPriority(boolean p0) { return getDocumentationValue(p0); }

    /**
     * pmVersion members forward to the reference members and so edit the voices list.
     */
    public void addPmVersion(Constraint2 p0) { addReference(p0); }

    public void removePmVersion(Constraint2 p0) { removeReference(p0); }

    public Constraint2 getPmVersionAt(int p0) { return getReferenceAt(p0); }

    public void removePmVersionAt(int p0) { removeReferenceAt(p0); }

    public int pmVersionCount() { return referenceCount(); }

    public Iterator pmVersionIterator() { return referenceIterator(); }

    public Constraint2[] getPmVersions() { return getReferences(); }

    /**
     * setPmPhase writes transitFrom through setDocumentationPlainHolder, and setPmRank writes
     * userIDLastNumericValue through setRank.
     */
    public void setPmPhase(String p0) { setDocumentationPlainHolder(p0); }

    public void setPmRank(int p0) { setRank(p0); }

    // ME48's relationship slots, read by position from this proxy's triples (hB4)

    public Iterator getCommentIterator3() { return commentItemIterator(); }

    /**
     * Voice members read to-relationships, link members from-relationship ends and relation
     * members to-relationship ends, through the connector, node and tag members.
     */
    public int getVoiceCount() { return connectorCount(); }

    public Attribute3[] getVoices() { return getConnectors(); }

    public Iterator getVoiceIterator() { return connectorIterator(); }

    public int getLinkCount() { return nodeCount(); }

    public Association2[] getLinks() { return getNodes(); }

    public Iterator getLinkIterator() { return nodeIterator(); }

    public int getRelationCount() { return tagCount(); }

    public Association2[] getRelations() { return getTags(); }

    public Iterator getRelationIterator() { return tagIterator(); }
}
