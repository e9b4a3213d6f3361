/*
 * Adapts a Procedure model node to the NamespaceElement interface. Setters call checkModifiable
 * before writing to the node, and getters read straight through. Each list-valued property
 * (comments, voices, references, procedure steps) gets the same add, remove, indexed get, count,
 * iterator and array methods, with nodes wrapped back into elements through create. Reference
 * setters unwrap the given wrapper to its node, or clear the reference on null.
 */
package app.model;

import java.util.Iterator;

public class NamespaceWrapper extends ModelElement48 implements NamespaceElement
{
	/**
	 * The wrapped node, fixed at construction.
	 */
	protected final Procedure element;

	public NamespaceWrapper(ModelNode2 node)
	{
		// The node must be a Procedure; any other ModelNode2 fails the cast with
		// ClassCastException.
		element = (Procedure)node;
	}

	@Override
	public ModelNode2 getModel2()
	{
		return element;
	}

	/**
	 * Writes the node's quality score, which getQualityScore reads back.
	 */
	public void setPriority(int priority)
	{
		checkModifiable();
		element.setQualityScore(priority);
	}

	@Override
	public int getQualityScore()
	{
		return element.getQualityScore();
	}

	/**
	 * Writes the node's quality reason, which getQualityReason reads back.
	 */
	public void setTitle(String value)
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
	 * The comment is unwrapped to its model node through a cast to ModelElement48, so a Comment of
	 * another class throws ClassCastException.
	 */
	public void addChild(Comment comment)
	{
		element.getComments().add(((ModelElement48)comment).getModel2());
	}

	public void removeChild(Comment comment)
	{
		element.getComments().remove(((ModelElement48)comment).getModel2());
	}

	/**
	 * Wraps the node at the index through create; the accepted index range is whatever the comment
	 * list's get allows.
	 */
	public Comment getChild3(int index)
	{
		return (Comment)create(element.getComments().get(index));
	}

	/**
	 * Looks the child up by index first, then removes its node through removeChild.
	 */
	public void removeChildAt3(int index)
	{
		removeChild(getChild3(index));
	}

	public int getChildCount3()
	{
		return element.getComments().size();
	}

	public Iterator childIterator()
	{
		return new ElementIterator(element.getComments().iterator());
	}

	/**
	 * Returns null when the list gives no element array. Otherwise it returns a new array of the
	 * same length with each node wrapped by create, so two nodes give a two-element Comment array.
	 */
	public Comment[] getChildren3()
	{
		ModelNode2 amodelnode[] = element.getComments().getElements();
		if(amodelnode == null)
			return null;
		int i = amodelnode.length;
		Comment acomment[] = new Comment[i];
		for(int j = 0; j < i; j++)
			acomment[j] = (Comment)create(amodelnode[j]);

		return acomment;
	}

	/**
	 * Stores plain-text documentation; getDocumentation reads the plain form back.
	 */
	@Override
	public void setDocumentation(String value)
	{
		checkModifiable();
		element.setDocumentationPlain(value);
	}

	@Override
	public String getDocumentation()
	{
		return element.getDocumentationPlain();
	}

	/**
	 * Writes the node's main documentation field, while getTransitFrom returns its HTML form, so
	 * the two calls use different node accessors.
	 */
	@Override
	public void setTransitFrom2(String value)
	{
		checkModifiable();
		element.setDocumentation(value);
	}

	@Override
	public String getTransitFrom()
	{
		return element.getDocumentationHtml();
	}

	/**
	 * Rendering is left to the node, with the flag passed through unchanged.
	 */
	@Override
	public String getDocumentationValue(boolean flag)
	{
		return element.renderDocumentation(flag);
	}

	/**
	 * Ports are held in the node's voices list and unwrapped the same way as comments.
	 */
	public void addPort(Constraint2 value)
	{
		element.getVoices().add(((ModelElement48)value).getModel2());
	}

	public void removePort(Constraint2 value)
	{
		element.getVoices().remove(((ModelElement48)value).getModel2());
	}

	public Constraint2 getPort(int index)
	{
		return (Constraint2)create(element.getVoices().get(index));
	}

