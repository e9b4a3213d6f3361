/*
 * Gives the "BPMultipleTrigger" element a second set of accessor names, each a one-line forward to
 * a single inherited ProcessElement4 member. No state is kept here, so every read and write goes
 * straight to the inherited field. For example, getIteration returns the plain documentation and
 * getPercent returns the last numeric value of the user id. Before changing a mapping, check it
 * against the inherited member it forwards to.
 */
package app.model;

/**
 * The "BPMultipleTrigger" model element: a trigger made of several triggers (ProcessElement4's
 * triggers, trigger type and interrupting flag), with its members under the names its wrapper
 * TaskWrapper calls (template order).
 */
public class MultipleTriggerElement extends ProcessElement4 implements v.IBPMultipleTrigger {

	public MultipleTriggerElement(ElementType elementType) {
		super(elementType);
	}

	/**
	 * The three list getters return the inherited comment, voice and reference lists themselves,
	 * not copies.
	 */
	public CommentList getAttachmentList() { return getComments(); }

	public VoiceList getAnnotationList() { return getVoices(); }

	public ReferenceList getPartList() { return getReferences(); }

	/**
	 * Only the plain documentation is written here, never the HTML form.
	 */
	public void setIteration(String value) { setDocumentationPlain(value); }

	public String getIteration() { return getDocumentationPlain(); }

	public void setVersion(String value) { setTransitTo(value); }

	public String getVersion() { return getTransitTo(); }

	public void setQuery(PmStatus value) { setPmStatus(value); }

	public PmStatus getQuery() { return getPmStatus(); }

	public void setElement(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getElement() { return getPmDifficulty(); }

	public void setKind(PmPriority value) { setPmPriority(value); }

	public void setStatusValue(PmVersion value) { setPmVersion(value); }

	public PmVersion getStatusValue() { return getPmVersion(); }

	public void setPriorityValue(PmIteration value) { setPmIteration(value); }

	public PmIteration getPriorityValue() { return getPmIteration(); }

	public void setDifficultyValue(PmPhase value) { setPmPhase(value); }

	public PmPhase getDifficultyValue() { return getPmPhase(); }

	public void setSchedule(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getSchedule() { return getPmDiscipline(); }

	public void setDiscipline(String value) { setPmAuthor(value); }

	public String getDiscipline() { return getPmAuthor(); }

	public void setCreateTime(String value) { setPmCreateDateTime(value); }

	public String getCreateTime() { return getPmCreateDateTime(); }

	public void setLastModified(String value) { setPmLastModified(value); }

	public String getLastModified() { return getPmLastModified(); }

	public void setPercent(int value) { setUserIdLastNumericValue(value); }

	public int getPercent() { return getUserIdLastNumericValue(); }

	/**
	 * Returns the element's trigger references, the triggers that make up this multiple trigger.
	 */
	public ElementReference getLinkList() { return getTriggers(); }

	/**
	 * The level is stored as the inherited trigger type.
	 */
	public void setLevel(int value) { setTriggerType(value); }

	public int getLevel() { return getTriggerType(); }

	/**
	 * The hidden flag is stored as the inherited interrupting flag, so setHidden(true) makes the
	 * trigger interrupting.
	 */
	public void setHidden(boolean value) { setInterrupting(value); }

	public boolean isHidden() { return isInterrupting(); }
}
