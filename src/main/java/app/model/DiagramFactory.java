/*
 * Keeps a table from diagram kind names to importer classes and creates importers by reflection.
 * Each importer is cached under the id it was created for, so it can later be looked up by id or
 * listed with the others.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public class DiagramFactory {

	private Map diagramTypes;
	private Map diagrams;


	public DiagramFactory() {
		diagramTypes = new HashMap();
		diagrams = new HashMap();
		register("InteractionDiagram", InteractionDiagramImporter.class);
		register("UseCaseDescriptionDiagram",
			UseCaseDescriptionDiagramImporter.class);
		register("ActivityDiagram", ActivityDiagramImporter.class);
		register("ComponentDiagram",
			ComponentDiagramImporter.class);
		// Deployment diagrams reuse the component importer class.
		register("DeploymentDiagram",
			ComponentDiagramImporter.class);
		register("WSDLDiagram", FilterModelTypesPersister.class);
		register("GridDiagram", GridDiagramImporter.class);
		register("ChartDiagram", ChartDiagramImporter.class);
	}

	private void register(String diagramKind, Class diagramClass) {
		diagramTypes.put(diagramKind, diagramClass);
	}

	public DiagramImporter createInstance(String diagramKind, String id) {
		Class diagramClass = (Class) diagramTypes.get(diagramKind);
		DiagramImporter diagram = null;

		if (diagramClass != null) {
			try {
				// The class needs a public no-argument constructor. On any failure a warning is
				// logged, nothing is cached and null is returned, as for an unknown kind. A second
				// call with the same id replaces the cached importer.
				diagram = (DiagramImporter) diagramClass.newInstance();
				diagrams.put(id, diagram);
			} catch (Exception e) {
				Logger.warn(e);
			}
		}

		return diagram;
	}

	public DiagramImporter getInstance(String id) {
		if (id == null) {
			return null;
		}
		return (DiagramImporter) diagrams.get(id);
	}

	/**
	 * Array order follows the hash map, so it is not the order of creation.
	 */
	public DiagramImporter[] getAllInstances() {

		DiagramImporter[] instances =
			new DiagramImporter[diagrams.values().size()];

		diagrams.values().toArray(instances);
		return instances;
	}
}
