/*
 * Adapts a ProjectElement39 node to UmlElement2, covering stereotypes, comments, references,
 * voices and a set of scalar and reference fields. Adding a stereotype takes one of two paths.
 * With at least one view, a StereotypeTask runs through the StereotypeService against the first
 * view, the node's stereotypes property and the workspace change tracker; with no view, the
 * stereotype goes straight into the node's list. Removals and queries read the list directly, and
 * most of them check it for null first. Many members come in pairs that do the same work under two
 * names.
 */
package app.model;

import java.util.Iterator;

/**
 * Wraps a stereotyped model node. While the node is shown in a diagram,
 * stereotypes are added through the stereotype service.
 */
public class StereotypedElementWrapper extends ModelElementWrapperBase implements UmlElement2
{

	/**
	 * Set once from the constructor argument, which must be a ProjectElement39 or the constructor
	 * throws ClassCastException.
	 */
	protected final ProjectElement39 element;

	public StereotypedElementWrapper(ModelNode2 element)
	{
		this.element = (ProjectElement39) element;
	}

	public ModelNode2 getModel2()
	{
		return element;
	}

	public void addStereotypeByName(String stereotypeName)
	{
		Subscription[] diagramElementRefs = element.getModelViewArray();
		// A null view array and an empty one both take the direct branch.
		if (diagramElementRefs != null && diagramElementRefs.length != 0)
		{
			// add the name through the stereotype service.
			StereotypeTask action = new StereotypeTask(this, stereotypeName);
			// Only the first view is used. It supplies the diagram whose project's workspace holds
			// the change tracker passed to the service.
			DiagramElement2 e = diagramElementRefs[0].getView();

			ChangeTracker tracker = e.getDiagram().getProject().getWorkspace().getChangeTracker();
			// The stereotypes property must be a ProxyValueHolder, or this cast throws
			// ClassCastException.
			ProxyValueHolder property = (ProxyValueHolder) element.getProperty("stereotypes"); //$NON-NLS-1$
			StereotypeService.getInstance().execute(action, e, property, tracker);
		}
		else
		{
			// no diagram element refers to this model element
			StereotypeList list = element.getStereotypes();
			// The direct branch passes the node's options along with the name.
			list.addByName(stereotypeName, element.getOptions());
		}
	}

