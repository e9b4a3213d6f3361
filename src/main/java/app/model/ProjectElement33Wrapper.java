package app.model;

import java.util.Iterator;

/**
 * Wraps a ProjectElement33 node. Scalar setters call checkModifiable first; add and remove on the
 * comment, voice, reference and transition lists do not.
 */
public class ProjectElement33Wrapper extends ModelElement48 implements ElementContract2 {
   protected final ProjectElement33 wrapped;

   /**
    * The cast throws ClassCastException unless the node is a ProjectElement33, so only that node
    * kind can be wrapped.
    */
   public ProjectElement33Wrapper(ModelNode2 var1) {
      this.wrapped = (ProjectElement33)var1;
   }

   @Override
   public ModelNode2 getModel2() {
      return this.wrapped;
   }

   /**
    * checkModifiable runs before the write, so a rejected change leaves the node untouched.
    */
   public void setQualityScore(int var1) {
      this.checkModifiable();
      this.wrapped.setQualityScore(var1);
   }

   @Override
   public int getQualityScore() {
      return this.wrapped.getQualityScore();
   }

   public void setQualityReason(String var1) {
      this.checkModifiable();
      this.wrapped.setQualityReason(var1);
   }

   @Override
   public String getQualityReason() {
      return this.wrapped.getQualityReason();
   }

   public void addComment(Comment var1) {
      // The argument must be a ModelElement48. The list stores its underlying node rather than the
      // wrapper, so remove matches by node.
      this.wrapped.getComments().add(((ModelElement48)var1).getModel2());
   }

   public void removeComment(Comment var1) {
      this.wrapped.getComments().remove(((ModelElement48)var1).getModel2());
   }

   public Comment getComment(int var1) {
      // create builds a wrapper for the node at that index. The valid range is whatever the
      // comments list accepts.
      return (Comment) this.create(this.wrapped.getComments().get(var1));
   }

   public void removeCommentAt(int var1) {
      // The index is first resolved to a wrapper, then removal goes by that wrapper's node.
      this.removeComment(this.getComment(var1));
   }

   public int getCommentCount() {
      return this.wrapped.getComments().size();
   }

   public Iterator commentIterator() {
      return new ElementIterator(this.wrapped.getComments().iterator());
   }

   /**
    * Returns null when the node list reports null. Otherwise every entry is wrapped in order, so
    * an empty list gives an empty array.
    */
   public Comment[] getComments() {
      ModelNode2[] var1 = this.wrapped.getComments().getElements();
      if(var1 == null) {
         return null;
      } else {
         int var2 = var1.length;
         Comment[] var3 = new Comment[var2];

         for(int var4 = 0; var4 < var2; ++var4) {
            var3[var4] = (Comment) this.create(var1[var4]);
         }

         return var3;
      }
   }

   /**
    * The documentation accessors use the node's plain-text variant, not its documentation
    * property.
    */
   @Override
   public void setDocumentation(String var1) {
      this.checkModifiable();
      this.wrapped.setDocumentationPlain(var1);
   }

   @Override
   public String getDocumentation() {
      return this.wrapped.getDocumentationPlain();
   }

   /**
    * Here transitFrom maps to the node's documentation property, and getDisplayName uses its
    * documentation text.
    */
   @Override
   public void setTransitFrom2(String var1) {
      this.checkModifiable();
      this.wrapped.setDocumentation(var1);
   }

   @Override
   public String getTransitFrom() {
      return this.wrapped.getDocumentation();
   }

   @Override
   public String getDocumentationValue(boolean var1) {
      return this.wrapped.getDocumentationText(var1);
   }

   public void addVoice(Constraint2 var1) {
      this.wrapped.getVoices().add(((ModelElement48)var1).getModel2());
   }

   public void removeVoice(Constraint2 var1) {
      this.wrapped.getVoices().remove(((ModelElement48)var1).getModel2());
   }

   public Constraint2 getVoice(int var1) {
      return (Constraint2) this.create(this.wrapped.getVoices().get(var1));
   }

