/*
 * Wraps a ModelNodeHandle behind ElementApi, turning each call into a handle call and each node
 * the handle returns into a wrapper through the inherited create. Wrappers passed in are unwrapped
 * by casting them to ModelElement48 or to one specific wrapper class and reading its node, so the
 * handle only ever receives nodes. Child collections are addressed by type key strings such as
 * XMLModelElement, while classifiers, properties and operations go through list objects that the
 * handle returns. Mutators of the keyed collections and of the scalar and reference fields call
 * checkModifiable first. Stereotype additions take one of two paths, depending on whether the node
 * has subscriptions.
 */
package app.model;

import java.util.Iterator;

public class ElementWrapper18 extends ModelElement48 implements ElementApi {
   /**
    * The one node every method reads or changes; the constructor's cast makes any other ModelNode2
    * implementation fail with ClassCastException at construction.
    */
   protected final ModelNodeHandle element;

   public ElementWrapper18(ModelNode2 element) {
      this.element = (ModelNodeHandle) element;
   }


   /**
    * Hands out the raw node, so other wrappers can unwrap this one the same way this class unwraps
    * its own arguments.
    */
   @Override
   public ModelNode2 getModel2() {
      return element;
   }

   /**
    * The argument must be a ModelElement48 or the cast throws ClassCastException; no type key is
    * passed here, unlike the lookup, count and create methods.
    */
   public void addModelElement(ProjectModel modelElementHolder) {
      checkModifiable();
      element.addNode(((ModelElement48) modelElementHolder).getModel2());
   }


   public void removeModelElement(ProjectModel modelElementHolder) {
      checkModifiable();
      element.removeNode(((ModelElement48) modelElementHolder).getModel2());
   }

   /**
    * Asks the handle for the XMLModelElement node at position at and wraps it; no checkModifiable,
    * since nothing changes.
    */
   public ProjectModel getModelElement(int at) {
      return (ProjectModel) create(element.nodeAt("XMLModelElement", at));
   }

   /**
    * Resolves the index to a wrapper first and then removes by node, so checkModifiable runs
    * twice, once here and once in removeModelElement.
    */
   public void removeModelElementAt(int at) {
      checkModifiable();
      removeModelElement(getModelElement(at));
   }

   /**
    * Gathers all nodes into one ElementList3 and hands them over in a single addNodes call. A null
    * array adds an empty list, and a null entry throws NullPointerException inside the loop,
    * before any node reaches the handle.
    */
   public void addModelElements(ProjectModel[] vals) {
      checkModifiable();
      ElementList3 elems = new ElementList3();
      int len = vals == null ? 0 : vals.length;
      for (int i = 0; i < len; i++) {
         elems.add(((ModelElement48) vals[i]).getModel2());
      }
      element.addNodes(elems);
   }

   public int countModelElements() {
      return element.countNodes("XMLModelElement");
   }

   public Iterator iterateModelElements() {
      return new ElementIterator(element.iterateNodes("XMLModelElement"));
   }

   /**
    * Returns null, not an empty array, when the handle returns no array; otherwise the result
    * keeps the handle's order, so three nodes give three ProjectModel wrappers in the same
    * positions.
    */
   public ProjectModel[] modelElements() {
      ModelNode2[] ns = element.nodes("XMLModelElement");
      if (ns == null) return null;
      int len = ns.length;
      ProjectModel[] vals = new ProjectModel[len];
      for (int i = 0; i < len; i++) {
         vals[i] = (ProjectModel) create(ns[i]);
      }
      return vals;
   }

   /**
    * Creates the child under the XMLModelElement key and returns the new child's wrapper, not this
    * one.
    */
   public ProjectModel newModelElement() {
      checkModifiable();
      return (ProjectModel) create(element.newNode("XMLModelElement"));
   }

   /**
    * Lookup by kind and name only, so it runs without checkModifiable.
    */
   public ProjectModel findModelElement(String name) {
      return (ProjectModel) create(element.findNode("XMLModelElement", name));
   }

