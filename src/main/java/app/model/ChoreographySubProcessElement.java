package app.model;

import java.awt.Dimension;

/**
 * The choreography sub-process shape ("BPChoreographySubProcess"): its top and bottom participant ids, whether it is
 * expanded, and its size before the last expand toggle.
 */
public class ChoreographySubProcessElement extends DiagramElement3 {

	private String[] topParticipantIds;
	private String[] bottomParticipantIds;
	private Dimension sizeBeforeToggleExpanded;
	private boolean expanded;

	public ChoreographySubProcessElement() {
		super(ModelElementTypes.bpChoreographySubProcess);
	}

	public void setTopParticipantIds(String[] ids) {
		topParticipantIds = ids;
		refresh();
	}

	public String[] getTopParticipantIds() {
		return topParticipantIds;
	}

	public void setBottomParticipantIds(String[] ids) {
		bottomParticipantIds = ids;
		refresh();
	}

	public String[] getBottomParticipantIds() {
		return bottomParticipantIds;
	}

	public void setSizeBeforeToggleExpanded(Dimension size) {
		sizeBeforeToggleExpanded = size;
	}

	public Dimension getSizeBeforeToggleExpanded() {
		return sizeBeforeToggleExpanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		refresh();
	}

	public boolean isExpanded() {
		return expanded;
	}
}