	public void removeStereotypeByName(String stereotypeName)
	{
		// Removal skips the service even when views exist, and does nothing when the node has no
		// stereotype list.
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			list.removeByName(stereotypeName);
		}
	}

	public void addStereotype(ClassifierDescriptor item)
	{
		// Both checks run before anything changes, so a rejected stereotype leaves the node
		// untouched.
		if (item == null)
		{
			throw new IllegalArgumentException("Stereotype cannot be null."); //$NON-NLS-1$
		}

		// The node's model type must equal the stereotype's caption. For example, a node of type
		// Block accepts a stereotype captioned Block and rejects one captioned Requirement.
		if (!element.getModelType().equals(item.getCaption()))
		{
			throw new IllegalArgumentException("This model type does not match with the base type of the stereotype."); //$NON-NLS-1$
		}

		Subscription[] diagramElementRefs = element.getModelViewArray();

		if (diagramElementRefs != null && diagramElementRefs.length != 0)
		{
			// add the item through the stereotype service.
			StereotypeTask action = new StereotypeTask(this, item);
			DiagramElement2 e = diagramElementRefs[0].getView();

			ChangeTracker tracker = e.getDiagram().getProject().getWorkspace().getChangeTracker();
			ProxyValueHolder property = (ProxyValueHolder) element.getProperty("stereotypes"); //$NON-NLS-1$
			StereotypeService.getInstance().execute(action, e, property, tracker);
		}
		else
		{
			// no diagram element refers to this model element
			StereotypeList list = element.getStereotypes();
			// The item must extend ModelElement48 so that its node can be added.
			list.add(((ModelElement48) item).getModel2());
		}
	}

	public void removeStereotype(ClassifierDescriptor item)
	{
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			list.remove(((ModelElement48) item).getModel2());
		}
	}

	public boolean hasStereotypeByName(String stereotypeName)
	{
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			// With no list, the answer is false.
			return list.containsName(stereotypeName);
		}

		return false;
	}

	public int getStereotypeCount()
	{
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			return list.size();
		}

		return 0;
	}

	public String[] getStereotypeNames()
	{
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			ModelNode2[] nodes = list.getNodes();
			// A null list gives null, while a list with a null node array gives an empty array.
			// Otherwise names follow node order, so two nodes give two names.
			int length = nodes == null ? 0 : nodes.length;
			String[] result = new String[length];
			for (int i = 0; i < length; i++)
			{
				result[i] = nodes[i].getName();
			}
			return result;
		}

		return null;
	}

	public Iterator iterateStereotypes()
	{
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			return new StereotypeIterator(list.elements());
		}

		// With no list, the shared EmptyIterator is returned instead of null.
		return EmptyIterator.INSTANCE;
	}

	public Iterator iterateStereotypeElements()
	{
		// There is no null branch here, so this expects the node to have a stereotype list.
		// getStereotypeArray and the Value variants below expect the same.
		return new ElementIterator(element.getStereotypes().elements());
	}

	public ClassifierDescriptor[] getStereotypeArray()
	{
		ModelNode2[] nodes = element.getStereotypes().getNodes();
		if (nodes == null)
		{
			// Returns null when the list yields no node array. Otherwise each node is wrapped by
			// the inherited create and cast to ClassifierDescriptor.
			return null;
		}
		int length = nodes.length;
		ClassifierDescriptor[] result = new ClassifierDescriptor[length];
		for (int i = 0; i < length; i++)
		{
			result[i] = (ClassifierDescriptor) create(nodes[i]);
		}

		return result;
	}

	// stereotypes

	public void addStereotypeNamed(String name)
	{
		// Uses the same two-path add as addStereotypeByName. The remaining Named, Size, NameArray,
		// Names and Values members repeat their earlier counterparts.
		Subscription[] diagramElementRefs = element.getModelViewArray();
		if (diagramElementRefs != null && diagramElementRefs.length != 0)
		{
			// add the name through the stereotype service.
			StereotypeTask action = new StereotypeTask(this, name);
			DiagramElement2 e = diagramElementRefs[0].getView();

			ChangeTracker tracker = e.getDiagram().getProject().getWorkspace().getChangeTracker();
			ProxyValueHolder property = (ProxyValueHolder) element.getProperty("stereotypes"); //$NON-NLS-1$
			StereotypeService.getInstance().execute(action, e, property, tracker);
		}
		else
		{
			// no diagram element refers to this model element
			StereotypeList list = element.getStereotypes();
			list.addByName(name, element.getOptions());
		}
	}

	public void removeStereotypeNamed(String name)
	{
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			list.removeByName(name);
		}
	}

	public boolean hasStereotypeNamed(String name)
	{
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			// The ternary yields exactly what containsName returns.
			return list.containsName(name) ? true : false;
		}

		return false;
	}

	public int getStereotypeSize()
	{
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			return list.size();
		}

		return 0;
	}

	public String[] getStereotypeNameArray()
	{
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			ModelNode2[] nodes = list.getNodes();
			int length = nodes == null ? 0 : nodes.length;
			String[] result = new String[length];
			for (int i = 0; i < length; i++)
			{
				result[i] = nodes[i].getName();
			}
			return result;
		}

		return null;
	}

	public Iterator iterateStereotypeNames()
	{
		StereotypeList list = element.getStereotypes();
		if (list != null)
		{
			return new StereotypeIterator(list.elements());
		}

		return EmptyIterator.INSTANCE;
	}

	public Iterator iterateStereotypeValues()
	{
		return new ElementIterator(element.getStereotypes().elements());
	}

	public ClassifierDescriptor[] getStereotypeValueArray()
	{
		ModelNode2[] nodes = element.getStereotypes().getNodes();
		if (nodes == null)
		{
			return null;
		}
		int length = nodes.length;
		ClassifierDescriptor[] result = new ClassifierDescriptor[length];
		for (int i = 0; i < length; i++)
		{
			result[i] = (ClassifierDescriptor) create(nodes[i]);
		}

		return result;
	}

	public void setPresentation(Namespace2 describedView)
	{
		checkModifiable();
		// A non-null value must be an OwnerWrapper, whose node becomes the tagged values; null
		// clears them.
		if (describedView != null)
		{
			element.setTaggedValues(((OwnerWrapper) describedView).element);
		}
		else
		{
			element.setTaggedValues((TaggedValueList) null);
		}
	}

	public Namespace2 getPresentation()
	{
		return (Namespace2) create(element.getTaggedValues());
	}

	public void setSequenceIndex(int displayIndex)
	{
		checkModifiable();
		// The sequence index and display name are stored in the node's quality score and quality
		// reason fields.
		element.setQualityScore(displayIndex);
	}

	public int getSequenceIndex()
	{
		return element.getQualityScore();
	}

	public void setDisplayName(String name)
	{
		checkModifiable();
		element.setQualityReason(name);
	}

	public String getDisplayName()
	{
		return element.getQualityReason();
	}

	public void removeItem(Comment chosenLeft)
	{
		// Items are the node's comments. Like the other collection edits in this class, these skip
		// checkModifiable.
		element.getComments().remove(((ModelElement48) chosenLeft).getModel2());
	}

	public void addItem(Comment obj)
	{
		element.getComments().add(((ModelElement48) obj).getModel2());
	}

	public Comment getItem(int i)
	{
		return (Comment) create(element.getComments().get(i));
	}

	public void removeItemAt(int i)
	{
		// Resolves index i to a wrapper, then removes by that wrapper's node.
		removeItem(getItem(i));
	}

	public int itemCount()
	{
		return element.getComments().size();
	}

	public Iterator iterateItems()
	{
		return new ElementIterator(element.getComments().iterator());
	}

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

	public void setOwner(Classifier3 value)
	{
		checkModifiable();
		if (value != null)
		{
			// Each reference setter unwraps one wrapper class and writes one PM field: owner to
			// status, target to difficulty, source to priority, parent to version, type to
			// iteration, state to phase and context to discipline. Null clears the field, and each
			// getter wraps the stored node back.
			element.setPmStatus(((ModelElementWrapper6) value).element);
		}
		else
		{
			element.setPmStatus((PmStatus) null);
		}
	}

	public Classifier3 getOwner()
	{
		return (Classifier3) create(element.getPmStatus());
	}

	public void setTarget(Classifier2 value)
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

	public Classifier2 getTarget()
	{
		return (Classifier2) create(element.getPmDifficulty());
	}

	public void setSource(ModelElementHolder value)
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

	public ModelElementHolder getSource()
	{
		return (ModelElementHolder) create(element.getPmPriority());
	}

	public void setParent(Behavior2 value)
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

	public Behavior2 getParent()
	{
		return (Behavior2) create(element.getPmVersion());
	}

	public void setType(Association4 value)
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

	public Association4 getType()
	{
		return (Association4) create(element.getPmIteration());
	}

	public void setState(Operation2 value)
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

	public Operation2 getState()
	{
		return (Operation2) create(element.getPmPhase());
	}

	public void setContext(AssociationElement value)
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

	public AssociationElement getContext()
	{
		return (AssociationElement) create(element.getPmDiscipline());
	}

	public void setIdentifier(String value)
	{
		checkModifiable();
		// Scalar fields map the same way: identifier to PM author, label text to create date time,
		// tooltip to last modified, hint to user id and priority to user id last numeric value.
		element.setPmAuthor(value);
	}

	public String getIdentifier()
	{
		return element.getPmAuthor();
	}

	public void setLabelText(String value)
	{
		checkModifiable();
		element.setPmCreateDateTime(value);
	}

	public String getLabelText()
	{
		return element.getPmCreateDateTime();
	}

	public void setTooltip(String value)
	{
		checkModifiable();
		element.setPmLastModified(value);
	}

	public String getTooltip()
	{
		return element.getPmLastModified();
	}

	public void setHint(String value)
	{
		checkModifiable();
		element.setUserId(value);
	}

	public String getHint()
	{
		return element.getUserId();
	}

	public void setPriority(int value)
	{
		checkModifiable();
		element.setUserIdLastNumericValue(value);
	}

	public int getPriority()
	{
		return element.getUserIdLastNumericValue();
	}

	public void setDocumentation(String value)
	{
		checkModifiable();
		// Documentation uses the plain documentation field, title the documentation field, caption
		// the transit-from field and note the transit-to field. Each setter and getter pair
		// therefore shares one field.
		element.setDocumentationPlain(value);
	}

	public String getDocumentation()
	{
		return element.getDocumentationPlain();
	}

	public void setTitle(String value)
	{
		checkModifiable();
		element.setDocumentation(value);
	}

	public String getTitle()
	{
		return element.getDocumentation();
	}

	public void setCaption(String value)
	{
		checkModifiable();
		element.setTransitFrom(value);
	}

	public String getCaption()
	{
		return element.getTransitFrom();
	}

	public void setNote(String value)
	{
		checkModifiable();
		element.setTransitTo(value);
	}

	public String getNote()
	{
		return element.getTransitTo();
	}

	public String getFormattedText(boolean showSuper)
	{
		// Delegates with the showSuper flag unchanged.
		return element.getDocumentationOrPlain(showSuper);
	}

	public void removePort(Dependency chosenLeft)
	{
		// Ports are held in the node's references collection.
		element.getReferences().remove(((ModelElement48) chosenLeft).getModel2());
	}

	public void addPort(Dependency obj)
	{
		element.getReferences().add(((ModelElement48) obj).getModel2());
	}

	public Dependency getPort(int i)
	{
		return (Dependency) create(element.getReferences().get(i));
	}

	public void removePortAt(int i)
	{
		removePort(getPort(i));
	}

	public int portCount()
	{
		return element.getReferences().size();
	}

	public Iterator iteratePorts()
	{
		return new ElementIterator(element.getReferences().iterator());
	}

	public Dependency[] portArray()
	{
		ModelNode2[] nodes = element.getReferences().getElements();
		if (nodes == null)
		{
			return null;
		}
		int length = nodes.length;
		Dependency[] ret = new Dependency[length];
		for (int i = 0; i < length; i++)
		{
			ret[i] = (Dependency) create(nodes[i]);
		}
		return ret;
	}

	public void addEntry(Constraint2 obj)
	{
		// Entries are held in the node's voices collection.
		element.getVoices().add(((ModelElement48) obj).getModel2());
	}

	public void removeEntry(Constraint2 chosenLeft)
	{
		element.getVoices().remove(((ModelElement48) chosenLeft).getModel2());
	}

	public Constraint2 getEntry(int i)
	{
		return (Constraint2) create(element.getVoices().get(i));
	}

	public void removeEntryAt(int i)
	{
		removeEntry(getEntry(i));
	}

	public int entryCount()
	{
		return element.getVoices().size();
	}

	public Iterator iterateEntries()
	{
		return new ElementIterator(element.getVoices().iterator());
	}

	public Constraint2[] entryArray()
	{
		// Returns null when the collection yields no array. Otherwise it returns one Constraint2
		// wrapper per node.
		ModelNode2[] nodes = element.getVoices().getElements();
		if (nodes == null)
		{
			return null;
		}
		int length = nodes.length;
		Constraint2[] ret = new Constraint2[length];
		for (int i = 0; i < length; i++)
		{
			ret[i] = (Constraint2) create(nodes[i]);
		}
		return ret;
	}
}
