/*
 * Presents a ProjectItem model as a ProjectItemNode by forwarding each accessor to a model
 * property, often one with a different name: index to quality score, name to quality reason, child
 * nodes to comments, sub-nodes to voices, items to references. Model nodes are wrapped on the way
 * out with create and unwrapped on the way in, through ModelElement48.getModel2 or a cast to a
 * concrete wrapper class. Scalar and reference setters call checkModifiable first; list add and
 * remove methods do not.
 */
package app.model;

import java.util.Iterator;

public class ModelNodeAdapter extends ModelElement48 implements ProjectItemNode
{
	/**
	 * Assigned once in the constructor by casting the argument, which throws ClassCastException
	 * unless it is a ProjectItem.
	 */
	protected final ProjectItem	model;
	
	/**
	 * Creates a new instance by the model
	 */
	public ModelNodeAdapter(ModelNode2 model)
	{ this.model = (ProjectItem)model; }
	
	@Override
	public ModelNode2 getModel2()
	{ return model; }

	/**
	 * The node index is stored in the model's quality-score field.
	 */
	public void setIndex(int index)
	{
		checkModifiable();
		model.setQualityScore(index);
	}
	
	@Override
	public int getIndex()
	{ return model.getQualityScore(); }
	
	/**
	 * The node name is stored in the model's quality-reason field.
	 */
	public void setName(String name)
	{ 
		checkModifiable();
		model.setQualityReason(name);
	}
	
	@Override
	public String getName()
	{ return model.getQualityReason(); }

	/**
	 * Child nodes are the model's comments list; the argument must be a ModelElement48 so that its
	 * underlying model node can be added, and no checkModifiable call is made.
	 */
	public void addChildNode(Comment childNode)
	{ model.getComments().add(((ModelElement48)childNode).getModel2()); }
	
	public void removeChildNode(Comment childNode)
	{ model.getComments().remove(((ModelElement48)childNode).getModel2()); }
		
	public Comment getChildNodeAt(int index)
	{ return (Comment)create(model.getComments().get(index)); }
	
	/**
	 * Wraps the element at index and passes it to removeChildNode, which unwraps it again; an
	 * out-of-range index behaves as the comments list's get does.
	 */
	public void removeChildNodeAt(int index)
	{ removeChildNode(getChildNodeAt(index)); }
	
	public int getChildNodeCount()
	{ return model.getComments().size(); }
	
	public Iterator childNodeIterator()
	{ return new ElementIterator(model.getComments().iterator()); }
	
	public Comment[] getChildNodes()
	{
		ModelNode2[] nodes = model.getComments().getElements();
		
		// A null element array from the model comes back as null, not as an empty array.
		if (nodes == null)
		  return null;
		  
		int length = nodes.length;
		Comment[] ret = new Comment[length];
		
		for (int i = 0; i < length; i++)
		  ret[i] = (Comment)create(nodes[i]);

		return ret;
	}
	
	@Override
	public void setDocumentation(String documentation)
	{
		checkModifiable();
		model.setDocumentationPlain(documentation);
	}
	
	@Override
	public String getDocumentation()
	{ return model.getDocumentationPlain(); }
	
	/**
	 * Writes the model's documentation property, while getTransitFrom below reads its
	 * documentation text.
	 */
	@Override
	public void setTransitFrom2(String transitFrom)
	{
		checkModifiable();
		model.setDocumentation(transitFrom);
	}
	
	@Override
	public String getTransitFrom()
	{ return model.getDocumentationText(); }
	
	@Override
	public String getDocumentationValue(boolean numbered)
	{ return model.resolveDocumentation(numbered); }
	
	/**
	 * Sub-nodes are the model's voices list, handled like the child nodes above.
	 */
	public void addSubNode(Constraint2 subNode)
	{ model.getVoices().add(((ModelElement48)subNode).getModel2()); }
	
	public void removeSubNode(Constraint2 subNode)
	{ model.getVoices().remove(((ModelElement48)subNode).getModel2()); }
		
	public Constraint2 getSubNodeAt(int index)
	{ return (Constraint2)create(model.getVoices().get(index)); }
	
	public void removeSubNodeAt(int index)
	{ removeSubNode(getSubNodeAt(index)); }
	
	public int getSubNodeCount()
	{ return model.getVoices().size(); }
	
	public Iterator subNodeIterator()
	{ return new ElementIterator(model.getVoices().iterator()); }
	
	public Constraint2[] getSubNodes()
	{
		ModelNode2[] nodes = model.getVoices().getElements();
		
		if (nodes == null)
		  return null;
		  
		int length = nodes.length;
		Constraint2[] ret = new Constraint2[length];
		
		for (int i = 0; i < length; i++)
		  ret[i] = (Constraint2)create(nodes[i]);

		return ret;
	}
	
	/**
	 * Items are the model's references list, handled the same way.
	 */
	public void addItem(Dependency item)
	{ model.getReferences().add(((ModelElement48)item).getModel2()); }
	
	public void removeItem(Dependency item)
	{ model.getReferences().remove(((ModelElement48)item).getModel2()); }
		
	public Dependency getItemAt(int index)
	{ return (Dependency)create(model.getReferences().get(index)); }
	
	public void removeItemAt(int index)
	{ removeItem(getItemAt(index)); }
	
