/*
 * Adapts a UnitElement node to the accessor API. Getters read the wrapped node and setters write
 * to it. Child nodes come back as accessor objects made by create, either collected into typed
 * arrays or wrapped in an ElementIterator. Stereotype additions take one of two paths. When the
 * node has at least one view, a StereotypeTask is run by StereotypeService against the first view,
 * the node's stereotypes property and the repository's ChangeTracker. Otherwise the stereotype
 * list is changed directly. Scalar and single-reference setters call checkModifiable before
 * writing; the comment, voice and reference list methods do not call it.
 */
package app.model;

import java.util.Iterator;

/**
 * implementation for ElementAccessor
 */
public class ModelElementAdapter4 extends ModelElement48
        implements ModelObject {

   /**
    * The wrapped node; every accessor reads or writes it, and getModel2 returns it.
    */
   protected final UnitElement element;

   public ModelElementAdapter4(ModelNode2 node) {
      // The cast throws ClassCastException for any node that is not a UnitElement, so the adapter
      // cannot hold another node kind.
      element = (UnitElement) node;
   }

   @Override
   public ModelNode2 getModel2() {
      return element;
   }

   @Override
   public int getCommentCount2() {
      // Counts the node's from-relationships, the same collection that getComments3 and
      // getCommentIterator3 expose.
      return element.getFromRelationshipCount();
   }

   @Override
   public Attribute3[] getComments3() {
      ChildItem[] children = element.getFromRelationships();
      // When the node returns a null array, the caller gets null, not an empty array. Otherwise
      // each entry is wrapped by create at the same index, so three children give a three-slot
      // Attribute3 array in the node's order.
      if (children == null) {
         return null;
      } else {
         int length = children.length;
         Attribute3[] result = new Attribute3[length];

         for (int i = 0; i < length; ++i) {
            // The cast throws ClassCastException if create yields something other than an
            // Attribute3.
            result[i] = (Attribute3) create(children[i]);
         }

         return result;
      }
   }

   @Override
   public Iterator getCommentIterator3() {
      // Wraps the node's own iterator rather than copying its entries into an array.
      return new ElementIterator(element.iterateFromRelationships());
   }

   @Override
   public int getVoiceCount() {
      // Counts to-relationships, read by getVoices and getVoiceIterator; this set is separate from
      // the node's getVoices list, which addOperation and its siblings use.
      return element.getToRelationshipCount();
   }

   @Override
   public Attribute3[] getVoices() {
      ChildItem[] owned = element.getToRelationships();
      // Same null-or-wrap rule as getComments3, applied to the to-relationships.
      if (owned == null) {
         return null;
      } else {
         int length = owned.length;
         Attribute3[] result = new Attribute3[length];

         for (int i = 0; i < length; ++i) {
            result[i] = (Attribute3) create(owned[i]);
         }

         return result;
      }
   }

   @Override
   public Iterator getVoiceIterator() {
      return new ElementIterator(element.iterateToRelationships());
   }

   @Override
   public int getLinkCount() {
      // Counts from-relationship ends, which getLinks and getLinkIterator read as Association2;
      // getRelationCount and its two partners do the same for to-relationship ends.
      return element.getFromRelationshipEndCount();
   }

   @Override
   public Association2[] getLinks() {
      ConnectorEnd[] links = element.getFromRelationshipEnds();
      // Same null-or-wrap rule as getComments3; each end must wrap to an Association2 or the cast
      // throws.
      if (links == null) {
         return null;
      } else {
         int length = links.length;
         Association2[] result = new Association2[length];

         for (int i = 0; i < length; ++i) {
            result[i] = (Association2) create(links[i]);
         }

         return result;
      }
   }

   @Override
   public Iterator getLinkIterator() {
      return new ElementIterator(element.iterateFromRelationshipEnds());
   }

   @Override
   public int getRelationCount() {
      return element.getToRelationshipEndCount();
   }

   @Override
   public Association2[] getRelations() {
      ConnectorEnd[] links = element.getToRelationshipEnds();
      if (links == null) {
         return null;
      } else {
         int length = links.length;
         Association2[] result = new Association2[length];

         for (int i = 0; i < length; ++i) {
            result[i] = (Association2) create(links[i]);
         }

         return result;
      }
   }

   @Override
   public Iterator getRelationIterator() {
      return new ElementIterator(element.iterateToRelationshipEnds());
   }

   @Override
   public void addEffect(String name) {
      Subscription[] subscriptions = element.getModelViewArray();
      // A null or empty view array goes straight to the stereotype list. Any view at all routes
      // the change through StereotypeService, using only subscriptions[0].
      if (subscriptions != null && subscriptions.length != 0) {
         StereotypeTask listener = new StereotypeTask(this, name);
         final DiagramElement2 target = subscriptions[0].getView();

         ChangeTracker tracker = getModel2().getRepository();

         // The stereotypes property must hold a ProxyValueHolder, or this cast throws
         // ClassCastException.
         ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
         StereotypeService.getInstance().execute(listener, target, holder, tracker);
      } else {
         // On the direct path the name and the node's owner element go to addByName; this path
         // expects the node to have a stereotype list, since it reads it without a null test.
         StereotypeList stereotypes = element.getStereotypes();
         stereotypes.addByName(name, element.getOwnerElement());
      }
   }

   @Override
   public void removeEffect(String name) {
      // Removal always goes straight to the list, whether or not the node has views; a node with
      // no list is left as it is.
      StereotypeList stereotypes = element.getStereotypes();
      if (stereotypes != null) {
         stereotypes.removeByName(name);
      }
   }

   @Override
   public void addRelatedElement(ClassifierDescriptor stereotype) {
      // Both checks run before any change. A null argument, or a caption not equal to the node's
      // model type, throws IllegalArgumentException, so a node of model type "X" accepts only a
      // stereotype captioned exactly "X".
      if (stereotype == null) {
         throw new IllegalArgumentException("Stereotype cannot be null.");
      } else if (!element.getModelType().equals(stereotype.getCaption())) {
         throw new IllegalArgumentException(
                 "This model type does not match with the base type of the stereotype.");
      } else {
         StereotypeTask listener = null;
         Subscription[] subscriptions = element.getModelViewArray();
         if (subscriptions != null && subscriptions.length != 0) {
            // Here the task gets the stereotype object itself, where addEffect passes a name.
            listener = new StereotypeTask(this, stereotype);
            final DiagramElement2 target = subscriptions[0].getView();

            ChangeTracker tracker = getModel2().getRepository();

            ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(listener, target, holder, tracker);
         } else {
            StereotypeList stereotypes = element.getStereotypes();
            // The direct path stores the stereotype's own node, so the argument must be a
            // ModelElement48 or the cast throws.
            stereotypes.add(((ModelElement48) stereotype).getModel2());
         }

      }
   }

   @Override
   public void removeRelatedElement(ClassifierDescriptor stereotype) {
      StereotypeList stereotypes = element.getStereotypes();
      if (stereotypes != null) {
         // Uses the same ModelElement48 cast; a node without a stereotype list ignores the call.
         stereotypes.remove(((ModelElement48) stereotype).getModel2());
      }
   }

   @Override
   public boolean hasEffect(String name) {
      StereotypeList stereotypes = element.getStereotypes();
      // A missing stereotype list counts as having none: this returns false, and getEffectCount
      // returns zero.
      return stereotypes != null ? stereotypes.contains(name) : false;
   }

   @Override
   public int getEffectCount() {
      StereotypeList stereotypes = element.getStereotypes();
      return stereotypes != null ? stereotypes.size() : 0;
   }

   public String[] getStereotypeNames() {
      String[] names = null;
      StereotypeList stereotypes = element.getStereotypes();
      // There are three outcomes. No list gives null. A list whose toArray is null gives an empty
      // array. A list of stereotypes named A and B gives {"A", "B"} in list order.
      if (stereotypes != null) {
         ModelNode2[] nodes = stereotypes.toArray();
         int count = nodes == null ? 0 : nodes.length;
         names = new String[count];

         for (int i = 0; i < count; ++i) {
            names[i] = nodes[i].getName();
         }

         return names;
      } else {
         return null;
      }
   }

   public Iterator stereotypeIterator() {
      StereotypeList stereotypes = element.getStereotypes();
      // Returns EmptyIterator.INSTANCE rather than null when the node has no stereotype list.
      return stereotypes != null ? new StereotypeIterator(stereotypes.iterator()) : EmptyIterator.INSTANCE;
   }

   @Override
   public Iterator getRelatedElementIterator() {
      // Unlike stereotypeIterator, this expects the node to have a stereotype list and wraps that
      // list's iterator in an ElementIterator.
      return new ElementIterator(element.getStereotypes().iterator());
   }

   @Override
   public ClassifierDescriptor[] getRelatedElements() {
      // Also expects a stereotype list. A null toArray result gives null; otherwise each node is
      // wrapped as a ClassifierDescriptor.
      ModelNode2[] nodes = element.getStereotypes().toArray();
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         ClassifierDescriptor[] result = new ClassifierDescriptor[length];

         for (int i = 0; i < length; ++i) {
            result[i] = (ClassifierDescriptor) create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * Runs the same two-path stereotype addition as addEffect. Each method in this tagged-value
    * group reads or writes the stereotype list, matching its stereotype counterpart above.
    */
   public void addTaggedValue(String name) {
      Subscription[] subscriptions = element.getModelViewArray();
      if (subscriptions != null && subscriptions.length != 0) {
         StereotypeTask listener = new StereotypeTask(this, name);
         final DiagramElement2 target = subscriptions[0].getView();

         ChangeTracker tracker = getModel2().getRepository();

         ProxyValueHolder holder = (ProxyValueHolder) element.getProperty("stereotypes");
         StereotypeService.getInstance().execute(listener, target, holder, tracker);
      } else {
         StereotypeList stereotypes = element.getStereotypes();
         stereotypes.addByName(name, element.getOwnerElement());
      }

   }

   public void removeTaggedValue(String name) {
      StereotypeList stereotypes = element.getStereotypes();
      if (stereotypes != null) {
         stereotypes.removeByName(name);
      }

   }

   public boolean hasTaggedValue(String name) {
      StereotypeList stereotypes = element.getStereotypes();
      return stereotypes != null ? stereotypes.contains(name) : false;
   }

   public int taggedValueCount() {
      StereotypeList stereotypes = element.getStereotypes();
      return stereotypes != null ? stereotypes.size() : 0;
   }

   public String[] getTaggedValueNames() {
      String[] names = null;
      StereotypeList stereotypes = element.getStereotypes();
      if (stereotypes != null) {
         ModelNode2[] nodes = stereotypes.toArray();
         int count = nodes == null ? 0 : nodes.length;
         names = new String[count];

         for (int i = 0; i < count; ++i) {
            names[i] = nodes[i].getName();
         }

         return names;
      } else {
         return null;
      }
   }

   public Iterator taggedValueIterator2() {
      StereotypeList stereotypes = element.getStereotypes();
      return stereotypes != null ? new StereotypeIterator(stereotypes.iterator()) : EmptyIterator.INSTANCE;
   }

   public Iterator taggedValueIterator() {
      return new ElementIterator(element.getStereotypes().iterator());
   }

   public ClassifierDescriptor[] getTaggedValues() {
      ModelNode2[] nodes = element.getStereotypes().toArray();
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         ClassifierDescriptor[] result = new ClassifierDescriptor[length];

         for (int i = 0; i < length; ++i) {
            result[i] = (ClassifierDescriptor) create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * Replaces the node's tagged values after calling checkModifiable; getDiagram reads them back
    * through create.
    */
   @Override
   public void setDiagram(Namespace2 namespace) {
      checkModifiable();
      if (namespace != null) {
         // The namespace must be an OwnerWrapper, and its node becomes the tagged values. Passing
         // null clears them.
         element.setTaggedValues(((OwnerWrapper) namespace).element);
      } else {
         element.setTaggedValues((TaggedValueList) null);
      }

   }

   @Override
   public Namespace2 getDiagram() {
      return (Namespace2) create(element.getTaggedValues());
   }

   /**
    * Writes the quality score that getQualityScore returns.
    */
   public void setModifiers(int score) {
      checkModifiable();
      element.setQualityScore(score);
   }

   @Override
   public int getQualityScore() {
      return element.getQualityScore();
   }

   /**
    * Writes the quality reason that getQualityReason returns.
    */
   public void setName(String reason) {
      checkModifiable();
      element.setQualityReason(reason);
   }

   @Override
   public String getQualityReason() {
      return element.getQualityReason();
   }

   public void addAttribute(Comment comment) {
      // Adds the comment's underlying node to the node's comment list; the argument must be a
      // ModelElement48.
      element.getComments().add(((ModelElement48) comment).getModel2());
   }

   public void removeAttribute(Comment comment) {
      element.getComments().remove(((ModelElement48) comment).getModel2());
   }

   public Comment getAttribute(int index) {
      // Indexes into the comment list and wraps the node found there as a Comment.
      return (Comment) create(element.getComments().get(index));
   }

   public void removeAttributeAt(int index) {
      // Goes through getAttribute and then removeAttribute: the node in that slot is looked up,
      // wrapped, then removed by value.
      removeAttribute(this.getAttribute(index));
   }

   public int attributeCount() {
      return element.getComments().size();
   }

   public Iterator attributeIterator() {
      return new ElementIterator(element.getComments().iterator());
   }

   public Comment[] getAttributes() {
      // A null result from getElements gives null; otherwise each comment node is wrapped at its
      // own index.
      ModelNode2[] nodes = element.getComments().getElements();
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         Comment[] result = new Comment[length];

         for (int i = 0; i < length; ++i) {
            result[i] = (Comment) create(nodes[i]);
         }

         return result;
      }
   }

   @Override
   public void setDocumentation(String text) {
      checkModifiable();
      // Writes the plain documentation, which getDocumentation returns.
      element.setPlainDocumentation(text);
   }

   @Override
   public String getDocumentation() {
      return element.getPlainDocumentation();
   }

   @Override
   public void setTransitFrom2(String text) {
      checkModifiable();
      // Writes the node's documentation value, which getTransitFrom returns; the transit-from
      // field itself is set by setDocumentation4.
      element.setDocumentation(text);
   }

   @Override
   public String getTransitFrom() {
      return element.getDocumentation();
   }

   @Override
   public String getDocumentationValue(boolean flag) {
      // Passes the flag straight to the node; it is not used here.
      return element.getDocumentationValue(flag);
   }

   public void addOperation(Constraint2 voice) {
      // The operation methods repeat the comment pattern over the node's voices list, wrapping
      // each entry as a Constraint2.
      element.getVoices().add(((ModelElement48) voice).getModel2());
   }

   public void removeOperation(Constraint2 voice) {
      element.getVoices().remove(((ModelElement48) voice).getModel2());
   }

   public Constraint2 getOperation(int index) {
      return (Constraint2) create(element.getVoices().get(index));
   }

   public void removeOperationAt(int index) {
      removeOperation(this.getOperation(index));
   }

   public int operationCount() {
      return element.getVoices().size();
   }

   public Iterator operationIterator() {
      return new ElementIterator(element.getVoices().iterator());
   }

   public Constraint2[] getOperations() {
      ModelNode2[] nodes = element.getVoices().getElements();
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         Constraint2[] result = new Constraint2[length];

         for (int i = 0; i < length; ++i) {
            result[i] = (Constraint2) create(nodes[i]);
         }

         return result;
      }
   }

   public void addParameter(Dependency reference) {
      // The parameter methods repeat the same pattern over the node's references list, wrapping
      // each entry as a Dependency.
      element.getReferences().add(((ModelElement48) reference).getModel2());
   }

   public void removeParameter(Dependency reference) {
      element.getReferences().remove(((ModelElement48) reference).getModel2());
   }

   public Dependency getParameter(int index) {
      return (Dependency) create(element.getReferences().get(index));
   }

   public void removeParameterAt(int index) {
      removeParameter(this.getParameter(index));
   }

   public int parameterCount() {
      return element.getReferences().size();
   }

   public Iterator parameterIterator() {
      return new ElementIterator(element.getReferences().iterator());
   }

   public Dependency[] getParameters() {
      ModelNode2[] nodes = element.getReferences().getElements();
      if (nodes == null) {
         return null;
      } else {
         int length = nodes.length;
         Dependency[] result = new Dependency[length];

         for (int i = 0; i < length; ++i) {
            result[i] = (Dependency) create(nodes[i]);
         }

         return result;
      }
   }

   public void setDocumentation4(String transitFrom) {
      checkModifiable();
      // Writes transit-from, which getDocumentation3 reads back; setComment and getComment do the
      // same for transit-to.
      element.setTransitFrom(transitFrom);
   }

   public String getDocumentation3() {
      return element.getTransitFrom();
   }

   public void setComment(String transitTo) {
      checkModifiable();
      element.setTransitTo(transitTo);
   }

   public String getComment() {
      return element.getTransitTo();
   }

   public void setOwnerType(Classifier3 status) {
      checkModifiable();
      // Stores the wrapper's node as the PM status, so the argument must be a
      // ModelElementWrapper6; null clears it. The other PM setters follow this shape, each
      // requiring its own wrapper class, such as TriggerImpl for difficulty or BehaviorAdapter for
      // version.
      if (status != null) {
         element.setPmStatus(
                 ((ModelElementWrapper6) status).element);
      } else {
         element.setPmStatus((PmStatus) null);
      }

   }

   public Classifier3 getOwnerType() {
      // Wraps the stored PM status through create; each PM getter below does the same for its own
      // field.
      return (Classifier3) create(element.getPmStatus());
   }

   public void setSourceType(Classifier2 difficulty) {
      checkModifiable();
      if (difficulty != null) {
         element.setPmDifficulty(((TriggerImpl) difficulty).element);
      } else {
         element.setPmDifficulty((PmDifficulty) null);
      }

   }

   public Classifier2 getSourceType() {
      return (Classifier2) create(element.getPmDifficulty());
   }

   public void setTargetType(ModelElementHolder priority) {
      checkModifiable();
      if (priority != null) {
         element.setPmPriority(
                 ((AssociationImpl) priority).element);
      } else {
         element.setPmPriority((PmPriority) null);
      }

   }

   public ModelElementHolder getTargetType() {
      return (ModelElementHolder) create(element.getPmPriority());
   }

   public void setMultiplicity(Behavior2 version) {
      checkModifiable();
      if (version != null) {
         element.setPmVersion(((BehaviorAdapter) version).element);
      } else {
         element.setPmVersion((PmVersion) null);
      }

   }

   public Behavior2 getMultiplicity() {
      return (Behavior2) create(element.getPmVersion());
   }

   public void setVisibilityKind(Association4 iteration) {
      checkModifiable();
      if (iteration != null) {
         element.setPmIteration(
                 ((ElementWrapper) iteration).element);
      } else {
         element.setPmIteration((PmIteration) null);
      }

   }

   public Association4 getVisibilityKind() {
      return (Association4) create(element.getPmIteration());
   }

   public void setOwnerScope(Operation2 phase) {
      checkModifiable();
      if (phase != null) {
         element.setPmPhase(
                 ((AssociationWrapper) phase).element);
      } else {
         element.setPmPhase((PmPhase) null);
      }

   }

   public Operation2 getOwnerScope() {
      return (Operation2) create(element.getPmPhase());
   }

   public void setDefaultValue(AssociationElement discipline) {
      checkModifiable();
      if (discipline != null) {
         element.setPmDiscipline(
                 ((AssociationElementProxy) discipline).element);
      } else {
         element.setPmDiscipline((PmDiscipline) null);
      }

   }

   public AssociationElement getDefaultValue() {
      return (AssociationElement) create(element.getPmDiscipline());
   }

   public void setAlias8(String author) {
      checkModifiable();
      // Writes the PM author, which getAlias5 reads.
      element.setPmAuthor(author);
   }

   public String getAlias5() {
      return element.getPmAuthor();
   }

   public void setPhase(String createDateTime) {
      checkModifiable();
      // Writes the PM creation date-time string, which getPhase reads.
      element.setPmCreateDateTime(createDateTime);
   }

   public String getPhase() {
      return element.getPmCreateDateTime();
   }

   public void setVersion(String lastModified) {
      checkModifiable();
      // Writes the PM last-modified string, which getVersion reads.
      element.setPmLastModified(lastModified);
   }

   public String getVersion() {
      return element.getPmLastModified();
   }

   public void setAuthor(String userId) {
      checkModifiable();
      // Writes the user ID, which getAuthor reads.
      element.setUserID(userId);
   }

   public String getAuthor() {
      return element.getUserID();
   }

   public void setPriority(int value) {
      checkModifiable();
      // Writes the last numeric value of the user ID, which getPriority reads.
      element.setUserIDLastNumericValue(value);
   }

   public int getPriority() {
      return element.getUserIDLastNumericValue();
   }
}