   /**
    * Same add, remove, index, batch, count, iterate, array, create and find pattern as the
    * model-element group, keyed by XMLModelAttribute; only the key string and the cast of the
    * result differ.
    */
   public void addModelAttribute(XmlModelAttribute modelAttributeHolder) {
      checkModifiable();
      element.addNode(((ModelElement48) modelAttributeHolder).getModel2());
   }


   public void removeModelAttribute(XmlModelAttribute modelAttributeHolder) {
      checkModifiable();
      element.removeNode(((ModelElement48) modelAttributeHolder).getModel2());
   }

   public XmlModelAttribute getModelAttribute(int at) {
      return (XmlModelAttribute) create(element.nodeAt("XMLModelAttribute", at));
   }

   public void removeModelAttributeAt(int at) {
      checkModifiable();
      removeModelAttribute(getModelAttribute(at));
   }

   public void addModelAttributes(XmlModelAttribute[] vals) {
      checkModifiable();
      ElementList3 elems = new ElementList3();
      int len = vals == null ? 0 : vals.length;
      for (int i = 0; i < len; i++) {
         elems.add(((ModelElement48) vals[i]).getModel2());
      }
      element.addNodes(elems);
   }

   public int countModelAttributes() {
      return element.countNodes("XMLModelAttribute");
   }

   public Iterator iterateModelAttributes() {
      return new ElementIterator(element.iterateNodes("XMLModelAttribute"));
   }

   public XmlModelAttribute[] modelAttributes() {
      ModelNode2[] ns = element.nodes("XMLModelAttribute");
      if (ns == null) return null;
      int len = ns.length;
      XmlModelAttribute[] vals = new XmlModelAttribute[len];
      for (int i = 0; i < len; i++) {
         vals[i] = (XmlModelAttribute) create(ns[i]);
      }
      return vals;
   }

   public XmlModelAttribute newModelAttribute() {
      checkModifiable();
      return (XmlModelAttribute) create(element.newNode("XMLModelAttribute"));
   }

   public XmlModelAttribute findModelAttribute(String name) {
      return (XmlModelAttribute) create(element.findNode("XMLModelAttribute", name));
   }

   /**
    * Same pattern again for text children, keyed by XMLModelText.
    */
   public void addModelText(XmlModelText modelTextHolder) {
      checkModifiable();
      element.addNode(((ModelElement48) modelTextHolder).getModel2());
   }


   public void removeModelText(XmlModelText modelTextHolder) {
      checkModifiable();
      element.removeNode(((ModelElement48) modelTextHolder).getModel2());
   }

   public XmlModelText getModelText(int at) {
      return (XmlModelText) create(element.nodeAt("XMLModelText", at));
   }

   public void removeModelTextAt(int at) {
      checkModifiable();
      removeModelText(getModelText(at));
   }

   public void addModelTexts(XmlModelText[] vals) {
      checkModifiable();
      ElementList3 elems = new ElementList3();
      int len = vals == null ? 0 : vals.length;
      for (int i = 0; i < len; i++) {
         elems.add(((ModelElement48) vals[i]).getModel2());
      }
      element.addNodes(elems);
   }

   public int countModelTexts() {
      return element.countNodes("XMLModelText");
   }

   public Iterator iterateModelTexts() {
      return new ElementIterator(element.iterateNodes("XMLModelText"));
   }

   public XmlModelText[] modelTexts() {
      ModelNode2[] ns = element.nodes("XMLModelText");
      if (ns == null) return null;
      int len = ns.length;
      XmlModelText[] vals = new XmlModelText[len];
      for (int i = 0; i < len; i++) {
         vals[i] = (XmlModelText) create(ns[i]);
      }
      return vals;
   }

   public XmlModelText newModelText() {
      checkModifiable();
      return (XmlModelText) create(element.newNode("XMLModelText"));
   }

   public XmlModelText findModelText(String name) {
      return (XmlModelText) create(element.findNode("XMLModelText", name));
   }

   /**
    * Same pattern for namespace attributes, keyed by XMLNamespaceAttribute.
    */
   public void addNamespaceAttribute(XmlNamespaceAttribute namespaceAttributeHolder) {
      checkModifiable();
      element.addNode(((ModelElement48) namespaceAttributeHolder).getModel2());
   }