	public int getItemCount()
	{ return model.getReferences().size(); }
	
	public Iterator itemIterator()
	{ return new ElementIterator(model.getReferences().iterator()); }
	
	public Dependency[] getItems()
	{
		ModelNode2[] nodes = model.getReferences().getElements();
		
		if (nodes == null)
		  return null;
		  
		int length = nodes.length;
		Dependency[] ret = new Dependency[length];
		
		for (int i = 0; i < length; i++)
		  ret[i] = (Dependency)create(nodes[i]);

		return ret;
	}
	
	/**
	 * Description maps to the model's transitFrom field, and note to its transitTo field.
	 */
	public void setDescription(String description)
	{
		checkModifiable();
		model.setTransitFrom(description);
	}
	
	public String getDescription()
	{ return model.getTransitFrom(); }
	
	public void setNote(String note)
	{
		checkModifiable();
		model.setTransitTo(note);
	}
	
	public String getNote()
	{ return model.getTransitTo(); }
	
	/**
	 * Each PM-style setter from here on unwraps its argument by casting to one specific wrapper
	 * class and reading its element field, so a value of another class throws ClassCastException.
	 * Null clears the property, and the cast fixes which model setter signature the null binds to.
	 * Mapping: priority to pmStatus, version to pmDifficulty, iteration to pmPriority, phase to
	 * pmVersion, discipline to pmIteration, author to pmPhase, createDate to pmDiscipline.
	 */
	public void setPriority(Classifier3 priority)
	{
		checkModifiable();
		
		if (priority != null)
			model.setPmStatus(((ModelElementWrapper6)priority).element);
		else model.setPmStatus((PmStatus)null);
	}
	
	public Classifier3 getPriority()
	{ return (Classifier3)create(model.getPmStatus()); }
	
	public void setVersion(Classifier2 version)
	{
		checkModifiable();
		
		if (version != null)
			model.setPmDifficulty(((TriggerImpl)version).element);
		else model.setPmDifficulty((PmDifficulty)null);
	}
	
	public Classifier2 getVersion()
	{ return (Classifier2)create(model.getPmDifficulty()); }
	
	public void setIteration(ModelElementHolder iteration)
	{
		checkModifiable();
		
		if (iteration != null)
			model.setPmPriority(((AssociationImpl)iteration).element);
		else model.setPmPriority((PmPriority)null);
	}
	
	public ModelElementHolder getIteration()
	{ return (ModelElementHolder)create(model.getPmPriority()); }
	
	public void setPhase(Behavior2 phase)
	{
		checkModifiable();
		
		if (phase != null)
			model.setPmVersion(((BehaviorAdapter)phase).element);
		else model.setPmVersion((PmVersion)null);
	}
	
	public Behavior2 getPhase()
	{ return (Behavior2)create(model.getPmVersion()); }
	
	public void setDiscipline(Association4 discipline)
	{
		checkModifiable();
		
		if (discipline != null)
			model.setPmIteration(((ElementWrapper)discipline).element);
		else model.setPmIteration((PmIteration)null);
	}
	
	public Association4 getDiscipline()
	{ return (Association4)create(model.getPmIteration()); }

	public void setAuthor(Operation2 author)
	{
		checkModifiable();
		
		if (author != null)
			model.setPmPhase(((AssociationWrapper)author).element);
		else model.setPmPhase((PmPhase)null);
	}
	
	public Operation2 getAuthor()
	{ return (Operation2)create(model.getPmPhase()); }
		
	public void setCreateDate(AssociationElement createDate)
	{
		checkModifiable();
		
		if (createDate != null)
			model.setPmDiscipline(((AssociationElementProxy)createDate).element);
		else model.setPmDiscipline((PmDiscipline)null);
	}
	
	public AssociationElement getCreateDate()
	{ return (AssociationElement)create(model.getPmDiscipline()); }

	/**
	 * The remaining string setters also write to differently named fields: lastModified to
	 * pmAuthor, userIdText to pmCreateDateTime, userIdValue to pmLastModified, and userIdNumeric
	 * to userID.
	 */
	public void setLastModified(String lastModified)
	{
		checkModifiable();
		model.setPmAuthor(lastModified);
	}
	
	public String getLastModified()
	{ return model.getPmAuthor(); }

	public void setUserIdText2(String userIdText)
	{
		checkModifiable();
		model.setPmCreateDateTime(userIdText);
	}
	
	public String getUserIdText()
	{ return model.getPmCreateDateTime(); }

	public void setUserIdValue2(String userIdValue)
	{
		checkModifiable();
		model.setPmLastModified(userIdValue);
	}
	
	public String getUserIdValue()
	{ return model.getPmLastModified(); }

	public void setUserIdNumeric(String userIdNumeric)
	{
		checkModifiable();
		model.setUserID(userIdNumeric);
	}
	
	public String getUserIdNumeric()
	{ return model.getUserID(); }

	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		checkModifiable();
		model.setUserIDLastNumericValue(userIdLastNumericValue);
	}
	
	public int getUserIdLastNumericValue()
	{ return model.getUserIDLastNumericValue(); }

	/**
	 * The count is stored in the model's color field.
	 */
	public void setCount(int count)
	{
		checkModifiable();
		model.setColor(count);
	}
	
	public int getCount()
	{ return model.getColor(); }
}
