/*
 * Adapts a TaskDefinition model node to the ModelElement48 and TaskElement API. Each scalar
 * accessor forwards to a TaskDefinition field, often one with a different name: the name maps to
 * the recurrence condition, the qualified name to the script. Setters call checkModifiable before
 * writing. Three node lists (comments, voices, references) are exposed as attribute, operation and
 * port collections. Nodes are wrapped through create when read, and wrappers are unwrapped through
 * getModel2 or a wrapper's element field when written.
 */
package app.model;

import java.util.Iterator;

public class UmlElementWrapper10
    extends ModelElement48
    implements TaskElement
{
	/**
	 * Final, so a wrapper always fronts the same TaskDefinition that getModel2 returns.
	 */
	protected final TaskDefinition element;

	/**
	 * Throws ClassCastException unless the node is a TaskDefinition.
	 */
	public UmlElementWrapper10(ModelNode2 element)
	{
		this.element = (TaskDefinition) element;
	}

	@Override
	public ModelNode2 getModel2()
	{
		return element;
	}

	/**
	 * The name is stored as the recurrence condition, and getName49 reads it back from there.
	 */
	public void setName(String name)
	{
		checkModifiable();
		element.setRecurrenceCondition(name);
	}

	public String getName49()
	{
		return element.getRecurrenceCondition();
	}

	/**
	 * The qualified name is kept in the script field, paired with getQualifiedName13.
	 */
	public void setQualifiedName(String name)
	{
		checkModifiable();
		element.setScript(name);
	}

	public String getQualifiedName13()
	{
		return element.getScript();
	}

	/**
	 * The abstract flag is the node's iteration flag, and below it the leaf flag is the
	 * asynchronous flag.
	 */
	public void setAbstract(boolean value)
	{
		checkModifiable();
		element.setIteration(value);
	}

	public boolean isAbstract()
	{
		return element.isIteration();
	}

	public void setLeaf(boolean value)
	{
		checkModifiable();
		element.setAsynchronous(value);
	}

	public boolean isLeaf()
	{
		return element.isAsynchronous();
	}

	/**
	 * setLevel writes the same quality score that getQualityScore returns.
	 */
	public void setLevel(int t_level)
	{
		checkModifiable();
		element.setQualityScore(t_level);
	}

	@Override
	public int getQualityScore()
	{
		return element.getQualityScore();
	}

	/**
	 * The note is stored as the quality reason.
	 */
	public void setNote(String note)
	{
		checkModifiable();
		element.setQualityReason(note);
	}

	@Override
	public String getQualityReason()
	{
		return element.getQualityReason();
	}

	/**
	 * attr must be a ModelElement48. Its underlying model node, not the wrapper, goes into the
	 * comments list.
	 */
	public void addAttribute(Comment attr)
	{
		element.getComments().add(((ModelElement48) attr).getModel2());
	}

	public void removeAttribute(Comment attr)
	{
		element.getComments().remove(((ModelElement48) attr).getModel2());
	}

	/**
	 * Wraps the comment node at index through the inherited create and casts the result to
	 * Comment.
	 */
	public Comment getAttribute(int index)
	{
		return (Comment) create(element.getComments().get(index));
	}

	/**
	 * Goes index to wrapper, then through getModel2 back to the node, which removeAttribute takes
	 * out of the list.
	 */
	public void removeAttributeAt(int index)
	{
		removeAttribute(getAttribute(index));
	}

	public int attributeCount()
	{
		return element.getComments().size();
	}

	public Iterator attributes()
	{
		return new ElementIterator(element.getComments().iterator());
	}

	/**
	 * Returns null, not an empty array, when the list yields no element array. Otherwise it
	 * returns one wrapper per node in list order, so two comments give a two-element array.
	 */
	public Comment[] getAttributes()
	{
		ModelNode2 values[] = element.getComments().getElements();
		if(values == null)
			return null;
		int l = values.length;
		Comment result[] = new Comment[l];
		for(int i = 0; i < l; i++)
			result[i] = (Comment) create(values[i]);

		return result;
	}

	/**
	 * Plain documentation is written here and read back by getDocumentation.
	 */
	@Override
	public void setDocumentation(String documentation)
	{
		checkModifiable();
		element.setDocumentationPlain(documentation);
	}

	@Override
	public String getDocumentation()
	{
		return element.getDocumentationPlain();
	}

	/**
	 * Writes through setDocumentation, and getTransitFrom returns the HTML documentation. The
	 * node's transitFrom field is reached through setFilename and getFilename instead.
	 */
	@Override
	public void setTransitFrom2(String filename)
	{
		checkModifiable();
		element.setDocumentation(filename);
	}

	@Override
	public String getTransitFrom()
	{
		return element.getDocumentationHtml();
	}

	/**
	 * The choice between plain text and HTML is left to the node.
	 */
	@Override
	public String getDocumentationValue(boolean plainText)
	{
		return element.getDocumentationText(plainText);
	}

	/**
	 * Operations are backed by the voices list, with the same wrap and unwrap rules as the
	 * comment-backed attributes, including a null array from getOperations.
	 */
	public void addOperation(Constraint2 op)
	{
		element.getVoices().add(((ModelElement48) op).getModel2());
	}

	public void removeOperation(Constraint2 op)
	{
		element.getVoices().remove(((ModelElement48) op).getModel2());
	}

	public Constraint2 getOperation(int index)
	{
		return (Constraint2) create(element.getVoices().get(index));
	}

	public void removeOperationAt(int index)
	{
		removeOperation(getOperation(index));
	}

	public int operationCount()
	{
		return element.getVoices().size();
	}

	public Iterator operations()
	{
		return new ElementIterator(element.getVoices().iterator());
	}

	public Constraint2[] getOperations()
	{
		ModelNode2 values[] = element.getVoices().getElements();
		if(values == null)
			return null;
		int l = values.length;
		Constraint2 result[] = new Constraint2[l];
		for(int i = 0; i < l; i++)
			result[i] = (Constraint2) create(values[i]);

		return result;
	}

	/**
	 * Ports are backed by the references list, again with the same rules.
	 */
	public void addPort(Dependency port)
	{
		element.getReferences().add(((ModelElement48) port).getModel2());
	}

	public void removePort(Dependency port)
	{
		element.getReferences().remove(((ModelElement48) port).getModel2());
	}

	public Dependency getPort(int index)
	{
		return (Dependency) create(element.getReferences().get(index));
	}

	public void removePortAt(int index)
	{
		removePort(getPort(index));
	}

	public int portCount()
	{
		return element.getReferences().size();
	}

	public Iterator ports()
	{
		return new ElementIterator(element.getReferences().iterator());
	}

	public Dependency[] getPorts()
	{
		ModelNode2 values[] = element.getReferences().getElements();
		if(values == null)
			return null;
		int l = values.length;
		Dependency result[] = new Dependency[l];
		for(int i = 0; i < l; i++)
			result[i] = (Dependency) create(values[i]);

		return result;
	}

	/**
	 * The filename maps to transitFrom, and setPath and getPath below map to transitTo.
	 */
	public void setFilename(String filename)
	{
		checkModifiable();
		element.setTransitFrom(filename);
	}

	public String getFilename()
	{
		return element.getTransitFrom();
	}

	public void setPath(String path)
	{
		checkModifiable();
		element.setTransitTo(path);
	}

	public String getPath()
	{
		return element.getTransitTo();
	}

	/**
	 * A non-null type must be a ModelElementWrapper6, and its element becomes the PM status. Null
	 * clears the link, and getType wraps the current status through create.
	 */
	public void setType(Classifier3 type)
	{
		checkModifiable();
		if(type != null)
			element.setPmStatus(((ModelElementWrapper6) type).element);
		else
			element.setPmStatus((PmStatus) null);
	}

	public Classifier3 getType()
	{
		return (Classifier3) create(element.getPmStatus());
	}

	/**
	 * Same pattern for the PM difficulty, unwrapping through TriggerImpl.
	 */
	public void setClassifier(Classifier2 artifact)
	{
		checkModifiable();
		if(artifact != null)
			element.setPmDifficulty(((TriggerImpl) artifact).element);
		else
			element.setPmDifficulty((PmDifficulty) null);
	}

	public Classifier2 getClassifier()
	{
		return (Classifier2) create(element.getPmDifficulty());
	}

	/**
	 * Same pattern for the PM priority, unwrapping through AssociationImpl.
	 */
	public void setNamespace(ModelElementHolder component)
	{
		checkModifiable();
		if(component != null)
			element.setPmPriority(((AssociationImpl) component).element);
		else
			element.setPmPriority((PmPriority) null);
	}

	public ModelElementHolder getNamespace()
	{
		return (ModelElementHolder) create(element.getPmPriority());
	}

	/**
	 * Same pattern for the PM version, unwrapping through BehaviorAdapter.
	 */
	public void setStereotype(Behavior2 node)
	{
		checkModifiable();
		if(node != null)
			element.setPmVersion(((BehaviorAdapter) node).element);
		else
			element.setPmVersion((PmVersion) null);
	}

	public Behavior2 getStereotype()
	{
		return (Behavior2) create(element.getPmVersion());
	}

	/**
	 * Same pattern for the PM iteration, unwrapping through ElementWrapper.
	 */
	public void setOwningPackage(Association4 pkg)
	{
		checkModifiable();
		if(pkg != null)
			element.setPmIteration(((ElementWrapper) pkg).element);
		else
			element.setPmIteration((PmIteration) null);
	}

	public Association4 getOwningPackage()
	{
		return (Association4) create(element.getPmIteration());
	}

	/**
	 * Same pattern for the PM phase, unwrapping through AssociationWrapper.
	 */
	public void setOwningClass(Operation2 theClass)
	{
		checkModifiable();
		if(theClass != null)
			element.setPmPhase(((AssociationWrapper) theClass).element);
		else
			element.setPmPhase((PmPhase) null);
	}

	public Operation2 getOwningClass()
	{
		return (Operation2) create(element.getPmPhase());
	}

	/**
	 * Same pattern for the PM discipline, unwrapping through AssociationElementProxy.
	 */
	public void setOwner(AssociationElement owner)
	{
		checkModifiable();
		if(owner != null)
			element.setPmDiscipline(((AssociationElementProxy) owner).element);
		else
			element.setPmDiscipline((PmDiscipline) null);
	}

	public AssociationElement getOwner()
	{
		return (AssociationElement) create(element.getPmDiscipline());
	}

	/**
	 * The language is stored as the PM author.
	 */
	public void setLanguage(String language)
	{
		checkModifiable();
		element.setPmAuthor(language);
	}

	public String getLanguage()
	{
		return element.getPmAuthor();
	}

	/**
	 * The keyword is stored as the PM create date-time string.
	 */
	public void setKeyword(String keyword)
	{
		checkModifiable();
		element.setPmCreateDateTime(keyword);
	}

	public String getKeyword()
	{
		return element.getPmCreateDateTime();
	}

	/**
	 * The URL is stored as the PM last-modified string.
	 */
	public void setUrl(String url)
	{
		checkModifiable();
		element.setPmLastModified(url);
	}

	public String getUrl()
	{
		return element.getPmLastModified();
	}

	/**
	 * The tag is the node's user ID.
	 */
	public void setTag(String tag)
	{
		checkModifiable();
		element.setUserId(tag);
	}

	public String getTag()
	{
		return element.getUserId();
	}

	/**
	 * The sequence number is the user ID's last numeric value.
	 */
	public void setSequenceNumber(int num)
	{
		checkModifiable();
		element.setUserIdLastNumericValue(num);
	}

	public int getSequenceNumber()
	{
		return element.getUserIdLastNumericValue();
	}

	/**
	 * The notation is stored as the node's target.
	 */
	public void setNotation(String notation)
	{
		checkModifiable();
		element.setTarget(notation);
	}

	public String getNotation()
	{
		return element.getTarget();
	}
}