	public void removePortAt(int index)
	{
		removePort(getPort(index));
	}

	public int getPortCount()
	{
		return element.getVoices().size();
	}

	public Iterator portIterator()
	{
		return new ElementIterator(element.getVoices().iterator());
	}

	/**
	 * Uses the same null-or-wrap pattern as getChildren3, over the voices list.
	 */
	public Constraint2[] getPorts()
	{
		ModelNode2 amodelnode[] = element.getVoices().getElements();
		if(amodelnode == null)
			return null;
		int i = amodelnode.length;
		Constraint2 aconstraint2[] = new Constraint2[i];
		for(int j = 0; j < i; j++)
			aconstraint2[j] = (Constraint2)create(amodelnode[j]);

		return aconstraint2;
	}

	/**
	 * Links are held in the node's references list.
	 */
	public void addLink(Dependency link)
	{
		element.getReferences().add(((ModelElement48)link).getModel2());
	}

	public void removeLink(Dependency link)
	{
		element.getReferences().remove(((ModelElement48)link).getModel2());
	}

	public Dependency getLink(int index)
	{
		return (Dependency)create(element.getReferences().get(index));
	}

	public void removeLinkAt(int index)
	{
		removeLink(getLink(index));
	}

	public int getLinkCount()
	{
		return element.getReferences().size();
	}

	public Iterator linkIterator()
	{
		return new ElementIterator(element.getReferences().iterator());
	}

	/**
	 * Wraps each reference node and returns them typed as Association2, or null when the list
	 * gives no array.
	 */
	public Association2[] getLinks()
	{
		ModelNode2 amodelnode[] = element.getReferences().getElements();
		if(amodelnode == null)
			return null;
		int i = amodelnode.length;
		Association2 adependency[] = new Association2[i];
		for(int j = 0; j < i; j++)
			adependency[j] = (Association2)create(amodelnode[j]);

		return adependency;
	}

	/**
	 * Writes the node's transitFrom text, which getDescription reads back.
	 */
	public void setDescription(String description)
	{
		checkModifiable();
		element.setTransitFrom(description);
	}

	public String getDescription()
	{
		return element.getTransitFrom();
	}

	/**
	 * Writes the node's transitTo text, which getNote reads back.
	 */
	public void setNote(String value)
	{
		checkModifiable();
		element.setTransitTo(value);
	}

	public String getNote()
	{
		return element.getTransitTo();
	}

	/**
	 * A non-null value must be a ModelElementWrapper6 so its node can be taken; null clears the
	 * node's pmStatus.
	 */
	public void setDiagram(Classifier3 value)
	{
		checkModifiable();
		if(value != null)
			element.setPmStatus(((ModelElementWrapper6)value).element);
		else
			element.setPmStatus((PmStatus)null);
	}

	/**
	 * Wraps the node's current pmStatus through create.
	 */
	public Classifier3 getDiagram2()
	{
		return (Classifier3)create(element.getPmStatus());
	}

	/**
	 * Follows the same pattern for pmDifficulty, with the value unwrapped from TriggerImpl.
	 */
	public void setCanvas(Classifier2 value)
	{
		checkModifiable();
		if(value != null)
			element.setPmDifficulty(((TriggerImpl)value).element);
		else
			element.setPmDifficulty((PmDifficulty)null);
	}

	public Classifier2 getCanvas()
	{
		return (Classifier2)create(element.getPmDifficulty());
	}

	/**
	 * Sets pmPriority, with the value unwrapped from AssociationImpl.
	 */
	public void setFrame(ModelElementHolder value)
	{
		checkModifiable();
		if(value != null)
			element.setPmPriority(((AssociationImpl)value).element);
		else
			element.setPmPriority((PmPriority)null);
	}

	public ModelElementHolder getFrame()
	{
		return (ModelElementHolder)create(element.getPmPriority());
	}

	/**
	 * Sets pmVersion, with the value unwrapped from BehaviorAdapter.
	 */
	public void setLayout(Behavior2 value)
	{
		checkModifiable();
		if(value != null)
			element.setPmVersion(((BehaviorAdapter)value).element);
		else
			element.setPmVersion((PmVersion)null);
	}