   public void removeNamespaceAttribute(XmlNamespaceAttribute namespaceAttributeHolder) {
      checkModifiable();
      element.removeNode(((ModelElement48) namespaceAttributeHolder).getModel2());
   }

   public XmlNamespaceAttribute getNamespaceAttribute(int at) {
      return (XmlNamespaceAttribute) create(element.nodeAt("XMLNamespaceAttribute", at));
   }

   public void removeNamespaceAttributeAt(int at) {
      checkModifiable();
      removeNamespaceAttribute(getNamespaceAttribute(at));
   }

   public void addNamespaceAttributes(XmlNamespaceAttribute[] vals) {
      checkModifiable();
      ElementList3 elems = new ElementList3();
      int len = vals == null ? 0 : vals.length;
      for (int i = 0; i < len; i++) {
         elems.add(((ModelElement48) vals[i]).getModel2());
      }
      element.addNodes(elems);
   }

   public int countNamespaceAttributes() {
      return element.countNodes("XMLNamespaceAttribute");
   }

   public Iterator iterateNamespaceAttributes() {
      return new ElementIterator(element.iterateNodes("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute[] namespaceAttributes() {
      ModelNode2[] ns = element.nodes("XMLNamespaceAttribute");
      if (ns == null) return null;
      int len = ns.length;
      XmlNamespaceAttribute[] vals = new XmlNamespaceAttribute[len];
      for (int i = 0; i < len; i++) {
         vals[i] = (XmlNamespaceAttribute) create(ns[i]);
      }
      return vals;
   }

   public XmlNamespaceAttribute newNamespaceAttribute() {
      checkModifiable();
      return (XmlNamespaceAttribute) create(element.newNode("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute findNamespaceAttribute(String name) {
      return (XmlNamespaceAttribute) create(element.findNode("XMLNamespaceAttribute", name));
   }

   /**
    * Same pattern for value specifications, whose key ValueSpecification has no XML prefix.
    */
   public void addValueSpecification(ValueSpecification valueSpecificationHolder) {
      checkModifiable();
      element.addNode(((ModelElement48) valueSpecificationHolder).getModel2());
   }


   public void removeValueSpecification(ValueSpecification valueSpecificationHolder) {
      checkModifiable();
      element.removeNode(((ModelElement48) valueSpecificationHolder).getModel2());
   }

   public ValueSpecification getValueSpecification(int at) {
      return (ValueSpecification) create(element.nodeAt("ValueSpecification", at));
   }

   public void removeValueSpecificationAt(int at) {
      checkModifiable();
      removeValueSpecification(getValueSpecification(at));
   }

   public void addValueSpecifications(ValueSpecification[] vals) {
      checkModifiable();
      ElementList3 elems = new ElementList3();
      int len = vals == null ? 0 : vals.length;
      for (int i = 0; i < len; i++) {
         elems.add(((ModelElement48) vals[i]).getModel2());
      }
      element.addNodes(elems);
   }

   public int countValueSpecifications() {
      return element.countNodes("ValueSpecification");
   }

   public Iterator iterateValueSpecifications() {
      return new ElementIterator(element.iterateNodes("ValueSpecification"));
   }

   public ValueSpecification[] valueSpecifications() {
      ModelNode2[] ns = element.nodes("ValueSpecification");
      if (ns == null) return null;
      int len = ns.length;
      ValueSpecification[] vals = new ValueSpecification[len];
      for (int i = 0; i < len; i++) {
         vals[i] = (ValueSpecification) create(ns[i]);
      }
      return vals;
   }

   public ValueSpecification newValueSpecification() {
      checkModifiable();
      return (ValueSpecification) create(element.newNode("ValueSpecification"));
   }

   public ValueSpecification findValueSpecification(String name) {
      return (ValueSpecification) create(element.findNode("ValueSpecification", name));
   }

   public void setAbstract(boolean val) {
      checkModifiable();
      element.setAbstract(val);
   }

   public boolean isAbstract() {
      return element.isAbstract();
   }

   public void setName(String val) {
      checkModifiable();
      element.setImportLocation(val);
   }

   public String getName23() {
      return element.getElementName();
   }


   /**
    * With no subscriptions the name goes straight into the stereotype list with the handle's
    * default owner. Otherwise a StereotypeTask is run through the StereotypeService singleton with
    * the view of the first subscription only, the stereotypes property holder and the repository's
    * ChangeTracker. Neither path calls checkModifiable.
    */
   @Override
   public void addEffect(String s) {
      Subscription[] subscriptions = element.getSubscriptions();
      if (subscriptions == null || subscriptions.length == 0) {
         element.getStereotypes().addNamed(s, element.getDefaultOwner());
         return;
      }
      StereotypeTask cmd = new StereotypeTask(this, s);
      DiagramElement2 elem = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      StereotypeService.getInstance().execute(cmd, elem, (ProxyValueHolder) element.getProperty("stereotypes"), tracker);

   }


   /**
    * Does nothing when there is no stereotype list; removal by name goes straight to the list, not
    * through StereotypeService.
    */
   @Override
   public void removeEffect(String s) {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         sl.remove(s);
      }
   }


   /**
    * Rejects a null stereotype and any stereotype whose caption differs from this node's base
    * type, both with IllegalArgumentException, before anything changes. It then follows the same
    * two paths as addEffect, adding the stereotype's node directly or through a StereotypeTask.
    * Because equals is called on getBaseType, a null base type throws NullPointerException.
    */
   @Override
   public void addRelatedElement(ClassifierDescriptor stereotype) {
      if (stereotype == null) {
         throw new IllegalArgumentException("Stereotype cannot be null.");
      }
      if (!this.element.getBaseType().equals(stereotype.getCaption())) {
         throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
      }
      Subscription[] subscriptions = this.element.getSubscriptions();
      if ((subscriptions == null || subscriptions.length == 0)) {
         this.element.getStereotypes().addNode(((ModelElement48) stereotype).getModel2());
         return;
      }
      StereotypeTask cmd = new StereotypeTask(this, stereotype);
      DiagramElement2 elem = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      StereotypeService.getInstance().execute(cmd, elem, (ProxyValueHolder) this.element.getProperty("stereotypes"), tracker);
   }


   /**
    * Removes by node rather than by name; a null argument throws NullPointerException, but only
    * when a list exists.
    */
   @Override
   public void removeRelatedElement(ClassifierDescriptor stereotype) {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         sl.removeNode(((ModelElement48) stereotype).getModel2());
      }
   }


   /**
    * With no stereotype list this answers false, and getEffectCount below answers 0.
    */
   @Override
   public boolean hasEffect(String s) {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         return (sl.contains(s));
      }
      return (false);
   }


   @Override
   public int getEffectCount() {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         return (sl.size());
      }
      return (0);
   }

