/*
 * Holds four properties, each with a key constant and accessors: the top and bottom participant ID
 * arrays, an expanded flag, and the Dimension saved under sizeBeforeToggleExpanded. Because it
 * extends MessageFlowUiModel, implementers must also provide that interface's members.
 */
package app.model;

import java.awt.Dimension;

public interface ParticipantPanelState extends MessageFlowUiModel {
    public static final String BOTTOM_PARTICIPANT_IDS = "bottomParticipantIds";
    public static final String EXPANDED = "expanded";
    public static final String SIZE_BEFORE_TOGGLE_EXPANDED = "sizeBeforeToggleExpanded";
    public static final String TOP_PARTICIPANT_IDS = "topParticipantIds";

    void setBottomParticipantIds(String[] ids);

    void setExpanded(boolean expanded);

    void setSizeBeforeToggleExpanded(Dimension size);

    void setTopParticipantIds(String[] ids);

    String[] getBottomParticipantIds();

    Dimension getSizeBeforeToggleExpanded();

    String[] getTopParticipantIds();

    boolean isExpanded();
}
