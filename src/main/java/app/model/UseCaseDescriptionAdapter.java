/*
 * Adapts an Expression model node to the ModelElementView API. Scalar setters call checkModifiable
 * and then write through to the node, often to a property with a different name, and getters read
 * through. The list methods over the node's comments, voices and references unwrap incoming
 * wrappers with getModel2 and wrap outgoing nodes with create, so the node's lists hold model
 * nodes while callers see wrappers.
 */
package app.model;

import java.util.Iterator;

public class UseCaseDescriptionAdapter extends ModelElement48 implements ModelElementView
{
   /**
    * Set once by the constructor; a ModelNode2 that is not an Expression makes the cast throw
    * ClassCastException.
    */
   protected final Expression wrapped;

   public UseCaseDescriptionAdapter(ModelNode2 object)
   {
      wrapped = (Expression) object;
   }

   @Override
   public ModelNode2 getModel2()
   {
      return wrapped;
   }

   /**
    * setPages writes the node's quality score, which getQualityScore reads back; for example
    * setPages(4) followed by getQualityScore() returns whatever the node stores for 4.
    */
   public void setPages(int value)
   {
      // checkModifiable runs before the write, so if it throws the node is unchanged; every scalar
      // setter in this class keeps that order.
      checkModifiable();

      wrapped.setQualityScore(value);
   }

   @Override
   public int getQualityScore()
   {
      return wrapped.getQualityScore();
   }

   /**
    * setTitle writes the node's quality reason, which getQualityReason returns.
    */
   public void setTitle(String value)
   {
      checkModifiable();

      wrapped.setQualityReason(value);
   }

   @Override
   public String getQualityReason()
   {
      return wrapped.getQualityReason();
   }

   public void addComment(Comment object)
   {
      // The argument must be a ModelElement48, since its getModel2 node is what enters the
      // comments list; any other Comment implementation throws ClassCastException.
      wrapped.getComments().add(((ModelElement48) object).getModel2());
   }

   public void removeComment(Comment object)
   {
      wrapped.getComments().remove(((ModelElement48) object).getModel2());
   }

   public Comment getComment(int idx)
   {
      // Wraps the node at idx through create on each call.
      return (Comment) create(wrapped.getComments().get(idx));
   }

   public void removeCommentAt(int idx)
   {
      // Wraps the node at idx and unwraps it again in removeComment, so removal goes by node
      // rather than by position.
      removeComment(getComment(idx));
   }

   /**
    * getCount is the size of the comments list; the voices list has its own getCount2.
    */
   public int getCount()
   {
      return wrapped.getComments().size();
   }

   public Iterator commentIterator()
   {
      return new ElementIterator(wrapped.getComments().iterator());
   }

   public Comment[] commentArray()
   {
      ModelNode2[] elements = wrapped.getComments().getElements();

      // When getElements yields null, null is returned instead of an empty array; otherwise each
      // node is wrapped, so two nodes give a Comment array of two wrappers.
      if (elements == null)
         return null;

      final int count = elements.length;
      Comment[] array = new Comment[count];

      for (int i = 0; i < count; i++)
         array[i] = (Comment) create(elements[i]);

      return array;
   }

   /**
    * Documentation maps to the node's plain documentation here, while setTransitFrom2 writes the
    * node's documentation and getTransitFrom reads its rendered documentation.
    */
   @Override
   public void setDocumentation(String value)
   {
      checkModifiable();

      wrapped.setDocumentationPlain(value);
   }

   @Override
   public String getDocumentation()
   {
      return wrapped.getDocumentationPlain();
   }

   @Override
   public void setTransitFrom2(String value)
   {
      checkModifiable();

      wrapped.setDocumentation(value);
   }

   @Override
   public String getTransitFrom()
   {
      return wrapped.getRenderedDocumentation();
   }

   /**
    * Renders the documentation through the node, passing markParagraphs straight through.
    */
   @Override
   public String getDocumentationValue(boolean markParagraphs)
   {
      return wrapped.renderDocumentation(markParagraphs);
   }

   /**
    * The Constraint2 methods work on the node's voices list, with the same unwrap and wrap rules
    * as the comment methods.
    */
   public void addConstraint(Constraint2 object)
   {
      wrapped.getVoices().add(((ModelElement48) object).getModel2());
   }

   public void removeConstraint(Constraint2 object)
   {
      wrapped.getVoices().remove(((ModelElement48) object).getModel2());
   }

   public Constraint2 getConstraint(int idx)
   {
      return (Constraint2) create(wrapped.getVoices().get(idx));
   }

   public void removeConstraintAt(int idx)
   {
      removeConstraint(getConstraint(idx));
   }

   public int getCount2()
   {
      return wrapped.getVoices().size();
   }

   public Iterator iterateItems()
   {
      return new ElementIterator(wrapped.getVoices().iterator());
   }

   public Constraint2[] constraintArray()
   {
      ModelNode2[] elements = wrapped.getVoices().getElements();

      // Same null and wrapping rule as commentArray.
      if (elements == null)
         return null;

      final int count = elements.length;
      Constraint2[] array = new Constraint2[count];

      for (int i = 0; i < count; i++)
         array[i] = (Constraint2) create(elements[i]);

      return array;
   }

   public void addReference(Reference object)
   {
      // References follow the same pattern as comments, over the node's references list.
      wrapped.getReferences().add(((ModelElement48) object).getModel2());
   }

   public void removeReference(Reference object)
   {
      wrapped.getReferences().remove(((ModelElement48) object).getModel2());
   }

   public Reference getReference(int idx)
   {
      return (Reference) create(wrapped.getReferences().get(idx));
   }

   public void removeReferenceAt(int idx)
   {
      removeReference(getReference(idx));
   }

