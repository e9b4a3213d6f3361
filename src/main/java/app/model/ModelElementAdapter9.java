/*
 * Adapts an ActivityModel2 node to the ModelElementView interface by forwarding each call to the
 * wrapped node. Scalar and reference setters run checkModifiable before writing, while the
 * comment, voice and reference add and remove calls forward without it. Reads that return model
 * objects pass the stored node through create to get its wrapper, and writes unwrap the argument
 * back to its node. Many accessors map to a differently named field on the node, so a property's
 * name here is often not its stored name.
 */
package app.model;

import java.util.Iterator;

public class ModelElementAdapter9 extends ModelElement48 implements ModelElementView
{
	protected final ActivityModel2 element;
	/**
	 * The argument must be an ActivityModel2; any other ModelNode2 throws ClassCastException here.
	 */
	public ModelElementAdapter9(ModelNode2 element)
	{
		this.element=(ActivityModel2)element;
	}
	public ModelNode2 getModel2()
	{
		return element;
	}
	/**
	 * Runs checkModifiable before the write, so if that call throws, the node is left unchanged.
	 */
	public void setQualityScore(int value)
	{
		checkModifiable();
		element.setQualityScore(value);
	}
	public int getQualityScore()
	{
		return element.getQualityScore();
	}
	public void setQualityReason(String value)
	{
		checkModifiable();
		element.setQualityReason(value);
	}
	public String getQualityReason()
	{
		return element.getQualityReason();
	}
	/**
	 * The value must be a ModelElement48, since its node is taken with getModel2; the same holds
	 * for the voice and reference add and remove methods.
	 */
	public void addComment(Comment value)
	{
		element.getComments().add(((ModelElement48)value).getModel2());
	}
	public void removeComment(Comment value)
	{
		element.getComments().remove(((ModelElement48)value).getModel2());
	}
	/**
	 * Wraps the node stored at index through create.
	 */
	public Comment getComment(int index)
	{
		return (Comment)create(element.getComments().get(index));
	}
	/**
	 * Looks up the wrapper at index and then unwraps it again to remove its node from the list.
	 */
	public void removeCommentAt(int index)
	{
		removeComment(getComment(index));
	}
	public int getCommentCount()
	{
		return element.getComments().size();
	}
	public Iterator commentIterator()
	{
		return new ElementIterator(element.getComments().iterator());
	}
	/**
	 * Returns null when the list yields no array; otherwise it returns one wrapper per node in
	 * list order, so three stored comments give a three-element array.
	 */
	public Comment[] getComments()
	{
		ModelNode2[] children=element.getComments().getElements();
		if(children==null)
			return null;
		int size=children.length;
		Comment[] values=new Comment[size];
		for(int i=0; i<size; i++)
			values[i]=(Comment)create(children[i]);
		return values;
	}
	public void setDocumentation(String value)
	{
		// Documentation maps to the plain form. setDocumentationHtml writes the documentation through
		// setDocumentation, and getDocumentationHtml reads the HTML form.
		checkModifiable();
		element.setDocumentationPlain(value);
	}
	public String getDocumentation()
	{
		return element.getDocumentationPlain();
	}
	public void setDocumentationHtml(String value)
	{
		checkModifiable();
		element.setDocumentation(value);
	}
	public String getDocumentationHtml()
	{
		return element.getDocumentationHtml();
	}
	/**
	 * Reads documentation, not a name, through getDocumentationOrPlain, passing stripHtml on.
	 */
	public String formatName(boolean stripHtml)
	{
		return element.getDocumentationOrPlain(stripHtml);
	}
	public void addVoice(Constraint2 value)
	{
		element.getVoices().add(((ModelElement48)value).getModel2());
	}
	public void removeVoice(Constraint2 value)
	{
		element.getVoices().remove(((ModelElement48)value).getModel2());
	}
	public Constraint2 getVoice(int index)
	{
		return (Constraint2)create(element.getVoices().get(index));
	}
	public void removeVoiceAt(int index)
	{
		removeVoice(getVoice(index));
	}
	public int getVoiceCount()
	{
		return element.getVoices().size();
	}
	public Iterator voiceIterator()
	{
		return new ElementIterator(element.getVoices().iterator());
	}
	public Constraint2[] getVoiceArray()
	{
		ModelNode2[] children=element.getVoices().getElements();
		if(children==null)
			return null;
		int size=children.length;
		Constraint2[] values=new Constraint2[size];
		for(int i=0; i<size; i++)
			values[i]=(Constraint2)create(children[i]);
		return values;
	}
	public void addReference(Dependency value)
	{
		element.getReferences().add(((ModelElement48)value).getModel2());
	}
	public void removeReference(Dependency value)
	{
		element.getReferences().remove(((ModelElement48)value).getModel2());
	}
	public Dependency getReference(int index)
	{
		return (Dependency)create(element.getReferences().get(index));
	}
	public void removeReferenceAt(int index)
	{
		removeReference(getReference(index));
	}
	public int getReferenceCount()
	{
		return element.getReferences().size();
	}
	public Iterator referenceIterator()
	{
		return new ElementIterator(element.getReferences().iterator());
	}
	public Dependency[] getReferences()
	{
		ModelNode2[] children=element.getReferences().getElements();
		if(children==null)
			return null;
		int size=children.length;
		Dependency[] values=new Dependency[size];
		for(int i=0; i<size; i++)
			values[i]=(Dependency)create(children[i]);
		return values;
	}
	public void setTransitFrom(String value)
	{
		checkModifiable();
		element.setTransitFrom(value);
	}
	public String getTransitFrom()
	{
		return element.getTransitFrom();
	}
	public void setTransitTo(String value)
	{
		checkModifiable();
		element.setTransitTo(value);
	}
	public String getTransitTo()
	{
		return element.getTransitTo();
	}
	/**
	 * The value must be a ModelElementWrapper6, whose element is stored as the node's PmStatus;
	 * null clears it. The reference setters that follow use the same pattern with their own
	 * wrapper classes and Pm fields.
	 */
	public void setType(Classifier3 value)
	{
		checkModifiable();
		if(value!=null)
			element.setPmStatus(((ModelElementWrapper6)value).element);
		else
			element.setPmStatus((PmStatus)null);
	}
	public Classifier3 getType()
	{
		return (Classifier3)create(element.getPmStatus());
	}
	/**
	 * Namespace is stored as the node's PmDifficulty; the value must be a TriggerImpl.
	 */
	public void setNamespace(Classifier2 value)
	{
		checkModifiable();
		if(value!=null)
			element.setPmDifficulty(((TriggerImpl)value).element);
		else
			element.setPmDifficulty((PmDifficulty)null);
	}
	public Classifier2 getNamespace()
	{
		return (Classifier2)create(element.getPmDifficulty());
	}
	/**
	 * Owner is stored as PmPriority; the value must be an AssociationImpl.
	 */
	public void setOwner(ModelElementHolder value)
	{
		checkModifiable();
		if(value!=null)
			element.setPmPriority(((AssociationImpl)value).element);
		else
			element.setPmPriority((PmPriority)null);
	}
	public ModelElementHolder getOwner()
	{
		return (ModelElementHolder)create(element.getPmPriority());
	}
	/**
	 * Specification is stored as PmVersion, taken from a BehaviorAdapter.
	 */
	public void setSpecification(Behavior2 value)
	{
		checkModifiable();
		if(value!=null)
			element.setPmVersion(((BehaviorAdapter)value).element);
		else
			element.setPmVersion((PmVersion)null);
	}
	public Behavior2 getSpecification()
	{
		return (Behavior2)create(element.getPmVersion());
	}
	/**
	 * Client is stored as PmIteration, taken from an ElementWrapper.
	 */
	public void setClient(Association4 value)
	{
		checkModifiable();
		if(value!=null)
			element.setPmIteration(((ElementWrapper)value).element);
		else
			element.setPmIteration((PmIteration)null);
	}
	public Association4 getClient()
	{
		return (Association4)create(element.getPmIteration());
	}
	/**
	 * Supplier is stored as PmPhase, taken from an AssociationWrapper.
	 */
	public void setSupplier(Operation2 value)
	{
		checkModifiable();
		if(value!=null)
			element.setPmPhase(((AssociationWrapper)value).element);
		else
			element.setPmPhase((PmPhase)null);
	}
	public Operation2 getSupplier()
	{
		return (Operation2)create(element.getPmPhase());
	}
	/**
	 * Default value is stored as PmDiscipline, taken from an AssociationElementProxy.
	 */
	public void setDefaultValue(AssociationElement value)
	{
		checkModifiable();
		if(value!=null)
			element.setPmDiscipline(((AssociationElementProxy)value).element);
		else
			element.setPmDiscipline((PmDiscipline)null);
	}
	public AssociationElement getDefaultValue()
	{
		return (AssociationElement)create(element.getPmDiscipline());
	}
	/**
	 * The Pm string accessors store into other fields: pmStatus goes to pmAuthor, pmDifficulty to
	 * pmCreateDateTime, pmPriority to pmLastModified and pmVersion to userId.
	 */
	public void setPmStatus(String value)
	{
		checkModifiable();
		element.setPmAuthor(value);
	}
	public String getPmStatus()
	{
		return element.getPmAuthor();
	}
	public void setPmDifficulty(String value)
	{
		checkModifiable();
		element.setPmCreateDateTime(value);
	}
	public String getPmDifficulty()
	{
		return element.getPmCreateDateTime();
	}
	public void setPmPriority(String value)
	{
		checkModifiable();
		element.setPmLastModified(value);
	}
	public String getPmPriority()
	{
		return element.getPmLastModified();
	}
	public void setPmVersion(String value)
	{
		checkModifiable();
		element.setUserId(value);
	}
	public String getPmVersion()
	{
		return element.getUserId();
	}
	/**
	 * The int accessors map the same way: pmIteration goes to userIdLastNumericValue, phase to
	 * percentOfInstance and authorIndex to numberOfInstance.
	 */
	public void setPmIteration(int value)
	{
		checkModifiable();
		element.setUserIdLastNumericValue(value);
	}
	public int getPmIteration()
	{
		return element.getUserIdLastNumericValue();
	}
	public void setPhase(int value)
	{
		checkModifiable();
		element.setPercentOfInstance(value);
	}
	public int getPhase()
	{
		return element.getPercentOfInstance();
	}
	public void setAuthorIndex(int value)
	{
		checkModifiable();
		element.setNumberOfInstance(value);
	}
	public int getAuthorIndex()
	{
		return element.getNumberOfInstance();
	}
	/**
	 * The value must be a ModelElement48 whose node is a ProcessElement6; null clears the input.
	 */
	public void setSlot(ActivityElement6 value)
	{
		checkModifiable();
		if(value!=null)
		{
			// Writes through setInput, which getPmPhase below reads back.
			element.setInput((ProcessElement6)((ModelElement48)value).getModel2());
		}
		else
		{
			element.setInput((ProcessElement6)null);
		}
	}
	public ActivityElement6 getPmPhase()
	{
		return (ActivityElement6)create(element.getInput());
	}
}
