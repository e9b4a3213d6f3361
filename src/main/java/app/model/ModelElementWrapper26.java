/*
 * Presents a ProjectRecord through the ModelElementApi interface: scalar properties pass straight
 * through to the record, while references and lists are translated between wrapper objects and the
 * record's raw ModelNode2 values. Outgoing nodes are wrapped by create, inherited from
 * ModelElement48, and incoming wrappers are unwrapped either through getModel2 or through the
 * element field of a concrete wrapper class. Each scalar and single-reference setter calls
 * checkModifiable before it writes to the record. Which record property a method touches is given
 * by its body; for example, the Reference methods work on the record's voices list.
 */
package app.model;

public class ModelElementWrapper26 extends ModelElement48 implements ModelElementApi
{
	/**
	 * Fixed at construction; every read and write in this class goes to this record.
	 */
	protected final ProjectRecord source;
	
	public ModelElementWrapper26(ModelNode2 source)
	{
		// The cast throws ClassCastException for any node that is not a ProjectRecord, so a wrong
		// node fails here rather than at first use.
		this.source = (ProjectRecord) source;
	}
	
	@Override
	public ModelNode2 getModel2()
	{
		return source;
	}

	/**
	 * Single point where record nodes become wrappers; each getter and array builder that returns
	 * a model object goes through it.
	 */
	private ModelElement48 wrap(ModelNode2 node)
	{
		return create(node);
	}
	
	/**
	 * Writes the record's quality score, the same value that getQualityScore reads back.
	 */
	public void setStateAt(int value)
	{
		checkModifiable();
		source.setQualityScore(value);
	}
	
	@Override
	public int getQualityScore()
	{
		return source.getQualityScore();
	}
	
	public void setQualityReason(String value)
	{
		checkModifiable();
		source.setQualityReason(value);
	}
	
	@Override
	public String getQualityReason()
	{
		return source.getQualityReason();
	}
	
	public void addComment(Comment item)
	{
		// Unwraps through getModel2, so the item must be a ModelElement48 or the cast throws
		// ClassCastException.
		source.getComments().add(((ModelElement48) item).getModel2());
	}
	
	public void removeComment(Comment item)
	{
		source.getComments().remove(((ModelElement48) item).getModel2());
	}
	
	public Comment getComment(int index)
	{
		// Wraps the node at the index through create; the index bounds are checked by the record's
		// comment list, not here.
		return (Comment) wrap(source.getComments().get(index));
	}
	
	public void removeCommentAt(int index)
	{
		// Wraps the node and hands it to removeComment, so the removal is by node value rather
		// than by position.
		removeComment(getComment(index));
	}
	
	public int getCommentCount()
	{
		return source.getComments().size();
	}
	
	public java.util.Iterator getCommentIterator()
	{
		return new ElementIterator(source.getComments().iterator());
	}
	
	public Comment[] getCommentsArray()
	{
		// A null node array gives null rather than an empty array; otherwise each node is wrapped
		// in order, so the result has the same length as the list.
		ModelNode2[] result = source.getComments().getElements();
		
		if(result == null)
		{
			return null;
		}
		
		int count = result.length;
		Comment[] resultList = new Comment[count];
		
		for(int i = 0; i < count; ++i)
		{
			resultList[i] = (Comment) wrap(result[i]);
		}
		
		return resultList;
	}
	
	@Override
	public void setDocumentation(String value)
	{
		checkModifiable();
		source.setPlainDocumentation(value);
	}
	
	@Override
	public String getDocumentation()
	{
		return source.getPlainDocumentation();
	}
	
	/**
	 * Writes the record's documentation property, while setDocumentation writes the plain form and
	 * getTransitFrom reads the HTML form.
	 */
	@Override
	public void setTransitFrom2(String value)
	{
		checkModifiable();
		source.setDocumentation(value);
	}
	
	@Override
	public String getTransitFrom()
	{
		return source.getHtmlDocumentation();
	}
	
	/**
	 * The record resolves the text; isExact is passed through unchanged.
	 */
	@Override
	public String getDocumentationValue(boolean isExact)
	{
		return source.resolveDocumentation(isExact);
	}
	
	/**
	 * These Reference methods work on the record's voices list, with the same add, remove, index
	 * and array pattern as the comment methods.
	 */
	public void addReference(Constraint2 item)
	{
		source.getVoices().add(((ModelElement48) item).getModel2());
	}
	