   public void removeVoiceAt(int var1) {
      this.removeVoice(this.getVoice(var1));
   }

   public int getVoiceCount() {
      return this.wrapped.getVoices().size();
   }

   public Iterator voiceIterator() {
      return new ElementIterator(this.wrapped.getVoices().iterator());
   }

   public Attribute3[] getVoices() {
      ModelNode2[] var1 = this.wrapped.getVoices().getElements();
      if(var1 == null) {
         return null;
      } else {
         int var2 = var1.length;
         Attribute3[] var3 = new Attribute3[var2];

         for(int var4 = 0; var4 < var2; ++var4) {
            var3[var4] = (Attribute3) this.create(var1[var4]);
         }

         return var3;
      }
   }

   public void addReference(Dependency var1) {
      this.wrapped.getReferences().add(((ModelElement48)var1).getModel2());
   }

   public void removeReference(Dependency var1) {
      this.wrapped.getReferences().remove(((ModelElement48)var1).getModel2());
   }

   public Dependency getReference(int var1) {
      return (Dependency) this.create(this.wrapped.getReferences().get(var1));
   }

   public void removeReferenceAt(int var1) {
      this.removeReference(this.getReference(var1));
   }

   public int getReferenceCount() {
      return this.wrapped.getReferences().size();
   }

   public Iterator referenceIterator() {
      return new ElementIterator(this.wrapped.getReferences().iterator());
   }

   public Dependency[] getReferences() {
      ModelNode2[] var1 = this.wrapped.getReferences().getElements();
      if(var1 == null) {
         return null;
      } else {
         int var2 = var1.length;
         Dependency[] var3 = new Dependency[var2];

         for(int var4 = 0; var4 < var2; ++var4) {
            var3[var4] = (Dependency) this.create(var1[var4]);
         }

         return var3;
      }
   }

   /**
    * Names are shifted against the node: transitTo here maps to the node's transitFrom, and
    * pmStatus below maps to its transitTo.
    */
   public void setTransitTo(String var1) {
      this.checkModifiable();
      this.wrapped.setTransitFrom(var1);
   }

   public String getTransitTo() {
      return this.wrapped.getTransitFrom();
   }

   public void setPmStatus(String var1) {
      this.checkModifiable();
      this.wrapped.setTransitTo(var1);
   }

   public String getPmStatus() {
      return this.wrapped.getTransitTo();
   }

   /**
    * A non-null argument must be a ModelElementWrapper6, and its element field is stored. Null
    * clears the link.
    */
   public void setPmStatusElement(Classifier3 var1) {
      this.checkModifiable();
      if(var1 != null) {
         this.wrapped.setPmStatus(((ModelElementWrapper6)var1).element);
      } else {
         this.wrapped.setPmStatus((PmStatus)null);
      }

   }

   public Classifier3 getPmStatusElement() {
      // create wraps whatever node is stored, and the result is cast to Classifier3.
      return (Classifier3) this.create(this.wrapped.getPmStatus());
   }

   /**
    * The same pattern as the status setter applies here and to the priority, version, iteration,
    * phase and discipline setters, each with its own required wrapper class.
    */
   public void setPmDifficultyElement(Classifier2 var1) {
      this.checkModifiable();
      if(var1 != null) {
         this.wrapped.setPmDifficulty(((TriggerImpl)var1).element);
      } else {
         this.wrapped.setPmDifficulty((PmDifficulty)null);
      }

   }

   public Classifier2 getPmDifficultyElement() {
      return (Classifier2) this.create(this.wrapped.getPmDifficulty());
   }

   public void setPmPriorityElement(ModelElementHolder var1) {
      this.checkModifiable();
      if(var1 != null) {
         this.wrapped.setPmPriority(((AssociationImpl)var1).element);
      } else {
         this.wrapped.setPmPriority((PmPriority)null);
      }

   }

