/*
 * Singleton, created on first use, that maps concrete element classes to merger objects and
 * dispatches merge calls to them. The constructor fills a Hashtable keyed by Class, and several
 * classes share one merger instance. merge acts only when both elements are non-null and of
 * exactly the same runtime class. It looks up that exact class first and, failing that, falls back
 * by instanceof to the connector copier or the general element merger.
 */
package app.model;

import java.util.Hashtable;

public class ObjectMergeRegistry {

	/**
	 * Stays null until the first getInstance call.
	 */
	private static ObjectMergeRegistry instance = null;

	private ObjectMergeRegistry() {
		super();
		initHandlers();
	}

	public static ObjectMergeRegistry getInstance() {
		if (instance == null) {
			// Created on the first call; every later call returns the same object.
			instance = new ObjectMergeRegistry();
		}
		return instance;
	}
	public void merge(DiagramElement2 mergedElement, DiagramElement2 element, SyncContext mergeContext, ProjectMerger merger) {
		if (mergedElement != null && element != null) {
			Class clazz = mergedElement.getClass();
			// Exact class equality is required. A ForkElement merged with a JoinElement therefore
			// does nothing, even though both map to one JoinCopier.
			if (clazz.equals(element.getClass())) {
				// The lookup uses the exact Class key, so a subclass of a registered class is not
				// found and falls through to the instanceof checks.
				ObjectMerger copier = (ObjectMerger) handlers.get(clazz);
				if (copier == null) {
					// fall back to the general handlers for classes without a registered one; a Connector
					// is a DiagramElement3 too, so it is tested first
					if (mergedElement instanceof Connector) {
						copier = connectorCopier;
					} else if (mergedElement instanceof DiagramElement3) {
						copier = diagramElementMerger;
					}
				}
				// A class with no entry that is neither a Connector nor a DiagramElement3 is left
				// unmerged, with no error.
				if (copier != null) {
					copier.merge(mergedElement, element, mergeContext, merger);
				}
			}
		}
	}

	/**
	 * These explicit null initializers run before the constructor body, so the assignments in
	 * initHandlers are not overwritten.
	 */
	private DiagramElementMerger diagramElementMerger = null;
	private ElementCopier connectorCopier = null;
	private Hashtable handlers = null;

	private void initHandlers() {
		handlers = new Hashtable(50);

		diagramElementMerger = new DiagramElementMerger();
		connectorCopier = new ElementCopier();

		handlers.put(GenericShapeElement.class, new ShapeElementCopier());
		handlers.put(DiagramInfoElement.class, new DiagramInfoCopier());

		// One instance serves four structured element classes.
		ConnectionCopier reused1 = new ConnectionCopier();
		handlers.put(StructuredClassDiagram.class, reused1);
		handlers.put(StructuredInterfaceElement.class, reused1);
		handlers.put(ComponentElement.class, reused1);
		handlers.put(ComponentInterfaceElement.class, reused1);
		handlers.put(ConcurrentStateElement.class, new SlotMerger());
		handlers.put(TextBoxElement.class, new TextBoxCopier());
		handlers.put(ImageElement.class, new ImageCopier());
		handlers.put(CRCCardElement.class, new CRCCardCopier());
		DFDataCopier reused2 = new DFDataCopier();
		handlers.put(DFDataStoreElement.class, reused2);
		handlers.put(DFExternalEntityElement.class, reused2);
		handlers.put(ClassNode.class, new ClassifierCopier());
		handlers.put(State2Element.class, new State2Copier());
		handlers.put(ElementContainer.class, new ElementContainerCopier());
		handlers.put(SubmachineState2Element.class, new SubmachineCopier());

		handlers.put(BPSubProcessElement.class, new SubProcessCopier());
		BPEventCopier reused3 = new BPEventCopier();
		handlers.put(BPDataObjectElement.class, reused3);
		handlers.put(BusinessProcessEndEvent.class, reused3);
		handlers.put(BPIntermediateEventElement.class, reused3);
		handlers.put(BPStartEventElement.class, reused3);
		handlers.put(ModelInstanceFactory.class, reused3);

		// A single JoinCopier handles join, fork and fork-node elements alike.
		JoinCopier joinCopier = new JoinCopier();
		handlers.put(JoinElement.class, joinCopier);
		handlers.put(ForkElement.class, joinCopier);
		handlers.put(ForkNodeElement.class, joinCopier);
		handlers.put(FreehandElement.class, new FreehandCopier());
		handlers.put(PolygonElement.class, new PolygonCopier());
		handlers.put(DefaultShapeStyle.class, new ShapeStyleCopier());
		handlers.put(ChoiceElement.class, new ElementCopier5());
		handlers.put(CalloutElement.class, new CalloutCopier());
		handlers.put(DiagramOverviewElement.class, new OverviewCopier());
		handlers.put(BPPoolElement.class, new BPPoolCopier());
		
		EditableCopier editableCopier = new EditableCopier();
		handlers.put(EditableElement.class, editableCopier);
		handlers.put(OutputPinElement.class, editableCopier);
		handlers.put(InputPinElement.class, editableCopier);
		handlers.put(ActivityParameterNodeElement.class, editableCopier);
		
		handlers.put(DurationConstraintElement.class, new DurationCopier());
		handlers.put(UseCaseElement.class, new UseCaseCopier());
		handlers.put(StateElement2.class, new StateCopier());

		handlers.put(CollaborationObjectElement.class, new CollaborationObjectCopier());
		handlers.put(SubsystemElement2.class, new SubsystemCopier());
		handlers.put(CandidateItemElement.class, new CandidateCopier());

		handlers.put(PackageElement2.class, new PackageCopier());

		handlers.put(GraphicShapeElement.class, new GraphicShapeCopier());
		handlers.put(SequenceConcurrentDeprecatedElement.class, new SequenceConcurrentCopier());
		handlers.put(TimingFrameElement.class, new ShapeNodeCopier());

		// Tables, procedure result sets and views share one DBElementCopier.
		DBElementCopier dbCopier = new DBElementCopier();
		handlers.put(DBTableElement.class, dbCopier);
		handlers.put(ProcedureResultSetElement.class, dbCopier);
		handlers.put(DBViewElement.class, dbCopier);
		handlers.put(SwimlaneDeprecatedElement.class, new SwimlaneCopier());
		handlers.put(DBForeignKeyElement.class, new ShapeCopier());

		NodeCopier reused4 = new NodeCopier();
		handlers.put(ObjectNodeElement.class, reused4);
		handlers.put(CentralBufferNodeElement.class, reused4);
		handlers.put(DataStoreNodeElement.class, reused4);

		AssociationRoleCopier reused5 = new AssociationRoleCopier();
		handlers.put(AssociationRoleElement.class, reused5);
		handlers.put(CollaborationLinkElement.class, reused5);

		handlers.put(GenericConnectorElement.class, new GenericConnectorCopier());
		handlers.put(Association5.class, new ShowNameCopier());
		handlers.put(SequenceCreateMessageDeprecatedElement.class, new CreateMessageCopier());
		handlers.put(SequenceDurationMessageStyle.class, new SequenceDurationCopier());

		// Three message and figure classes share one DiagramCopyHandler.
		DiagramCopyHandler reused6 = new DiagramCopyHandler();
		handlers.put(SequenceRecursiveMessageDeprecatedElement.class, reused6);
		handlers.put(SynchMessageDeprecatedElement.class, reused6);
		handlers.put(DiamondFigure.class, reused6);
	}

}
