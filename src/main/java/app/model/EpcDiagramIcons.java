/*
 * Holds relative image paths for EPC diagrams, each made by appending a PNG file name to a shared
 * folder prefix.
 */
package app.model;

public interface EpcDiagramIcons extends IconSet {

	/**
	 * Ends with a slash so each constant can append a bare file name; changing it moves every icon
	 * path below.
	 */
	String ICON_PREFIX = "icons/VPUML/diagram/epcdiagram/";

	String EPC_DIAGRAM = ICON_PREFIX + "EPCDiagram.png";
	String EPC_DIAGRAM_CLOSE_FOLDER = ICON_PREFIX + "EPCDiagramCloseFolder.png";
	String EPC_DIAGRAM_OPEN_FOLDER = ICON_PREFIX + "EPCDiagramOpenFolder.png";
	String EPC_DIAGRAM_PAPER = ICON_PREFIX + "EPCDiagramPaper.png";
	String NEW_EPC_DIAGRAM_PAPER = ICON_PREFIX + "NewEPCDiagramPaper.png";
	String EPC_DIAGRAM_PAPER_64 = ICON_PREFIX + "EPCDiagramPaper64.png";
	
	/**
	 * Icons for the element and connector types that appear inside the diagram.
	 */
	String EVENT = ICON_PREFIX + "Event.png";
	String FUNCTION = ICON_PREFIX + "Function.png";
	String OPERATOR_AND = ICON_PREFIX + "OperatorAnd.png";
	String OPERATOR_OR = ICON_PREFIX + "OperatorOr.png";
	String OPERATOR_XOR = ICON_PREFIX + "OperatorXOR.png";
	String ORGANISATION_UNIT = ICON_PREFIX + "OrganisationUnit.png";
	String CONTROL_FLOW = ICON_PREFIX + "ControlFlow.png";
	String PROCESS_PATH = ICON_PREFIX + "ProcessPath.png";
	String ORGANIZATION_UNIT_ASSIGNMENT = ICON_PREFIX + "OrganizationUnitAssignment.png";
	String INFORMATION_RESOURCE = ICON_PREFIX + "InformationResource.png";
	String INFORMATION_FLOW = ICON_PREFIX + "InformationFlow.png";
	
}
