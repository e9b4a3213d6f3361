/*
 * Declares ten diagram display options, each an int switch with its own getter, setter and string
 * key. Every option uses the same encoding: 0 for off, 1 for on and 2 for automatic. Code that
 * handles one option's values therefore handles them all. Implementations supply the storage; the
 * interface fixes only the constant values and the method shapes.
 */
package app.model;

public interface DiagramShowOptions extends Linkable
{
	/**
	 * The off, on and auto values for operations. The same 0, 1, 2 pattern repeats for every
	 * option below, so comparing against another option's constant gives the same result.
	 */
	final static int SHOW_OPERATIONS_OFF = 0;
	final static int SHOW_OPERATIONS_ON = 1;
	final static int SHOW_OPERATIONS_AUTO = 2;
	/**
	 * Each option has its own camel-case key, unlike the numeric values, which all options share.
	 */
	final static String SHOW_OPERATIONS_KEY = "showOperations";

	/**
	 * Takes the raw int. Nothing here limits it to 0, 1 or 2, so any range check is left to the
	 * implementer.
	 */
	void setShowOperations(int showOperations);

	int getShowOperations();

	final static int SHOW_CONSTRAINTS_OFF = 0;
	final static int SHOW_CONSTRAINTS_ON = 1;
	final static int SHOW_CONSTRAINTS_AUTO = 2;
	final static String SHOW_CONSTRAINTS_KEY = "showConstraints";

	void setShowConstraints(int showConstraints);

	int getShowConstraints();

	final static int SHOW_FLOW_PROPERTIES_OFF = 0;
	final static int SHOW_FLOW_PROPERTIES_ON = 1;
	final static int SHOW_FLOW_PROPERTIES_AUTO = 2;
	final static String SHOW_FLOW_PROPERTIES_KEY = "showFlowProperties";

	void setShowFlowProperties(int showFlowProperties);

	int getShowFlowProperties();

	final static int SHOW_PARTICIPANT_PROPERTIES_OFF = 0;
	final static int SHOW_PARTICIPANT_PROPERTIES_ON = 1;
	final static int SHOW_PARTICIPANT_PROPERTIES_AUTO = 2;
	final static String SHOW_PARTICIPANT_PROPERTIES_KEY = "showParticipantProperties";

	void setShowParticipantProperties(int showParticipantProperties);

	int getShowParticipantProperties();

	final static int SHOW_STANDARD_PORTS_OFF = 0;
	final static int SHOW_STANDARD_PORTS_ON = 1;
	final static int SHOW_STANDARD_PORTS_AUTO = 2;
	final static String SHOW_STANDARD_PORTS_KEY = "showStandardPorts";

	public void setShowStandardPorts(int showStandardPorts);

	public int getShowStandardPorts();

	final static int SHOW_FLOW_PORTS_OFF = 0;
	final static int SHOW_FLOW_PORTS_ON = 1;
	final static int SHOW_FLOW_PORTS_AUTO = 2;
	final static String SHOW_FLOW_PORTS_KEY = "showFlowPorts";

	public void setShowFlowPorts(int showFlowPorts);

	public int getShowFlowPorts();


	final static int SHOW_PARTS_OFF = 0;
	final static int SHOW_PARTS_ON = 1;
	final static int SHOW_PARTS_AUTO = 2;
	final static String SHOW_PARTS_KEY = "showParts";

	public void setShowParts(int showParts);

	public int getShowParts();

	final static int SHOW_REFERENCES_OFF = 0;
	final static int SHOW_REFERENCES_ON = 1;
	final static int SHOW_REFERENCES_AUTO = 2;
	final static String SHOW_REFERENCES_KEY = "showReferences";

	public void setShowReferences(int showReferences);

	public int getShowReferences();

	final static int SHOW_VALUES_OFF = 0;
	final static int SHOW_VALUES_ON = 1;
	final static int SHOW_VALUES_AUTO = 2;
	final static String SHOW_VALUES_KEY = "showValues";

	public void setShowValues(int showValues);

	public int getShowValues();

	final static int SHOW_PROPERTIES_OFF = 0;
	final static int SHOW_PROPERTIES_ON = 1;
	final static int SHOW_PROPERTIES_AUTO = 2;
	final static String SHOW_PROPERTIES_KEY = "showProperties";

	public void setShowProperties(int showProperties);

	public int getShowProperties();
}
