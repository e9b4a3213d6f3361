/*
 * Adapts one UmlElement model node to the ModelObject API. Each accessor reads from or writes to
 * the wrapped element, and any model node it returns is passed through create and cast to the
 * interface type the caller expects. Wrapper arguments are unwrapped the other way, by casting to
 * ModelElement48 or a concrete wrapper class and taking its node. The operation, attribute and
 * property mutators call checkModifiable first. The comment, constraint, feature and stereotype
 * helpers do not. Stereotype additions go straight to the element's stereotype list when the
 * element has no views, and otherwise run as a StereotypeTask through StereotypeService.
 */
package app.model;

import java.util.Iterator;

public class ClassifierWrapper3
    extends ModelElement48
    implements ModelObject {
  /**
   * The wrapped node. It is final, so a wrapper stays bound to one element for its whole life, and
   * every method below delegates to it.
   */
  protected final UmlElement element;

  /**
   * The cast happens at construction, so passing a ModelNode2 that is not a UmlElement fails here
   * with ClassCastException rather than on first use.
   */
  public ClassifierWrapper3(ModelNode2 model) {
  	element = (UmlElement) model;
  }

  /**
   * Returns the wrapped element itself. The add and set methods of wrappers call this on their
   * arguments to turn a wrapper back into its raw node.
   */
  @Override
  public ModelNode2 getModel2() {
    return element;
  }

  //---------- ownedOperation organizer -------------------------------------

  public void addOperation(ModelElementAccessors2 newOperation){
    checkModifiable();
    // The argument is unwrapped by casting to ModelElement48, so an operation object of another
    // class fails with ClassCastException. The raw node is added with addChild, which takes no
    // type key.
    element.addChild(((ModelElement48) newOperation).getModel2());
  }

  public void removeOperation(ModelElementAccessors2 operation){
    checkModifiable();
    element.removeChild(((ModelElement48) operation).getModel2());
  }

  public ModelElementAccessors2 getOperation(int index){
    // Looks up a child by the type key Operation and position, and turns that node into a wrapper
    // through create.
    return (ModelElementAccessors2) create(element.getChild("Operation", index));
  }

  public void removeOperationAt(int index){
    checkModifiable();
    // Resolves the index to a wrapper and hands it to removeOperation, which unwraps it again. As
    // a result, checkModifiable runs twice: once here and once inside removeOperation.
    removeOperation(getOperation(index));
  }

  public void setOperations(ModelElementAccessors2[] operations){
    checkModifiable();
    // Builds a list of raw nodes in array order and passes it to setChildren in a single call. For
    // example, two operation wrappers give a two-node list. setChildren receives no Operation type
    // key.
    ElementList3 messages = new ElementList3();
    // A null array is treated as empty rather than rejected, so setChildren is then called with an
    // empty list.
    int size = (operations == null) ? 0 : operations.length;
    for(int i = 0; i < size; i++) {
      // A null entry passes the cast but fails with NullPointerException when getModel2 is called
      // on it.
      messages.add(((ModelElement48) operations[i]).getModel2());
    }
    element.setChildren(messages);
  }

  public int operationCount(){
    return element.countChildren("Operation");
  }

  public Iterator operationIterator(){
    // The element's iterator over Operation children is wrapped in ElementIterator, the same
    // wrapper every collection iterator in this class uses.
    return new ElementIterator(element.childIteratorOfType("Operation"));
  }

  public ModelElementAccessors2[] getOperations(){
    ModelNode2[] nodes = element.getChildArrayOfType("Operation");
    // A null node array is passed on as null rather than as an empty array. Otherwise the result
    // has one wrapper per node, in the same order.
    if (nodes == null) {
      return null;
    }
    int size = nodes.length;
    ModelElementAccessors2[] messages = new ModelElementAccessors2[size];
    for(int i = 0; i < size; i++) {
      messages[i] = (ModelElementAccessors2) create(nodes[i]);
    }
    return messages;
  }

  public ModelElementAccessors2 createOperation(){
    // Checks modifiability like a mutator, then returns the wrapper of whatever getFirstChild
    // yields for the Operation key.
    checkModifiable();
    return (ModelElementAccessors2) create(element.getFirstChild("Operation"));
  }


  public ModelElementAccessors2 findOperation(String name){
    // Looks up a child by type key and name. The result of findChild is passed straight to create.
    return (ModelElementAccessors2) create(element.findChild("Operation", name));
  }

  //---------- ownedAttribute organizer -------------------------------------

  public void addAttribute(ModelPropertyNames newAttribute){
    checkModifiable();
    // Same pattern as the Operation methods, keyed by Attribute. The wrapper must be a
    // ModelElement48 so that its node can be taken.
    element.addChild(((ModelElement48) newAttribute).getModel2());
  }

  public void removeAttribute(ModelPropertyNames attribute){
    checkModifiable();
    element.removeChild(((ModelElement48) attribute).getModel2());
  }

  public ModelPropertyNames getAttribute(int index){
    return (ModelPropertyNames) create(element.getChild("Attribute", index));
  }

  public void removeAttributeAt(int index){
    checkModifiable();
    // As with removeOperationAt, checkModifiable runs here and again inside removeAttribute.
    removeAttribute(getAttribute(index));
  }

  public void setAttributes(ModelPropertyNames[] attributes){
    checkModifiable();
    // Like setOperations, this calls the same untyped setChildren with a list built in array
    // order. A null array gives an empty list.
    ElementList3 messages = new ElementList3();
    int size = (attributes == null) ? 0 : attributes.length;
    for(int i = 0; i < size; i++) {
      messages.add(((ModelElement48) attributes[i]).getModel2());
    }
    element.setChildren(messages);
  }

  public int attributeCount(){
    return element.countChildren("Attribute");
  }

  public Iterator attributeIterator(){
    return new ElementIterator(element.childIteratorOfType("Attribute"));
  }

  public ModelPropertyNames[] getAttributes(){
  	ModelNode2[] nodes = element.getChildArrayOfType("Attribute");
  	// A null node array is returned as null. Otherwise each Attribute node is wrapped in order.
  	if (nodes == null) {
  		return null;
  	}
  	int size = nodes.length;
  	ModelPropertyNames[] messages = new ModelPropertyNames[size];
  	for(int i = 0; i < size; i++) {
  		messages[i] = (ModelPropertyNames) create(nodes[i]);
  	}
  	return messages;
  }

  public ModelPropertyNames createAttribute(){
    // Returns the wrapper of the first Attribute child after the modifiability check.
    checkModifiable();
    return (ModelPropertyNames) create(element.getFirstChild("Attribute"));
  }


  public ModelPropertyNames findAttribute(String name){
    return (ModelPropertyNames) create(element.findChild("Attribute", name));
  }

  //---------- ownedComment collection -------------------------------------

  @Override
  public int getCommentCount2() {
    // The comment count, array and iterator all read the element's from-side relationships, so the
    // three stay consistent with one another.
    return element.getFromRelationshipCount();
  }

  @Override
  public Attribute3[] getComments3() {
  	// A null array from the element is passed on as null. Each ChildItem is wrapped by create and
  	// cast to Attribute3.
  	ChildItem[] values = element.getFromRelationships();
  	if (values == null) {
  		return null;
  	}
  	int size = values.length;
  	Attribute3[] results = new Attribute3[size];
  	for (int i = 0; i < size; i++) {
  		results[i] = (Attribute3) create(values[i]);
  	}
  	return results;
  }

  @Override
  public Iterator getCommentIterator3() {
  	return new ElementIterator(element.iterateFromRelationships());
  }

  @Override
  public int getVoiceCount() {
    // Voices are the to-side counterpart of comments: the count, array and iterator all read the
    // element's to-side relationships.
    return element.getToRelationshipCount();
  }

  @Override
  public Attribute3[] getVoices() {
  	ChildItem[] values = element.getToRelationships();
  	if (values == null) {
  		return null;
  	}
  	int size = values.length;
  	Attribute3[] results = new Attribute3[size];
  	for (int i = 0; i < size; i++) {
  		results[i] = (Attribute3) create(values[i]);
  	}
  	return results;
  }

  @Override
  public Iterator getVoiceIterator() {
  	return new ElementIterator(element.iterateToRelationships());
  }

  //----------------- reference collection -------------------------------

  @Override
  public int getLinkCount(){
    // Links read the from-side relationship ends and relations read the to-side ends. Each array
    // method returns null when the element does, and otherwise wraps each ConnectorEnd as an
    // Association2.
    return element.getFromRelationshipEndCount();
  }

  @Override
  public Association2[] getLinks(){
    ConnectorEnd[] nodes = element.getFromRelationshipEnds();
    if (nodes == null) {
      return null;
    }
    int size = nodes.length;
    Association2[] members = new Association2[size];
    for (int i = 0; i < size; i++) {
      members[i] = (Association2) create(nodes[i]);
    }
    return members;
  }

  @Override
  public Iterator getLinkIterator(){
    return new ElementIterator(element.iterateFromRelationshipEnds());
  }

  @Override
  public int getRelationCount(){
    return element.getToRelationshipEndCount();
  }

  @Override
  public Association2[] getRelations(){
    ConnectorEnd[] nodes = element.getToRelationshipEnds();
    if (nodes == null) {
      return null;
    }
    int size = nodes.length;
    Association2[] members = new Association2[size];
    for (int i = 0; i < size; i++) {
      members[i] = (Association2) create(nodes[i]);
    }
    return members;
  }

  @Override
  public Iterator getRelationIterator(){
    return new ElementIterator(element.iterateToRelationshipEnds());
  }

  //----------------- isAbstract property -------------------------------

  public void setAbstract(boolean value) {
  	checkModifiable();
  	element.setAbstract(value);
  }

  public boolean isAbstract() {
    return element.isAbstract();
  }

  //----------------- isActive property -------------------------------

  public void setActive(boolean value) {
  	checkModifiable();
  	// The active flag is stored in the element's leaf flag, and isActive reads that same leaf flag
  	// back.
  	element.setLeaf(value);
  }

  public boolean isActive() {
    return element.isLeaf();
  }

  //----------------- isRoot property -------------------------------

  public void setRoot(boolean value) {
  	checkModifiable();
  	element.setRoot(value);
  }

  public boolean isRoot() {
    return element.isRoot();
  }

  //----------------- basic stereotypes functionality -------------------------

  @Override
  public void addEffect(String effect) {
    // With no views (a null or empty array), the stereotype is added by name directly, using the
    // element's stereotype context. Otherwise the addition is executed by StereotypeService
    // against the first view only, even when there are several.
    Subscription[] subscriptions = element.getModelViewArray();
    if ((subscriptions == null) || (subscriptions.length == 0)) {
      element.getStereotypes().addStereotype(effect, element.getStereotypeContext());
      return;
    }
    StereotypeTask command = new StereotypeTask(this, effect);
    DiagramElement2 presenter = subscriptions[0].getView();
    // getModel2 returns element, so this is the wrapped element's own repository change tracker.
    ChangeTracker changeTracker = getModel2().getRepository();
    // The stereotypes property must be a ProxyValueHolder, or this cast throws ClassCastException.
    ProxyValueHolder stereotypes = (ProxyValueHolder) element.getProperty("stereotypes");
    StereotypeService.getInstance().execute(command, presenter, stereotypes, changeTracker);
  }

  @Override
  public void removeEffect(String effect) {
  	// When no stereotype list exists, removal does nothing. Unlike addEffect, this never consults
  	// views or StereotypeService.
  	StereotypeList stereotypes = element.getStereotypes();
  	if (stereotypes == null) {
  		return;
  	}
    stereotypes.removeStereotype(effect);
  }

  @Override
  public void addRelatedElement(ClassifierDescriptor newMember) {
  	// Rejects null first. The element's model type must then equal the stereotype's caption; for
  	// example, an element of type Class accepts only a descriptor captioned Class.
  	if (newMember == null) {
  		throw new IllegalArgumentException("Stereotype cannot be null.");
    }

  	if (!(element.getModelType().equals(newMember.getCaption()))) {
  		throw new IllegalArgumentException(
          "This model type does not match with the base type of the stereotype.");
  	}

    // From here the paths match addEffect, except that the direct path adds the stereotype's raw
    // node with addNode instead of a name.
    Subscription[] subscriptions = element.getModelViewArray();
    if ((subscriptions == null) || (subscriptions.length == 0)) {
      element.getStereotypes().addNode(((ModelElement48) newMember).getModel2());
      return;
    }
    StereotypeTask command = new StereotypeTask(this, newMember);
    DiagramElement2 presenter = subscriptions[0].getView();
    ChangeTracker changeTracker = getModel2().getRepository();
    ProxyValueHolder stereotypes = (ProxyValueHolder) element.getProperty("stereotypes");
    StereotypeService.getInstance().execute(command, presenter, stereotypes, changeTracker);
  }

  @Override
  public void removeRelatedElement(ClassifierDescriptor member) {
  	StereotypeList stereotypes = element.getStereotypes();
  	if (stereotypes == null) {
  		return;
  	}
    // Once a list exists, a null member passes the cast but fails with NullPointerException when
    // getModel2 is called.
    stereotypes.removeNode(((ModelElement48) member).getModel2());
  }

  @Override
  public boolean hasEffect(String effect) {
  	// Returns false when there is no stereotype list. getEffectCount likewise returns 0 in that
  	// case.
  	StereotypeList stereotypes = element.getStereotypes();
  	if (stereotypes != null) {
  		return stereotypes.hasStereotype(effect);
  	}
  	return false;
  }

  @Override
  public int getEffectCount() {
  	StereotypeList stereotypes = element.getStereotypes();
  	if (stereotypes != null) {
  		return stereotypes.count();
  	}
  	return 0;
  }

  public String[] getStereotypeNames() {
    // Returns null when there is no list. Returns an empty array when the list exists but getNodes
    // gives null. Names come from each node's getName, in node order.
    StereotypeList stereotypes = element.getStereotypes();
    if (stereotypes != null) {
      ModelNode2[] nodes = stereotypes.getNodes();
      int count = (nodes == null) ? 0 : nodes.length;
      String[] names = new String[count];
      for (int i = 0; i < count; i++) {
        names[i] = nodes[i].getName();
      }
      return names;
    }
    return null;
  }

  public Iterator stereotypeIterator() {
    // Falls back to EmptyIterator.INSTANCE rather than null when there is no list. Nodes are
    // wrapped in StereotypeIterator, not ElementIterator.
    StereotypeList stereotypes = element.getStereotypes();
    if (stereotypes != null) {
      return new StereotypeIterator(stereotypes.nodeIterator());
    }
    return EmptyIterator.INSTANCE;
  }

  @Override
  public Iterator getRelatedElementIterator() {
    // Dereferences getStereotypes directly, so it requires the element to have a stereotype list.
    // It wraps the nodes with ElementIterator.
    return new ElementIterator(element.getStereotypes().nodeIterator());
  }

  @Override
  public ClassifierDescriptor[] getRelatedElements() {
    // Requires a stereotype list. Returns null when the list has no node array, and otherwise one
    // ClassifierDescriptor wrapper per node.
    ModelNode2[] nodes = element.getStereotypes().getNodes();
    if (nodes == null) {
      return null;
    }
    int size = nodes.length;
    ClassifierDescriptor[] messages = new ClassifierDescriptor[size];
    for(int i = 0; i < size; i++) {
      messages[i] = (ClassifierDescriptor) create(nodes[i]);
    }
    return messages;
  }

  //----------------- basic stereotypes functionality by name-----------------

  public void addStereotypeByName(String stereotypeName) {
    // Same two paths as addEffect: add by name directly when there are no views, otherwise run a
    // StereotypeTask against the first view.
    Subscription[] subscriptions = element.getModelViewArray();
    if ((subscriptions == null) || (subscriptions.length == 0)) {
      element.getStereotypes().addStereotype(stereotypeName, element.getStereotypeContext());
      return;
    }
    StereotypeTask command = new StereotypeTask(this, stereotypeName);
    DiagramElement2 presenter = subscriptions[0].getView();
    ChangeTracker changeTracker = getModel2().getRepository();
    ProxyValueHolder stereotypes = (ProxyValueHolder) element.getProperty("stereotypes");
    StereotypeService.getInstance().execute(command, presenter, stereotypes, changeTracker);
  }

  public void removeStereotypeByName(String stereotypeName) {
    // Removing by name does nothing when there is no list. hasStereotypeByName and stereotypeCount
    // likewise give false and 0 in that case.
    StereotypeList stereotypes = element.getStereotypes();
    if (stereotypes == null) {
      return;
    }
    stereotypes.removeStereotype(stereotypeName);
  }

  public boolean hasStereotypeByName(String stereotypeName) {
    StereotypeList stereotypes = element.getStereotypes();
    if (stereotypes != null) {
      return stereotypes.hasStereotype(stereotypeName);
    }
    return false;
  }

  public int stereotypeCount() {
    StereotypeList stereotypes = element.getStereotypes();
    if (stereotypes != null) {
      return stereotypes.count();
    }
    return 0;
  }

  public String[] getStereotypeNameArray() {
    // Same rules as getStereotypeNames: null with no list, and an empty array when the list has no
    // nodes.
    StereotypeList stereotypes = element.getStereotypes();
    if (stereotypes != null) {
      ModelNode2[] nodes = stereotypes.getNodes();
      int count = (nodes == null) ? 0 : nodes.length;
      String[] names = new String[count];
      for (int i = 0; i < count; i++) {
        names[i] = nodes[i].getName();
      }
      return names;
    }
    return null;
  }

  public Iterator ownedStereotypeIterator() {
    StereotypeList stereotypes = element.getStereotypes();
    if (stereotypes != null) {
      return new StereotypeIterator(stereotypes.nodeIterator());
    }
    return EmptyIterator.INSTANCE;
  }

  public Iterator allStereotypeIterator() {
    // Like getRelatedElementIterator, this requires a stereotype list and uses ElementIterator.
    // ownedStereotypeIterator instead tolerates a missing list.
    return new ElementIterator(element.getStereotypes().nodeIterator());
  }

  public ClassifierDescriptor[] getStereotypes() {
    // Requires a stereotype list. A null node array gives null, and otherwise each node becomes a
    // ClassifierDescriptor wrapper.
    ModelNode2[] nodes = element.getStereotypes().getNodes();
    if (nodes == null) {
      return null;
    }
    int size = nodes.length;
    ClassifierDescriptor[] messages = new ClassifierDescriptor[size];
    for(int i = 0; i < size; i++) {
      messages[i] = (ClassifierDescriptor) create(nodes[i]);
    }
    return messages;
  }

  //----------------- diagram association -------------------------------


  @Override
  public void setDiagram(Namespace2 newPackage) {
  	checkModifiable();
    // A non-null package is unwrapped by reading the element field of OwnerWrapper, so other
    // Namespace2 classes fail with ClassCastException. The typed null selects the TaggedValueList
    // overload of setTaggedValues.
    if (newPackage != null) {
      element.setTaggedValues(((OwnerWrapper) newPackage).element);
    } else {
    	element.setTaggedValues((TaggedValueList) null);
    }
  }

  @Override
  public Namespace2 getDiagram() {
    // Reads back the same tagged-values link that setDiagram writes, wrapped through create.
    return (Namespace2) create(element.getTaggedValues());
  }

//----------------- qualityScore property -------------------------------

  public void setOrdinal(int score) {
  	checkModifiable();
    // The setter and getter names differ, but both use the element's quality score.
    element.setQualityScore(score);
  }

  @Override
  public int getQualityScore() {
    return element.getQualityScore();
  }

  //----------------- qualityReason property -------------------------------

  public void setDocumentation14(String reason) {
  	checkModifiable();
    // Writes the quality reason that getQualityReason reads back.
    element.setQualityReason(reason);
  }

  @Override
  public String getQualityReason() {
    return element.getQualityReason();
  }

//----------------- comment helper methods of ownedComment collection -----

  public void addComment(Comment newComment) {
    // Comments live in the element's comment list, separate from the relationships that
    // getComments3 reads. These helpers do not call checkModifiable.
    element.getComments().add(((ModelElement48) newComment).getModel2());
  }

  public void removeComment(Comment comment) {
    element.getComments().remove(((ModelElement48) comment).getModel2());
  }

  public Comment getParameter(int index) {
    // The parameter methods read and change that same comment list, so a parameter here is a
    // Comment, looked up by list position.
    return (Comment) create(element.getComments().get(index));
  }

  public void removeParameterAt(int index) {
    // Fetches the wrapper and then removes it through removeComment, which unwraps it again.
    removeComment(getParameter(index));
  }

  public int parameterCount() {
    return element.getComments().size();
  }

  public Iterator parameterIterator() {
    return new ElementIterator(element.getComments().iterator());
  }

  public Comment[] getParameters() {
    // A null element array gives null. Otherwise there is one Comment wrapper per node, in list
    // order.
    ModelNode2[] nodes = element.getComments().getElements();
    if (nodes == null) {
      return null;
    }
    int size = nodes.length;
    Comment[] ownedComments = new Comment[size];
    for (int i = 0; i < size; i++) {
      ownedComments[i] = (Comment) create(nodes[i]);
    }
    return ownedComments;
  }

  //-------------- documentation property ----------------------------------

  @Override
  public void setDocumentation(String direction) {
  	checkModifiable();
    // The documentation property uses the element's plain documentation. transitFrom below uses
    // the element's separate documentation field.
    element.setDocumentationPlain(direction);
  }

  @Override
  public String getDocumentation() {
    return element.getDocumentationPlain();
  }

  //-------------- transitFrom property ------------------------------

  @Override
  public void setTransitFrom2(String option) {
  	checkModifiable();
    element.setDocumentation(option);
  }

  @Override
  public String getTransitFrom() {
    return element.getDocumentation();
  }

  @Override
  public String getDocumentationValue(boolean triggerElements){
    // The flag is passed unchanged to the element's resolveDocumentation.
    return element.resolveDocumentation(triggerElements);
  }

//---------- constraint collection organizer --------------------------------------

  public void addConstraint(Constraint2 transitionConstraint){
    // Constraints use the list returned by element.getVoices, not the to-side relationships that
    // this wrapper's own getVoices reads. No modifiability check is made.
    element.getVoices().add(((ModelElement48) transitionConstraint).getModel2());
  }

  public void removeConstraint(Constraint2 transitionConstraint){
    element.getVoices().remove(((ModelElement48) transitionConstraint).getModel2());
  }

  public Constraint2 getConstraint(int index){
    return (Constraint2) create(element.getVoices().get(index));
  }

  public void removeConstraintAt(int index){
    removeConstraint(getConstraint(index));
  }

  public int constraintCount(){
    return element.getVoices().size();
  }

  public Iterator constraintIterator(){
    return new ElementIterator(element.getVoices().iterator());
  }

  public Constraint2[] getConstraints(){
    // A null node array gives null. Otherwise each node becomes a Constraint2 wrapper.
    ModelNode2[] nodes = element.getVoices().getElements();
    if (nodes == null) {
      return null;
    }
    int size = nodes.length;
    Constraint2[] transitionConstraints = new Constraint2[size];
    for (int i = 0; i < size; i++) {
      transitionConstraints[i] = (Constraint2) create(nodes[i]);
    }
    return transitionConstraints;
  }


//---------feature collection helper methods -------------------------------------

  public void addFeature(Dependency feature) {
    // Features use the element's references list, with the same add, remove, index and iterator
    // pattern as the comment and constraint helpers.
    element.getReferences().add(((ModelElement48) feature).getModel2());
  }

  public void removeFeature(Dependency feature) {
    element.getReferences().remove(((ModelElement48) feature).getModel2());
  }

  public Dependency getFeature(int index) {
    return (Dependency) create(element.getReferences().get(index));
  }

  public void removeFeatureAt(int index) {
    removeFeature(getFeature(index));
  }

  public int featureCount() {
    return element.getReferences().size();
  }

  public Iterator featureIterator() {
    return new ElementIterator(element.getReferences().iterator());
  }

  public Dependency[] getFeatures() {
    // A null node array gives null. Otherwise each reference node becomes a Dependency wrapper.
    ModelNode2[] nodes = element.getReferences().getElements();
    if (nodes == null) {
      return null;
    }
    int size = nodes.length;
    Dependency[] classFeatures =
      new Dependency[size];
    for (int i = 0; i < size; i++) {
      classFeatures[i] = (Dependency) create(nodes[i]);
    }
    return classFeatures;
  }


  //------------- note property -----------------------------------

  public void setNote(String language) {
  	checkModifiable();
    // The note is stored in the element's transitFrom field, which is separate from the wrapper's
    // transitFrom property stored in documentation.
    element.setTransitFrom(language);
  }

  public String getNote() {
    return element.getTransitFrom();
  }

//  ------------ alias property ----------------------------------------

  public void setAlias(String id) {
  	checkModifiable();
  	// The alias is stored in the element's transitTo field.
  	element.setTransitTo(id);
  }

  public String getAlias() {
    return element.getTransitTo();
  }


  //-------------- owner element property ---------------------------------

  public void setOwnerElement(Classifier3 context) {
  	checkModifiable();
    if (context != null) {
      // A non-null argument must be a ModelElementWrapper6, whose element field is stored. The
      // typed null selects the PmStatus overload to clear the link.
      element.setPmStatus(((ModelElementWrapper6) context).element);
    } else {
    	element.setPmStatus((PmStatus) null);
    }
  }

  public Classifier3 getOwnerElement() {
    return (Classifier3) create(element.getPmStatus());
  }

//----------------- namespace element property --------------------------------------

  public void setNamespaceElement(Classifier2 vertex) {
  	checkModifiable();
    if (vertex != null) {
      // A non-null argument must be a TriggerImpl. The typed null selects the PmDifficulty
      // overload.
      element.setPmDifficulty(((TriggerImpl) vertex).element);
    } else {
    	element.setPmDifficulty((PmDifficulty) null);
    }
  }

  public Classifier2 getNamespaceElement() {
    return (Classifier2) create(element.getPmDifficulty());
  }


//----------------- target property-------------------------------------

  public void setTarget(ModelElementHolder target) {
  	checkModifiable();
    if (target != null) {
      // A non-null argument must be an AssociationImpl. The typed null selects the PmPriority
      // overload.
      element.setPmPriority(((AssociationImpl) target).element);
    } else {
    	element.setPmPriority((PmPriority) null);
    }
  }

  public ModelElementHolder getTarget() {
    return (ModelElementHolder) create(element.getPmPriority());
  }

//----------------- source property-------------------------------------

  public void setSource(Behavior2 source) {
  	checkModifiable();
    if (source != null) {
      // A non-null argument must be a BehaviorAdapter. The typed null selects the PmVersion
      // overload.
      element.setPmVersion(((BehaviorAdapter) source).element);
    } else {
      element.setPmVersion((PmVersion) null);
    }
  }

  public Behavior2 getSource() {
    return (Behavior2) create(element.getPmVersion());
  }

  //------------- element type property --------------------------------------------------

  public void setElementType(Association4 type) {
  	checkModifiable();
    if (type != null) {
      // A non-null argument must be an ElementWrapper. The typed null selects the PmIteration
      // overload.
      element.setPmIteration(((ElementWrapper) type).element);
    } else {
    	element.setPmIteration((PmIteration) null);
    }
  }

  public Association4 getElementType() {
    return (Association4) create(element.getPmIteration());
  }

  //------------- definition property---------------------------------------

  public void setDefinition(Operation2 operation) {
  	checkModifiable();
    if (operation != null) {
      // A non-null argument must be an AssociationWrapper. The typed null selects the PmPhase
      // overload.
      element.setPmPhase(((AssociationWrapper) operation).element);
    } else {
      element.setPmPhase((PmPhase) null);
    }
  }

  public Operation2 getDefinition() {
    return (Operation2) create(element.getPmPhase());
  }

//-------------- metaclass property --------------------------------------

  public void setMetaclass(AssociationElement metaclass) {
  	checkModifiable();
    if (metaclass != null) {
      // A non-null argument must be an AssociationElementProxy. The typed null selects the
      // PmDiscipline overload. getMetaclass wraps the stored value back through create.
      element.setPmDiscipline(((AssociationElementProxy) metaclass).element);
    } else {
    	element.setPmDiscipline((PmDiscipline) null);
    }
  }

  public AssociationElement getMetaclass() {
    return (AssociationElement) create(element.getPmDiscipline());
  }

  //------ label property------------------------------------------

  public void setLabel(String value) {
  	checkModifiable();
    // The label is stored in the element's PmAuthor field.
    element.setPmAuthor(value);
  }

  public String getLabel() {
    return element.getPmAuthor();
  }

  //  ------------ Tooltip property ----------------------------------------

  public void setTooltip(String tooltip) {
  	checkModifiable();
    // The tooltip is stored in the element's PmCreateDateTime field.
    element.setPmCreateDateTime(tooltip);
  }

  public String getTooltip() {
    return element.getPmCreateDateTime();
  }
  //  ------------ hint property ----------------------------------------

  public void setHint(String hint) {
  	checkModifiable();
    // The hint is stored in the element's PmLastModified field.
    element.setPmLastModified(hint);
  }

  public String getHint() {
    return element.getPmLastModified();
  }

  //  ------------ comment property ----------------------------------------

  public void setComment(String comment) {
  	checkModifiable();
    // This string comment is stored in the element's UserId field and is unrelated to the comment
    // list above.
    element.setUserId(comment);
  }

  public String getComment() {
    return element.getUserId();
  }

  //  ------------ sortOrder property ----------------------------------------

  public void setSortOrder(int sortOrder) {
  	checkModifiable();
    // The sort order is stored in the element's UserIdLastNumericValue field.
    element.setUserIdLastNumericValue(sortOrder);
  }

  public int getSortOrder() {
    return element.getUserIdLastNumericValue();
  }

  //  ------------ visible property ----------------------------------------

  public void setVisible(boolean visible) {
  	checkModifiable();
    // Visibility uses the element's active flag, while setActive above uses the leaf flag.
    element.setActive(visible);
  }

  public boolean isVisible() {
    return element.isActive();
  }

  //  ------------ style property ----------------------------------------

  public void setStyle(String style) {
  	checkModifiable();
  	// The string is converted with Visibility.fromName before it is stored. A later getStyle
  	// returns the name of the resolved Visibility.
  	element.setVisibility(Visibility.fromName(style));
  }

  public String getStyle() {
  	Visibility visibility = element.getVisibility();
  	// Returns null when the element has no visibility, rather than calling getName on null.
  	return ((visibility == null) ? null : visibility.getName());
  }
}
