package app.model;

import java.util.Iterator;

/**
 * Adapts a Procedure model node to NamespaceElement. Most setters call checkModifiable before
 * writing, and the names map onto different Procedure properties, listed method by method.
 */
public class NamespaceWrapper extends ModelElement48 implements NamespaceElement
{
	protected final Procedure element;

	public NamespaceWrapper(ModelNode2 paramModelNode2)
	{
		// The cast fails at construction if the node is not a Procedure.
		element = (Procedure)paramModelNode2;
	}

	@Override
	public ModelNode2 getModel2()
	{
		return element;
	}

	/**
	 * The priority is stored as the Procedure's quality score.
	 */
	public void setPriority(int paramInt)
	{
		checkModifiable();
		element.setQualityScore(paramInt);
	}

	@Override
	public int getQualityScore()
	{
		return element.getQualityScore();
	}

	/**
	 * The title is stored as the quality reason.
	 */
	public void setTitle(String paramString)
	{
		checkModifiable();
		element.setQualityReason(paramString);
	}

	@Override
	public String getQualityReason()
	{
		return element.getQualityReason();
	}

	/**
	 * Comments form the child list. The argument must be a ModelElement48, and its model node is
	 * what is stored.
	 */
	public void addChild(Comment paramComment)
	{
		element.getComments().add(((ModelElement48)paramComment).getModel2());
	}

	public void removeChild(Comment paramComment)
	{
		element.getComments().remove(((ModelElement48)paramComment).getModel2());
	}

	public Comment getChild3(int paramInt)
	{
		return (Comment)create(element.getComments().get(paramInt));
	}

