/*
 * Adapts a MessageElement node to the MessageProperties interface by forwarding each property to
 * the wrapped element. The constructor casts its ModelNode2 argument once and keeps it in the
 * final element field, which getModel2 exposes to other proxies. Every set method calls
 * checkModifiable before writing. Reference setters unwrap a proxy argument to its underlying
 * node, and getters wrap the stored node again through create. Collections are handled through the
 * lists the element returns, with index, count, iterator and array access.
 */
package app.model;

import java.util.Iterator;

public class ProcessElementProxy extends ModelElement48 implements MessageProperties
{

	/**
	 * The wrapped node is the only state this class adds; every accessor reads or writes through
	 * it.
	 */
	protected final MessageElement element;


	/**
	 * The cast throws ClassCastException when the delegate is not a MessageElement, so a wrong
	 * node type shows up at creation; a null delegate passes the cast and is stored.
	 */
	public ProcessElementProxy(ModelNode2 delegate)
	{
		super();
		element = (MessageElement) delegate;
	}


	/**
	 * Other proxies unwrap this one through getModel2, just as setContainer does with its
	 * argument, so this must return the same node the setters write to.
	 */
	@Override
	public ModelNode2 getModel2()
	{
		return element;
	}


	/**
	 * The argument is cast to ModelElement48 to reach its node, so a ModelObject from another
	 * hierarchy throws ClassCastException; a null argument clears the implementation link.
	 */
	public void setContainer(ModelObject value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setImplementation(((ModelElement48) value).getModel2());
		}
		else
		{
			element.setImplementation((ModelNode2) null);
		}
	}


	/**
	 * create turns the stored implementation node back into a proxy object.
	 */
	public ModelObject getContainer()
	{
		return create(element.getImplementation());
	}


	/**
	 * The int is written as the element's quality score, the field getQualityScore reads, so
	 * setKind(3) passes 3 to setQualityScore.
	 */
	public void setKind(int value)
	{
		checkModifiable();
		element.setQualityScore(value);
	}


	@Override
	public int getQualityScore()
	{
		return element.getQualityScore();
	}


	/**
	 * The name is written to the element's quality reason, the field getQualityReason returns.
	 */
	public void setName(String value)
	{
		checkModifiable();
		element.setQualityReason(value);
	}


	@Override
	public String getQualityReason()
	{
		return element.getQualityReason();
	}


	/**
	 * Removal looks up the comment by its underlying node, so the argument must be a
	 * ModelElement48 proxy.
	 */
	public void removeAttribute(Comment value)
	{
		element.getComments().remove(((ModelElement48) value).getModel2());
	}


	public void addAttribute(Comment value)
	{
		element.getComments().add(((ModelElement48) value).getModel2());
	}


	public Comment getAttribute(int index)
	{
		return (Comment) create(element.getComments().get(index));
	}


	/**
	 * Goes through getAttribute and then removeAttribute(Comment), so the node is wrapped by
	 * create and then unwrapped again before it is removed.
	 */
	public void removeAttribute(int index)
	{
		removeAttribute(getAttribute(index));
	}


	public int attributeCount()
	{
		return element.getComments().size();
	}


	/**
	 * ElementIterator is given the iterator over the comment nodes; because the return type is a
	 * raw Iterator, callers cast each item.
	 */
	public Iterator attributeIterator()
	{
		return new ElementIterator(element.getComments().iterator());
	}


	/**
	 * A null from getElements is returned as null, not as an empty array; otherwise each node is
	 * wrapped by create in order, so three comment nodes give a Comment array of length 3.
	 */
	public Comment[] getAttributes()
	{
		ModelNode2[] items = element.getComments().getElements();
		if (items == null)
		{
			return null;
		}
		else
		{
			int count = items.length;
			Comment[] retVal = new Comment[count];

			for (int i = 0; i < count; i++)
			{
				retVal[i] = (Comment) create(items[i]);
			}

			return retVal;
		}
	}


	@Override
	public void setDocumentation(String value)
	{
		checkModifiable();
		element.setDocumentation(value);
	}


	/**
	 * Reads through getDocumentationOrDefault rather than a plain getter matching
	 * setDocumentation.
	 */
	@Override
	public String getDocumentation()
	{
		return element.getDocumentationOrDefault();
	}


	/**
	 * setTransitFrom2 and getTransitFrom work on the element's plain documentation, while
	 * setComment and getComment below use the element's transitFrom field.
	 */
	@Override
	public void setTransitFrom2(String value)
	{
		checkModifiable();
		element.setDocumentationPlain(value);
	}


	@Override
	public String getTransitFrom()
	{
		return element.getDocumentationPlain();
	}


	/**
	 * The useAlias flag is passed to resolveDocumentation unchanged.
	 */
	@Override
	public String getDocumentationValue(boolean useAlias)
	{
		return element.resolveDocumentation(useAlias);
	}


	/**
	 * Ports are stored in the element's voices list and follow the same add, remove, index and
	 * array shape as the attributes.
	 */
	public void removePort(Constraint2 value)
	{
		element.getVoices().remove(((ModelElement48) value).getModel2());
	}


	public void addPort(Constraint2 value)
	{
		element.getVoices().add(((ModelElement48) value).getModel2());
	}


	public Constraint2 getPort(int index)
	{
		return (Constraint2) create(element.getVoices().get(index));
	}


	public void removePort(int index)
	{
		removePort(getPort(index));
	}


	public int portCount()
	{
		return element.getVoices().size();
	}


	public Iterator portIterator()
	{
		return new ElementIterator(element.getVoices().iterator());
	}


	public Constraint2[] getPorts()
	{
		ModelNode2[] items = element.getVoices().getElements();
		if (items == null)
		{
			return null;
		}
		else
		{
			int count = items.length;
			Constraint2[] retVal = new Constraint2[count];

			for (int i = 0; i < count; i++)
			{
				retVal[i] = (Constraint2) create(items[i]);
			}

			return retVal;
		}
	}


	/**
	 * Links live in the element's references list; the array accessor for them is named
	 * getLinkArray.
	 */
	public void removeLink(Dependency value)
	{
		element.getReferences().remove(((ModelElement48) value).getModel2());
	}


	public void addLink(Dependency value)
	{
		element.getReferences().add(((ModelElement48) value).getModel2());
	}


	public Dependency getLink(int index)
	{
		return (Dependency) create(element.getReferences().get(index));
	}


	public void removeLink(int index)
	{
		removeLink(getLink(index));
	}


	public int linkCount()
	{
		return element.getReferences().size();
	}


	public Iterator linkIterator()
	{
		return new ElementIterator(element.getReferences().iterator());
	}


	public Dependency[] getLinkArray()
	{
		ModelNode2[] items = element.getReferences().getElements();
		if (items == null)
		{
			return null;
		}
		else
		{
			int count = items.length;
			Dependency[] retVal = new Dependency[count];

			for (int i = 0; i < count; i++)
			{
				retVal[i] = (Dependency) create(items[i]);
			}

			return retVal;
		}
	}


	/**
	 * Comment and description map onto the element's transitFrom and transitTo strings, in that
	 * order.
	 */
	public void setComment(String value)
	{
		checkModifiable();
		element.setTransitFrom(value);
	}


	public String getComment()
	{
		return element.getTransitFrom();
	}


	public void setDescription(String value)
	{
		checkModifiable();
		element.setTransitTo(value);
	}


	public String getDescription()
	{
		return element.getTransitTo();
	}


	/**
	 * Each reference setter casts to one specific wrapper class and reads its element field, so
	 * any other Classifier3 implementation throws ClassCastException; a null argument stores a
	 * typed null.
	 */
	public void setClassifier(Classifier3 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmStatus(((ModelElementWrapper6) value).element);
		}
		else
		{
			element.setPmStatus((PmStatus) null);
		}
	}


	public Classifier3 getClassifier()
	{
		return (Classifier3) create(element.getPmStatus());
	}


	/**
	 * Namespace, visibility, owner element, stereotype, multiplicity and location map in order
	 * onto pmDifficulty, pmPriority, pmVersion, pmIteration, pmPhase and pmDiscipline, all using
	 * the same cast-or-null pattern.
	 */
	public void setNamespace(Classifier2 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmDifficulty(((TriggerImpl) value).element);
		}
		else
		{
			element.setPmDifficulty((PmDifficulty) null);
		}
	}


	public Classifier2 getNamespace()
	{
		return (Classifier2) create(element.getPmDifficulty());
	}


	public void setVisibility(ModelElementHolder value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmPriority(((AssociationImpl) value).element);
		}
		else
		{
			element.setPmPriority((PmPriority) null);
		}
	}


	public ModelElementHolder getVisibility()
	{
		return (ModelElementHolder) create(element.getPmPriority());
	}


	public void setOwnerElement(Behavior2 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmVersion(((BehaviorAdapter) value).element);
		}
		else
		{
			element.setPmVersion((PmVersion) null);
		}
	}


	public Behavior2 getOwnerElement()
	{
		return (Behavior2) create(element.getPmVersion());
	}


	public void setStereotype(Association4 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmIteration(((ElementWrapper) value).element);
		}
		else
		{
			element.setPmIteration((PmIteration) null);
		}
	}


	public Association4 getStereotype()
	{
		return (Association4) create(element.getPmIteration());
	}


	public void setMultiplicity(Operation2 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmPhase(((AssociationWrapper) value).element);
		}
		else
		{
			element.setPmPhase((PmPhase) null);
		}
	}


	public Operation2 getMultiplicity()
	{
		return (Operation2) create(element.getPmPhase());
	}


	public void setLocation(AssociationElement value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmDiscipline(((AssociationElementProxy) value).element);
		}
		else
		{
			element.setPmDiscipline((PmDiscipline) null);
		}
	}


	public AssociationElement getLocation()
	{
		return (AssociationElement) create(element.getPmDiscipline());
	}


	/**
	 * The string properties shift by one field: version holds pmAuthor, author holds
	 * pmCreateDateTime, created holds pmLastModified and modified holds userID.
	 */
	public void setVersion(String value)
	{
		checkModifiable();
		element.setPmAuthor(value);
	}


	public String getVersion()
	{
		return element.getPmAuthor();
	}


	public void setAuthor(String value)
	{
		checkModifiable();
		element.setPmCreateDateTime(value);
	}


	public String getAuthor()
	{
		return element.getPmCreateDateTime();
	}


	public void setCreated(String value)
	{
		checkModifiable();
		element.setPmLastModified(value);
	}


	public String getCreated()
	{
		return element.getPmLastModified();
	}


	public void setModified(String value)
	{
		checkModifiable();
		element.setUserID(value);
	}


	public String getModified()
	{
		return element.getUserID();
	}


	/**
	 * Priority is the element's userIDLastNumericValue, an int passed through unchanged.
	 */
	public void setPriority(int value)
	{
		checkModifiable();
		element.setUserIDLastNumericValue(value);
	}


	public int getPriority()
	{
		return element.getUserIDLastNumericValue();
	}


	/**
	 * These setters unwrap through getModel2 and then cast the node to the element's field type,
	 * so a proxy over the wrong kind of node throws ClassCastException at that second cast.
	 */
	public void setFault(StereotypedElement value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setFault((WsdlMessage) ((ModelElement48) value).getModel2());
		}
		else
		{
			element.setFault((WsdlMessage) null);
		}
	}


	public StereotypedElement getFault()
	{
		return (StereotypedElement) create(element.getFault());
	}


	public void setTarget(Target value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setMessage((ProcessMessage) ((ModelElement48) value).getModel2());
		}
		else
		{
			element.setMessage((ProcessMessage) null);
		}
	}


	public Target getTarget()
	{
		return (Target) create(element.getMessage());
	}


	/**
	 * The flag is the element's reply state, read back with isReply.
	 */
	public void setFlag(boolean value)
	{
		checkModifiable();
		element.setReply(value);
	}


	public boolean getFlag()
	{
		return element.isReply();
	}


	public void setSource(BPPoolWrapper value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPartnerLink((ModelProxy) ((ModelElement48) value).getModel2());
		}
		else
		{
			element.setPartnerLink((ModelProxy) null);
		}
	}


	public BPPoolWrapper getSource()
	{
		return (BPPoolWrapper) create(element.getPartnerLink());
	}


	/**
	 * Unlike the setters around it, setOwner unwraps its argument through the delegate field of
	 * ElementsFacade, not through getModel2.
	 */
	public void setOwner(Owner value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setOperation(((ElementsFacade) value).delegate);
		}
		else
		{
			element.setOperation((ReferenceTrackingNode) null);
		}
	}


	public Owner getOwner()
	{
		return (Owner) create(element.getOperation());
	}


	public void setParent(QualityElement value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setVariable((Variable) ((ModelElement48) value).getModel2());
		}
		else
		{
			element.setVariable((Variable) null);
		}
	}


	public QualityElement getParent()
	{
		return (QualityElement) create(element.getVariable());
	}


	/**
	 * Tags are the element's correlations list, handled the same way as the other collections.
	 */
	public void removeTag(ElementProperties14 value)
	{
		element.getCorrelations().remove(((ModelElement48) value).getModel2());
	}


	public void addTag(ElementProperties14 value)
	{
		element.getCorrelations().add(((ModelElement48) value).getModel2());
	}


	public ElementProperties14 getTag(int index)
	{
		return (ElementProperties14) create(element.getCorrelations().get(index));
	}


	public void removeTag(int index)
	{
		removeTag(getTag(index));
	}


	public int tagCount()
	{
		return element.getCorrelations().size();
	}


	public Iterator tagIterator()
	{
		return new ElementIterator(element.getCorrelations().iterator());
	}


	public ElementProperties14[] getTags()
	{
		ModelNode2[] items = element.getCorrelations().getElements();
		if (items == null)
		{
			return null;
		}
		else
		{
			int count = items.length;
			ElementProperties14[] retVal = new ElementProperties14[count];

			for (int i = 0; i < count; i++)
			{
				retVal[i] = (ElementProperties14) create(items[i]);
			}

			return retVal;
		}
	}
}
