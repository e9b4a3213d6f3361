package app.model;

import java.util.Iterator;

/**
 * Exposes a wrapped ForeignKeyConstraint through the ModelElement48 API. Scalar setters call
 * checkModifiable before delegating, and getters delegate directly.
 */
public class ModelElementAdapter8 extends ModelElement48
	implements AliasPropertyModel  
{
	protected final ForeignKeyConstraint wrapped; 
	
	public ModelElementAdapter8(ModelNode2 model)
	{
		// The model must be a ForeignKeyConstraint, or the cast throws ClassCastException.
		wrapped = (ForeignKeyConstraint)model;
	}

	@Override
	public ModelNode2 getModel2()
	{
		return wrapped;
	}

	public void setOrdinal(int ordinal) 
	{
		checkModifiable();
		wrapped.setOrdinal(ordinal);		
	}

	@Override
	public int getQualityScore() 
	{
		return wrapped.getQualityScore();
	}

	public void setPmAuthor(String pmAuthor) 
	{
		checkModifiable();
		wrapped.setPmAuthor(pmAuthor);		
	}
	
	@Override
	public String getQualityReason() 
	{
		return wrapped.getQualityReason();
	}

	public void addComment(Comment value) 
	{
		// The value is unwrapped with getModel2, so the list holds model nodes rather than
		// adapters. Each value must be a ModelElement48.
		wrapped.comments().add(((ModelElement48)value).getModel2());
	}

	public void removeComment(Comment value) 
	{
		wrapped.comments().remove(((ModelElement48)value).getModel2());
	}

	public Comment getComment(int index) 
	{
		// The stored node is passed through create and cast back to the interface type.
		return (Comment)
			create(wrapped.comments().get(index));
	}

	public void removeCommentAt(int index) 
	{
		// Looks up the element at index, then removes it by value.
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

	public Comment[] getComments() 
	{
		ModelNode2[] comments = wrapped.comments().toArray();
		// A null array from toArray yields null rather than an empty array.
		if (comments == null) return null; 
		
		int length = comments.length;
		
		Comment[] inners = new Comment[length]; 
		// Each node is converted through create, so the result has the same length and order as
		// the list.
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
	
	@Override
	public String getDocumentation() 
	{
		return wrapped.getDocumentation();
	}

	@Override
	public void setTransitFrom2(String value) 
	{
		checkModifiable();
		wrapped.setTransitFrom2(value);
	}

	@Override
	public String getTransitFrom() 
	{
		return wrapped.getTransitFrom();
	}

	@Override
	public String getDocumentation(boolean defaultValue) 
	{
		return wrapped.getDocumentation(defaultValue);
	}

	public void addVoice(Constraint value) 
	{
		wrapped.voices().add(((ModelElement48)value).getModel2());
		
	}

	public void removeVoice(Constraint value) 
	{
		wrapped.voices().remove(((ModelElement48)value).getModel2());
	}

	public Constraint getVoice(int index) 
	{
		return (Constraint)create(wrapped.voices().get(index));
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

	public Constraint[] getVoices() 
	{
		ModelNode2[] voices = wrapped.voices().toArray();
		if (voices == null) return null;
		
		int length = voices.length;
		Constraint[] inners = new Constraint[length];
		for (int i = 0; i < length; i++)
		{
			inners[i] = (Constraint)
				create(voices[i]);
		}
		
		return inners;
	}

	public void addReference(Reference value) 
	{
		wrapped.references().add(((ModelElement48)value).getModel2());		
	}

	public void removeReference(Reference value) 
	{
		wrapped.references().remove(((ModelElement48)value).getModel2());	
	}

	public Reference getReference(int index) 
	{
		return (Reference)create(wrapped.references().get(index));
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

	public Reference[] getReferences() 
	{
		ModelNode2[] references = wrapped.references().toArray();
		if (references == null) return null;
		
		int length = references.length;
		
		Reference[] inners = new Reference[length];
		for (int i = 0; i < length; i++)
		{
			inners[i] = (Reference)
				create(references[i]);
		}
	
		return inners;
	}

	/**
	 * Separate from setTransitFrom2, and delegates to a different wrapped setter.
	 */
	public void setTransitFrom(String transitFrom) 
	{
		checkModifiable();	
		wrapped.setTransitFrom(transitFrom);
	}

	/**
	 * Delegates to a different wrapped getter than getTransitFrom.
	 */
	public String getTransitFrom6() 
	{
		return wrapped.getTransitFrom6();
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

	public void setPmStatus(Comment2 status) 
	{
		checkModifiable();
		// A non-null status must be a ModelElementWrapper6, and its element is stored. The null
		// cast makes the call resolve to the overload taking PmStatus.
		if (status != null)
			wrapped.setPmStatus(((ModelElementWrapper6)status).element);
		else 
			wrapped.setPmStatus((PmStatus)null);
	}

	public Comment2 getPmStatus() 
	{
		return (Comment2)create(wrapped.getPmStatus());
	}

	public void setPmDifficulty(Association difficulty) 
	{
		checkModifiable();
		// A non-null difficulty must be a TriggerImpl. The typed null clears the value.
		if (difficulty != null)
			wrapped.setPmDifficulty(((TriggerImpl)difficulty).element);
		else
			wrapped.setPmDifficulty((PmDifficulty)null);
	}

	public Association getPmDifficulty() 
	{
		return (Association)create(wrapped.getPmDifficulty());
	}

	public void setPmPriority(ClassifierReference priority) 
	{
		checkModifiable();
		// A non-null priority must be an AssociationImpl. The typed null clears the value.
		if (priority != null)
			wrapped.setPmPriority(((AssociationImpl)priority).element);
		else
			wrapped.setPmPriority((PmPriority)null);
	}

	public ClassifierReference getPmPriority() 
	{
		return (ClassifierReference)create(wrapped.getPmPriority());
	}

	public void setPmVersion(Classifier version) 
	{
		checkModifiable();
		// A non-null version must be a BehaviorAdapter. The typed null clears the value.
		if (version != null)
			wrapped.setPmVersion(((BehaviorAdapter)version).element);
		else
			wrapped.setPmVersion((PmVersion)null);		
	}

	public Classifier getPmVersion() 
	{
		return (Classifier)create(wrapped.getPmVersion());
	}

	public void setPmIteration(DisciplineValue iteration) 
	{
		checkModifiable();
		// A non-null iteration must be an ElementWrapper. The typed null clears the value.
		if (iteration != null)
			wrapped.setPmIteration(((ElementWrapper)iteration).element);
		else
			wrapped.setPmIteration((PmIteration)null);		
	}

	public DisciplineValue getPmIteration() 
	{
		return (DisciplineValue)create(wrapped.getPmIteration());
	}

	public void setPmPhase(AuthorValue phase) 
	{
		checkModifiable();
		// A non-null phase must be an AssociationWrapper. The typed null clears the value.
		if (phase != null)
			wrapped.setPmPhase(((AssociationWrapper)phase).element);
		else
			wrapped.setPmPhase((PmPhase)null);		
	}

	public AuthorValue getPmPhase() 
	{
		return (AuthorValue)create(wrapped.getPmPhase());
	}

	public void setPmDiscipline(Package discipline) 
	{
		checkModifiable();
		// A non-null discipline must be an AssociationElementProxy. The typed null clears the
		// value.
		if (discipline != null)
			wrapped.setPmDiscipline(((AssociationElementProxy)discipline).element);
		else
		{
			wrapped.setPmDiscipline((PmDiscipline)null);
		}
	}

	public Package getPmDiscipline() 
	{
		return (Package)create(wrapped.getPmDiscipline());
	}

	public void setPmCreateDateTime(String createDateTime) 
	{
		checkModifiable();
		wrapped.setPmCreateDateTime(createDateTime);		
	}

	public String getPmCreateDateTime() 
	{
		return wrapped.getPmCreateDateTime();
	}

	public void setPmLastModified(String lastModified) 
	{
		checkModifiable();
		wrapped.setPmLastModified(lastModified);		
	}

	public String getPmLastModified() 
	{
		return wrapped.getPmLastModified();
	}

	public void setUserId(String userId) 
	{
		checkModifiable();
		wrapped.setUserId(userId);		
	}

	public String getUserId() 
	{
		return wrapped.getUserId();
	}

	public void setForeignKey(String foreignKey) 
	{
		checkModifiable();
		wrapped.setForeignKey(foreignKey);		
	}

	public String getForeignKey() 
	{
		return wrapped.getForeignKey();
	}

	public void setRefColumn(int documentationStatus) 
	{
		checkModifiable();
		wrapped.setRefColumn(documentationStatus);		
	}

	public int getRefColumn() 
	{
		return wrapped.getRefColumn();
	}

	public void setPmPhaseValue(PmPhaseValue value) 
	{
		checkModifiable();
		// Unwraps through modelElement rather than element. A non-null value must be a
		// PmPhaseValueImpl.
		if (value != null)
			wrapped.setPmPhaseValue(((PmPhaseValueImpl)value).modelElement);
		else
			wrapped.setPmPhaseValue((DbForeignKey)null);		
	}

	public PmPhaseValue getPmPhaseValue() 
	{
		return (PmPhaseValue)create(wrapped.getPmPhaseValue());  
	}

	public void setPmDisciplineValue(HibernateColumnMetadata value) 
	{
		checkModifiable();
		// A non-null value must be a HibernateColumnMetadataImpl. The typed null clears the value.
		if (value != null)
			wrapped.setPmDisciplineValue(((HibernateColumnMetadataImpl)value).element);
		else
			wrapped.setPmDisciplineValue((DBColumnElement)null);		
	}

	public HibernateColumnMetadata getPmDisciplineValue() 
	{
		return (HibernateColumnMetadata)create(wrapped.getPmDisciplineValue());
	}

}
