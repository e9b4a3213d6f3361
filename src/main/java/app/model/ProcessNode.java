/*
 * Gives the ProcessElement wrapper the accessor names it calls. Each accessor forwards to one
 * inherited ModelElement method, and the task type is the only state of its own. Role accessors
 * take a kind and pass it straight to the inherited child lookups, while the trigger accessors
 * add, remove or replace children. The forwarded call, not the accessor's name, tells which field
 * is read or written.
 */
package app.model;

import java.util.Iterator;

/**
 * The model element a ProcessElement wraps: a process with its "DBTrigger" children and a task
 * type, over the generic model element fields under the names the wrapper calls (matched by
 * position and type).
 */
public class ProcessNode extends ModelElement {
	/**
	 * Set and read directly. Nothing in this class fires a change for it, and it defaults to 0.
	 */
	private int taskType;

	public ProcessNode(ElementType type) {
		super(type);
	}

	public int getTaskType() { return taskType; }

	public void setTaskType(int taskType) { this.taskType = taskType; }

	/**
	 * Triggers go into the general child store, the same one that the role accessors read.
	 */
	public void addTriggerNode(ModelNode2 trigger) { addChild(trigger); }

	public void removeTriggerNode(ModelNode2 trigger) { removeChild(trigger); }

	/**
	 * The list is handed to setChildren as is.
	 */
	public void setTriggerNodes(ElementList3 list) { setChildren(list); }

	public ModelNode2 getRoleElement(String kind, int index) { return getChild(kind, index); }

	public int getRoleCount(String kind) { return countChildren(kind); }

	public Iterator roleIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getRoleElements(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getFirstRoleElement(String kind) { return getFirstChild(kind); }

	public ModelNode2 findRoleElement(String kind, String name) { return findChild(kind, name); }

	/**
	 * Subscriptions are the element's model views as an array.
	 */
	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	/**
	 * The diagram-node pair reads and writes the tagged values.
	 */
	public void setDiagramNode(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagramNode() { return getTaggedValues(); }

	public VoiceList getVoiceList() { return getVoices(); }

	public ReferenceList getReferenceList() { return getReferences(); }

	public CommentList getCommentList() { return getComments(); }

	/**
	 * The comment is the documentation text, with consolidate passed through unchanged.
	 */
	public String getComment(boolean consolidate) { return getDocumentation(consolidate); }

	/**
	 * The String-valued status is stored as plain documentation text, separate from the PmStatus
	 * reference that setPmStatusNode sets.
	 */
	public void setPmStatus(String value) { setDocumentationPlain(value); }

	public String getPmStatusText() { return getDocumentationPlain(); }

	/**
	 * The String-valued difficulty is stored in transitTo.
	 */
	public void setPmDifficulty(String value) { setTransitTo(value); }

	public String getPmDifficultyText() { return getTransitTo(); }

	/**
	 * The *Node pairs reach the typed PM references, one pair per PM kind.
	 */
	public void setPmStatusNode(PmStatus value) { setPmStatus(value); }

	public PmStatus getPmStatusNode() { return getPmStatus(); }

	public void setPmDifficultyNode(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getPmDifficultyNode() { return getPmDifficulty(); }

	public void setPmPriorityNode(PmPriority value) { setPmPriority(value); }

	public PmPriority getPmPriorityNode() { return getPmPriority(); }

	public void setPmVersionNode(PmVersion value) { setPmVersion(value); }

	public PmVersion getPmVersionNode() { return getPmVersion(); }

	public void setPmIterationNode(PmIteration value) { setPmIteration(value); }

	public PmIteration getPmIterationNode() { return getPmIteration(); }

	public void setPmPhaseNode(PmPhase value) { setPmPhase(value); }

	public PmPhase getPmPhaseNode() { return getPmPhase(); }

	public void setPmDisciplineNode(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getPmDisciplineNode() { return getPmDiscipline(); }

	public void setUserId(String value) { setUserID(value); }

	public String getUserId() { return getUserID(); }

	/**
	 * Forwards the value unchanged to the inherited user-ID counter.
	 */
	public void setUserIdLastNumericValue(int value) { setUserIDLastNumericValue(value); }

	public int getUserIdLastNumericValue() { return getUserIDLastNumericValue(); }

	/**
	 * The context is the element's repository, returned as a ChangeTracker.
	 */
	public ChangeTracker getContext() { return getRepository(); }
}