	public void removeReference(Constraint2 item)
	{
		source.getVoices().remove(((ModelElement48) item).getModel2());
	}
	
	public Constraint2 getReference(int index)
	{
		return (Constraint2) wrap(source.getVoices().get(index));
	}
	
	public void removeReferenceAt(int index)
	{
		removeReference(getReference(index));
	}
	
	public int getReferenceCount()
	{
		return source.getVoices().size();
	}
	
	public java.util.Iterator getReferenceIterator()
	{
		return new ElementIterator(source.getVoices().iterator());
	}
	
	public Constraint2[] getReferencesArray()
	{
		ModelNode2[] result = source.getVoices().getElements();
		
		if(result == null)
		{
			return null;
		}
		
		int count = result.length;
		Constraint2[] resultList = new Constraint2[count];
		
		for(int i = 0; i < count; ++i)
		{
			resultList[i] = (Constraint2) wrap(result[i]);
		}
		
		return resultList;
	}
	
	/**
	 * These TransitFrom methods, which take a Dependency or an index, work on the record's
	 * references list; they are separate from the string property written by setTransitFrom.
	 */
	public void addTransitFrom(Dependency item)
	{
		source.getReferences().add(((ModelElement48) item).getModel2());
	}
	
	public void removeTransitFrom(Dependency item)
	{
		source.getReferences().remove(((ModelElement48) item).getModel2());
	}
	
	public Dependency getTransitFrom(int index)
	{
		return (Dependency) wrap(source.getReferences().get(index));
	}
	
	public void removeTransitFromAt(int index)
	{
		removeTransitFrom(getTransitFrom(index));
	}
	
	public int getTransitFromCount()
	{
		return source.getReferences().size();
	}
	
	public java.util.Iterator getTransitFromIterator()
	{
		return new ElementIterator(source.getReferences().iterator());
	}
	
	public Dependency[] getTransitFromArray()
	{
		ModelNode2[] result = source.getReferences().getElements();
		
		if(result == null)
		{
			return null;
		}
		
		int count = result.length;
		Dependency[] resultList = new Dependency[count];
		
		for(int i = 0; i < count; ++i)
		{
			resultList[i] = (Dependency) wrap(result[i]);
		}
		
		return resultList;
	}
	
	public void setTransitFrom(String value)
	{
		checkModifiable();
		source.setTransitFrom(value);
	}
	
	/**
	 * Reads the string transitFrom property, whereas getTransitFrom with no argument returns the
	 * HTML documentation.
	 */
	public String getTransitFrom14()
	{
		return source.getTransitFrom();
	}
	
	public void setTransitTo(String value)
	{
		checkModifiable();
		source.setTransitTo(value);
	}
	
	public String getTransitTo()
	{
		return source.getTransitTo();
	}
	
	/**
	 * Unwraps by casting to ModelElementWrapper6 and reading its element field, so any other
	 * Classifier3 implementation throws ClassCastException; null clears the status.
	 */
	public void setPmStatus(Classifier3 value)
	{
		checkModifiable();
		
		if(value != null)
		{
			source.setPmStatus(((ModelElementWrapper6) value).element);
		}
		else
		{
			source.setPmStatus((PmStatus) null);
		}
	}
	
	public Classifier3 getPmStatus()
	{
		return (Classifier3) wrap(source.getPmStatus());
	}
	
	/**
	 * Same pattern as setPmStatus, with TriggerImpl as the required wrapper class; each Pm
	 * reference setter below follows it with its own wrapper class.
	 */
	public void setPmDifficulty(Classifier2 value)
	{
		checkModifiable();
		
		if(value != null)
		{
			source.setPmDifficulty(((TriggerImpl) value).element);
		}
		else
		{
			source.setPmDifficulty((PmDifficulty) null);
		}
	}
	
	public Classifier2 getPmDifficulty()
	{
		return (Classifier2) wrap(source.getPmDifficulty());
	}
	
	public void setPmPriority(ModelElementHolder value)
	{
		checkModifiable();
		
		if(value != null)
		{
			source.setPmPriority(((AssociationImpl) value).element);
		}
		else
		{
			source.setPmPriority((PmPriority) null);
		}
	}
	
