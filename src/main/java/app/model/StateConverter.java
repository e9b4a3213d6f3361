/*
 * Turns a source state node into a State or ConcurrentState model element plus a matching shape,
 * then links them and places child models into regions. convertModel builds the model, its regions
 * and deferrable events, and saves the parent id. convertView builds the shape and its region
 * partitions. resolve runs after both, binding the view to the model and attaching it to the
 * parent. Children added later go to the region whose vertical band holds their top edge.
 */
package app.model;

import java.util.Iterator;

public class StateConverter extends AbstractConvertedElement {

	private DiagramElement3 container;
	private StateNode state;
	private String parentId;
	private static final String concurrentAreaTag = "ConcurrentArea";
	private static final String valueTag = "value";
	private static final String stateActionTag = "StateAction";
	private static final String typeTag = "type";


	@Override
	public DiagramElement2 getView() {
		return container;
	}


	@Override
	public ModelNode2 getModel() {
		return state;
	}


	@Override
	public void convertModel(ChangeTracker changeTracker, ConvertedElementRegistry converter, DataNode sourceNode, DiagramElement4 diagram) {
		try {

			int concurrentArea = sourceNode.countChildren(concurrentAreaTag);

			// With no ConcurrentArea children a plain state is made. With n areas there are n + 1
			// region children, so 2 areas give 3 regions, matching the n + 1 partitions
			// convertView adds.
			if (concurrentArea <= 0) {
				state = (StateNode) changeTracker.createElement("State", true);
			} else {
				state = (StateNode) changeTracker.createElement("ConcurrentState", true);
				for (int i = 0; i < concurrentArea + 1; i++) {
					StateNode subState = (StateNode) changeTracker.createElement("ConcurrentStateRegion", true);
					state.addChild(subState);
				}
			}

			String doc = sourceNode.getAttribute("document");
			state.setStringProperty("documentation", doc);
			converter.register(sourceNode.getAttribute("id"), this);

			Iterator iter = sourceNode.getChildren(stateActionTag);
			if (iter.hasNext()) {
				// An existing deferrable event container is reused, so events are appended to it
				// rather than replacing it.
				ModelNode2 deferredEvent = state.getElementProperty("deferrableEvents");
				if (deferredEvent == null) {
					deferredEvent = changeTracker.createElement("DeferrableEventContainer", true);
					state.setElementProperty("deferrableEvents", deferredEvent);
				}

				while (iter.hasNext()) {
					DataNode node = (DataNode) iter.next();
					String actionName = node.getAttribute("name");
					String actionType = node.getAttribute("type");

					// Each StateAction becomes an Event whose expression is the action's name
					// attribute and whose name is its type attribute.
					ModelNode2 ortalEvent = changeTracker.createElement("Event", true);
					((ModelElement35) ortalEvent).setStringProperty("expression", actionName);
					ortalEvent.setName(actionType);
					deferredEvent.addChild(ortalEvent);

				}
			}


			String name = sourceNode.getAttribute("name");
			state.setName(name);

			// Kept for resolve, by which time the parent has been converted.
			parentId = sourceNode.getAttribute("parentId");
			applyModelProperties(sourceNode, state);
			convertChildren(changeTracker, state, sourceNode);
		} catch (Exception e) {
			// The error is logged and reported at severity 4; the state may be left partly built.
			Logger.error(e);
			ErrorReport error = new ErrorReport();
			error.setText("Error in converting the model of State");
			error.setSeverity(4);
			MessageCenter.getInstance().post(error);
		}

	}


	@Override
	public void convertView(DiagramElement4 diagram, ConvertedElementRegistry converter, DataNode sourceNode) {

		try {
			int concurrentArea = sourceNode.countChildren(concurrentAreaTag);

			if (concurrentArea <= 0) {
				container = (StateElement2) diagram.createShape("State", true);
				applyViewProperties(container, sourceNode);
			} else {
				ConcurrentStateElement view =
					(ConcurrentStateElement) diagram.createShape("ConcurrentState", true);
				container = view;
				applyViewProperties(container, sourceNode);
				int counter = 0;
				int temp = 0;
				int areaHeight = 0;

				// The first partition starts at offset 0, and one more is added for each
				// ConcurrentArea child.
				RegionPartition sub = new RegionPartition();
				view.addRegion(sub);
				sub.setOffset(0);

				Iterator iter = sourceNode.getChildren(concurrentAreaTag);
				while (iter.hasNext()) {
					DataNode node = (DataNode) iter.next();
					sub = new RegionPartition();
					view.addRegion(sub);
					if (counter == 0) {
						areaHeight = node.getInt(valueTag);
						sub.setOffset(areaHeight);
						temp = areaHeight;
					}

				}
				sub.setOffset(areaHeight);
			}
		} catch (Exception e) {
			Logger.error(e);
			ErrorReport error = new ErrorReport();
			error.setText("Error in converting the view of State");
			error.setSeverity(4);
			MessageCenter.getInstance().post(error);
		}
	}


	@Override
	public void resolve(ConvertedElementRegistry converter) {
		if (! resolved) {
			// Set before the work, so a failure is not retried.
			resolved = true;
			try {
				container.setElementModel(state);
				attachToParent(converter, state, container, parentId);
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}


	@Override
	protected void addChildModel(ModelNode2 child, DiagramElement3 parent) {
		ModelNode2 targetContainer = findSubstate(parent);
		// When no region matches, the child is not added anywhere.
		if (targetContainer != null) {
			targetContainer.addChild(child);
		}
	}


	/**
	 * Finds the concurrent region whose vertical band contains the top of the
	 * given view, or null if this state has no regions.
	 */
	private ModelNode2 findSubstate(DiagramElement3 parent) {
		int parentTop;
		int outerTop;
		int containerTop;
		ModelNode2 substate = null;

		if (container instanceof ConcurrentStateElement) {
			parentTop = parent.getY();
			containerTop = container.getY();

			outerTop = containerTop;

			RegionPartition[] subContainers = ((ConcurrentStateElement) container).getRegions();
			if (subContainers != null) {
				int innerTop;

				int length = subContainers.length;
				// Region i spans from the previous boundary to the next partition's offset plus
				// the container top, and the last region spans to the container bottom. Example: a
				// container with top 100, height 200 and offsets 0 and 80 gives bands [100,180)
				// and [180,300). A view at y 150 maps to child 0, and one at y 300 maps to none.
				// Region i maps to model child i, so the two orders must agree.
				for (int i = 0; substate == null && i < length; i++) {
					innerTop = 0;

					if (i == length - 1) {
						innerTop = container.getHeight() + containerTop;
					} else {
						innerTop = subContainers[i + 1].getOffset() + containerTop;
					}

					if (parentTop >= outerTop && parentTop < innerTop) {
						substate = state.getChildAt(i);
					} else {
						outerTop = innerTop;
					}
				}
			}
		}
		return substate;
	}

}
