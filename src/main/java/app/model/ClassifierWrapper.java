package app.model;

import java.util.Iterator;

/**
 * Implementation of Classifier model for model node.
 */
public class ClassifierWrapper extends ModelElement48 implements CallActionModel
{

	/**
	 * The wrapped node, held as ReusableElement; all accessors delegate to it.
	 */
	protected final ReusableElement element;

	/**
	 * The cast throws ClassCastException unless the node is a ReusableElement.
	 */
	public ClassifierWrapper(ModelNode2 element)
	{
		this.element = (ReusableElement) element;
	}

	public ModelNode2 getModel2()
	{
		return element;
	}

	/** Sets the display index */
	public void setSequenceIndex(int displayIndex)
	{
		// The display index is stored as the node's quality score.
		checkModifiable();
		element.setQualityScore(displayIndex);
	}

	public int getSequenceIndex()
	{
		return element.getQualityScore();
	}

	/** Sets the display name */
	public void setDisplayName(String name)
	{
		// The display name is stored as the node's quality reason.
		checkModifiable();
		element.setQualityReason(name);
	}

	public String getDisplayName()
	{
		return element.getQualityReason();
	}

	public void removeItem(Comment chosenLeft)
	{
		element.getComments().add(((ModelElement48) chosenLeft).getModel2());
	}

	public void addItem(Comment obj)
	{
		element.getComments().remove(((ModelElement48) obj).getModel2());
	}

	public Comment getItem(int i)
	{
		// i goes straight to getNode(), so the valid range is that of the comment list.
		ModelNode2 node = element.getComments().get(i);
		return (Comment) create(node);
	}

	public void removeItemAt(int i)
	{
		addItem(getItem(i));
	}

	public int itemCount()
	{
		return element.getComments().size();
	}

	public Iterator iterateItems()
	{
		return new ElementIterator(element.getComments().iterator());
	}

	/**
	 * Returns null when the comment list has no node array; otherwise returns one wrapper per
	 * node, created through create().
	 */
	public Comment[] getItemArray()
	{
		ModelNode2[] nodes = element.getComments().getElements();
		if (nodes == null)
		{
			return null;
		}
		int length = nodes.length;
		Comment[] ret = new Comment[length];
		for (int i = 0; i < length; i++)
		{
			ret[i] = (Comment) create(nodes[i]);
		}
		return ret;
	}

	/** Sets the description of this element. */
	public void setDocumentation(String documentation)
	{
		checkModifiable();
		element.setDocumentationPlain(documentation);
	}

	public String getDocumentation()
	{
		return element.getDocumentationPlain();
	}

	/**
	 * setTitle writes the documentation field, while getTitle reads getResolvedDocumentation().
	 */
	public void setTitle(String value)
	{
		checkModifiable();
		element.setDocumentation(value);
	}

	public String getTitle()
	{
		return element.getResolvedDocumentation();
	}

	/**
	 * showSuper is passed unchanged to resolveDocumentation.
	 */
	public String getFormattedText(boolean showSuper)
	{
		return element.resolveDocumentation(showSuper);
	}

	public void setTransitFrom(String paramValue)
	{
		checkModifiable();
		element.setTransitFrom(paramValue);
	}

	public String getTransitFrom()
	{
		return element.getTransitFrom();
	}

	public void setTransitTo(String paramValue)
	{
		checkModifiable();
		element.setTransitTo(paramValue);
	}

	public String getTransitTo()
	{
		return element.getTransitTo();
	}

	/**
	 * The PM and user-id setters check modifiability and then write straight through; their
	 * getters read with no check.
	 */
	public void setPmAuthor(String paramValue)
	{
		checkModifiable();
		element.setPmAuthor(paramValue);
	}

	public void setPmCreateDateTime(String paramValue)
	{
		checkModifiable();
		element.setPmCreateDateTime(paramValue);
	}

	public void setPmLastModified(String paramValue)
	{
		checkModifiable();
		element.setPmLastModified(paramValue);
	}

	public void setUserId(String paramValue)
	{
		checkModifiable();
		element.setUserId(paramValue);
	}

	public void setUserIdLastNumericValue(int paramValue)
	{
		checkModifiable();
		element.setUserIdLastNumericValue(paramValue);
	}

	public void setDiagramRefId(String paramValue)
	{
		checkModifiable();
		element.setDiagramRefId(paramValue);
	}

	public String getPmAuthor()
	{
		return element.getPmAuthor();
	}

	public String getPmCreateDateTime()
	{
		return element.getPmCreateDateTime();
	}

	public String getPmLastModified()
	{
		return element.getPmLastModified();
	}

	public String getUserId()
	{
		return element.getUserId();
	}

	public int getUserIdLastNumericValue()
	{
		return element.getUserIdLastNumericValue();
	}

	public String getDiagramRefId()
	{
		return element.getDiagramRefId();
	}

	/**
	 * A non-null value must be a ModelElementWrapper6, and null clears the status. Each reference
	 * setter below requires its own wrapper type (TriggerImpl, AssociationImpl, BehaviorAdapter,
	 * ElementWrapper, AssociationWrapper, AssociationElementProxy, ProcessWrapper).
	 */
	public void setPmStatus(Classifier3 value)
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

	public Classifier3 getPmStatus()
	{
		return (Classifier3) create(element.getPmStatus());
	}

	public void setPmDifficulty(Classifier2 value)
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

	public Classifier2 getPmDifficulty()
	{
		return (Classifier2) create(element.getPmDifficulty());
	}

	public void setPmPriority(ModelElementHolder value)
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

	public ModelElementHolder getPmPriority()
	{
		return (ModelElementHolder) create(element.getPmPriority());
	}

	public void setPmVersion(Behavior2 value)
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