	public Behavior2 getLayout()
	{
		return (Behavior2)create(element.getPmVersion());
	}

	/**
	 * Sets pmIteration, with the value unwrapped from ElementWrapper.
	 */
	public void setStyle(Association4 value)
	{
		checkModifiable();
		if(value != null)
			element.setPmIteration(((ElementWrapper)value).element);
		else
			element.setPmIteration((PmIteration)null);
	}

	public Association4 getStyle()
	{
		return (Association4)create(element.getPmIteration());
	}

	/**
	 * Sets pmPhase, with the value unwrapped from AssociationWrapper.
	 */
	public void setBoundary(Operation2 value)
	{
		checkModifiable();
		if(value != null)
			element.setPmPhase(((AssociationWrapper)value).element);
		else
			element.setPmPhase((PmPhase)null);
	}

	public Operation2 getBoundary()
	{
		return (Operation2)create(element.getPmPhase());
	}

	/**
	 * Sets pmDiscipline, with the value unwrapped from AssociationElementProxy.
	 */
	public void setTarget(AssociationElement target)
	{
		checkModifiable();
		if(target != null)
			element.setPmDiscipline(((AssociationElementProxy)target).element);
		else
			element.setPmDiscipline((PmDiscipline)null);
	}

	public AssociationElement getTarget()
	{
		return (AssociationElement)create(element.getPmDiscipline());
	}

	/**
	 * Stored as the node's pmAuthor.
	 */
	public void setOwnerName(String ownerName)
	{
		checkModifiable();
		element.setPmAuthor(ownerName);
	}

	public String getOwnerName()
	{
		return element.getPmAuthor();
	}

	/**
	 * Stored as the node's pmCreateDateTime text; no format is checked here.
	 */
	public void setRevision(String s)
	{
		checkModifiable();
		element.setPmCreateDateTime(s);
	}

	public String getRevision()
	{
		return element.getPmCreateDateTime();
	}

	/**
	 * Stored as the node's pmLastModified text.
	 */
	public void setStatusText(String value)
	{
		checkModifiable();
		element.setPmLastModified(value);
	}

	public String getStatusText()
	{
		return element.getPmLastModified();
	}

	/**
	 * Stored as the node's userId.
	 */
	public void setUid(String value)
	{
		checkModifiable();
		element.setUserId(value);
	}

	public String getUid()
	{
		return element.getUserId();
	}

	/**
	 * Writes userIdLastNumericValue, which getUserIdLastNumericValue reads back.
	 */
	public void setRank(int value)
	{
		checkModifiable();
		element.setUserIdLastNumericValue(value);
	}

	public int getUserIdLastNumericValue()
	{
		return element.getUserIdLastNumericValue();
	}

	/**
	 * Tracks are the node's procedure steps list and are handled with the same pattern as
	 * comments.
	 */
	public void addTrack(Track track)
	{
		element.getBpProcedureSteps().add(((ModelElement48)track).getModel2());
	}

	public void removeTrack(Track track)
	{
		element.getBpProcedureSteps().remove(((ModelElement48)track).getModel2());
	}

	public Track getTrack(int index)
	{
		return (Track)create(element.getBpProcedureSteps().get(index));
	}

	public void removeTrackAt(int index)
	{
		removeTrack(getTrack(index));
	}

	public int getTrackCount()
	{
		return element.getBpProcedureSteps().size();
	}

	public Iterator trackIterator()
	{
		return new ElementIterator(element.getBpProcedureSteps().iterator());
	}

	/**
	 * Returns null when the steps list gives no array, otherwise each step node wrapped as a
	 * Track.
	 */
	public Track[] getTracks()
	{
		ModelNode2 amodelnode[] = element.getBpProcedureSteps().getElements();
		if(amodelnode == null)
			return null;
		int i = amodelnode.length;
		Track atrack[] = new Track[i];
		for(int j = 0; j < i; j++)
			atrack[j] = (Track)create(amodelnode[j]);

		return atrack;
	}


}
