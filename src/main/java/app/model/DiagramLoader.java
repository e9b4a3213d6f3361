package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Encapsulates the details of loading a UML model.
 */
public class DiagramLoader extends ModelNodeReader implements UiModelLoader {
	
	private DiagramView behaviors;
	private PresenterQueue presenters;

	/**
	 * Constructor.
	 * 
	 * @param dataNode A data node.
	 * @param context A context.
	 */
	public DiagramLoader(DataNode dataNode, ElementContext context) {
		super(dataNode, context);
	}

	/**
	 * Adds diagrams to the container.
	 * 
	 * @param diagramContainer The diagram container.
	 * @param context The import context.
	 */
	protected void addDiagrams(DiagramContainer diagramContainer, ImportContext context) {
		// Stays true unless at least one geometry was collected, in which case the container's
		// geometries are explicitly set to null below.
		boolean added = true;
		
		// Only the first child named "Diagrams" (index 0) is read; any further such children are
		// ignored.
		DataNode container = dataNode.getChild("Diagrams", 0);
		if (container != null) {
			Iterator diagramNodes = container.childIterator();
			if (diagramNodes != null) {
				// One collection is shared by every diagram read here, so the container ends up
				// with the geometries of all diagrams together.
				Collection geometries = new ArrayList(5);
				while (diagramNodes.hasNext()) {
					// createDiagram returns null for a node without a type attribute, and that
					// result is passed to addDiagram as it is.
					diagramContainer.addDiagram(createDiagram((DataNode)diagramNodes.next(), geometries, context));
				}
				int count = geometries.size();
				if (count > 0) {
					ElementGeometry[] geometryArray = new ElementGeometry[count];
					geometries.toArray(geometryArray);
					diagramContainer.setGeometries(geometryArray);
					
					added = false;
				}
			}
		}
		
		// Covers a missing "Diagrams" node, a node with no children, and diagrams that produced no
		// geometries.
		if (added) {
			diagramContainer.setGeometries((ElementGeometry[])null);
		}
	}

	@Override
	public DiagramContainer load(Hashtable elementMap, UmlProject owner, String version) {
		if (elementContext != null) elementContext.showStatus("Loading UI model elements...");
		
		DiagramContainer diagramContainer = new DiagramContainer(owner);

		// Fresh queues for each load; they must exist before addDiagrams, because createDiagram
		// hands them to every readDiagram call.
		behaviors = new DefaultDiagramView();
		presenters = new DefaultPresenterQueue();

		// Create and load all the UI model elements.
		diagramContainer.setName(dataNode.getAttribute("name"));
 		ImportContext context = new ImportContext(owner, elementMap, version);
		addDiagrams(diagramContainer, context);
		context.finish();

		// Queued presenters and behaviors are resolved only after every diagram has been read and
		// the context finished, presenters first.
		if (!presenters.isEmpty()) {
			for (QueuedPresenter presenter : presenters.items()) {
				presenter.getResolver().resolve(presenter, elementMap, diagramContainer);
			}
		}
		
		if (!behaviors.isEmpty()) {
			for (QueuedBehavior behavior : behaviors.items()) {
				behavior.getResolver().resolve(elementMap, behavior);
			}
		}
		
		// Older files: communication actors are replaced by interaction actors.
		if ("20050111".compareTo(version) >= 0) {
			// String comparison, not date arithmetic: "20041220" and "20050111" qualify,
			// "20050112" does not. A null version throws NullPointerException.
			Iterator elements = diagramContainer.getDiagramsOfType("CommunicationDiagram").diagramIterator();
			if ((elements != null) && (elements.hasNext())) {
				// Maps each original element to its single copy, so one element shown by several
				// actor shapes, even across diagrams, gets one shared InteractionActor.
				Hashtable instances = new Hashtable(10);
				CopyFactory factory = CopyFactory.getInstance();
				ElementCache cache = new ElementCache(owner, owner);
				while (elements.hasNext()) {
					Diagram element = (Diagram)elements.next();
					Iterator presentations = element.shapeIterator();
					if (presentations != null) {
						while (presentations.hasNext()) {
							DiagramShape presentation = (DiagramShape)presentations.next();
							if ("CommunicationActor".equals(presentation.getShapeType())) {
								ModelElement model = presentation.getElementModel();
								if (model != null) {
									ModelElement actor = (ModelElement)instances.get(model);
									if (actor == null) {
										// The copy keeps the original's owner.
										actor = (ModelElement) factory.copyAs(model, model.getOwner(), "InteractionActor", cache, true);
										instances.put(model, actor);
									}
									
									presentation.setElementModel(actor);
								}
							}
						}
					}
				}
			}
		}
		
		return diagramContainer;
	}