	/**
	 * Resolves the wrapper at the index, then removes by object.
	 */
	public void removeChildAt3(int paramInt)
	{
		removeChild(getChild3(paramInt));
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
	 * Returns null if the comment list yields no array. Otherwise each node is wrapped through
	 * create, in list order.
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

	@Override
	public void setDocumentation(String paramString)
	{
		checkModifiable();
		// This writes the plain-text documentation.
		element.setDocumentationPlain(paramString);
	}

	@Override
	public String getDocumentation()
	{
		return element.getDocumentationPlain();
	}

	@Override
	public void setTransitFrom2(String paramString)
	{
		checkModifiable();
		// setTransitFrom2 writes the documentation itself, and getTransitFrom returns its HTML
		// form. Neither touches the Procedure's transitFrom.
		element.setDocumentation(paramString);
	}

	@Override
	public String getTransitFrom()
	{
		return element.getDocumentationHtml();
	}

	@Override
	public String getDocumentationValue(boolean paramBoolean)
	{
		return element.renderDocumentation(paramBoolean);
	}

	/**
	 * Voices form the port list, using the same pattern as comments.
	 */
	public void addPort(Constraint2 paramConstraint2)
	{
		element.getVoices().add(((ModelElement48)paramConstraint2).getModel2());
	}

	public void removePort(Constraint2 paramConstraint2)
	{
		element.getVoices().remove(((ModelElement48)paramConstraint2).getModel2());
	}

	public Constraint2 getPort(int paramInt)
	{
		return (Constraint2)create(element.getVoices().get(paramInt));
	}

	public void removePortAt(int paramInt)
	{
		removePort(getPort(paramInt));
	}

	public int getPortCount()
	{
		return element.getVoices().size();
	}

	public Iterator portIterator()
	{
		return new ElementIterator(element.getVoices().iterator());
	}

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
	 * References form the link list, using the same pattern as comments.
	 */
	public void addLink(Dependency paramDependency)
	{
		element.getReferences().add(((ModelElement48)paramDependency).getModel2());
	}

	public void removeLink(Dependency paramDependency)
	{
		element.getReferences().remove(((ModelElement48)paramDependency).getModel2());
	}

	public Dependency getLink(int paramInt)
	{
		return (Dependency)create(element.getReferences().get(paramInt));
	}

	public void removeLinkAt(int paramInt)
	{
		removeLink(getLink(paramInt));
	}

	public int getLinkCount()
	{
		return element.getReferences().size();
	}

	public Iterator linkIterator()
	{
		return new ElementIterator(element.getReferences().iterator());
	}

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
	 * The description is stored in the Procedure's transitFrom, and the note in its transitTo.
	 */
	public void setDescription(String paramString)
	{
		checkModifiable();
		element.setTransitFrom(paramString);
	}

	public String getDescription()
	{
		return element.getTransitFrom();
	}

	public void setNote(String paramString)
	{
		checkModifiable();
		element.setTransitTo(paramString);
	}

	public String getNote()
	{
		return element.getTransitTo();
	}

	/**
	 * A null argument clears pmStatus. A non-null one must be a ModelElementWrapper6, whose
	 * element is stored. The other PM reference setters below follow this pattern with their own
	 * wrapper types.
	 */
	public void setDiagram(Classifier3 paramClassifier3)
	{
		checkModifiable();
		if(paramClassifier3 != null)
			element.setPmStatus(((ModelElementWrapper6)paramClassifier3).element);
		else
			element.setPmStatus((PmStatus)null);
	}

	public Classifier3 getDiagram2()
	{
		return (Classifier3)create(element.getPmStatus());
	}

	public void setCanvas(Classifier2 paramClassifier2)
	{
		checkModifiable();
		if(paramClassifier2 != null)
			element.setPmDifficulty(((TriggerImpl)paramClassifier2).element);
		else
			element.setPmDifficulty((PmDifficulty)null);
	}

	public Classifier2 getCanvas()
	{
		return (Classifier2)create(element.getPmDifficulty());
	}

	public void setFrame(ModelElementHolder paramModelElementHolder)
	{
		checkModifiable();
		if(paramModelElementHolder != null)
			element.setPmPriority(((AssociationImpl)paramModelElementHolder).element);
		else
			element.setPmPriority((PmPriority)null);
	}

	public ModelElementHolder getFrame()
	{
		return (ModelElementHolder)create(element.getPmPriority());
	}

	public void setLayout(Behavior2 paramBehavior2)
	{
		checkModifiable();
		if(paramBehavior2 != null)
			element.setPmVersion(((BehaviorAdapter)paramBehavior2).element);
		else
			element.setPmVersion((PmVersion)null);
	}

	public Behavior2 getLayout()
	{
		return (Behavior2)create(element.getPmVersion());
	}

	public void setStyle(Association4 paramAssociation4)
	{
		checkModifiable();
		if(paramAssociation4 != null)
			element.setPmIteration(((ElementWrapper)paramAssociation4).element);
		else
			element.setPmIteration((PmIteration)null);
	}

	public Association4 getStyle()
	{
		return (Association4)create(element.getPmIteration());
	}

	public void setBoundary(Operation2 paramOperation2)
	{
		checkModifiable();
		if(paramOperation2 != null)
			element.setPmPhase(((AssociationWrapper)paramOperation2).element);
		else
			element.setPmPhase((PmPhase)null);
	}

	public Operation2 getBoundary()
	{
		return (Operation2)create(element.getPmPhase());
	}

	public void setTarget(AssociationElement paramAssociationElement)
	{
		checkModifiable();
		if(paramAssociationElement != null)
			element.setPmDiscipline(((AssociationElementProxy)paramAssociationElement).element);
		else
			element.setPmDiscipline((PmDiscipline)null);
	}

	public AssociationElement getTarget()
	{
		return (AssociationElement)create(element.getPmDiscipline());
	}

	public void setOwnerName(String paramString)
	{
		checkModifiable();
		element.setPmAuthor(paramString);
	}

	public String getOwnerName()
	{
		return element.getPmAuthor();
	}

	/**
	 * The revision is held in pmCreateDateTime, the status text in pmLastModified, the uid in
	 * userId and the rank in userIdLastNumericValue.
	 */
	public void setRevision(String paramString)
	{
		checkModifiable();
		element.setPmCreateDateTime(paramString);
	}

	public String getRevision()
	{
		return element.getPmCreateDateTime();
	}

	public void setStatusText(String paramString)
	{
		checkModifiable();
		element.setPmLastModified(paramString);
	}

	public String getStatusText()
	{
		return element.getPmLastModified();
	}

	public void setUid(String paramString)
	{
		checkModifiable();
		element.setUserId(paramString);
	}

	public String getUid()
	{
		return element.getUserId();
	}

	public void setRank(int paramInt)
	{
		checkModifiable();
		element.setUserIdLastNumericValue(paramInt);
	}

	public int getUserIdLastNumericValue()
	{
		return element.getUserIdLastNumericValue();
	}

	/**
	 * Business-process procedure steps form the track list. Unlike the property setters, adding
	 * and removing skip checkModifiable.
	 */
	public void addTrack(Track paramTrack)
	{
		element.getBpProcedureSteps().add(((ModelElement48)paramTrack).getModel2());
	}

	public void removeTrack(Track paramTrack)
	{
		element.getBpProcedureSteps().remove(((ModelElement48)paramTrack).getModel2());
	}

	public Track getTrack(int paramInt)
	{
		return (Track)create(element.getBpProcedureSteps().get(paramInt));
	}

	public void removeTrackAt(int paramInt)
	{
		removeTrack(getTrack(paramInt));
	}

	public int getTrackCount()
	{
		return element.getBpProcedureSteps().size();
	}

	public Iterator trackIterator()
	{
		return new ElementIterator(element.getBpProcedureSteps().iterator());
	}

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
