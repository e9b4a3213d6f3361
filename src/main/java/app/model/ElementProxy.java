package app.model;

import java.util.Iterator;

/**
 * Proxy over one SpecificationElement. Child nodes are wrapped through create on every read, and
 * most setters call checkModifiable before they touch the wrapped element.
 */
public class ElementProxy extends ModelElement48 implements ModelElementInfo5 {

  protected final SpecificationElement element;

  /**
   * The cast throws ClassCastException for any node that is not a SpecificationElement, so a wrong
   * node fails here rather than on first use.
   */
  public ElementProxy(ModelNode2 element) {
    this.element = (SpecificationElement)element;
  }

  @Override
  public ModelNode2 getModel2() {
    return element;
  }

  /**
   * A null argument throws NullPointerException and any type other than ModelElement48 throws
   * ClassCastException. Both happen before addChild runs, so the child list is left unchanged.
   */
  public void addAttribute(ModelElementAccessors2 element) {
    checkModifiable();
    this.element.addChild(((ModelElement48)element).getModel2());
  }

  public void removeAttribute(ModelElementAccessors2 element) {
    checkModifiable();
    this.element.removeChild(((ModelElement48)element).getModel2());
  }

  public ModelElementAccessors2 getAttributeAt(int index) {
    return (ModelElementAccessors2)create(element.getChildByName("Operation", index));
  }

  public void removeAttributeAt(int index) {
    checkModifiable();
    // The index is first turned into a wrapper, so removal goes through removeAttribute and
    // checkModifiable runs a second time.
    removeAttribute(getAttributeAt(index));
  }

  /**
   * A null array is treated as empty. Nodes go to setChildren in array order. A null entry throws
   * while the list is being built, before setChildren, so the element keeps its old children.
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
   * A null child array is returned as null, not as an empty array, so callers must test for null.
   * The wrapped results keep the order of the child nodes.
   */
  public ModelElementAccessors2[] getAttributes() {
    ModelNode2[] children = element.getChildArrayNamed("Operation");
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

    return (ModelElementAccessors2)create(element.getFirstChildNamed("Operation"));
  }

  public ModelElementAccessors2 findAttribute(String name) {
    return (ModelElementAccessors2)create(element.findChildNamed("Operation", name));
  }

  public void addOperation(ModelPropertyNames element) {
    checkModifiable();
    this.element.addChild(((ModelElement48)element).getModel2());
  }

  public void removeOperation(ModelPropertyNames element) {
    checkModifiable();
    this.element.removeChild(((ModelElement48)element).getModel2());
  }

  public ModelPropertyNames getOperationAt(int index) {
    return (ModelPropertyNames)create(element.getChildByName("Attribute", index));
  }

  public void removeOperationAt(int index) {
    checkModifiable();
    removeOperation(getOperationAt(index));
  }

  /**
   * Same null and ordering rules as setAttributes.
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

  /**
   * Same null handling as getAttributes: no child array gives null.
   */
  public ModelPropertyNames[] getOperations() {
    ModelNode2[] children = element.getChildArrayNamed("Attribute");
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
    return (ModelPropertyNames)create(element.getFirstChildNamed("Attribute"));
  }

  public ModelPropertyNames findOperation(String name) {
    return (ModelPropertyNames)create(element.findChildNamed("Attribute", name));
  }

  public void addAssociation(ArtifactElement element) {
    checkModifiable();
    this.element.addChild(((ModelElement48)element).getModel2());
  }

  public void removeAssociation(ArtifactElement element) {
    checkModifiable();
    this.element.removeChild(((ModelElement48)element).getModel2());
  }

  public ArtifactElement getAssociationAt(int index) {
    return (ArtifactElement)create(element.getChildByName("Artifact", index));
  }

  public void removeAssociationAt(int index) {
    checkModifiable();
    removeAssociation(getAssociationAt(index));
  }

  /**
   * Same null and ordering rules as setAttributes.
   */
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

  /**
   * Same null handling as getAttributes: no child array gives null.
   */
  public ArtifactElement[] getAssociations() {
    ModelNode2[] children = element.getChildArrayNamed("Artifact");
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
    return (ArtifactElement)create(element.getFirstChildNamed("Artifact"));
  }