   public int countReferences()
   {
      return wrapped.getReferences().size();
   }

   public Iterator referenceIterator()
   {
      return new ElementIterator(wrapped.getReferences().iterator());
   }

   public Reference[] referenceArray()
   {
      ModelNode2[] elements = wrapped.getReferences().getElements();

      // Same null and wrapping rule as commentArray.
      if (elements == null)
         return null;

      final int count = elements.length;
      Reference[] array = new Reference[count];

      for (int i = 0; i < count; i++)
         array[i] = (Reference) create(elements[i]);

      return array;
   }

   /**
    * setTransitFrom writes the transit from value that getTransitFroms reads; setTransitTo writes
    * the transit to value that getTransitFromArray reads.
    */
   public void setTransitFrom(String value)
   {
      checkModifiable();

      wrapped.setTransitFrom(value);
   }

   public String getTransitFroms()
   {
      return wrapped.getTransitFrom();
   }

   public void setTransitTo(String value)
   {
      checkModifiable();

      wrapped.setTransitTo(value);
   }

   public String getTransitFromArray()
   {
      return wrapped.getTransitTo();
   }

   public void setPmStatus(Comment2 value)
   {
      checkModifiable();

      // A null value clears the status, and the cast on null fixes the argument type of the call;
      // a non-null value must be a ModelElementWrapper6, whose element field is passed on.
      if (value != null)
         wrapped.setPmStatus(((ModelElementWrapper6) value).element);
      else
         wrapped.setPmStatus((PmStatus) null);
   }

   public Comment2 getPmStatus()
   {
      // Wraps the node's status through create, and the result must be a Comment2 or the cast
      // fails.
      return (Comment2) create(wrapped.getPmStatus());
   }

   public void setPmDifficulty(Classifier2 value)
   {
      checkModifiable();

      // Same null and cast pattern as setPmStatus, requiring a TriggerImpl.
      if (value != null)
         wrapped.setPmDifficulty(((TriggerImpl) value).element);
      else
         wrapped.setPmDifficulty((PmDifficulty) null);
   }

   public Classifier2 getPmDifficulty()
   {
      return (Classifier2) create(wrapped.getPmDifficulty());
   }

   public void setPmPriority(ClassifierReference value)
   {
      checkModifiable();

      // Same pattern, requiring a ClassifierReferenceImpl.
      if (value != null)
         wrapped.setPmPriority(((ClassifierReferenceImpl) value).element);
      else
         wrapped.setPmPriority((PmPriority) null);
   }

   public ClassifierReference getPmPriority()
   {
      return (ClassifierReference) create(wrapped.getPmPriority());
   }

   public void setPmVersion(Classifier value)
   {
      checkModifiable();

      // Same pattern, requiring a BehaviorAdapter.
      if (value != null)
         wrapped.setPmVersion(((BehaviorAdapter) value).element);
      else
         wrapped.setPmVersion((PmVersion) null);
   }

   public Classifier getPmVersion()
   {
      return (Classifier) create(wrapped.getPmVersion());
   }

   public void setPmIteration(DisciplineValue value)
   {
      checkModifiable();

      // Same pattern, requiring an ElementWrapper.
      if (value != null)
         wrapped.setPmIteration(((ElementWrapper) value).element);
      else
         wrapped.setPmIteration((PmIteration) null);
   }

   public DisciplineValue getPmIteration()
   {
      return (DisciplineValue) create(wrapped.getPmIteration());
   }

   public void setPmPhase(AuthorValue value)
   {
      checkModifiable();

      // Same pattern, requiring an AssociationWrapper.
      if (value != null)
         wrapped.setPmPhase(((AssociationWrapper) value).element);
      else
         wrapped.setPmPhase((PmPhase) null);
   }

   public AuthorValue getPmPhase()
   {
      return (AuthorValue) create(wrapped.getPmPhase());
   }

   public void setPmDiscipline(AssociationElement value)
   {
      checkModifiable();

      // Same pattern, requiring an AssociationElementProxy.
      if (value != null)
         wrapped.setPmDiscipline(((AssociationElementProxy) value).element);
      else
         wrapped.setPmDiscipline((PmDiscipline) null);
   }

   public AssociationElement getPmDiscipline()
   {
      return (AssociationElement) create(wrapped.getPmDiscipline());
   }

   /**
    * Author, timestamps and user ID are strings passed through unchanged; this class neither
    * parses nor formats the date values.
    */
   public void setPmAuthor(String value)
   {
      checkModifiable();

      wrapped.setPmAuthor(value);
   }

   public String getPmAuthor()
   {
      return wrapped.getPmAuthor();
   }

   public void setPmCreateDateTime(String value)
   {
      checkModifiable();

      wrapped.setPmCreateDateTime(value);
   }

   public String getPmCreateDateTime()
   {
      return wrapped.getPmCreateDateTime();
   }

   public void setPmLastModified(String value)
   {
      checkModifiable();

      wrapped.setPmLastModified(value);
   }

   public String getPmLastModified()
   {
      return wrapped.getPmLastModified();
   }

   public void setUserID(String value)
   {
      checkModifiable();

      wrapped.setUserId(value);
   }

   public String getUserID()
   {
      return wrapped.getUserId();
   }

   public void setUserIDLastNumericValue(int value)
   {
      checkModifiable();

      wrapped.setUserIdLastNumericValue(value);
   }

   public int getUserIDLastNumericValue()
   {
      return wrapped.getUserIdLastNumericValue();
   }

   /**
    * The expression text is stored on the wrapped Expression node itself.
    */
   public void setExpression(String value)
   {
      checkModifiable();

      wrapped.setExpression(value);
   }

   public String getExpression()
   {
      return wrapped.getExpression();
   }
}
