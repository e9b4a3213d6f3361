/*
 * Loads the diagram part of a project from a data node into a new DiagramContainer. load creates
 * fresh presenter and behavior queues and then calls addDiagrams. addDiagrams hands each child of
 * the "Diagrams" node to createDiagram, which picks a factory by the node's "type" attribute. The
 * factory reads the diagram, queues deferred work and collects geometries. After all diagrams are
 * read, load runs the queued resolvers and, for versions at or below a fixed threshold, rebinds
 * communication actors to interaction-actor copies.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Encapsulates the details of loading a UML model.
 */
public class DiagramLoader extends AbstractBuilder {
	
	private DiagramView behaviors;
	/**
	 * This field and behaviors are set at the start of load. createDiagram hands both to the
	 * factories, so they must be set before any diagram is read.
	 */
	private DiagramOptions3 presenters;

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
		// Stays true unless at least one geometry was collected. In that case the geometries are
		// set to null and not to an empty array, which holds whether the "Diagrams" node is
		// missing, has no children, or its diagrams produced no geometries.
		boolean added = true;
		
		DataNode container = this.context.getChild("Diagrams", 0);
		if (container != null) {
			Iterator diagramNodes = container.getChildren();
			if (diagramNodes != null) {
				// Each factory's readDiagram fills this collection as a side effect.
				Collection geometries = new ArrayList(5);
				while (diagramNodes.hasNext()) {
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
		
		if (added) {
			diagramContainer.setGeometries((ElementGeometry[])null);
		}
	}

	@Override
	public DiagramContainer load(Hashtable elementMap, UmlProject owner, String version) {
		if (config != null) config.setStatusMessage("Loading UI model elements...");
		
		DiagramContainer diagramContainer = new DiagramContainer(owner);

		// New queues are created on each call, so a second load does not rerun the resolvers
		// queued by the first.
		behaviors = new DiagramView();
		presenters = new DiagramOptions3();

		// Create and load all the UI model elements.
		diagramContainer.setName(context.getAttribute("name"));
 		ImportContext context = new ImportContext(owner, elementMap, version);
		addDiagrams(diagramContainer, context);
		// finish runs after all diagrams are read and before any queued resolver.
		context.finish();

		// Presenters are resolved before behaviors. Presenter resolvers also receive the finished
		// container.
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
			// This pass runs only when the fixed threshold string compares lexically greater than
			// or equal to version. A null or empty CommunicationDiagram collection skips it.
			ElementCollection communicationDiagrams = diagramContainer.getCollection("CommunicationDiagram");
			Iterator elements = communicationDiagrams == null ? null : communicationDiagrams.iterator();
			if ((elements != null) && (elements.hasNext())) {
				// Maps each original model to its InteractionActor copy, so each model is copied
				// once. For example, three CommunicationActor presentations that share two models
				// produce two copies.
				Hashtable instances = new Hashtable(10);
				CopyFactory factory = CopyFactory.getInstance();
				ElementCache cache = new ElementCache(owner, owner);
				while (elements.hasNext()) {
					DiagramElement4 element = (DiagramElement4)elements.next();
					Iterator presentations = element.iterateElements();
					if (presentations != null) {
						while (presentations.hasNext()) {
							DiagramElement2 presentation = (DiagramElement2)presentations.next();
							if ("CommunicationActor".equals(presentation.getTypeName())) {
								ModelNode2 model = presentation.getElementModel();
								if (model != null) {
									ModelNode2 actor = (ModelNode2)instances.get(model);
									if (actor == null) {
										// The copy is placed under the original model's parent,
										// and the original model is not removed here.
										actor = factory.copyAs(model, model.getParent(), "InteractionActor", cache, true);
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
	 * A static map shared by all loaders from a stored diagram type name to the factory that reads
	 * it. Types registered lazily in createDiagram stay registered for later loads.
	 */
	private static Hashtable diagramTypes = new Hashtable();

	// Construct the diagram type map.
	static {
        registerType("ActivityDiagram", new DiagramModelBase("ActivityDiagram"));
        registerType("CommunicationDiagram", new DiagramModelBase("CommunicationDiagram"));
        registerType("InteractionDiagram", new DiagramModelBase("InteractionDiagram"));
        registerType("BusinessProcessDiagram", new DiagramModelBase("BusinessProcessDiagram"));
        registerType("UseCaseDescriptionDiagram", new DiagramModelBase("UseCaseDescriptionDiagram"));
        registerType("ERDiagram", new DiagramModelBase("ERDiagram"));
        registerType("RequirementDiagram", new DiagramModelBase("RequirementDiagram"));
        registerType("ORMDiagram", new DiagramModelBase("ORMDiagram"));
        registerType("ClassDiagram", new DiagramModelBase("ClassDiagram"));
        registerType("PackageDiagram", new DiagramModelBase("PackageDiagram"));
        registerType("EJBDiagram", new DiagramModelBase("EJBDiagram"));
		// CollaborationDiagram is read by a factory for "CommunicationDiagram", just as
		// SequenceDiagram below maps to "InteractionDiagram".
		registerType("CollaborationDiagram", new DiagramModelBase("CommunicationDiagram"));
        registerType("ComponentDiagram", new DiagramModelBase("ComponentDiagram"));
        registerType("DeploymentDiagram", new DeploymentDiagramView());
        registerType("SequenceDiagram", new DiagramModelBase("InteractionDiagram"));
        registerType("StateDiagram", new DiagramModelBase("StateDiagram"));
        registerType("TextualAnalysis", new DiagramModelBase("TextualAnalysis"));
        registerType("UseCaseDiagram", new DiagramModelBase("UseCaseDiagram"));
		
        registerType("CompositeStructureDiagram", new DiagramModelBase("CompositeStructureDiagram"));
        registerType("DataFlowDiagram", new DiagramModelBase("DataFlowDiagram"));
        registerType("TimingDiagram", new DiagramModelBase("TimingDiagram"));
        registerType("OverviewDiagram", new DiagramModelBase("OverviewDiagram"));
        registerType("InteractionOverviewDiagram", new DiagramModelBase("InteractionOverviewDiagram"));
        registerType("ObjectDiagram", new DiagramModelBase("ObjectDiagram"));
		
		registerType("FreehandDiagram", new DiagramModelBase("FreehandDiagram"));
		registerType("CRCCardDiagram", new DiagramModelBase("CRCCardDiagram"));
	}
	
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
	protected DiagramElement4 createDiagram(DataNode node, Collection geometries, ImportContext context) {
		DiagramElement4 instance = null;
		
		String type = node.getAttribute("type");
		if (type != null) {
			DiagramModelBase factory = (DiagramModelBase)diagramTypes.get(type);
			// An unknown type gets a generic factory named after it. The factory is cached, so
			// later nodes of the same type reuse it.
			if (factory == null) {
				factory = new DiagramModelBase(type);
				registerType(type, factory);
			}

			instance = factory.readDiagram(node, config, behaviors, presenters, geometries, context);
		}
		
		return instance;
	}
}
