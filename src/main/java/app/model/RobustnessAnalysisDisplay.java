/*
 * Compartment node that runs the base shape setup and then takes the collaboration object's
 * display-as-icon flag from "displayAsRobustnessAnalysisIcon", defaulting to false.
 */
package app.model;

public class RobustnessAnalysisDisplay extends CompartmentNodeBase {

	@Override
	protected void configureShape(DataNode data, DiagramElement2 localElement, DiagramOptions3 effectiveOptions, ImportContext importContext) {
		// The base setup runs first, so the icon flag is applied after it.
		super.configureShape(data, localElement, effectiveOptions, importContext);	
		((CollaborationObjectElement) localElement).setDisplayAsIcon(
				data.getBoolean("displayAsRobustnessAnalysisIcon", false));
	}
}
