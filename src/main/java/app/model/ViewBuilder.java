/*
 * Builds a view from a selection of diagram elements. It first gathers the selection together with
 * nested children and combined-fragment operands, replacing connectors by their end shapes. It
 * then adds every connector that touches the gathered set. Handlers chosen by element name, or a
 * connector handler, check the collection and may change it, repeating until a full pass changes
 * nothing. The result wraps the final elements with the spec and reporter.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ViewBuilder {
	public ViewResult createView(DiagramElement2[] input, ViewSpec spec, ValidationReporter reporter, UmlProject project) {
		// A null reporter is replaced so that handlers always get one to record into.
		if (reporter == null)
			reporter = new ValidationReporter();
		Collection work = collectElements(input);
		Map handlers = new HashMap();
		// Handlers are keyed by element name. An element whose name has no entry gets a fresh
		// ConnectorHandler if it is a connector, and is otherwise not checked.
		handlers.put("Port", new PortHandler());
		handlers.put("Qualifier", new CopyQualifierValidator());
		// project must not be null; its change tracker is passed to every handler.
		ChangeTracker tracker = project.getChangeTracker();
		boolean changed = true;
		// repeat until no handler changes the collection any more
		while (changed) {
			changed = false;
			// Each pass works on a snapshot array, so handlers can add to or remove from work
			// without disturbing this loop.
			DiagramElement2[] elements = new DiagramElement2[work.size()];
			work.toArray(elements);
			int count = elements == null ? 0 : elements.length;
			for (int i = 0; i < count; i++) {
				DiagramElement2 element = elements[i];
				CopyValidator handler = (CopyValidator)handlers.get(element.getName());
				if (handler == null && element instanceof Connector)
					handler = new ConnectorHandler();
				if (handler != null) {
					boolean flag = handler.checkCopy(element, work, tracker, reporter);
					// One true result forces another full pass, so the loop ends only when every
					// handler in a pass returns false.
					changed |= flag;
				}
			}
		}
		DiagramElement2[] output = new DiagramElement2[work.size()];
		work.toArray(output);
		return new ViewResult(output, spec, reporter);
	}

	private Collection collectElements(DiagramElement2[] elements) {
		// The order matters: connector discovery needs the shapes to be gathered first.
		Collection output = gatherElements(elements);
		output = addRelatedConnections(output);
		return output;
	}

	private Collection gatherElements(DiagramElement2[] elements) {
		Collection work = new ArrayList();
		addElementsRecursively(elements, work);
		return work;
	}

	private void addElementsRecursively(DiagramElement2[] elements, Collection work) {
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++) {
			DiagramElement2 element = elements[i];
			if (!work.contains(element)) {
				// A connector is not added itself, only its from and to shapes;
				// addRelatedConnections puts it back when one of those shapes is in the set.
				if (element instanceof Connector) {
					Connector connector = (Connector)element;
					DiagramElement2 model = connector.getFromShape();
					if (model != null && !work.contains(model))
						work.add(model);
					model = connector.getToShape();
					if (model != null && !work.contains(model))
						work.add(model);
				}
				else {
					work.add(element);
				}
				// Children are gathered for connectors as well as for shapes.
				DiagramElement3[] children = element.getChildren();
				int j = children == null ? 0 : children.length;
				if (j > 0)
					addElementsRecursively(children, work);
				// A combined fragment's operands are model children of type InteractionOperand.
				// Each is mapped back to its shape on the same diagram and gathered like the rest;
				// operands without a shape are skipped.
				if (element instanceof CombinedFragmentElement && element.getElementModel() != null) {
					ModelNode2 iModel = element.getElementModel();
					DiagramElement4 diagram = element.getDiagram();
					Collection temp = new ArrayList();
					ModelNode2[] operands = iModel.getChildArrayOfType("InteractionOperand");
					j = operands == null ? 0 : operands.length;
					for (int k = 0; k < j; k++) {
						DiagramElement2 operand = findShape(diagram, operands[k]);
						if (operand != null)
							temp.add(operand);
					}
					DiagramElement2[] elList = new DiagramElement2[temp.size()];
					temp.toArray(elList);
					addElementsRecursively(elList, work);
				}
			}
		}
	}

	/**
	 * The shape on the diagram that shows the model element, or null.
	 */
	private static DiagramElement2 findShape(DiagramElement4 diagram, ModelNode2 model) {
		DiagramElement2[] elements = diagram == null ? null : diagram.getElements();
		for (int i = 0; elements != null && i < elements.length; i++) {
			// Matches the model object by identity and returns the first shape found.
			if (elements[i].getElementModel() == model)
				return elements[i];
		}
		return null;
	}

	private Collection addRelatedConnections(Collection work) {
		// Copies the input so that the caller's collection is not changed.
		work = new ArrayList(work);
		int count = 0;
		// Repeats until a pass adds nothing, because a newly added connector can itself be the end
		// of another connector. For example, a connector C whose to-shape is gathered is added in
		// one pass, and a connector whose from-connector is C is added in the next.
		while (count != work.size()) {
			count = work.size();
			DiagramElement2[] elements = new DiagramElement2[work.size()];
			work.toArray(elements);
			for (int i = 0; i < elements.length; i++) {
				DiagramElement2 element = elements[i];
				// Connectors from getShapes are taken when their to-shape or from-connector is
				// already in the set.
				Connector[] shapes = element.getShapes();
				int j = shapes == null ? 0 : shapes.length;
				for (int k = 0; k < j; k++) {
					Connector connector = shapes[k];
					if (!work.contains(connector)) {
						if (connector.getToShape() != null && work.contains(connector.getToShape()))
							work.add(connector);
						else if (connector.getFromConnector() != null && work.contains(connector.getFromConnector()))
							work.add(connector);
					}
				}
				// Connectors from getBottomShapes are taken when their from-shape or to-connector
				// is already in the set.
				shapes = element.getBottomShapes();
				j = shapes == null ? 0 : shapes.length;
				for (int k = 0; k < j; k++) {
					Connector connector = shapes[k];
					if (!work.contains(connector)) {
						if (connector.getFromShape() != null && work.contains(connector.getFromShape()))
							work.add(connector);
						else if (connector.getToConnector() != null && work.contains(connector.getToConnector()))
							work.add(connector);
					}
				}
			}
		}
		return work;
	}
}