   public ModelElementHolder getPmPriorityElement() {
      return (ModelElementHolder) this.create(this.wrapped.getPmPriority());
   }

   public void setPmVersionElement(Classifier var1) {
      this.checkModifiable();
      if(var1 != null) {
         this.wrapped.setPmVersion(((BehaviorAdapter)var1).element);
      } else {
         this.wrapped.setPmVersion((PmVersion)null);
      }

   }

   public Classifier getPmVersionElement() {
      return (Classifier) this.create(this.wrapped.getPmVersion());
   }

   public void setPmIterationElement(Association4 var1) {
      this.checkModifiable();
      if(var1 != null) {
         this.wrapped.setPmIteration(((ElementWrapper)var1).element);
      } else {
         this.wrapped.setPmIteration((PmIteration)null);
      }

   }

   public Association4 getPmIterationElement() {
      return (Association4) this.create(this.wrapped.getPmIteration());
   }

   public void setPmPhaseElement(Operation2 var1) {
      this.checkModifiable();
      if(var1 != null) {
         this.wrapped.setPmPhase(((AssociationWrapper)var1).element);
      } else {
         this.wrapped.setPmPhase((PmPhase)null);
      }

   }

   public Operation2 getPmPhaseElement() {
      return (Operation2) this.create(this.wrapped.getPmPhase());
   }

   public void setPmDisciplineElement(AssociationElement var1) {
      this.checkModifiable();
      if(var1 != null) {
         this.wrapped.setPmDiscipline(((AssociationElementProxy)var1).element);
      } else {
         this.wrapped.setPmDiscipline((PmDiscipline)null);
      }

   }

   public AssociationElement getPmDisciplineElement() {
      return (AssociationElement) this.create(this.wrapped.getPmDiscipline());
   }

   public void setPmAuthor(String var1) {
      this.checkModifiable();
      this.wrapped.setPmAuthor(var1);
   }

   public String getPmAuthor() {
      return this.wrapped.getPmAuthor();
   }

   public void setPmCreateDateTime(String var1) {
      this.checkModifiable();
      this.wrapped.setPmCreateDateTime(var1);
   }

   public String getPmCreateDateTime() {
      return this.wrapped.getPmCreateDateTime();
   }

   public void setPmLastModified(String var1) {
      this.checkModifiable();
      this.wrapped.setPmLastModified(var1);
   }

   public String getPmLastModified() {
      return this.wrapped.getPmLastModified();
   }

   public void setUserID(String var1) {
      this.checkModifiable();
      this.wrapped.setUserID(var1);
   }

   public String getUserID() {
      return this.wrapped.getUserID();
   }

   public void setUserIDLastNumericValue(int var1) {
      this.checkModifiable();
      this.wrapped.setUserIDLastNumericValue(var1);
   }

   public int getUserIDLastNumericValue() {
      return this.wrapped.getUserIDLastNumericValue();
   }

   /**
    * Transitions live in the node's resources list.
    */
   public void addTransition(Transition var1) {
      this.wrapped.getResources().add(((ModelElement48)var1).getModel2());
   }

   public void removeTransition(Transition var1) {
      this.wrapped.getResources().remove(((ModelElement48)var1).getModel2());
   }

   public Transition getTransition(int var1) {
      return (Transition) this.create(this.wrapped.getResources().get(var1));
   }

   public void removeTransitionAt(int var1) {
      this.removeTransition(this.getTransition(var1));
   }

   public int getTransitionCount() {
      return this.wrapped.getResources().size();
   }

   public Iterator transitionIterator() {
      return new ElementIterator(this.wrapped.getResources().iterator());
   }

   public Transition[] getTransitions() {
      ModelNode2[] var1 = this.wrapped.getResources().getElements();
      if(var1 == null) {
         return null;
      } else {
         int var2 = var1.length;
         Transition[] var3 = new Transition[var2];

         for(int var4 = 0; var4 < var2; ++var4) {
            var3[var4] = (Transition) this.create(var1[var4]);
         }

         return var3;
      }
   }
}
