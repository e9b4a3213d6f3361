/*
 * Holds the string identifiers of three diagram commands as shared interface constants.
 */
package app.model;

public interface DiagramCommandIds {

	String CREATE_BUSINESS_PROCESS_DIAGRAM = "CreateBusinessProcessDiagram";
	String SHOW_PROCESS_AS_OVAL = "ShowProcessAsOval";
	String OPEN_PROCESS_DIAGRAM = "OpenProcessDiagram";
}
