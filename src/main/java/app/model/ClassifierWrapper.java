/*
 * Adapts a ReusableElement node to the CallActionModel interface. Scalar setters call
 * checkModifiable and then write one node field. Reference setters unwrap the given wrapper to its
 * node, and getters pass stored nodes through the inherited create to get wrappers back.
 * Collections (comments, input and output properties, voices, references) are read and edited on
 * the node itself. The array getters return null when the node collection yields no array.
 */
package app.model;

import java.util.Iterator;

/**
 * Implementation of Classifier model for model node.
 */
public class ClassifierWrapper extends ModelElement48 implements CallActionModel
{

	/**
	 * Set once from the constructor argument, which must be a ReusableElement or the constructor
	 * throws ClassCastException.
	 */
	protected final ReusableElement element;

	public ClassifierWrapper(ModelNode2 element)
	{
		this.element = (ReusableElement) element;
	}

	public ModelNode2 getModel2()
	{
		return element;
	}

	/** Sets the display index */
	public void setQualityScore(int displayIndex)
	{
		// Quality score and quality reason pass straight through to the node's fields of the same
		// name.
		checkModifiable();
		element.setQualityScore(displayIndex);
	}

	public int getQualityScore()
	{
		return element.getQualityScore();
	}

	/** Sets the display name */
	public void setQualityReason(String name)
	{
		checkModifiable();
		element.setQualityReason(name);
	}

	public String getQualityReason()
	{
		return element.getQualityReason();
	}

	/**
	 * Comment edits go directly to the node's comment collection with no checkModifiable call. The
	 * argument must extend ModelElement48 so its node can be taken.
	 */
	public void removeComment(Comment chosenLeft)
	{
		element.getComments().remove(((ModelElement48) chosenLeft).getModel2());
	}

	public void addComment(Comment obj)
	{
		element.getComments().add(((ModelElement48) obj).getModel2());
	}

	public Comment getComment(int i)
	{
		ModelNode2 node = element.getComments().get(i);
		return (Comment) create(node);
	}

	public void setCommentPosition(int i)
	{
		// Removes the comment found at index i by wrapping its node and passing that wrapper to
		// removeComment.
		removeComment(getComment(i));
	}

	public int getCommentCount()
	{
		return element.getComments().size();
	}

	public Iterator getComments()
	{
		return new ElementIterator(element.getComments().iterator());
	}