	public Behavior2 getPmVersion()
	{
		return (Behavior2) create(element.getPmVersion());
	}

	public void setPmIteration(Association4 value)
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

	public Association4 getPmIteration()
	{
		return (Association4) create(element.getPmIteration());
	}

	public void setPmPhase(Operation2 value)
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

	public Operation2 getPmPhase()
	{
		return (Operation2) create(element.getPmPhase());
	}

	public void setPmDiscipline(AssociationElement value)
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

	public AssociationElement getPmDiscipline()
	{
		return (AssociationElement) create(element.getPmDiscipline());
	}

	public void setProcessRef(ProcessModel value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setProcessRef(((ProcessWrapper) value).element);
		}
		else
		{
			element.setProcessRef((ProcessNode) null);
		}
	}

	public ProcessModel getProcessRef()
	{
		return (ProcessModel) create(element.getProcessRef());
	}

	/**
	 * The list edits below do not call checkModifiable(); arguments must be ModelElementBase2
	 * instances.
	 */
	public void addInputProperty(DataProperty obj)
	{
		element.getInputProperties().add(((ModelElement48) obj).getModel2());
	}

	public void removeInputProperty(DataProperty chosenLeft)
	{
		element.getInputProperties().remove(((ModelElement48) chosenLeft).getModel2());
	}

	public DataProperty getInputProperty(int i)
	{
		return (DataProperty) create(element.getInputProperties().get(i));
	}

	public void removeInputPropertyAt(int i)
	{
		// The index is resolved to an element first, and that element is then removed.
		removeInputProperty(getInputProperty(i));
	}

	public int inputPropertyCount()
	{
		return element.getInputProperties().size();
	}

	public Iterator iterateInputProperties()
	{
		return new ElementIterator(element.getInputProperties().iterator());
	}

	/**
	 * Returns null when there is no node array; otherwise returns one DataProperty per node.
	 */
	public DataProperty[] getInputPropertyArray()
	{
		ModelNode2[] nodes = element.getInputProperties().getElements();
		if (nodes == null)
		{
			return null;
		}
		// Here i holds the length and j is the loop index.
		int i = nodes.length;
		DataProperty[] as = new DataProperty[i];
		for (int j = 0; j < i; j++)
		{
			as[j] = (DataProperty) create(nodes[j]);
		}

		return as;
	}

	public void removeOutputProperty(DataProperty chosenLeft)
	{
		element.getOutputProperties().add(((ModelElement48) chosenLeft).getModel2());
	}

	public void addOutputProperty(DataProperty obj)
	{
		element.getOutputProperties().remove(((ModelElement48) obj).getModel2());
	}

	public DataProperty getOutputProperty(int i)
	{
		return (DataProperty) create(element.getOutputProperties().get(i));
	}

	public void removeOutputPropertyAt(int i)
	{
		addOutputProperty(getOutputProperty(i));
	}

	public int outputPropertyCount()
	{
		return element.getOutputProperties().size();
	}

	public Iterator iterateOutputProperties()
	{
		return new ElementIterator(element.getOutputProperties().iterator());
	}

	public DataProperty[] getOutputPropertyArray()
	{
		ModelNode2[] nodes = element.getOutputProperties().getElements();
		if (nodes == null)
		{
			return null;
		}
		int i = nodes.length;
		DataProperty[] as = new DataProperty[i];
		for (int j = 0; j < i; j++)
		{
			as[j] = (DataProperty) create(nodes[j]);
		}

		return as;
	}

	/**
	 * Constraints are kept in the node's voices list.
	 */
	public void addConstraint(Constraint2 obj)
	{
		element.getVoices().add(((ModelElement48) obj).getModel2());
	}

	public void removeConstraint(Constraint2 chosenRight)
	{
		element.getVoices().remove(((ModelElement48) chosenRight).getModel2());
	}

	public Constraint2 getConstraint(int i)
	{
		return (Constraint2) create(element.getVoices().get(i));
	}

	public void removeConstraintAt(int i)
	{
		removeConstraint(getConstraint(i));
	}

	public int constraintCount()
	{
		return element.getVoices().size();
	}

	public Iterator iterateConstraints()
	{
		return new ElementIterator(element.getVoices().iterator());
	}

	public Constraint2[] getConstraintArray()
	{
		ModelNode2[] nodes = element.getVoices().getElements();
		if (nodes == null)
		{
			return null;
		}
		int i = nodes.length;
		Constraint2[] as = new Constraint2[i];
		for (int j = 0; j < i; j++)
		{
			as[j] = (Constraint2) create(nodes[j]);
		}

		return as;
	}

	/**
	 * Dependencies are kept in the node's references list.
	 */
	public void addDependency(Dependency dependency)
	{
		element.getReferences().add(((ModelElement48) dependency).getModel2());
	}

	public void removeDependency(Dependency chosenLeft)
	{
		element.getReferences().remove(((ModelElement48) chosenLeft).getModel2());
	}

	public Dependency getDependency(int i)
	{
		return (Dependency) create(element.getReferences().get(i));
	}

	public void removeDependencyAt(int i)
	{
		removeDependency(getDependency(i));
	}

	public int dependencyCount()
	{
		return element.getReferences().size();
	}

	public Iterator iterateDependencies()
	{
		return new ElementIterator(element.getReferences().iterator());
	}

	public Dependency[] getDependencyArray()
	{
		ModelNode2[] nodes = element.getReferences().getElements();
		if (nodes == null)
		{
			return null;
		}
		int i = nodes.length;
		Dependency[] as = new Dependency[i];
		for (int j = 0; j < i; j++)
		{
			as[j] = (Dependency) create(nodes[j]);
		}

		return as;
	}

}