	public ModelElementHolder getPmPriority()
	{
		return (ModelElementHolder) wrap(source.getPmPriority());
	}
	
	public void setPmVersion(Behavior2 value)
	{
		checkModifiable();
		
		if(value != null)
		{
			source.setPmVersion(((BehaviorAdapter) value).element);
		}
		else
		{
			source.setPmVersion((PmVersion) null);
		}
	}
	
	public Behavior2 getPmVersion()
	{
		return (Behavior2) wrap(source.getPmVersion());
	}
	
	public void setPmIteration(Association4 value)
	{
		checkModifiable();
		
		if(value != null)
		{
			source.setPmIteration(((ElementWrapper) value).element);
		}
		else
		{
			source.setPmIteration((PmIteration) null);
		}
	}
	
	public Association4 getPmIteration()
	{
		return (Association4) wrap(source.getPmIteration());
	}
	
	public void setPmPhase(Operation2 value)
	{
		checkModifiable();
		
		if(value != null)
		{
			source.setPmPhase(((AssociationWrapper) value).element);
		}
		else
		{
			source.setPmPhase((PmPhase) null);
		}
	}
	
	public Operation2 getPmPhase()
	{
		return (Operation2) wrap(source.getPmPhase());
	}
	
	public void setPmDiscipline(AssociationElement value)
	{
		checkModifiable();
		
		if(value != null)
		{
			source.setPmDiscipline(((AssociationElementProxy) value).element);
		}
		else
		{
			source.setPmDiscipline((PmDiscipline) null);
		}
	}
	
	public AssociationElement getPmDiscipline()
	{
		return (AssociationElement) wrap(source.getPmDiscipline());
	}
	
	public void setPmAuthor(String value)
	{
		checkModifiable();
		source.setPmAuthor(value);
	}
	
	public String getPmAuthor()
	{
		return source.getPmAuthor();
	}
	
	public void setPmCreateDateTime(String value)
	{
		checkModifiable();
		source.setPmCreateDateTime(value);
	}
	
	public String getPmCreateDateTime()
	{
		return source.getPmCreateDateTime();
	}
	
	public void setPmLastModified(String value)
	{
		checkModifiable();
		source.setPmLastModified(value);
	}
	
	public String getPmLastModified()
	{
		return source.getPmLastModified();
	}
	
	public void setUserId(String value)
	{
		checkModifiable();
		source.setUserID(value);
	}
	
	public String getUserId()
	{
		return source.getUserID();
	}
	
	public void setUserIdLastNumericValue(int value)
	{
		checkModifiable();
		source.setUserIDLastNumericValue(value);
	}
	
	public int getUserIdLastNumericValue()
	{
		return source.getUserIDLastNumericValue();
	}
	
	/**
	 * These ValueSpecification methods work on the record's analysisRelationshipAddresses list,
	 * with the same add, remove, index and array pattern as the comment methods.
	 */
	public void addValueSpecification(ValueSpecification item)
	{
		source.getAnalysisRelationshipAddresses().add(((ModelElement48) item).getModel2());
	}
	
	public void removeValueSpecification(ValueSpecification item)
	{
		source.getAnalysisRelationshipAddresses().remove(((ModelElement48) item).getModel2());
	}
	
	public ValueSpecification getValueSpecification(int index)
	{
		return (ValueSpecification) wrap(source.getAnalysisRelationshipAddresses().get(index));
	}
	
	public void removeValueSpecificationAt(int index)
	{
		removeValueSpecification(getValueSpecification(index));
	}
	
	public int getValueSpecificationCount()
	{
		return source.getAnalysisRelationshipAddresses().size();
	}
	
	public java.util.Iterator getValueSpecificationIterator()
	{
		return new ElementIterator(source.getAnalysisRelationshipAddresses().iterator());
	}
	
	public ValueSpecification[] getValueSpecificationArray()
	{
		ModelNode2[] result = source.getAnalysisRelationshipAddresses().getElements();
		
		if(result == null)
		{
			return null;
		}
		
		int count = result.length;
		ValueSpecification[] resultList = new ValueSpecification[count];
		
		for(int i = 0; i < count; ++i)
		{
			resultList[i] = (ValueSpecification) wrap(result[i]);
		}
		
		return resultList;
	}
}
