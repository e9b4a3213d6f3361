/*
 * Adapts a ForeignKeyConstraint model node to the AliasPropertyModel interface. Scalar setters
 * call checkModifiable before writing through to the node, and getters read directly from it. List
 * accessors for comments, voices and references unwrap each argument to its model node with
 * getModel2 and wrap stored nodes back with create. Typed attributes are unwrapped by casting to
 * the specific wrapper class whose element field they expose.
 */
package app.model;

import java.util.Iterator;

public class ModelElementAdapter8 extends ModelElement48
	implements AliasPropertyModel  
{
	/**
	 * Set once in the constructor by casting the given node, so any node that is not a
	 * ForeignKeyConstraint fails with ClassCastException there.
	 */
	protected final ForeignKeyConstraint wrapped; 
	
	public ModelElementAdapter8(ModelNode2 model)
	{
		wrapped = (ForeignKeyConstraint)model;
	}

	@Override
	public ModelNode2 getModel2()
	{
		return wrapped;
	}

	/**
	 * Each scalar setter follows this order: checkModifiable first, then the write to wrapped, so
	 * a rejected change leaves the node untouched.
	 */
	public void setQualityScore(int ordinal) 
	{
		checkModifiable();
		wrapped.setQualityScore(ordinal);		
	}

	@Override
	public int getQualityScore() 
	{
		return wrapped.getQualityScore();
	}

	public void setQualityReason(String pmAuthor) 
	{
		checkModifiable();
		wrapped.setQualityReason(pmAuthor);		
	}
	
	@Override
	public String getQualityReason() 
	{
		return wrapped.getQualityReason();
	}

	/**
	 * Stores the comment's underlying model node rather than the wrapper, so the argument must be
	 * a ModelElement48.
	 */
	public void addComment(Comment value) 
	{
		wrapped.comments().add(((ModelElement48)value).getModel2());
	}

	public void removeComment(Comment value) 
	{
		wrapped.comments().remove(((ModelElement48)value).getModel2());
	}

	/**
	 * Wraps the stored node through create on each call; the valid index range is that of the
	 * underlying list.
	 */
	public Comment getComment(int index) 
	{
		return (Comment)
			create(wrapped.comments().get(index));
	}

	/**
	 * Resolves the index to a wrapper and then removes by its model node, reusing removeComment.
	 */
	public void removeCommentAt(int index) 
	{
		removeComment(getComment(index));
	}

	public int getCommentCount() 
	{
		return wrapped.comments().size();
	}

	public Iterator iterateComments() 
	{
		return new ElementIterator(wrapped.comments().iterator());
	}

	/**
	 * Returns null, not an empty array, when the list yields no element array; otherwise each node
	 * is wrapped in order, so two stored nodes give a two-element Comment array.
	 */
	public Comment[] getComments() 
	{
		ModelNode2[] comments = wrapped.comments().getElements();
		if (comments == null) return null; 
		
		int length = comments.length;
		
		Comment[] inners = new Comment[length]; 
		for (int i = 0; i < length; i++)
		{
			inners[i] = (Comment)
				create(comments[i]);
		}
		
		return inners;
	}

	@Override
	public void setDocumentation(String documentationType) 
	{
		checkModifiable();
		wrapped.setDocumentation(documentationType);		
	}
	
	/**
	 * Reads the rendered form of the documentation, while setDocumentation writes the raw value.
	 */
	@Override
	public String getDocumentation() 
	{
		return wrapped.getRenderedDocumentation();
	}

	/**
	 * setTransitFrom2 and getTransitFrom read and write the plain documentation text, not the
	 * transit-from value.
	 */
	@Override
	public void setTransitFrom2(String value) 
	{
		checkModifiable();
		wrapped.setDocumentationPlain(value);
	}

	@Override
	public String getTransitFrom() 
	{
		return wrapped.getDocumentationPlain();
	}

	@Override
	public String getDocumentation(boolean defaultValue) 
	{
		return wrapped.renderDocumentation(defaultValue);
	}

	/**
	 * Voices use the same unwrap-on-add and create-on-read scheme as comments, with Constraint2
	 * wrappers.
	 */
	public void addVoice(Constraint2 value) 
	{
		wrapped.voices().add(((ModelElement48)value).getModel2());
		
	}

	public void removeVoice(Constraint2 value) 
	{
		wrapped.voices().remove(((ModelElement48)value).getModel2());
	}

	public Constraint2 getVoice(int index) 
	{
		return (Constraint2)create(wrapped.voices().get(index));
	}

	public void removeVoiceAt(int index) 
	{
		removeVoice(getVoice(index));		
	}

	public int getVoiceCount() 
	{
		return wrapped.voices().size();
	}

	public Iterator iterateVoices() 
	{
		return new ElementIterator(wrapped.voices().iterator());
	}

	public Constraint2[] getVoices() 
	{
		ModelNode2[] voices = wrapped.voices().getElements();
		// As with comments, a null element array is passed on as null.
		if (voices == null) return null;
		
		int length = voices.length;
		Constraint2[] inners = new Constraint2[length];
		for (int i = 0; i < length; i++)
		{
			inners[i] = (Constraint2)
				create(voices[i]);
		}
		
		return inners;
	}

	/**
	 * References are stored as model nodes and read back as Dependency wrappers.
	 */
	public void addReference(Dependency value) 
	{
		wrapped.references().add(((ModelElement48)value).getModel2());		
	}

	public void removeReference(Dependency value) 
	{
		wrapped.references().remove(((ModelElement48)value).getModel2());	
	}

	public Dependency getReference(int index) 
	{
		return (Dependency)create(wrapped.references().get(index));
	}

	public void removeReferenceAt(int index) 
	{
		removeReference(getReference(index));		
	}

	public int getReferenceCount() 
	{
		return wrapped.references().size();
	}

	public Iterator iterateReferences() 
	{
		return new ElementIterator(wrapped.references().iterator());
	}

	public Dependency[] getReferences() 
	{
		ModelNode2[] references = wrapped.references().getElements();
		if (references == null) return null;
		
		int length = references.length;
		
		Dependency[] inners = new Dependency[length];
		for (int i = 0; i < length; i++)
		{
			inners[i] = (Dependency)
				create(references[i]);
		}
	
		return inners;
	}

	/**
	 * Writes the node's transit-from value, which is read back through getTransitFrom6 rather than
	 * getTransitFrom.
	 */
	public void setTransitFrom(String transitFrom) 
	{
		checkModifiable();	
		wrapped.setTransitFrom(transitFrom);
	}

	public String getTransitFrom6() 
	{
		return wrapped.getTransitFrom();
	}

	public void setTransitTo(String transitTo) 
	{
		checkModifiable();
		wrapped.setTransitTo(transitTo);		
	}

	public String getTransitTo() 
	{
		return wrapped.getTransitTo();
	}

	/**
	 * A non-null status is unwrapped through ModelElementWrapper6's element field; null clears the
	 * attribute, with the cast naming the parameter type.
	 */
	public void setPmStatus(Classifier3 status) 
	{
		checkModifiable();
		if (status != null)
			wrapped.setPmStatus(((ModelElementWrapper6)status).element);
		else 
			wrapped.setPmStatus((PmStatus)null);
	}

	/**
	 * Each typed getter wraps the node's current value through create and casts it to the
	 * interface type.
	 */
	public Classifier3 getPmStatus() 
	{
		return (Classifier3)create(wrapped.getPmStatus());
	}

	/**
	 * The remaining project-management setters repeat this pattern, each casting to its own
	 * wrapper class, such as TriggerImpl here or AssociationImpl for priority.
	 */
	public void setPmDifficulty(Classifier2 difficulty) 
	{
		checkModifiable();
		if (difficulty != null)
			wrapped.setPmDifficulty(((TriggerImpl)difficulty).element);
		else
			wrapped.setPmDifficulty((PmDifficulty)null);
	}

	public Classifier2 getPmDifficulty() 
	{
		return (Classifier2)create(wrapped.getPmDifficulty());
	}

	public void setPmPriority(ModelElementHolder priority) 
	{
		checkModifiable();
		if (priority != null)
			wrapped.setPmPriority(((AssociationImpl)priority).element);
		else
			wrapped.setPmPriority((PmPriority)null);
	}

	public ModelElementHolder getPmPriority() 
	{
		return (ModelElementHolder)create(wrapped.getPmPriority());
	}

	public void setPmVersion(Behavior2 version) 
	{
		checkModifiable();
		if (version != null)
			wrapped.setPmVersion(((BehaviorAdapter)version).element);
		else
			wrapped.setPmVersion((PmVersion)null);		
	}

	public Behavior2 getPmVersion() 
	{
		return (Behavior2)create(wrapped.getPmVersion());
	}

	public void setPmIteration(Association4 iteration) 
	{
		checkModifiable();
		if (iteration != null)
			wrapped.setPmIteration(((ElementWrapper)iteration).element);
		else
			wrapped.setPmIteration((PmIteration)null);		
	}

	public Association4 getPmIteration() 
	{
		return (Association4)create(wrapped.getPmIteration());
	}

	public void setPmPhase(Operation2 phase) 
	{
		checkModifiable();
		if (phase != null)
			wrapped.setPmPhase(((AssociationWrapper)phase).element);
		else
			wrapped.setPmPhase((PmPhase)null);		
	}

	public Operation2 getPmPhase() 
	{
		return (Operation2)create(wrapped.getPmPhase());
	}

	public void setPmDiscipline(AssociationElement discipline) 
	{
		checkModifiable();
		if (discipline != null)
			wrapped.setPmDiscipline(((AssociationElementProxy)discipline).element);
		else
		{
			wrapped.setPmDiscipline((PmDiscipline)null);
		}
	}

	public AssociationElement getPmDiscipline() 
	{
		return (AssociationElement)create(wrapped.getPmDiscipline());
	}

	public void setPmAuthor(String createDateTime) 
	{
		checkModifiable();
		wrapped.setPmAuthor(createDateTime);		
	}

	public String getPmAuthor() 
	{
		return wrapped.getPmAuthor();
	}

	public void setPmCreateDateTime(String lastModified) 
	{
		checkModifiable();
		wrapped.setPmCreateDateTime(lastModified);		
	}

	public String getPmCreateDateTime() 
	{
		return wrapped.getPmCreateDateTime();
	}

	public void setPmLastModified(String userId) 
	{
		checkModifiable();
		wrapped.setPmLastModified(userId);		
	}

	public String getPmLastModified() 
	{
		return wrapped.getPmLastModified();
	}

	public void setUserId(String foreignKey) 
	{
		checkModifiable();
		wrapped.setUserId(foreignKey);		
	}

	public String getUserId() 
	{
		return wrapped.getUserId();
	}

	public void setUserIdLastNumericValue(int documentationStatus) 
	{
		checkModifiable();
		wrapped.setUserIdLastNumericValue(documentationStatus);		
	}

	public int getUserIdLastNumericValue() 
	{
		return wrapped.getUserIdLastNumericValue();
	}

	/**
	 * Unwraps through getModel2 and casts the result to DbForeignKey, so the wrapped node must be
	 * a database foreign key; null clears it.
	 */
	public void setForeignKey(PmPhaseValue value) 
	{
		checkModifiable();
		if (value != null)
			wrapped.setForeignKey((DbForeignKey) ((ModelElement48)value).getModel2());
		else
			wrapped.setForeignKey((DbForeignKey)null);		
	}

	public PmPhaseValue getForeignKey() 
	{
		return (PmPhaseValue)create(wrapped.getForeignKey());  
	}

	/**
	 * Same scheme as setForeignKey, with the node cast to DBColumnElement.
	 */
	public void setRefColumn(HibernateColumnMetadata value) 
	{
		checkModifiable();
		if (value != null)
			wrapped.setRefColumn((DBColumnElement) ((ModelElement48)value).getModel2());
		else
			wrapped.setRefColumn((DBColumnElement)null);		
	}

	public HibernateColumnMetadata getRefColumn() 
	{
		return (HibernateColumnMetadata)create(wrapped.getRefColumn());
	}

}
