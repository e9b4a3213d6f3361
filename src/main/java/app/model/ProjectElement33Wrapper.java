/*
 * Adapts a ProjectElement33 model node to the plugin-side element contract. Each accessor forwards
 * to the wrapped node, and each element handed back is wrapped again through create. Single values
 * (quality, documentation, transit, pm fields, user id) are set only after checkModifiable. The
 * comment, voice, reference and transition lists are changed directly on the node's lists, without
 * that call. Elements passed in are unwrapped to their model nodes: list members through
 * getModel2, and pm references by reading the element field of one particular wrapper class per
 * setter, so callers must pass wrappers of those classes.
 */
package app.model;

import java.util.Iterator;

public class ProjectElement33Wrapper extends ModelElement48 implements ElementContract2 {
   /**
    * The node that every call reaches; it is fixed when the wrapper is constructed.
    */
   protected final ProjectElement33 wrapped;

   /**
    * The cast throws ClassCastException for a node that is not a ProjectElement33, so a wrapper
    * cannot be built over another node type.
    */
   public ProjectElement33Wrapper(ModelNode2 element) {
      this.wrapped = (ProjectElement33)element;
   }

   @Override
   public ModelNode2 getModel2() {
      return this.wrapped;
   }

   /**
    * checkModifiable is called before the node changes, and every scalar setter below keeps that
    * order.
    */
   public void setQualityScore(int value) {
      this.checkModifiable();
      this.wrapped.setQualityScore(value);
   }

   @Override
   public int getQualityScore() {
      return this.wrapped.getQualityScore();
   }

   public void setQualityReason(String value) {
      this.checkModifiable();
      this.wrapped.setQualityReason(value);
   }

   @Override
   public String getQualityReason() {
      return this.wrapped.getQualityReason();
   }

   /**
    * The comment is unwrapped through ModelElement48.getModel2, so a Comment that is not a
    * ModelElement48 throws ClassCastException; unlike the scalar setters, no checkModifiable call
    * comes before the list changes.
    */
   public void addComment(Comment comment) {
      this.wrapped.getComments().add(((ModelElement48)comment).getModel2());
   }

   public void removeComment(Comment comment) {
      this.wrapped.getComments().remove(((ModelElement48)comment).getModel2());
   }

   public Comment getComment(int index) {
      return (Comment) this.create(this.wrapped.getComments().get(index));
   }

   /**
    * Goes through getComment and then removeComment, so the node at the index is wrapped and
    * unwrapped again before it is removed from the list.
    */
   public void removeCommentAt(int index) {
      this.removeComment(this.getComment(index));
   }

   public int getCommentCount() {
      return this.wrapped.getComments().size();
   }

   public Iterator commentIterator() {
      return new ElementIterator(this.wrapped.getComments().iterator());
   }

