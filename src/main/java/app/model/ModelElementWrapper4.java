/*
 * Adapter that exposes a PartElement node as a ModelElement48 and ModelObject. Each scalar setter
 * calls checkModifiable and then writes a property of the node with a different name, for example
 * alias to quality reason, status to pmAuthor and phase to userID. The list groups map stereotypes
 * to the node's comments, tagged values to its voices and comments to its references. Reads wrap
 * nodes with create, and writes unwrap wrappers back to nodes. Since the names differ on each
 * side, a change to either vocabulary needs this mapping kept in step.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper4 extends ModelElement48
	implements ModelObject
{
	/**
	 * Final and set once; all state lives in the wrapped node, not in this adapter.
	 */
	protected final PartElement element;

	public ModelElementWrapper4(ModelNode2 element)
	{
		// The cast runs at construction, so a node that is not a PartElement fails here with
		// ClassCastException and not at a later call.
		this.element = (PartElement)element;
	}

	@Override
	public ModelNode2 getModel2()
	{
		return element;
	}

	public void setFlags(int flags) 
	{
		checkModifiable();
		// Flags go into the quality score, so getQualityScore reads back the value written here.
		element.setQualityScore(flags);
	}

	@Override
	public int getQualityScore() 
	{		
		return element.getQualityScore(); 
	}

	public void setAlias(String alias) 
	{
		checkModifiable();
		// The alias is stored as the quality reason and is read back by getQualityReason.
		element.setQualityReason(alias);
	}

	@Override
	public String getQualityReason() 
	{		
		return element.getQualityReason(); 
	}

	public void addStereotype(Comment stereotype)
	{
		// These list edits call no checkModifiable. The argument must be a ModelElement48 so its
		// underlying node can be added to the comments list.
		element.getComments().add(((ModelElement48)stereotype).getModel2());
	}

	public void removeStereotype(Comment stereotype) 
	{
		element.getComments().remove(((ModelElement48)stereotype).getModel2());
	}

	public Comment getStereotype(int index)
	{
		// Wraps the node at that index with create; bounds are whatever the list's get enforces.
		return (Comment)create(element.getComments().get(index));
	}

	public void removeStereotypeAt(int index) 
	{
		// Looks the entry up and wraps it, and removeStereotype then unwraps it again to remove
		// the node.
		removeStereotype(getStereotype(index));
	}

	public int getStereotypeCount() 
	{
		return element.getComments().size();
	}

	public Iterator stereotypeIterator() 
	{
		return new ElementIterator(element.getComments().iterator());
	}

	public Comment[] getStereotypes() 
	{
		final ModelNode2[] elements = element.getComments().getElements();
		// Null comes back when the list gives no element array. Otherwise each call builds a new
		// array of new wrappers in list order.
		if (elements == null) return null;
		int length = elements.length;
		final Comment[] ifaces = new Comment[length];
		for (int i = 0; i < length; i++)
		{
			ifaces[i] = (Comment)create(elements[i]);
		}
		return ifaces;
	}

	@Override
	public void setDocumentation(String documentation)
	{
		checkModifiable();
		// Written as plain documentation, while setTransitFrom2 writes the node's own
		// documentation property.
		element.setDocumentationPlain(documentation);
	}
	
	@Override
	public String getDocumentation()
	{
		return element.getDocumentationPlain();
	}

	@Override
	public void setTransitFrom2(String transitFrom)
	{
		checkModifiable();
		element.setDocumentation(transitFrom);
	}
	
	@Override
	public String getTransitFrom()
	{
		return element.getDocumentation();
	}

	@Override
	public String getDocumentationValue(boolean single) 
	{
		// The single flag is passed straight to the node's documentation text.
		return element.getDocumentationText(single);
	}	

	public void addTaggedValue(Constraint2 taggedValue)
	{
		// Tagged values are held in the node's voices list.
		element.getVoices().add(((ModelElement48)taggedValue).getModel2());
	}

	public void removeTaggedValue(Constraint2 taggedValue) 
	{
		element.getVoices().remove(((ModelElement48)taggedValue).getModel2());
	}

	public Constraint2 getTaggedValue(int index)
	{
		return (Constraint2)create(element.getVoices().get(index));
	}

	public void removeTaggedValueAt(int index) 
	{
		removeTaggedValue(getTaggedValue(index));
	}

	public int getTaggedValueCount() 
	{
		return element.getVoices().size();
	}

	public Iterator taggedValueIterator() 
	{
		return new ElementIterator(element.getVoices().iterator());
	}

	public Constraint2[] getTaggedValues() 
	{
		final ModelNode2[] elements = element.getVoices().getElements();
		if (elements == null) return null;
		int length = elements.length;
		final Constraint2[] ifaces = new Constraint2[length];
		for (int i = 0; i < length; i++)
		{
			ifaces[i] = (Constraint2)create(elements[i]);
		}
		return ifaces;
	}

	public void addComment(Dependency comment)
	{
		// Comments here are Dependency wrappers stored in the node's references list.
		element.getReferences().add(((ModelElement48)comment).getModel2());
	}

	public void removeComment(Dependency comment) 
	{
		element.getReferences().remove(((ModelElement48)comment).getModel2());
	}

	public Dependency getComment(int index)
	{
		return (Dependency)create(element.getReferences().get(index));
	}

	public void removeCommentAt(int index) 
	{
		removeComment(getComment(index));
	}

	public int getCommentCount() 
	{
		return element.getReferences().size();
	}

	public Iterator commentIterator() 
	{
		return new ElementIterator(element.getReferences().iterator());
	}

	public Dependency[] getComments() 
	{
		final ModelNode2[] elements = element.getReferences().getElements();
		if (elements == null) return null;
		int length = elements.length;
		final Dependency[] ifaces = new Dependency[length];
		for (int i = 0; i < length; i++)
		{
			ifaces[i] = (Dependency)create(elements[i]);
		}
		return ifaces;
	}

	public void setSource(String source)
	{
		checkModifiable();
		// Source and rationale map to the node's transitFrom and transitTo.
		element.setTransitFrom(source);
	}

	public String getSource()
	{
		return element.getTransitFrom();
	}

	public void setRationale(String rationale)
	{
		checkModifiable();
		element.setTransitTo(rationale);
	}

	public String getRationale()
	{
		return element.getTransitTo();
	}

	public void setOwner(Classifier3 owner)
	{
		checkModifiable();
		if (owner != null)
		{
			// The owner must be a ModelElementWrapper6, whose element field is read directly. Null
			// clears the link, and the typed null picks which setPmStatus overload is called.
			element.setPmStatus(((ModelElementWrapper6)owner).element);
		}
		else
		{
			element.setPmStatus((PmStatus)null);
		}
	}

	public Classifier3 getOwner()
	{
		// The getter wraps whatever the node holds through create and casts the result to the
		// interface type.
		return (Classifier3)create(element.getPmStatus());
	}

	public void setNamespace(Classifier2 namespace)
	{
		checkModifiable();
		if (namespace != null)
		{
			// The same unwrap pattern as setOwner, each with its own wrapper class: TriggerImpl
			// here, then AssociationImpl, BehaviorAdapter, ElementWrapper, AssociationWrapper and
			// AssociationElementProxy.
			element.setPmDifficulty(((TriggerImpl)namespace).element);
		}
		else
		{
			element.setPmDifficulty((PmDifficulty)null);
		}
	}

	public Classifier2 getNamespace()
	{
		return (Classifier2)create(element.getPmDifficulty());
	}

	public void setContainer(ClassifierReference container)
	{
		checkModifiable();
		if (container != null)
		{
			element.setPmPriority(((AssociationImpl)container).element);
		}
		else
		{
			element.setPmPriority((PmPriority)null);
		}
	}

	public ClassifierReference getContainer()
	{
		return (ClassifierReference)create(element.getPmPriority());
	}

	public void setType(Behavior2 type)
	{
		checkModifiable();
		if (type != null)
		{
			element.setPmVersion(((BehaviorAdapter) type).element);
		}
		else
		{
			element.setPmVersion((PmVersion)null);
		}
	}

	public Behavior2 getType()
	{
		return (Behavior2)create(element.getPmVersion());
	}

	public void setDefinition(Association4 definition)
	{
		checkModifiable();
		if (definition != null)
		{
			element.setPmIteration(((ElementWrapper)definition).element);
		}
		else
		{
			element.setPmIteration((PmIteration)null);
		}
	}

	public Association4 getDefinition()
	{
		return (Association4)create(element.getPmIteration());
	}

	public void setScope(Operation2 scope)
	{
		checkModifiable();
		if (scope != null)
		{
			element.setPmPhase(((AssociationWrapper)scope).element);
		}
		else
		{
			element.setPmPhase((PmPhase)null);
		}
	}

	public Operation2 getScope()
	{
		return (Operation2)create(element.getPmPhase());
	}

	public void setParent(AssociationElement parent)
	{
		checkModifiable();
		if (parent != null)
		{
			element.setPmDiscipline(((AssociationElementProxy)parent).element);
		}
		else
		{
			element.setPmDiscipline((PmDiscipline)null);
		}
	}

	public AssociationElement getParent()
	{
		return (AssociationElement)create(element.getPmDiscipline());
	}

	public void setStatus(String status)
	{
		checkModifiable();
		// The remaining string setters map status to pmAuthor, priority to pmCreateDateTime,
		// version to pmLastModified and phase to userID.
		element.setPmAuthor(status);
	}

	public String getStatus()
	{
		return element.getPmAuthor();
	}

	public void setPriority(String priority)
	{
		checkModifiable();
		element.setPmCreateDateTime(priority);
	}

	public String getPriority()
	{
		return element.getPmCreateDateTime();
	}

	public void setVersion(String version)
	{
		checkModifiable();
		element.setPmLastModified(version);
	}

	public String getVersion()
	{
		return element.getPmLastModified();
	}

	public void setPhase(String phase)
	{
		checkModifiable();
		element.setUserID(phase);
	}

	public String getPhase()
	{
		return element.getUserID();
	}

	public void setIteration(int iteration)
	{
		checkModifiable();
		// The iteration is stored as the node's userIDLastNumericValue.
		element.setUserIDLastNumericValue(iteration);
	}

	public int getIteration()
	{
		return element.getUserIDLastNumericValue();
	}

	public void setPeer(ModelObject peer)
	{
		checkModifiable();
		if (peer != null)
		{
			// The peer is unwrapped through ModelElement48.getModel2, so any ModelElement48
			// wrapper is accepted here.
			element.setType(((ModelElement48)peer).getModel2());
		}
		else
		{
			element.setType((ModelNode2)null);
		}
	}

	public ModelObject getPeer()
	{
		return create(element.getType());
	}
}