   /**
    * Returns null when there is no list and an empty array when the list gives no node array;
    * otherwise it returns each node's name in list order, for example two stereotypes give a
    * two-element array.
    */
   public String[] getStereotypeNames() {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         ModelNode2[] nodes = sl.nodes();
         int len = nodes == null ? 0 : nodes.length;
         String[] vals = new String[len];
         for (int i = 0; i < len; i++) {
            vals[i] = nodes[i].getName();
         }
         return vals;
      }
      return (null);
   }


   /**
    * Falls back to the shared EmptyIterator, so this method does not return null.
    */
   public Iterator iterateStereotypes() {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         return new StereotypeIterator(sl.iterator());
      }
      return EmptyIterator.INSTANCE;
   }

   /**
    * Uses the stereotype list without a null check, so a missing list throws NullPointerException
    * here, where the name-based methods answer false, 0 or null.
    */
   @Override
   public Iterator getRelatedElementIterator() {
      return new ElementIterator(element.getStereotypes().iterator());
   }

   /**
    * Same direct use of the list; a null node array from it gives null rather than an empty array.
    */
   @Override
   public ClassifierDescriptor[] getRelatedElements() {
      ModelNode2[] ns = element.getStereotypes().nodes();
      if (ns == null) return null;
      int len = ns.length;
      ClassifierDescriptor[] vals = new ClassifierDescriptor[len];
      for (int i = 0; i < len; i++) {
         vals[i] = (ClassifierDescriptor) create(ns[i]);
      }
      return vals;
   }

   /**
    * Same two-path logic as addEffect: a direct add with the default owner when there are no
    * subscriptions, otherwise a StereotypeTask run through StereotypeService.
    */
   public void applyStereotypeName(String name) {
      Subscription[] subscriptions = element.getSubscriptions();
      if (subscriptions == null || subscriptions.length == 0) {
         element.getStereotypes().addNamed(name, element.getDefaultOwner());
         return;
      }
      StereotypeTask cmd = new StereotypeTask(this, name);
      DiagramElement2 elem = subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      StereotypeService.getInstance().execute(cmd, elem, (ProxyValueHolder) element.getProperty("stereotypes"), tracker);
   }

   /**
    * This method and the four after it repeat removeEffect, hasEffect, getEffectCount,
    * getStereotypeNames and iterateStereotypes, including their handling of a missing list.
    */
   public void removeStereotypeName(String name) {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         sl.remove(name);
      }
   }

   public boolean hasStereotypeName(String name) {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         return (sl.contains(name));
      }
      return (false);
   }

   public int countStereotypeNames() {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         return (sl.size());
      }
      return (0);
   }

   public String[] listStereotypeNames() {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         ModelNode2[] nodes = sl.nodes();
         int len = nodes == null ? 0 : nodes.length;
         String[] vals = new String[len];
         for (int i = 0; i < len; i++) {
            vals[i] = nodes[i].getName();
         }
         return vals;
      }
      return (null);
   }

   public Iterator iterateStereotypeNames() {
      StereotypeList sl = element.getStereotypes();
      if (sl != null) {
         return new StereotypeIterator(sl.iterator());
      }
      return EmptyIterator.INSTANCE;
   }

   /**
    * Like getRelatedElementIterator, this reads the list without a null check.
    */
   public Iterator iterateStereotypeRefList() {
      return new ElementIterator(element.getStereotypes().iterator());
   }

   public ClassifierDescriptor[] stereotypeRefList() {
      ModelNode2[] ns = element.getStereotypes().nodes();
      if (ns == null) return null;
      int len = ns.length;
      ClassifierDescriptor[] vals = new ClassifierDescriptor[len];
      for (int i = 0; i < len; i++) {
         vals[i] = (ClassifierDescriptor) create(ns[i]);
      }
      return vals;
   }


   /**
    * The argument is cast to OwnerWrapper and its inner element is stored, so any other Namespace2
    * implementation throws ClassCastException. Null clears the value, and the typed null cast
    * fixes which setTaggedValues signature the call binds to.
    */
   @Override
   public void setDiagram(Namespace2 val) {
      checkModifiable();
      if (val != null) {
         element.setTaggedValues(((OwnerWrapper) val).element);
      }
      else {
         element.setTaggedValues((TaggedValueList) null);
      }
   }


   @Override
   public Namespace2 getDiagram() {
      return (Namespace2) create(element.getOwnerLink());
   }

   public void setPosition(int val) {
      checkModifiable();
      element.setPosition(val);
   }


   @Override
   public int getQualityScore() {
      return (element.getQualityScore());
   }

   public void setTag(String val) {
      checkModifiable();
      element.setTag(val);
   }


   @Override
   public String getQualityReason() {
      return (element.getQualityReason());
   }


   /**
    * Edits the handle's classifiers list directly, and no checkModifiable call is made first; the
    * same holds for the other classifier methods below.
    */
   public void addClassifier(Comment val) {
      element.classifiers().add(((ModelElement48) val).getModel2());
   }


   public void removeClassifier(Comment val) {
      element.classifiers().remove(((ModelElement48) val).getModel2());
   }

   /**
    * The index goes straight to the list's get, so that list's range rules apply.
    */
   public Comment getClassifier(int at) {
      return (Comment) create(element.classifiers().get(at));
   }

   /**
    * Looks up first and then removes by node, so an index that get refuses fails before anything
    * is removed.
    */
   public void removeClassifierAt(int at) {
      removeClassifier(getClassifier(at));
   }

   public int countClassifiers() {
      return element.classifiers().size();
   }

   public Iterator iterateClassifiers() {
      return new ElementIterator(element.classifiers().iterator());
   }

   /**
    * Reads getElements from the list; a null from it gives null here.
    */
   public Comment[] classifiers() {
      ModelNode2[] ns = element.classifiers().getElements();
      if (ns == null) return null;
      int len = ns.length;
      Comment[] vals = new Comment[len];
      for (int i = 0; i < len; i++) {
         vals[i] = (Comment) create(ns[i]);
      }
      return vals;
   }


   @Override
   public void setDocumentation(String val) {
      checkModifiable();
      element.setDocumentation(val);
   }


   @Override
   public String getDocumentation() {
      return (element.getDocumentation());
   }

   @Override
   public void setTransitFrom2(String val) {
      checkModifiable();
      element.setTransitFrom2(val);
   }


   @Override
   public String getTransitFrom() {
      return (element.getTransitFrom());
   }


   /**
    * Passes the plural flag unchanged to the handle's describe.
    */
   @Override
   public String getDocumentationValue(boolean plural) {
      return (element.describe(plural));
   }


   /**
    * Constraint2 wrappers kept in the handle's properties list, handled like classifiers: direct
    * list edits without checkModifiable, and null from getElements gives null.
    */
   public void addProperty(Constraint2 val) {
      element.properties().add(((ModelElement48) val).getModel2());
   }


   public void removeProperty(Constraint2 val) {
      element.properties().remove(((ModelElement48) val).getModel2());
   }

   public Constraint2 getProperty(int at) {
      return (Constraint2) create(element.properties().get(at));
   }

   public void removePropertyAt(int at) {
      removeProperty(getProperty(at));
   }

   public int countProperties() {
      return element.properties().size();
   }

   public Iterator iterateProperties() {
      return new ElementIterator(element.properties().iterator());
   }

   public Constraint2[] properties() {
      ModelNode2[] ns = element.properties().getElements();
      if (ns == null) return null;
      int len = ns.length;
      Constraint2[] vals = new Constraint2[len];
      for (int i = 0; i < len; i++) {
         vals[i] = (Constraint2) create(ns[i]);
      }
      return vals;
   }

   /**
    * Dependency wrappers in the handle's operations list, using the same direct-list handling as
    * properties.
    */
   public void addOperation(Dependency val) {
      element.operations().add(((ModelElement48) val).getModel2());
   }


   public void removeOperation(Dependency val) {
      element.operations().remove(((ModelElement48) val).getModel2());
   }

   public Dependency getOperation(int at) {
      return (Dependency) create(element.operations().get(at));
   }

   public void removeOperationAt(int at) {
      removeOperation(getOperation(at));
   }

   public int countOperations() {
      return element.operations().size();
   }

   public Iterator iterateOperations() {
      return new ElementIterator(element.operations().iterator());
   }

   public Dependency[] operations() {
      ModelNode2[] ns = element.operations().getElements();
      if (ns == null) return null;
      int len = ns.length;
      Dependency[] vals = new Dependency[len];
      for (int i = 0; i < len; i++) {
         vals[i] = (Dependency) create(ns[i]);
      }
      return vals;
   }

   public void setAlias(String val) {
      checkModifiable();
      element.setAlias(val);
   }


   public String getAlias() {
      return (element.getAlias());
   }

   public void setSource(String val) {
      checkModifiable();
      element.setSource(val);
   }


   public String getSource() {
      return (element.getSource());
   }

   /**
    * Accepts only a ModelElementWrapper6 and reads its element field; any other Classifier3 throws
    * ClassCastException. Null clears the type, and the PmStatus cast picks the setType signature.
    */
   public void setType(Classifier3 val) {
      checkModifiable();
      if (val != null) {
         element.setType(((ModelElementWrapper6) val).element);
      }
      else {
         element.setType((PmStatus) null);
      }
   }


   public Classifier3 getType() {
      return (Classifier3) create(element.getType());
   }

   /**
    * Same unwrapping through TriggerImpl's element, with PmDifficulty as the type of the clearing
    * null.
    */
   public void setDefaultValue(Classifier2 val) {
      checkModifiable();
      if (val != null) {
         element.setDefaultValue(((TriggerImpl) val).element);
      }
      else {
         element.setDefaultValue((PmDifficulty) null);
      }
   }


   public Classifier2 getDefaultValue() {
      return (Classifier2) create(element.getDefaultValue());
   }

   /**
    * Unwraps through AssociationImpl; the clearing null is typed PmPriority.
    */
   public void setLink(ModelElementHolder val) {
      checkModifiable();
      if (val != null) {
         element.setLink(((AssociationImpl) val).element);
      }
      else {
         element.setLink((PmPriority) null);
      }
   }


   public ModelElementHolder getLink() {
      return (ModelElementHolder) create(element.getLink());
   }

   /**
    * Unwraps through BehaviorAdapter; the clearing null is typed PmVersion.
    */
   public void setSupplier(Behavior2 val) {
      checkModifiable();
      if (val != null) {
         element.setSupplier(((BehaviorAdapter) val).element);
      }
      else {
         element.setSupplier((PmVersion) null);
      }
   }


   public Behavior2 getSupplier() {
      return (Behavior2) create(element.getSupplier());
   }

   /**
    * Unwraps through ElementWrapper; the clearing null is typed PmIteration.
    */
   public void setClient(Association4 val) {
      checkModifiable();
      if (val != null) {
         element.setClient(((ElementWrapper) val).element);
      }
      else {
         element.setClient((PmIteration) null);
      }
   }


   public Association4 getClient() {
      return (Association4) create(element.getClient());
   }

   /**
    * Unwraps through AssociationWrapper; the clearing null is typed PmPhase.
    */
   public void setTarget(Operation2 val) {
      checkModifiable();
      if (val != null) {
         element.setTarget(((AssociationWrapper) val).element);
      }
      else {
         element.setTarget((PmPhase) null);
      }
   }


   public Operation2 getTarget() {
      return (Operation2) create(element.getTarget());
   }

   /**
    * Unwraps through AssociationElementProxy; the clearing null is typed PmDiscipline.
    */
   public void setContainer(AssociationElement val) {
      checkModifiable();
      if (val != null) {
         element.setContainer(((AssociationElementProxy) val).element);
      }
      else {
         element.setContainer((PmDiscipline) null);
      }
   }


   public AssociationElement getContainer() {
      return (AssociationElement) create(element.getContainer());
   }

   /**
    * Reads the delegate field of ElementWrapper23 instead of an element field; the clearing null
    * is typed AbstractSchemaElement.
    */
   public void setMetadata(XsdElement val) {
      checkModifiable();
      if (val != null) {
         element.setMetadata(((ElementWrapper23) val).delegate);
      }
      else {
         element.setMetadata((AbstractSchemaElement) null);
      }
   }


   public XsdElement getMetadata() {
      return (XsdElement) create(element.getMetadata());
   }

   /**
    * Accepts any ModelElement48 and unwraps it through getModel2, unlike the reference setters
    * above, which each require one concrete wrapper class.
    */
   public void setParent(ModelObject val) {
      checkModifiable();
      if (val != null) {
         element.setParent(((ModelElement48) val).getModel2());
      }
      else {
         element.setParent((ModelNode2) null);
      }
   }


   /**
    * Returns create's result without a cast, so callers get whichever wrapper type create chooses
    * for the parent node.
    */
   public ModelObject getParent() {
      return create(element.getParent());
   }

   public void setLocation(String val) {
      checkModifiable();
      element.setLocation(val);
   }


   public String getLocation() {
      return (element.getLocation());
   }

   public void setFileName(String val) {
      checkModifiable();
      element.setFileName(val);
   }


   public String getFileName() {
      return (element.getFileName());
   }

   public void setUrl(String val) {
      checkModifiable();
      element.setUrl(val);
   }


   public String getUrl() {
      return (element.getUrl());
   }

   /**
    * The path is written to, and read back from, the handle's user id.
    */
   public void setPath(String val) {
      checkModifiable();
      element.setUserId(val);
   }


   public String getPath() {
      return (element.getUserId());
   }

   public void setStatus(int val) {
      checkModifiable();
      element.setStatus(val);
   }


   public int getStatus() {
      return (element.getStatus());
   }

}
