/*
 * Declares the property keys and accessors shared by diagram views that can expand and collapse:
 * size, expanded state, an event-subprocess start view id and a model address.
 */
package app.model;

import java.awt.Dimension;

/**
 * Expandable commons.
 */
public interface ExpandableDiagramView extends ElementPresentationProperties
{
	public static final String EXPANDED_KEY = "expanded";
	public static final String ENCODED_VIEW_KEY = "0PsCvPsTk";
	public static final String SIZE_BEFORE_TOGGLE_KEY = "sizeBeforeToggleExpanded";
	public static final String EVENT_SUBPROCESS_START_VIEW_ID_KEY = "eventSubProcessStartEventViewId";
	public static final String SIMULACIAN_MODEL_ADDRESS_KEY = "simulacianModelAddress";

	public static final String ENCODED_SIMULACIAN_KEY = "0CfFlOjSim";
	public static final String ENCODED_SIMULACIAN_OPTION_KEY = "1UdSimVis";
	public static final String ENCODED_SIMULACIAN_SETTING_KEY = "2SeExDiCo";

	/**
	 * Size is passed as a java.awt.Dimension, whose width and height are ints.
	 */
	public void setSize(Dimension size);

	public Dimension getSize();

	public void setExpanded(boolean expanded);

	public boolean isExpanded();

	public void setEventSubProcessStartViewId(String viewId);

	public String getEventSubProcessStartViewId();

	public void setSimulacianModelAddress(String address);

	public String getSimulacianModelAddress();

}