	/**
	 * Static and shared by all loaders; createDiagram adds unknown types at run time, so it grows
	 * as new type names are met.
	 */
	private static Hashtable diagramTypes = new Hashtable();

	// Construct the diagram type map.
	static {
        registerType("ActivityDiagram", new ActivityDiagramModel());
        registerType("CommunicationDiagram", new CommunicationDiagramModel());
        registerType("InteractionDiagram", new InteractionDiagramModel());
        registerType("BusinessProcessDiagram", new BusinessProcessDiagramModel());
        registerType("UseCaseDescriptionDiagram", new UseCaseDescriptionDiagramModel());
        registerType("ERDiagram", new ERDiagramModel());
        registerType("RequirementDiagram", new RequirementDiagramModel());
        registerType("ORMDiagram", new ORMDiagramModel());
        registerType("ClassDiagram", new GeneralDiagramModel("ClassDiagram"));
        registerType("PackageDiagram", new GeneralDiagramModel("PackageDiagram"));
        registerType("EJBDiagram", new GeneralDiagramModel("EJBDiagram"));
		// "CollaborationDiagram" nodes are read as "CommunicationDiagram", and "SequenceDiagram"
		// below uses InteractionDiagramModel.
		registerType("CollaborationDiagram", new DiagramModelBase("CommunicationDiagram"));
        registerType("ComponentDiagram", new ImplementationDiagramModel("ComponentDiagram"));
        registerType("DeploymentDiagram", new ImplementationDiagramModel("DeploymentDiagram"));
        registerType("SequenceDiagram", new InteractionDiagramModel());
        registerType("StateDiagram", new DiagramModelBase("StateDiagram"));
        registerType("TextualAnalysis", new TextualAnalysisModel());
        registerType("UseCaseDiagram", new UseCaseDiagramModel());
		
        registerType("CompositeStructureDiagram", new GeneralDiagramModel("CompositeStructureDiagram"));
        registerType("DataFlowDiagram", new GeneralDiagramModel("DataFlowDiagram"));
        registerType("TimingDiagram", new GeneralDiagramModel("TimingDiagram"));
        registerType("OverviewDiagram", new GeneralDiagramModel("OverviewDiagram"));
        registerType("InteractionOverviewDiagram", new GeneralDiagramModel("InteractionOverviewDiagram"));
        registerType("ObjectDiagram", new GeneralDiagramModel("ObjectDiagram"));
		
		registerType("FreehandDiagram", new FreehandDiagramModel());
		registerType("CRCCardDiagram", new DiagramModelBase("CRCCardDiagram"));
	}
	
	/**
	 * Registering a name again replaces the earlier factory.
	 */
	private static void registerType(String name, DiagramModelBase factory) {
		diagramTypes.put(name, factory);
	}

	/**
	 * Creates and returns a diagram from the specified node.  Returns
	 * null if the node has no type.
	 * 
	 * @param node The node.
	 * @param geometries The current set of element geometries.
	 * @param context The import context.
	 * @return The new diagram.
	 */
	protected Diagram createDiagram(DataNode node, Collection geometries, ImportContext context) {
		Diagram instance = null;
		
		String type = node.getAttribute("type");
		if (type != null) {
			DiagramModelBase factory = (DiagramModelBase)diagramTypes.get(type);
			// An unknown type gets a plain DiagramModelBase registered under that name, which
			// later nodes of the same type reuse.
			if (factory == null) {
				factory = new DiagramModelBase(type);
				registerType(type, factory);
			}

			instance = factory.readDiagram(node, elementContext, behaviors, presenters, geometries, context);
		}
		
		return instance;
	}
}
