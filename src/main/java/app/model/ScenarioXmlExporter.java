/*
 * Extends the inherited export: it builds the base node, then adds a Scenarios branch for the
 * diagram.
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;

/**
 * ScenarioXmlExporter - adds the diagram's scenarios and their actions to the exported data.
 */
public class ScenarioXmlExporter extends DelegatingStrategy
{
	@Override
	protected DataNode buildNode(DataNode root, DiagramElement4 diagram, DiagramElement2[] elements, Collection references)
	{
		try
		{
			root = super.buildNode(root, diagram, elements, references);
			// The diagram is cast to ScenarioDiagram; any other diagram type throws, which the
			// catch below turns into a null result.
			Iterator scenarios = ((ScenarioDiagram)diagram).getScenarioIterator();
			// The Scenarios node is added only when at least one scenario exists, so a diagram
			// without scenarios gets no empty branch.
			if (scenarios != null && scenarios.hasNext() == true)
			{
				DataNode scenariosNode = root.addChild("Scenarios");
				while (scenarios.hasNext() == true)
				{
					Scenario scenario = (Scenario)scenarios.next();
					DataNode scenarioNode = scenariosNode.addChild("Scenario");
					InteractionDiagram idiagram = scenario.getInteractionDiagram();
					if (idiagram != null)
					{
						// The two diagram ids are written only when set, while name and
						// description are always written.
						scenarioNode.setAttribute("interactionDiagramId", idiagram.getUniqueId());
					}
					InteractionOverviewDiagram ioDiagram = scenario.getInteractionOverviewDiagram();
					if (ioDiagram != null)
					{
						scenarioNode.setAttribute("interactionOverviewDiagramId", ioDiagram.getUniqueId());
					}
					scenarioNode.setAttribute("name", scenario.getName());
					scenarioNode.setAttribute("description", scenario.getDescription());
					// Actions is added for every scenario, even one with no actions.
					DataNode actionsNode = scenarioNode.addChild("Actions");
					Iterator actions = scenario.getActions();
					while (actions.hasNext() == true)
					{
						ScenarioAction action = (ScenarioAction)actions.next();
						DataNode actionNode = actionsNode.addChild("Action");
						// Every action must have a model element; a null one throws and ends the
						// whole export.
						actionNode.setAttribute("modelId", action.getModelElement().getElementId());
						DiagramElement4 actionDiagram = action.getDiagram();
						if (actionDiagram != null)
						{
							actionNode.setAttribute("diagramId", actionDiagram.getUniqueId());
						}
					}
				}
			}
			return root;
		}
		catch (Throwable throwable)
		{
			// Any Throwable is logged and null is returned, so callers receive null and no partial
			// root.
			Logger.error(throwable);
		}
		return null;
	}
}
