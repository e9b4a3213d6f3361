package app.model;

import java.util.Iterator;

/**
 * Property-name keys for a pseudo-state vertex. Several values, such as "qualityScore", "comments"
 * and "pmStatus", are the same strings that UniqueConstraintDomainRelationshipMeta registers as
 * definitions, so keep the two in step.
 */
public interface PseudoStateVertex extends ModelObject
{
	public static final String shallowHistoryName = "shallowHistory";
	public static final String deepHistoryName = "deepHistory";
	public static final String deferrableEventsName = "deferrableEvents";
	public static final String entryName = "entry";
	public static final String exitName = "exit";
	public static final String doActivityName = "doActivity";
	public static final String stereotypesName = "stereotypes";
	public static final String taggedValuesName = "taggedValues";
	public static final String qualityScoreName = "qualityScore";
	public static final String qualityReasonName = "qualityReason";
	public static final String commentsName = "comments";
	public static final String documentationName = "documentation";
	public static final String voicesName = "voices";
	public static final String referencesName = "references";
	public static final String transitFromName = "transitFrom";
	public static final String transitToName = "transitTo";
	public static final String pmStatusName = "pmStatus";
	public static final String pmDifficultyName = "pmDifficulty";
	public static final String pmPriorityName = "pmPriority";
	public static final String pmVersionName = "pmVersion";
	public static final String pmIterationName = "pmIteration";
	public static final String pmPhaseName = "pmPhase";
	public static final String pmDisciplineName = "pmDiscipline";
	public static final String pmAuthorName = "pmAuthor";
	public static final String pmCreateDateTimeName = "pmCreateDateTime";
	public static final String pmLastModifiedName = "pmLastModified";
	/**
	 * The value is spelled "userID", with a capital ID. Match it exactly.
	 */
	public static final String userIdName = "userID";
	public static final String userIdLastNumericValueName = "userIDLastNumericValue";
	public static final String pseudoKindName = "pseudoKind";
	/**
	 * Collections are exposed as a count, an array and a raw Iterator. Callers cast the iterator's
	 * elements themselves.
	 */
	public int getEntryCount();
	public Attribute3[] getEntries();
	public Iterator entryIterator();
	public int getExitCount();
	public Attribute3[] getExits();
	public Iterator exitIterator();
	public int getDeferrableEventCount();
	public Association2[] getDoActivities();
	public Iterator doActivityIterator();
	public int getStereotypeCount();
	public Association2[] getStereotypes();
	public Iterator stereotypeIterator();

	/**
	 * Single-valued references come as set/get pairs. Passing null to a setter is how an
	 * implementation such as NamespaceWrapper clears the value.
	 */
	public void setMetadata(TargetFacade paramMetadata);

	public TargetFacade getMetadata();

	public void setBehavior(OwnerRegionFacade paramBehavior);

	public OwnerRegionFacade getBehavior();

	public void setActivity(OwnerRegionFacade paramActivity);

	public OwnerRegionFacade getActivity();

	public void setDefinition(OwnerRegionFacade paramDefinition);

	public OwnerRegionFacade getDefinition();

	public void setSummary(String paramSummary);

	public void setNotes(String paramNotes);

	public void addRelation(ClassifierDescriptor paramRelation);

	public void removeRelation(ClassifierDescriptor paramRelation);

	public boolean hasTag(String name);

	public int getVersionCount();

	public String[] getTagNames();

	public Iterator tagIterator();

	public Iterator relationIterator();

	public ClassifierDescriptor[] getRelations();

	public void setLabel(String text);

	public void setSource(String paramSource);

	public boolean hasLabel(String name);

	public int getAttributeCount();

	public String[] getAttributeNames();

	public Iterator attributeIterator();

	public Iterator ownerIterator();

	public ClassifierDescriptor[] getAttributes();

	public void setState(Namespace2 paramState);

	public Namespace2 getState();

	public void setPriority(int paramPriority);

	public int getPriority();

	public void setHint(String paramHint);

	public String getHint();

	/**
	 * Child, port and link lists each offer add, remove by object, get and remove by index, count,
	 * iterator and array. Index arguments refer to the current list order.
	 */
	public void addChild(Comment paramChild);

	public void removeChild(Comment paramChild);

	public Comment getChild(int paramIndex);

	public void removeChildAt(int paramIndex);

	public int getChildCount();

	public Iterator childIterator();

	public Comment[] getChildren();

	public void setLabelText(String paramLabelText);

	public String getLabelText();

	public void setShortName(String paramShortName);

	public String getShortName();

	/**
	 * The boolean is passed straight through. In NamespaceWrapper it selects how the documentation
	 * is rendered.
	 */
	public String formatName(boolean paramIsAssociated);

	public void addPort(Constraint2 paramPort);

	public void removePort(Constraint2 paramPort);

	public Constraint2 getPort(int paramIndex);

	public void removePortAt(int paramIndex);

	public int getPortCount();

	public Iterator portIterator();

	public Constraint2[] getPorts();

	public void addLink(Dependency paramLink);

	public void removeLink(Dependency paramLink);

	public Dependency getLink(int paramIndex);

	public void removeLinkAt(int paramIndex);

	public int getLinkCount();

	public Iterator linkIterator();

	public Dependency[] getLinks();

	public void setNamespace(String paramNamespace);

	public String getNamespace();

	public void setCategory(String paramCategory);

	public String getCategory();

	public void setDiagram(Classifier3 paramDiagram);

	public Classifier3 getDiagram();

	public void setCanvas(Classifier2 paramCanvas);

	public Classifier2 getCanvas();

	public void setFrame(ModelElementHolder paramFrame);

	public ModelElementHolder getFrame();

	public void setLayout(Behavior2 paramLayout);

	public Behavior2 getLayout();

	public void setStyle(Association4 paramStyle);

	public Association4 getStyle();

	public void setBoundary(Operation2 paramBoundary);

	public Operation2 getBoundary();

	public void setTarget(AssociationElement paramTarget);

	public AssociationElement getTarget();

	public void setOwnerName(String name);

	public String getOwnerName();

	public void setCreator(String paramCreator);

	public String getCreator();

	public void setRevision(String paramRevision);

	public String getRevision();

	public void setStatusText(String paramStatusText);

	public String getStatusText();

	public void setRank(int paramRank);

	public int getRank();

	public void setUid(String paramUid);

	public String getUid();
}