  public ArtifactElement findAssociation(String name) {
    return (ArtifactElement)create(element.findChildNamed("Artifact", name));
  }

  public void addParameter(Note element) {
    checkModifiable();
    this.element.addChild(((ModelElement48)element).getModel2());
  }

  public void removeParameter(Note element) {
    checkModifiable();
    this.element.removeChild(((ModelElement48)element).getModel2());
  }

  public Note getParameterAt(int index) {
    return (Note)create(element.getChildByName("NOTE", index));
  }

  public void removeParameterAt(int index) {
    checkModifiable();
    removeParameter(getParameterAt(index));
  }

  /**
   * Same null and ordering rules as setAttributes.
   */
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

  /**
   * Same null handling as getAttributes: no child array gives null.
   */
  public Note[] getParameters() {
    ModelNode2[] children = element.getChildArrayNamed("NOTE");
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
    return (Note)create(element.getFirstChildNamed("NOTE"));
  }

  public Note findParameter(String name) {
    return (Note)create(element.findChildNamed("NOTE", name));
  }

  @Override
  public int getCommentCount2() {
    return element.getCommentCount();
  }

  @Override
  public Attribute3[] getComments3() {
    ChildItem[] children = element.getChildItems();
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
  public Iterator commentItemIterator() {
    return new ElementIterator(element.getChildItems2());
  }

  @Override
  public int connectorCount() {
    return element.childItemCount();
  }

  @Override
  public Attribute3[] getConnectors() {
    ChildItem[] children = element.getChildItemsAlt();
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
    return new ElementIterator(element.childItemIterator());
  }

  @Override
  public int nodeCount() {
    return element.nodeCount();
  }

  @Override
  public Association2[] getNodes() {
    // Returns null when there are no connector ends. Otherwise each end is wrapped as an
    // Association2.
    ConnectorEnd[] children = element.getConnectorEnds();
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
    return new ElementIterator(element.connectorEndIterator());
  }

  @Override
  public int tagCount() {
    return element.connectorEndCount();
  }

  @Override
  public Association2[] getTags() {
    ConnectorEnd[] children = element.getConnectorEndsAlt();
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
    return new ElementIterator(element.connectorEndIteratorAlt());
  }

  /**
   * The type name is stored in the element's file-name field, and getTypeName reads it back from
   * there.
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

  public void setVisibility(String visibility) {
    checkModifiable();
    // The text is converted with Visibility.fromString before it is stored. What getVisibility
    // returns comes from asString on the stored value.
    this.element.setVisibility(Visibility.fromString(visibility));
  }

  public String getVisibility() {
    Visibility visibility = this.element.getVisibility();
    // A missing visibility is reported as null, not as a default string.
    return (visibility == null)
      ? null
      : visibility.asString();
  }

  @Override
  public void addEffect(String stereotype) {
    // With no subscriptions, the stereotype is added straight to the element's list together with
    // its tagged values. Otherwise the change is wrapped in a command and dispatched through
    // StereotypeService with the project's change tracker, so it is applied there instead of here.
    Subscription[] subscriptions = this.element.getModelViewArray();
    if ((subscriptions == null) || (subscriptions.length == 0)) {
      StereotypeList stereotypes = this.element.getStereotypes();
      new StereotypeTask(this, stereotype).actionPerformed(null);
    } else {
      StereotypeTask command = new StereotypeTask(this,stereotype);
      // Only the first subscription is used. Its target must be a DiagramElement2 or the cast
      // throws.
      DiagramElement2 diagramElement = (DiagramElement2) subscriptions[0].getView();
      Project project = diagramElement.getDiagram().onSync().getController();

      ChangeTracker tracker = project.getChangeTracker();
      // The holder for the "stereotypes" property goes to the service along with the command.
      ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");

      StereotypeService service = StereotypeService.getInstance();
      service.dispatch(command,diagramElement, holder, tracker);
    }
  }

  @Override
  public void removeEffect(String stereotype) {
    // A missing stereotype list is treated as nothing to remove.
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      list.removeByName(stereotype);
    }
  }

  @Override
  public void addRelatedElement(app.model.ClassifierDescriptor relatedElement) {
    // Both checks throw IllegalArgumentException before anything is modified. The stereotype's
    // caption must equal this element's model type exactly, because equals is case-sensitive.
    if (relatedElement == null) {
      throw new IllegalArgumentException("Stereotype cannot be null.");
    }
    if (!this.element.getModelType().equals(relatedElement.getCaption())) {
        throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
    }
    // Same direct-or-dispatched split as addEffect. The direct path adds the stereotype's node
    // instead of a name.
    Subscription[] subscriptions = this.element.getModelViewArray();
    if ((subscriptions == null) || (subscriptions.length == 0)) {
      StereotypeList stereotypes = this.element.getStereotypes();
      new StereotypeTask(this, relatedElement).actionPerformed(null);
    } else {
      StereotypeTask command = new StereotypeTask(this,relatedElement);
      DiagramElement2 diagramElement = (DiagramElement2) subscriptions[0].getView();
      Project project = diagramElement.getDiagram().onSync().getController();

      ChangeTracker tracker = project.getChangeTracker();
      ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");

      StereotypeService service = StereotypeService.getInstance();
      service.dispatch(command,diagramElement, holder, tracker);
    }
  }

  @Override
   public void removeRelatedElement(app.model.ClassifierDescriptor relatedElement) {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      list.removeStereotypeNode(((ModelElement48)relatedElement).getModel2());
    }
  }

  @Override
  public boolean hasEffect(String stereotype) {
    // With no stereotype list the answer is false, not an exception.
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return list.containsName(stereotype);
    }
    return false;
  }

  @Override
  public int getEffectCount() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return list.size();
    }
    return 0;
  }

  public String[] getStereotypes() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      ModelNode2[] stereotypes = list.getStereotypeArray();
      // No list at all gives null, but a list without a stereotype array gives an empty array.
      // Labels are copied in list order.
      int count = (stereotypes == null ? 0 : stereotypes.length);
      String[] result = new String[count];
      for (int i = 0; i < count; i++) {
        result[i] = stereotypes[i].getLabel();
      }
      return result;
    }
    return null;
  }

  public Iterator stereotypeIterator() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return new StereotypeIterator(list.iterator());
    }
    // Returns the shared empty iterator instead of null when there is no stereotype list.
    return EmptyIterator.INSTANCE;
  }

  @Override
  public Iterator getRelatedElementIterator() {
    return new ElementIterator(element.getStereotypes().iterator());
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

  public void setQualityScore(String qualityScore) {
    // Same direct-or-dispatched split as addEffect. The dispatched case uses
    // SetQualityScoreCommand.
    Subscription[] subscriptions = this.element.getModelViewArray();
    if ((subscriptions == null) || (subscriptions.length == 0)) {
      StereotypeList stereotypes = this.element.getStereotypes();
      new StereotypeTask(this, qualityScore).actionPerformed(null);
    } else {
      StereotypeTask command = new StereotypeTask(this, qualityScore);
      DiagramElement2 diagramElement = (DiagramElement2) subscriptions[0].getView();
      Project project = diagramElement.getDiagram().onSync().getController();

      ChangeTracker tracker = project.getChangeTracker();
      ProxyValueHolder holder = (ProxyValueHolder)this.element.getProperty("stereotypes");

      StereotypeService service = StereotypeService.getInstance();
      service.dispatch(command,diagramElement, holder, tracker);
    }
  }

  public void setQualityReason(String stereotype) {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      list.removeByName(stereotype);
    }
  }

  public boolean hasQualityReason(String stereotype) {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return list.containsName(stereotype);
    }
    return false;
  }

  public int stereotypeCount() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      return list.size();
    }
    return 0;
  }

  public String[] getQualityReasons() {
    StereotypeList list = this.element.getStereotypes();
    if (list != null) {
      ModelNode2[] stereotypes = list.getStereotypeArray();
      // No list gives null. A list without an array gives an empty array.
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
      return new StereotypeIterator(list.iterator());
    }
    return EmptyIterator.INSTANCE;
  }

  public Iterator commentIterator() {
    return new ElementIterator(element.getStereotypes().iterator());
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

  @Override
  public  void setDiagram(Namespace2 owner) {
    checkModifiable();
    // A null owner clears the tagged values. Any other owner must be an OwnerWrapper, and its
    // wrapped element is stored.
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

  public void setPmRank(int userIDLastNumericValue) {
    checkModifiable();
    this.element.setUserIDLastNumericValue(userIDLastNumericValue);
  }

  @Override
  public int getQualityScore() {
    return element.getQualityScore();
  }

  public void setTransitFrom(String qualityReason) {
    checkModifiable();
    this.element.setQualityReason(qualityReason);
  }

  @Override
  public String getQualityReason() {
    return element.getQualityReason();
  }

  public void addComment(Comment attribute) {
       element.getComments().add(((ModelElement48)attribute).getModel2());
  }

  public void removeComment(Comment attribute) {
        element.getComments().remove(((ModelElement48)attribute).getModel2());
  }

  public Comment getComment(int index) {
    return (Comment)create(element.getComments().getNodeAt(index));
  }

  public void removeCommentAt(int index) {
    // The index is turned into a wrapper first, and that wrapper's node is then removed from the
    // comment collection.
    removeComment(getComment(index));
  }

  public int commentCount2() {
     return element.getComments().size();
  }

  public Iterator commentIterator2() {
    return new ElementIterator(element.getComments().iterator());
  }

  public Comment[] getComments() {
    ModelNode2[] children = element.getComments().getNodeArray();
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

  @Override
  public void setDocumentation(String documentation) {
    checkModifiable();
    this.element.setDocumentationPlain(documentation);
  }

  @Override
  public String getDocumentation() {
    return element.getDocumentation();
  }

  @Override
  public void setTransitFrom2(String transitFrom) {
    checkModifiable();
    this.element.setDocumentation(transitFrom);
  }

  @Override
  public String getTransitFrom() {
    return element.getTransitFrom();
  }

  @Override
  public String getDocumentationValue(boolean indent) {
    return element.getDocumentationPlain2(indent);
  }

  public void addReference(Constraint2 attribute) {
    element.getReferences().add(((ModelElement48)attribute).getModel2());
  }

  public void removeReference(Constraint2 attribute) {
    element.getReferences().remove(((ModelElement48)attribute).getModel2());
  }

  public Constraint2 getReferenceAt(int index) {
    return (Constraint2)create(element.getReferences().getNodeAt(index));
  }

  public void removeReferenceAt(int index) {
    // The index is turned into a wrapper first, and that wrapper's node is then removed from the
    // references.
    removeReference(getReferenceAt(index));
  }

  public int referenceCount() {
     return element.getReferences().size();
  }

  public Iterator referenceIterator() {
    return new ElementIterator(element.getReferences().iterator());
  }

  public Constraint2[] getReferences() {
    ModelNode2[] children = element.getReferences().getNodeArray();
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

  public void addTransit(Dependency attribute) {
    element.getTransits().addNode(((ModelElement48)attribute).getModel2());
  }

  public void removeTransit(Dependency attribute) {
    element.getTransits().removeNode(((ModelElement48)attribute).getModel2());
  }

  public Dependency getTransitAt(int index) {
    return (Dependency)create(element.getTransits().getNodeAt(index));
  }

  public void removeTransitAt(int index) {
    // The index is turned into a wrapper first, and that wrapper's node is then removed from the
    // transits.
    removeTransit(getTransitAt(index));
  }

  public int transitCount() {
     return element.getTransits().nodeCount();
  }

  public Iterator transitIterator() {
    return new ElementIterator(element.getTransits().nodeIterator());
  }

  public Dependency[] getTransits() {
    ModelNode2[] children = element.getTransits().getNodeArray();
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

  public void setDocumentationPlainHolder(String pmFlag) {
    checkModifiable();
    this.element.setPmFlag(pmFlag);
  }

  public String getPmPhase() {
    return element.getPmPhase();
  }

  public void setPmPhase(String pmFlag) {
    checkModifiable();
    this.element.setPmPhase(pmFlag);
  }

  public String getPmDiscipline() {
    return element.getPmDiscipline();
  }

  public void setPmAuthor(Classifier3 element) {
    checkModifiable();
    // Null clears the value. A non-null argument must be a ClassifierWrapperHolder or the cast
    // throws.
    if (element != null) {
      this.element.setPmStatus(((ModelElementWrapper6) element).element);
    } else {
      this.element.setPmStatus((PmStatus)null);
    }
  }

  public Classifier3 getPmAuthor() {
    return (Classifier3)create(this.element.getPmAuthor());
  }

  public void setPmCreateDateTime(Classifier2 element) {
    checkModifiable();
    // Null clears the value. A non-null argument must be an AssociationWrapper.
    if (element != null) {
      this.element.setPmDifficulty(((AssociationWrapper)element).element);
    } else {
      this.element.setPmDifficulty((PmDifficulty)null);
    }
  }

  public Classifier2 getPmCreateDateTime() {
    return (Classifier2)create(this.element.getPmCreateDateTime());
  }

  public void setPmLastModified(Association4 element) {
    checkModifiable();
    // Null clears the value. A non-null argument must be an AssociationImpl.
    if (element != null) {
      this.element.setPmPriority(((AssociationImpl)element).element);
    } else {
      this.element.setPmPriority((PmPriority)null);
    }
  }

  public Association4 getPmLastModified() {
    return (Association4)create(this.element.getPmLastModified());
  }

  public void setUserId(Behavior2 element) {
    checkModifiable();
    // Null clears the value. A non-null argument must be a BehaviorAdapter.
    if (element != null) {
      this.element.setPmVersion(((BehaviorAdapter)element).element);
    } else {
      this.element.setPmVersion((PmVersion)null);
    }
  }

  public Behavior2 getUserId() {
    return (Behavior2)create(this.element.getUserId());
  }

  public void setUserIdLastNumericValue(IterationElement element) {
    checkModifiable();
    // Null clears the value. A non-null argument must be an ElementWrapper.
    if (element != null) {
      this.element.setPmIteration(((ElementWrapper)element).element);
    } else {
      this.element.setPmIteration((PmIteration)null);
    }
  }

  public IterationElement getUserIdLastNumericValue() {
    return (IterationElement)create(this.element.getUserIdLastNumericValue());
  }

  public void setDeploymentLocation(Operation2 element) {
    checkModifiable();
    // Null clears the value. A non-null argument must be an OperationWrapper.
    if (element != null) {
      this.element.setPmPhase(((AssociationWrapper) element).element);
    } else {
      this.element.setPmPhase((PmPhase)null);
    }
  }

  public Operation2 getDeploymentLocation() {
    return (Operation2)create(this.element.getDeploymentLocation());
  }

  public void setExecutionLocation(AssociationElement element) {
    checkModifiable();
    // Null clears the value. A non-null argument must be an AssociationElementProxy.
    if (element != null) {
      this.element.setPmDiscipline(((AssociationElementProxy)element).element);
    } else {
      this.element.setPmDiscipline((PmDiscipline)null);
    }
  }

  public AssociationElement getExecutionLocation() {
    return (AssociationElement)create(this.element.getExecutionLocation());
  }

  public void setPmFlag(String pmFlag) {
    checkModifiable();
    this.element.setDeploymentLocation(pmFlag);
  }

  public String getPmFlag() {
    return element.getPmAuthor2();
  }

  public void setPmNote(String pmNote) {
    checkModifiable();
    this.element.setExecutionLocation(pmNote);
  }

  public String getPmNote() {
    return element.getPmAuthorNote();
  }

  public void setPmRemark(String pmRemark) {
    checkModifiable();
    this.element.setPmTag(pmRemark);
  }

  public String getPmRemark() {
    return element.getPmRemark();
  }

  public void setPmTag(String pmTag) {
    checkModifiable();
    this.element.setPmCreateDateTime(pmTag);
  }

  public String getPmTag() {
    return element.getPmTag();
  }

  public void setRank(int rank) {
    checkModifiable();
    element.setPmRank(rank);
  }

  public int getPmRank() {
    return element.getPmRank();
  }

  public  void setPmLabel(String pmLabel){
    checkModifiable();
    element.setPmLabel(pmLabel);
  }

  public  String getPmLabel(){
    return element.getPmLabel();
  }

  public void setPmSummary(String pmSummary) {
    checkModifiable();
    element.setPmSummary(pmSummary);
  }

  public String getPmSummary() {
    return element.getPmSummary();
  }

}