	public Comment[] getCommentsArray()
	{
		// Null from getElements gives null. Otherwise each node is wrapped in order, so three
		// nodes give a three-element array with matching indexes.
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
	 * Writes the node's documentation field. getTransitFrom reads the resolved documentation, and
	 * formatReferences resolves it with the showSuper flag.
	 */
	public void setTransitFrom2(String value)
	{
		checkModifiable();
		element.setDocumentation(value);
	}

	public String getTransitFrom()
	{
		return element.getResolvedDocumentation();
	}

	public String formatReferences(boolean showSuper)
	{
		return element.resolveDocumentation(showSuper);
	}

	public void setTransitTo(String value)
	{
		checkModifiable();
		// Transit-to values live in the node's transit-from field, and setPmStatus below writes
		// the node's transit-to field. Each getter reads the same field its setter writes.
		element.setTransitFrom(value);
	}

	public String getTransitTo()
	{
		return element.getTransitFrom();
	}

	public void setPmStatus(String value)
	{
		checkModifiable();
		element.setTransitTo(value);
	}

	public String getPmStatus()
	{
		return element.getTransitTo();
	}

	public void setPmCreateDateTime(String value)
	{
		checkModifiable();
		// The setters from here to setUserIdNumericSuffix each write a different node field:
		// create time into PM author, last modified into create time, user id into last modified,
		// last numeric value into user id, and the numeric suffix into the last numeric value. The
		// getters below read those same fields.
		element.setPmAuthor(value);
	}

	public void setPmLastModified(String value)
	{
		checkModifiable();
		element.setPmCreateDateTime(value);
	}

	public void setUserId(String value)
	{
		checkModifiable();
		element.setPmLastModified(value);
	}

	public void setUserIdLastNumericValue(String value)
	{
		checkModifiable();
		element.setUserId(value);
	}

	public void setUserIdNumericSuffix(int value)
	{
		checkModifiable();
		element.setUserIdLastNumericValue(value);
	}

	public void setDiagramRefId(String value)
	{
		checkModifiable();
		// In this group, the diagram reference id is the only value written to the node field of
		// the same name.
		element.setDiagramRefId(value);
	}

	public String getPmCreateDateTime()
	{
		return element.getPmAuthor();
	}

	public String getPmLastModified()
	{
		return element.getPmCreateDateTime();
	}

	public String getUserId()
	{
		return element.getPmLastModified();
	}

	public String getUserIdLastNumericValue()
	{
		return element.getUserId();
	}

	public int getUserIdNumericSuffix()
	{
		return element.getUserIdLastNumericValue();
	}

	public String getDiagramRefId()
	{
		return element.getDiagramRefId();
	}

	public void setPmDifficulty(Classifier3 value)
	{
		checkModifiable();
		// The value must be a ModelElementWrapper6, whose node becomes the node's PM status; null
		// clears it with a PmStatus-typed null. The later reference setters follow this pattern,
		// each with its own wrapper class and node field.
		if (value != null)
		{
			element.setPmStatus(((ModelElementWrapper6) value).element);
		}
		else
		{
			element.setPmStatus((PmStatus) null);
		}
	}

	public Classifier3 getPmDifficulty()
	{
		// The stored node is turned back into a wrapper by the inherited create and cast to the
		// declared return type.
		return (Classifier3) create(element.getPmStatus());
	}

	public void setPmPriority(Classifier2 value)
	{
		checkModifiable();
		if (value != null)
		{
			// Expects a TriggerImpl; its node becomes the node's PM difficulty.
			element.setPmDifficulty(((TriggerImpl) value).element);
		}
		else
		{
			element.setPmDifficulty((PmDifficulty) null);
		}
	}

	public Classifier2 getPmPriority()
	{
		return (Classifier2) create(element.getPmDifficulty());
	}

	public void setPmVersion(ModelElementHolder value)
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

	public ModelElementHolder getPmVersion()
	{
		return (ModelElementHolder) create(element.getPmPriority());
	}

	public void setPmIteration(Behavior2 value)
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

	public Behavior2 getPmIteration()
	{
		return (Behavior2) create(element.getPmVersion());
	}

	public void setPmPhase(Association4 value)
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

	public Association4 getPmPhase()
	{
		return (Association4) create(element.getPmIteration());
	}

	public void setPmDiscipline(Operation2 value)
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

	public Operation2 getPmDiscipline()
	{
		return (Operation2) create(element.getPmPhase());
	}

	public void setPmAuthor(AssociationElement value)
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

	public AssociationElement getPmAuthor()
	{
		return (AssociationElement) create(element.getPmDiscipline());
	}

	public void setProcessRef(ProcessReference value)
	{
		checkModifiable();
		if (value != null)
		{
			// Unlike the other reference setters, this one takes the node through getModel2 and
			// casts it to BPSubProcess.
			element.setProcessRef((BPSubProcess) ((ModelElement48) value).getModel2());
		}
		else
		{
			element.setProcessRef((BPSubProcess) null);
		}
	}

	public ProcessReference getProcessRef()
	{
		return (ProcessReference) create(element.getProcessRef());
	}

	public void addInputProperty(ValueSpecification obj)
	{
		// Input-property edits act on the node's collection directly. removeInputPropertyAt first
		// resolves the index to a wrapper and then removes by that wrapper's node.
		element.getInputProperties().add(((ModelElement48) obj).getModel2());
	}

	public void removeInputProperty(ValueSpecification chosenLeft)
	{
		element.getInputProperties().remove(((ModelElement48) chosenLeft).getModel2());
	}

	public ValueSpecification getInputProperty(int i)
	{
		return (ValueSpecification) create(element.getInputProperties().get(i));
	}

	public void removeInputPropertyAt(int i)
	{
		removeInputProperty(getInputProperty(i));
	}

	public int countInputProperties()
	{
		return element.getInputProperties().size();
	}

	public Iterator iterateInputProperties()
	{
		return new ElementIterator(element.getInputProperties().iterator());
	}

	/**
	 * Returns null when there is no node array; otherwise returns one ValueSpecification per node.
	 */
	public ValueSpecification[] toInputPropertyArray()
	{
		ModelNode2[] nodes = element.getInputProperties().getElements();
		if (nodes == null)
		{
			return null;
		}
		int i = nodes.length;
		ValueSpecification[] as = new ValueSpecification[i];
		for (int j = 0; j < i; j++)
		{
			as[j] = (ValueSpecification) create(nodes[j]);
		}

		return as;
	}

	public void removeOutputProperty(ValueSpecification chosenLeft)
	{
		// Output properties mirror the input-property methods on a separate node collection.
		element.getOutputProperties().remove(((ModelElement48) chosenLeft).getModel2());
	}

	public void addOutputProperty(ValueSpecification obj)
	{
		element.getOutputProperties().add(((ModelElement48) obj).getModel2());
	}

	public ValueSpecification getOutputProperty(int i)
	{
		return (ValueSpecification) create(element.getOutputProperties().get(i));
	}

	public void removeOutputPropertyAt(int i)
	{
		removeOutputProperty(getOutputProperty(i));
	}

	public int countOutputProperties()
	{
		return element.getOutputProperties().size();
	}

	public Iterator iterateOutputProperties()
	{
		return new ElementIterator(element.getOutputProperties().iterator());
	}

	public ValueSpecification[] toOutputPropertyArray()
	{
		ModelNode2[] nodes = element.getOutputProperties().getElements();
		if (nodes == null)
		{
			return null;
		}
		int i = nodes.length;
		ValueSpecification[] as = new ValueSpecification[i];
		for (int j = 0; j < i; j++)
		{
			as[j] = (ValueSpecification) create(nodes[j]);
		}

		return as;
	}

	public void addReference(Constraint2 obj)
	{
		// References are kept in the node's voices collection. setReferencePosition removes the
		// entry at the given index.
		element.getVoices().add(((ModelElement48) obj).getModel2());
	}

	public void removeReference(Constraint2 chosenRight)
	{
		element.getVoices().remove(((ModelElement48) chosenRight).getModel2());
	}

	public Constraint2 getReference(int i)
	{
		return (Constraint2) create(element.getVoices().get(i));
	}

	public void setReferencePosition(int i)
	{
		removeReference(getReference(i));
	}

	public int getReferenceCount()
	{
		return element.getVoices().size();
	}

	public Iterator iterateReferences()
	{
		return new ElementIterator(element.getVoices().iterator());
	}

	public Constraint2[] toReferenceArray()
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

	public void addTransitFrom(Dependency dependency)
	{
		// Transit-from dependencies are kept in the node's references collection, with the same
		// add, remove-by-index, count, iterate and array operations.
		element.getReferences().add(((ModelElement48) dependency).getModel2());
	}

	public void removeTransitFrom(Dependency chosenLeft)
	{
		element.getReferences().remove(((ModelElement48) chosenLeft).getModel2());
	}

	public Dependency getTransitFrom(int i)
	{
		return (Dependency) create(element.getReferences().get(i));
	}

	public void setTransitFromPosition(int i)
	{
		removeTransitFrom(getTransitFrom(i));
	}

	public int countTransitFroms()
	{
		return element.getReferences().size();
	}

	public Iterator iterateTransitFroms()
	{
		return new ElementIterator(element.getReferences().iterator());
	}

	public Dependency[] getTransitFromArray()
	{
		// Returns null when the collection yields no array. Otherwise it returns one Dependency
		// wrapper per node, in order.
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
