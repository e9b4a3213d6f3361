/*
 * Diagram shape of a SysML flow port, typed as ModelElementTypes.sysMLFlowPort.
 */
package app.model;

public class SysMLFlowPortElement extends DiagramElement3 {

	public SysMLFlowPortElement() {
		super(ModelElementTypes.sysMLFlowPort);
	}
}