   /**
    * A null element array from the node's list gives null here, not an empty array; otherwise each
    * node is wrapped in list order, so three nodes give a three-slot array.
    */
   public Comment[] getComments() {
      ModelNode2[] nodes = this.wrapped.getComments().getElements();
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         Comment[] result = new Comment[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (Comment) this.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * Plain documentation maps to the node's DocumentationPlain pair, which is separate from the
    * pair used by setTransitFrom2 and getTransitFrom.
    */
   @Override
   public void setDocumentation(String value) {
      this.checkModifiable();
      this.wrapped.setDocumentationPlain(value);
   }

   @Override
   public String getDocumentation() {
      return this.wrapped.getDocumentationPlain();
   }

   /**
    * setTransitFrom2 writes the node's documentation field and getTransitFrom reads it back, so
    * these two round-trip with each other, not with setDocumentation and getDocumentation.
    */
   @Override
   public void setTransitFrom2(String value) {
      this.checkModifiable();
      this.wrapped.setDocumentation(value);
   }

   @Override
   public String getTransitFrom() {
      return this.wrapped.getDocumentation();
   }

   /**
    * The flag is passed on unchanged to the node's getDocumentationText.
    */
   @Override
   public String getDocumentationValue(boolean flag) {
      return this.wrapped.getDocumentationText(flag);
   }

   /**
    * Voices are kept in the node's voice list; getVoice casts a wrapped entry to Constraint2,
    * while getVoices casts each wrapped entry to Attribute3.
    */
   public void addVoice(Constraint2 voice) {
      this.wrapped.getVoices().add(((ModelElement48)voice).getModel2());
   }

   public void removeVoice(Constraint2 voice) {
      this.wrapped.getVoices().remove(((ModelElement48)voice).getModel2());
   }

   public Constraint2 getVoice(int index) {
      return (Constraint2) this.create(this.wrapped.getVoices().get(index));
   }

   public void removeVoiceAt(int index) {
      this.removeVoice(this.getVoice(index));
   }

   public int getVoiceCount() {
      return this.wrapped.getVoices().size();
   }

   public Iterator voiceIterator() {
      return new ElementIterator(this.wrapped.getVoices().iterator());
   }

   public Attribute3[] getVoices() {
      ModelNode2[] nodes = this.wrapped.getVoices().getElements();
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         Attribute3[] result = new Attribute3[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (Attribute3) this.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * References follow the same pattern as comments, over the node's reference list, and their
    * list changes are also made without checkModifiable.
    */
   public void addReference(Dependency reference) {
      this.wrapped.getReferences().add(((ModelElement48)reference).getModel2());
   }

   public void removeReference(Dependency reference) {
      this.wrapped.getReferences().remove(((ModelElement48)reference).getModel2());
   }

   public Dependency getReference(int index) {
      return (Dependency) this.create(this.wrapped.getReferences().get(index));
   }

   public void removeReferenceAt(int index) {
      this.removeReference(this.getReference(index));
   }

   public int getReferenceCount() {
      return this.wrapped.getReferences().size();
   }

   public Iterator referenceIterator() {
      return new ElementIterator(this.wrapped.getReferences().iterator());
   }

   public Dependency[] getReferences() {
      ModelNode2[] nodes = this.wrapped.getReferences().getElements();
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         Dependency[] result = new Dependency[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (Dependency) this.create(nodes[i]);
         }

         return result;
      }
   }

   /**
    * The names shift by one field: setTransitTo and getTransitTo use the node's TransitFrom field,
    * and setPmStatus and getPmStatus use its TransitTo field.
    */
   public void setTransitTo(String value) {
      this.checkModifiable();
      this.wrapped.setTransitFrom(value);
   }

   public String getTransitTo() {
      return this.wrapped.getTransitFrom();
   }

   public void setPmStatus(String status) {
      this.checkModifiable();
      this.wrapped.setTransitTo(status);
   }

   public String getPmStatus() {
      return this.wrapped.getTransitTo();
   }

   /**
    * The node is read from the element field of ModelElementWrapper6, so ref must be that class;
    * null clears the status. Each pm reference setter below follows this pattern with its own
    * wrapper class and its own null case.
    */
   public void setPmStatusElement(Classifier3 ref) {
      this.checkModifiable();
      if(ref != null) {
         this.wrapped.setPmStatus(((ModelElementWrapper6)ref).element);
      } else {
         this.wrapped.setPmStatus((PmStatus)null);
      }

   }

   /**
    * The stored status is wrapped through create and cast to Classifier3, the type the setter
    * takes.
    */
   public Classifier3 getPmStatusElement() {
      return (Classifier3) this.create(this.wrapped.getPmStatus());
   }

   public void setPmDifficultyElement(Classifier2 ref) {
      this.checkModifiable();
      if(ref != null) {
         this.wrapped.setPmDifficulty(((TriggerImpl)ref).element);
      } else {
         this.wrapped.setPmDifficulty((PmDifficulty)null);
      }

   }

   public Classifier2 getPmDifficultyElement() {
      return (Classifier2) this.create(this.wrapped.getPmDifficulty());
   }

   public void setPmPriorityElement(ModelElementHolder value) {
      this.checkModifiable();
      if(value != null) {
         this.wrapped.setPmPriority(((AssociationImpl)value).element);
      } else {
         this.wrapped.setPmPriority((PmPriority)null);
      }

   }

   public ModelElementHolder getPmPriorityElement() {
      return (ModelElementHolder) this.create(this.wrapped.getPmPriority());
   }

   public void setPmVersionElement(Classifier value) {
      this.checkModifiable();
      if(value != null) {
         this.wrapped.setPmVersion(((BehaviorAdapter)value).element);
      } else {
         this.wrapped.setPmVersion((PmVersion)null);
      }

   }

   public Classifier getPmVersionElement() {
      return (Classifier) this.create(this.wrapped.getPmVersion());
   }

   public void setPmIterationElement(Association4 value) {
      this.checkModifiable();
      if(value != null) {
         this.wrapped.setPmIteration(((ElementWrapper)value).element);
      } else {
         this.wrapped.setPmIteration((PmIteration)null);
      }

   }

   public Association4 getPmIterationElement() {
      return (Association4) this.create(this.wrapped.getPmIteration());
   }

   public void setPmPhaseElement(Operation2 value) {
      this.checkModifiable();
      if(value != null) {
         this.wrapped.setPmPhase(((AssociationWrapper)value).element);
      } else {
         this.wrapped.setPmPhase((PmPhase)null);
      }

   }

   public Operation2 getPmPhaseElement() {
      return (Operation2) this.create(this.wrapped.getPmPhase());
   }

   public void setPmDisciplineElement(AssociationElement value) {
      this.checkModifiable();
      if(value != null) {
         this.wrapped.setPmDiscipline(((AssociationElementProxy)value).element);
      } else {
         this.wrapped.setPmDiscipline((PmDiscipline)null);
      }

   }

   public AssociationElement getPmDisciplineElement() {
      return (AssociationElement) this.create(this.wrapped.getPmDiscipline());
   }

   public void setPmAuthor(String value) {
      this.checkModifiable();
      this.wrapped.setPmAuthor(value);
   }

   public String getPmAuthor() {
      return this.wrapped.getPmAuthor();
   }

   /**
    * Dates are kept as text and passed through without being parsed or checked.
    */
   public void setPmCreateDateTime(String value) {
      this.checkModifiable();
      this.wrapped.setPmCreateDateTime(value);
   }

   public String getPmCreateDateTime() {
      return this.wrapped.getPmCreateDateTime();
   }

   public void setPmLastModified(String value) {
      this.checkModifiable();
      this.wrapped.setPmLastModified(value);
   }

   public String getPmLastModified() {
      return this.wrapped.getPmLastModified();
   }

   public void setUserID(String value) {
      this.checkModifiable();
      this.wrapped.setUserID(value);
   }

   public String getUserID() {
      return this.wrapped.getUserID();
   }

   /**
    * Stored as given; nothing in this wrapper relates it to the user ID text.
    */
   public void setUserIDLastNumericValue(int value) {
      this.checkModifiable();
      this.wrapped.setUserIDLastNumericValue(value);
   }

   public int getUserIDLastNumericValue() {
      return this.wrapped.getUserIDLastNumericValue();
   }

   /**
    * Transitions are kept in the node's resources list, and all the transition methods here use
    * that list.
    */
   public void addTransition(Transition transition) {
      this.wrapped.getResources().add(((ModelElement48)transition).getModel2());
   }

   public void removeTransition(Transition transition) {
      this.wrapped.getResources().remove(((ModelElement48)transition).getModel2());
   }

   public Transition getTransition(int index) {
      return (Transition) this.create(this.wrapped.getResources().get(index));
   }

   public void removeTransitionAt(int index) {
      this.removeTransition(this.getTransition(index));
   }

   public int getTransitionCount() {
      return this.wrapped.getResources().size();
   }

   public Iterator transitionIterator() {
      return new ElementIterator(this.wrapped.getResources().iterator());
   }

   /**
    * Same rule as getComments (null for a null array, otherwise one wrapped Transition per node),
    * here over the resources list.
    */
   public Transition[] getTransitions() {
      ModelNode2[] nodes = this.wrapped.getResources().getElements();
      if(nodes == null) {
         return null;
      } else {
         int count = nodes.length;
         Transition[] result = new Transition[count];

         for(int i = 0; i < count; ++i) {
            result[i] = (Transition) this.create(nodes[i]);
         }

         return result;
      }
   }
}
