/*
 * Declares the property name constants and accessors of a model object with pseudo-state features.
 * These cover entry and exit lists, deferrable events, do activities, stereotypes, tagged values
 * and comments. They also cover the quality, documentation, project-management and user id
 * properties. Collection-valued properties are exposed as count, array and iterator methods, and
 * several also have add, remove and indexed get.
 */
package app.model;

import java.util.Iterator;

public interface PseudoStateVertex extends ModelObject
{
	/**
	 * Property name strings. userIdName is userID and userIdLastNumericValueName is
	 * userIDLastNumericValue, with an upper-case ID unlike the constant names. The values from
	 * qualityScoreName through userIdLastNumericValueName equal the attribute names registered by
	 * UniqueConstraintDomainRelationshipMeta.
	 */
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
	public static final String userIdName = "userID";
	public static final String userIdLastNumericValueName = "userIDLastNumericValue";
	public static final String pseudoKindName = "pseudoKind";
	/**
	 * Entries, exits and stereotypes each have count, array and iterator accessors with no
	 * mutators here. Deferrable events declare only a count, and do activities only an array and
	 * an iterator.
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

	public void setMetadata(TargetFacade metadata);

	public TargetFacade getMetadata();

	/**
	 * Behavior, activity and definition all use the OwnerRegionFacade type, so one value type
	 * serves three separate properties.
	 */
	public void setBehavior(OwnerRegionFacade behavior);

	public OwnerRegionFacade getBehavior();

	public void setActivity(OwnerRegionFacade activity);

	public OwnerRegionFacade getActivity();

	public void setDefinition(OwnerRegionFacade definition);

	public OwnerRegionFacade getDefinition();

	/**
	 * setSummary, setNotes, setLabel and setSource have no matching getters in this interface.
	 */
	public void setSummary(String value);

	public void setNotes(String notes);

	public void addRelation(ClassifierDescriptor relation);

	public void removeRelation(ClassifierDescriptor relation);

	public boolean hasTag(String name);

	public int getVersionCount();

	/**
	 * Tag names come back both as a String array and as an iterator.
	 */
	public String[] getTagNames();

	public Iterator tagIterator();

	public Iterator relationIterator();

	public ClassifierDescriptor[] getRelations();

	public void setLabel(String text);

	public void setSource(String value);

	public boolean hasLabel(String name);

	public int getAttributeCount();

	public String[] getAttributeNames();

	public Iterator attributeIterator();

	public Iterator ownerIterator();

	public ClassifierDescriptor[] getAttributes();

	/**
	 * State, priority and hint each have a setter and getter pair.
	 */
	public void setState(Namespace2 state);

	public Namespace2 getState();

	public void setPriority(int priority);

	public int getPriority();

	public void setHint(String value);

	public String getHint();

	/**
	 * Comments are addressed as children through seven methods: add, remove, indexed get, indexed
	 * remove, count, iterator and array.
	 */
	public void addChild(Comment child);

	public void removeChild(Comment child);

	public Comment getChild(int index);

	public void removeChildAt(int index);

	public int getChildCount();

	public Iterator childIterator();

	public Comment[] getChildren();

	public void setLabelText(String value);

	public String getLabelText();

	public void setShortName(String shortName);

	public String getShortName();

	public String formatName(boolean isAssociated);

	/**
	 * Ports and links repeat the same seven-method collection pattern as comments.
	 */
	public void addPort(Constraint2 port);

	public void removePort(Constraint2 port);

	public Constraint2 getPort(int index);

	public void removePortAt(int index);

	public int getPortCount();

	public Iterator portIterator();

	public Constraint2[] getPorts();

	public void addLink(Dependency link);

	public void removeLink(Dependency link);

	public Dependency getLink(int index);

	public void removeLinkAt(int index);

	public int getLinkCount();

	public Iterator linkIterator();

	public Dependency[] getLinks();

	public void setNamespace(String namespace);

	public String getNamespace();

	public void setCategory(String value);

	public String getCategory();

	/**
	 * Seven single-valued references follow, from diagram down to target, each with its own type
	 * and a setter and getter pair.
	 */
	public void setDiagram(Classifier3 diagram);

	public Classifier3 getDiagram();

	public void setCanvas(Classifier2 canvas);

	public Classifier2 getCanvas();

	public void setFrame(ModelElementHolder frame);

	public ModelElementHolder getFrame();

	public void setLayout(Behavior2 layout);

	public Behavior2 getLayout();

	public void setStyle(Association4 style);

	public Association4 getStyle();

	public void setBoundary(Operation2 boundary);

	public Operation2 getBoundary();

	public void setTarget(AssociationElement target);

	public AssociationElement getTarget();

	/**
	 * Text properties follow as setter and getter pairs, with rank as the one int value.
	 */
	public void setOwnerName(String name);

	public String getOwnerName();

	public void setCreator(String value);

	public String getCreator();

	public void setRevision(String revision);

	public String getRevision();

	public void setStatusText(String value);

	public String getStatusText();

	public void setRank(int value);

	public int getRank();

	public void setUid(String uid);

	public String getUid();
}
