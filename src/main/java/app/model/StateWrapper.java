/*
 * Adapts a ChartCode node to the StateFacade API. Getters read from the node and pass any node
 * they return through wrap, so callers see facade objects instead of raw nodes. Array getters
 * build a fresh facade array the same way and return null when the node gives null. Every set
 * method calls checkModifiable before writing. Object setters unwrap their argument back to its
 * node, through getModel2 on a ModelElement48 or, for a classifier reference, through the
 * ClassifierReferenceImpl's wrapped field. Comment, constraint and reference lists are edited
 * directly on the node's own lists.
 */
package app.model;

import java.util.Iterator;

public class StateWrapper
   extends ModelElement48
   implements StateFacade
{
   /**
    * Set once by the constructor, which casts its argument to ChartCode, so any other ModelNode2
    * makes construction throw ClassCastException.
    */
   protected final ChartCode wrapped;
   
   public StateWrapper(ModelNode2 modelElement)
   {
      this.wrapped = (ChartCode)modelElement;
      
   }
   
   @Override
   public ModelNode2 getModel2()
   {
      // Returns the node itself, so another wrapper that casts this to ModelElement48 reaches the
      // ChartCode directly.
      return this.wrapped;
   }
   
   @Override
   public int getCommentCount2()
   {
      // The facade's comment methods read the node's attributes: this count, getComments3 and
      // getCommentIterator3 all use that list.
      return this.wrapped.getAttributeCount();
   }
   
   @Override
   public Attribute3[] getComments3()
   {
      // Each ChildItem is wrapped and cast to Attribute3. Three attributes give a new three-slot
      // array, none gives an empty one, and a null from the node comes back as null.
      ChildItem[] models = this.wrapped.getAttributes();
      if (models == null)
         return null;
      int n = models.length;
      Attribute3[] attributes = new Attribute3[n];
      for (int i = 0; i < n; ++i)
         attributes[i] = (Attribute3)wrap(models[i]);
      return attributes;
   }
   
   @Override
   public Iterator getCommentIterator3()
   {
      // The node's attribute iterator is handed to ElementIterator instead of being copied into an
      // array.
      return new ElementIterator(this.wrapped.attributeIterator());
   }
   
   @Override
   public int getVoiceCount()
   {
      // Voices map to the node's owned attributes, a separate list from the attributes behind the
      // comment methods.
      return this.wrapped.getOwnedAttributeCount();
   }
   
   @Override
   public Attribute3[] getVoices()
   {
      // Same copy-and-wrap loop as getComments3, run over the owned attributes.
      ChildItem[] models = this.wrapped.getOwnedAttributes();
      if (models == null)
         return null;
      int n = models.length;
      Attribute3[] attributes = new Attribute3[n];
      for (int i = 0; i < n; ++i)
         attributes[i] = (Attribute3)wrap(models[i]);
      return attributes;
   }
   
   @Override
   public Iterator getVoiceIterator()
   {
      return new ElementIterator(this.wrapped.ownedAttributeIterator());
   }
   
   @Override
   public int getLinkCount()
   {
      // Links map to the node's events, and relations below map to its state events.
      return this.wrapped.getEventCount();
   }
   
   public EventFacade[] getLinkArray()
   {
      // Each ConnectorEnd is wrapped and cast to EventFacade; a null from the node returns null.
      ConnectorEnd[] models = this.wrapped.getEvents();
      if (models == null)
         return null;
      int n = models.length;
      EventFacade[] eventFacades = new EventFacade[n];
      for (int i = 0; i < n; ++i)
         eventFacades[i] = (EventFacade)wrap(models[i]);
      return eventFacades;
   }
   
   @Override
   public Iterator getLinkIterator()
   {
      return new ElementIterator(this.wrapped.eventIterator());
   }
   
   @Override
   public int getRelationCount()
   {
      return this.wrapped.getStateEventCount();
   }
   
   public EventFacade[] getRelationArray()
   {
      // Same loop over state events, so the cast to EventFacade must hold for those items too.
      ConnectorEnd[] models = this.wrapped.getStateEvents();
      if (models == null)
         return null;
      int n = models.length;
      EventFacade[] eventFacades = new EventFacade[n];
      for (int i = 0; i < n; ++i)
         eventFacades[i] = (EventFacade)wrap(models[i]);
      return eventFacades;
   }
   
   @Override
   public Iterator getRelationIterator()
   {
      return new ElementIterator(this.wrapped.stateEventIterator());
   }
   
   public void setQualityScore(int n)
   {
      this.checkModifiable();
      this.wrapped.setQualityScore(n);
   }
   
   @Override
   public int getQualityScore()
   {
      return this.wrapped.getQualityScore();
   }
   
   public void setUserId(String string)
   {
      this.checkModifiable();
      // setUserId stores its string as the node's quality reason, the value getQualityReason reads
      // back.
      this.wrapped.setQualityReason(string);
   }
   
   @Override
   public String getQualityReason()
   {
      return this.wrapped.getQualityReason();
   }
   
   public void addComment(Comment comment)
   {
      // The argument must be a ModelElement48 or the cast throws ClassCastException; its node, not
      // the wrapper, goes into the comment list.
      this.wrapped.getCommentList().add(((ModelElement48)comment).getModel2());
   }
   
   public void removeComment(Comment comment)
   {
      this.wrapped.getCommentList().remove(((ModelElement48)comment).getModel2());
   }
   
   public Comment getComment(int n)
   {
      // Wraps the node at position n of the comment list; out-of-range handling is whatever that
      // list's get does.
      return (Comment)wrap(this.wrapped.getCommentList().get(n));
   }
   
   public void removeCommentAt(int n)
   {
      // Works by round trip: getComment wraps the node at n, and removeComment unwraps it again
      // before removing it from the list.
      this.removeComment(this.getComment(n));
   }
   
   public int getTaggedValueCount()
   {
      // getTaggedValueCount returns the comment list's size, and getTaggedValues below returns
      // that same list as Comment objects.
      return this.wrapped.getCommentList().size();
   }
   
   public Iterator getCommentIterator()
   {
      return new ElementIterator(this.wrapped.getCommentList().iterator());
   }
   
   public Comment[] getTaggedValues()
   {
      ModelNode2[] modelElements = this.wrapped.getCommentList().getElements();
      if (modelElements == null)
         return null;
      int n = modelElements.length;
      Comment[] comments = new Comment[n];
      for (int i = 0; i < n; ++i)
         comments[i] = (Comment)wrap(modelElements[i]);
      return comments;
   }
   
   @Override
   public void setDocumentation(String string)
   {
      this.checkModifiable();
      this.wrapped.setDocumentation(string);
   }
   
   @Override
   public String getDocumentation()
   {
      return this.wrapped.getDocumentation();
   }
   
   @Override
   public void setTransitFrom2(String string)
   {
      this.checkModifiable();
      // setTransitFrom2 writes the node's plain documentation, which getTransitFrom reads back;
      // setTransitFrom and getTransitFrom2 further down use the node's transitFrom instead.
      this.wrapped.setDocumentationPlain(string);
   }
   
   @Override
   public String getTransitFrom()
   {
      return this.wrapped.getDocumentationPlain();
   }
   
   @Override
   public String getDocumentationValue(boolean bl)
   {
      // Formatting is left entirely to the node, with the flag passed through.
      return this.wrapped.formatDocumentation(bl);
   }
   
   public void addConstraint(Constraint2 constraint)
   {
      // Constraints, like comments, must be ModelElement48 wrappers so that their nodes can be
      // stored.
      this.wrapped.getConstraintList().add(((ModelElement48)constraint).getModel2());
   }
   
   public void removeConstraint(Constraint2 constraint)
   {
      this.wrapped.getConstraintList().remove(((ModelElement48)constraint).getModel2());
   }
   
   public Constraint2 getConstraint(int n)
   {
      return (Constraint2)wrap(this.wrapped.getConstraintList().get(n));
   }
   
   public void removeConstraintAt(int n)
   {
      // Same round trip as removeCommentAt: wrap at n, then unwrap and remove.
      this.removeConstraint(this.getConstraint(n));
   }
   
   public int getConstraintCount()
   {
      return this.wrapped.getConstraintList().size();
   }
   
   public Iterator getConstraintIterator()
   {
      return new ElementIterator(this.wrapped.getConstraintList().iterator());
   }
   
   public Constraint2[] getConstraints()
   {
      ModelNode2[] modelElements = this.wrapped.getConstraintList().getElements();
      if (modelElements == null)
         return null;
      int n = modelElements.length;
      Constraint2[] constraints = new Constraint2[n];
      for (int i = 0; i < n; ++i)
         constraints[i] = (Constraint2)wrap(modelElements[i]);
      return constraints;
   }
   
   public void addReference(Reference reference)
   {
      // References follow the comment and constraint pattern, so only the unwrapped node enters
      // the list.
      this.wrapped.getReferenceList().add(((ModelElement48)reference).getModel2());
   }
   
   public void removeReference(Reference reference)
   {
      this.wrapped.getReferenceList().remove(((ModelElement48)reference).getModel2());
   }
   
   public Reference getReference(int n)
   {
      return (Reference)wrap(this.wrapped.getReferenceList().get(n));
   }
   
   public void removeReferenceAt(int n)
   {
      this.removeReference(this.getReference(n));
   }
   
   public int getReferenceCount()
   {
      return this.wrapped.getReferenceList().size();
   }
   
   public Iterator getReferenceIterator()
   {
      return new ElementIterator(this.wrapped.getReferenceList().iterator());
   }
   
   public Reference[] getReferences()
   {
      ModelNode2[] modelElements = this.wrapped.getReferenceList().getElements();
      if (modelElements == null)
         return null;
      int n = modelElements.length;
      Reference[] references = new Reference[n];
      for (int i = 0; i < n; ++i)
         references[i] = (Reference)wrap(modelElements[i]);
      return references;
   }
   
   public void setTransitTo(String string)
   {
      this.checkModifiable();
      this.wrapped.setTransitTo(string);
   }
   
   public String getTransitTo()
   {
      return this.wrapped.getTransitTo();
   }
   
   public void setTransitFrom(String string)
   {
      this.checkModifiable();
      this.wrapped.setTransitFrom(string);
   }
   
   public String getTransitFrom2()
   {
      return this.wrapped.getTransitFrom();
   }
   
   public void setComment2(Comment2 comment)
   {
      this.checkModifiable();
      // A non-null comment is unwrapped to its node and cast to PmStatus, so it must wrap a
      // PmStatus; null is passed typed as PmStatus.
      if (comment != null)
         this.wrapped.setComment2((PmStatus) ((ModelElement48) comment).getModel2());
      else
         this.wrapped.setComment2((PmStatus)null);
   }
   
   public Comment2 getComment2()
   {
      // The node's value goes through wrap, and create decides the result for a null value.
      return (Comment2)wrap(this.wrapped.getComment2());
   }
   
   public void setAssociation(Classifier2 association)
   {
      this.checkModifiable();
      // Same unwrap-and-cast shape as setComment2, with PmDifficulty as the node type.
      if (association != null)
         this.wrapped.setAssociation((PmDifficulty) ((ModelElement48) association).getModel2());
      else
         this.wrapped.setAssociation((PmDifficulty)null);
   }
   
   public Classifier2 getAssociation()
   {
      return (Classifier2)wrap(this.wrapped.getAssociation());
   }
   
   public void setClassifierReference(ClassifierReference classifierReference)
   {
      this.checkModifiable();
      // Unwraps through ClassifierReferenceImpl's wrapped field rather than getModel2, so the
      // argument must be a ClassifierReferenceImpl.
      if (classifierReference != null)
         this.wrapped.setClassifierReference(((ClassifierReferenceImpl)classifierReference).wrapped);
      else
         this.wrapped.setClassifierReference((PmPriority)null);
   }
   
   public ClassifierReference getClassifierReference()
   {
      return (ClassifierReference)wrap(this.wrapped.getClassifierReference());
   }
   
   public void setClassifier(Classifier classifier)
   {
      this.checkModifiable();
      // The classifier, discipline, author and package setters below repeat this shape, casting to
      // PmVersion, PmIteration, PmPhase and PmDiscipline respectively.
      if (classifier != null)
         this.wrapped.setClassifier((PmVersion) ((ModelElement48) classifier).getModel2());
      else
         this.wrapped.setClassifier((PmVersion)null);
   }
   
   public Classifier getClassifier()
   {
      return (Classifier)wrap(this.wrapped.getClassifier());
   }
   
   public void setDisciplineValue(DisciplineValue disciplineValue)
   {
      this.checkModifiable();
      if (disciplineValue != null)
         this.wrapped.setDisciplineValue((PmIteration) ((ModelElement48) disciplineValue).getModel2());
      else
         this.wrapped.setDisciplineValue((PmIteration)null);
   }
   
   public DisciplineValue getDisciplineValue()
   {
      return (DisciplineValue)wrap(this.wrapped.getDisciplineValue());
   }
   
   public void setAuthorValue(AuthorValue authorValue)
   {
      this.checkModifiable();
      if (authorValue != null)
         this.wrapped.setAuthorValue((PmPhase) ((ModelElement48) authorValue).getModel2());
      else
         this.wrapped.setAuthorValue((PmPhase)null);
   }
   
   public AuthorValue getAuthorValue()
   {
      return (AuthorValue)wrap(this.wrapped.getAuthorValue());
   }
   
   public void setPackage(AssociationElement package_)
   {
      this.checkModifiable();
      if (package_ != null)
         this.wrapped.setPackage((PmDiscipline) ((ModelElement48) package_).getModel2());
      else
         this.wrapped.setPackage((PmDiscipline)null);
   }
   
   public AssociationElement getPackage()
   {
      return (AssociationElement)wrap(this.wrapped.getPackage());
   }
   
   public void setPmStatus(String string)
   {
      this.checkModifiable();
      // The pm status accessors use the node's pmAuthor pair; below, difficulty likewise uses
      // pmCreateDateTime, priority uses pmLastModified and version uses userId.
      this.wrapped.setPmAuthor(string);
   }
   
   public String getPmStatus()
   {
      return this.wrapped.getPmAuthor();
   }
   
   public void setPmDifficulty(String string)
   {
      this.checkModifiable();
      this.wrapped.setPmCreateDateTime(string);
   }
   
   public String getPmDifficulty()
   {
      return this.wrapped.getPmCreateDateTime();
   }
   
   public void setPmPriority(String string)
   {
      this.checkModifiable();
      this.wrapped.setPmLastModified(string);
   }
   
   public String getPmPriority()
   {
      return this.wrapped.getPmLastModified();
   }
   
   public void setPmVersion(String string)
   {
      this.checkModifiable();
      this.wrapped.setUserId(string);
   }
   
   public String getPmVersion()
   {
      return this.wrapped.getUserId();
   }
   
   public void setPriority(int n)
   {
      this.checkModifiable();
      // The int goes to the node as given.
      this.wrapped.setPriority(n);
   }
   
   public int getPriority()
   {
      return this.wrapped.getPriority();
   }
   
   public void setPmIteration(String string)
   {
      this.checkModifiable();
      // pmIteration is stored through the node's code accessors.
      this.wrapped.setCode(string);
   }
   
   public String getPmIteration()
   {
      return this.wrapped.getCode();
   }
   
   public void setRank(int n)
   {
      this.checkModifiable();
      // Rank goes straight to the node after the modifiable check.
      this.wrapped.setRank(n);
   }
   
   public int getRank()
   {
      return this.wrapped.getRank();
   }

   /** The wrapper of a node, as create gives it. */
   private ModelObject wrap(ModelNode2 node)
   {
      // Every wrapping getter and array loop above routes through here, so a change to how nodes
      // become facades belongs in create.
      return create(node);
   }
}
