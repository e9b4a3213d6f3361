package app.model;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

/**
 * Collects diagram elements related to a selection through a model of the
 * diagram, and builds display names and icons for them.
 */
public class ModelTreeHelper {
	
	/**
	 * Every static entry point gets its helper from here.
	 */
	protected static ModelTreeHelper createInstance() {
		return new ModelTreeHelper();
	}
	
	/**
	 * Creates a model of the given diagram.
	 * 
	 * @param context the diagram
	 * @return the model
	 */
	public static ModelSelection createModel(DiagramElement4 context) {
		ModelTreeHelper helper = createInstance();
		return new ModelSelection(helper, context);
	}
	
	/**
	 * Creates a model of the given diagram with the given flag.
	 * 
	 * @param context the diagram
	 * @param flatten flag passed to the model
	 * @return the model
	 */
	public static ModelSelection createModelFlagged(DiagramElement4 context, boolean flatten) {
		ModelTreeHelper helper = createInstance();
		return new ModelSelection(helper, context, flatten);
	}
	
	/**
	 * Collects the elements reachable as descendants from the given element
	 * in a model of its diagram.
	 * 
	 * @param selection the element, may be null
	 * @return the collected elements, empty if there is no element or diagram
	 */
	public static DiagramElement2[] collectPeers(DiagramElement2 selection) {
		// A null element, or one with no diagram, yields an empty array rather than null.
		if ((selection != null)) {
			DiagramElement4 diagram = selection.getDiagram();
			if (diagram != null) {
				return collectPeersInContext(
						new DiagramElement2[] {selection}, diagram);
			}
		}
		return new DiagramElement2[0];
	}
	
	/**
	 * Collects the elements reachable as descendants from the given elements
	 * in a model of the given diagram.
	 * 
	 * @param source the elements
	 * @param subordinate the diagram
	 * @return the collected elements, empty if either argument is null
	 */
	public static DiagramElement2[] collectPeersInContext(DiagramElement2[] source, DiagramElement4 subordinate) {
		if ((subordinate != null) && (source != null)) {
			ArrayList selection = new ArrayList();
			for (int n = 0; n < source.length; n++) {
				if ((source[n] != null) && (subordinate == source[n].getDiagram())
						&& (! selection.contains(source[n]))) {
					selection.add(source[n]);
				}
			}
			DiagramElement2[] model = new DiagramElement2[selection.size()];
			selection.toArray(model);
			// The model is always built from the whole diagram. Results follow the order
			// collectFlattened produces.
			return collectPeersFromModel(model, createModel(subordinate));
		}
		return new DiagramElement2[0];
	}
	
	/**
	 * Maps the given elements to their nodes in the model and returns the
	 * elements of all their descendants.
	 * 
	 * @param source the elements
	 * @param model the model holding their nodes
	 * @return the elements of the descendants
	 */
	protected static DiagramElement2[] collectPeersFromModel(DiagramElement2[] source, ModelSelection model) {
		// Output order is the first-seen order of nodes, walking the given nodes in turn.
		SelectionNode[] sourceNode = new SelectionNode[source.length];
		for (int n = 0; n < sourceNode.length; n++) {
			sourceNode[n] = model.getNode(source[n]);
		}
		SelectionNode[] selection = collectFlattened(sourceNode);
		DiagramElement2[] result = new DiagramElement2[selection.length];
		for (int n = 0; n < result.length; n++) {
			result[n] = selection[n].getDiagramElement();
		}
		return result;
	}
	
	/**
	 * Gathers a flat list of the descendants of each node, without duplicates.
	 */
	public static SelectionNode[] collectFlattened(
			SelectionNode[] cache) {
		// Duplicates are dropped with a linear contains check, so cost grows with the square of
		// the number of collected nodes. A null iterator counts as no descendants.
		ArrayList firstLevel = new ArrayList();
		for (int n = 0; n < cache.length; n++) {
			Iterator descendants = cache[n].iterateDescendants(true);
			if (descendants != null) {
				while (descendants.hasNext()) {
					SelectionNode entry = (SelectionNode) descendants.next();
					if (! firstLevel.contains(entry)) {
						firstLevel.add(entry);
					}
				}
			}
		}
		SelectionNode[] secondLevel = new SelectionNode[firstLevel.size()];
		firstLevel.toArray(secondLevel);
		
		return secondLevel;
	}
	
	/**
	 * Collects the elements reachable as target descendants from the given
	 * element in a model of its diagram.
	 */
	public static DiagramElement2[] collectTargets(DiagramElement2 selection) {
		if ((selection != null)) {
			DiagramElement4 diagram = selection.getDiagram();
			if (diagram != null) {
				return collectTargetsInContext(
						new DiagramElement2[] {selection}, diagram);
			}
		}
		return new DiagramElement2[0];
	}
	
	/**
	 * Collects the elements reachable as target descendants from the given
	 * elements in a model of the given diagram.
	 */
	public static DiagramElement2[] collectTargetsInContext(DiagramElement2[] source, DiagramElement4 subordinate) {
		if ((subordinate != null) && (source != null)) {
			ArrayList selection = new ArrayList();
			for (int n = 0; n < source.length; n++) {
				if ((source[n] != null) && (subordinate == source[n].getDiagram())
						&& (! selection.contains(source[n]))) {
					selection.add(source[n]);
				}
			}
			DiagramElement2[] model = new DiagramElement2[selection.size()];
			selection.toArray(model);
			return collectTargetsFromModel(model, createModel(subordinate));
		}
		return new DiagramElement2[0];
	}
	
	/**
	 * Maps the given elements to their nodes in the model and returns the
	 * elements of all their target descendants.
	 */
	protected static DiagramElement2[] collectTargetsFromModel(DiagramElement2[] source, ModelSelection model) {
		SelectionNode[] sourceNode = new SelectionNode[source.length];
		for (int n = 0; n < sourceNode.length; n++) {
			sourceNode[n] = model.getNode(source[n]);
		}
		// This is the same mapping as collectPeersFromModel, but it follows target descendants.
		SelectionNode[] selection = collectTargetsFlattened(sourceNode);
		DiagramElement2[] result = new DiagramElement2[selection.length];
		for (int n = 0; n < result.length; n++) {
			result[n] = selection[n].getDiagramElement();
		}
		return result;
	}
	
	/**
	 * Gathers a flat list of the target descendants of each node, without duplicates.
	 */
	public static SelectionNode[] collectTargetsFlattened(
			SelectionNode[] cache) {
		// Dedup and ordering work as in collectFlattened: first-seen order, with a null iterator
		// skipped.
		ArrayList firstLevel = new ArrayList();
		for (int n = 0; n < cache.length; n++) {
			Iterator descendants = cache[n].iterateTargetDescendants(true);
			if (descendants != null) {
				while (descendants.hasNext()) {
					SelectionNode entry = (SelectionNode) descendants.next();
					if (! firstLevel.contains(entry)) {
						firstLevel.add(entry);
					}
				}
			}
		}
		SelectionNode[] secondLevel = new SelectionNode[firstLevel.size()];
		firstLevel.toArray(secondLevel);
		
		return secondLevel;
	}
	
	/**
	 * Shows a modal selection dialog for the given diagram.
	 * 
	 * @param parent the parent component of the dialog
	 * @param library the diagram
	 * @return the result of the dialog
	 */
	public static int showSelectionDialog(Component parent, DiagramElement4 library) {
		// A new helper and task are made for each call. The result is read from the dialog right
		// after the task is set.
		ModelTreeHelper helper = createInstance();
		SelectionTask task = new SelectionTask(helper, library);
		BaseDialog dialog = BaseDialog.createModalDialog(parent, true);
		dialog.setPanel(task);
		dialog.show();
		
		return dialog.getResult();
	}
	
	/**
	 * Only diagram elements and connectors get names. Anything else returns "". Blank or
	 * whitespace-only names become "Unnamed". With the tooltip, a connector reads like "uses
	 * (Order > Unnamed)".
	 */
	protected String getDisplayName(Object element, boolean useTooltip) {
		String name = "";
		
		if ((element instanceof SelectionNode)) {
			element = ((SelectionNode) element).getDiagramElement();
		}
		
		if ((element instanceof DiagramElement3) && !(element instanceof Connector)) {
			DiagramElement3 domain = (DiagramElement3) element;
			ModelNode2 classifier = domain.getElementModel();
			name = classifier != null ? classifier.getName() : null;
			name = nullToEmpty(name);
			if (name.trim().length() == 0) {
				name = "Unnamed";
			}
		}
		else
			if ((element instanceof Connector)) {
				Connector connector = (Connector) element;
				ModelNode2 classifier = connector.getElementModel();
				name = classifier != null ? classifier.getName() : null;
				name = nullToEmpty(name);
				if (name.trim().length() == 0) {
					name = "Unnamed";
				}
				if (useTooltip) {
					DiagramElement3 source = connector.getFromShape();
					name += " (";
					// Endpoints are named with the tooltip off, so the recursion stops after one
					// level.
					String sname = source != null ? getDisplayName(source, false) : null;
					sname = nullToEmpty(sname);
					if (sname.trim().length() == 0) {
						// If the end node gives no name, the end connector is tried next. This
						// covers connectors attached to other connectors.
						Connector extension = connector.getFromConnector();
						sname = extension != null ? getDisplayName(extension, false) : null;
						sname = nullToEmpty(sname);
					}
					if (sname.trim().length() == 0) {
						sname = "Unnamed";
					}
					name += sname;
					name += " > ";
					DiagramElement3 target = connector.getToShape();
					String tname = target != null ? getDisplayName(target, false) : null;
					tname = nullToEmpty(tname);
					if (tname.trim().length() == 0) {
						Connector extension = connector.getToConnector();
						tname = extension != null ? getDisplayName(extension, false) : null;
						tname = nullToEmpty(tname);
					}
					if (tname.trim().length() == 0) {
						tname = "Unnamed";
					}
					name += tname;
					name += ")";
				}
			}
		return name;
	}
	
	/**
	 * This returns null for anything that is not a diagram element once a ModelNode is unwrapped.
	 */
	protected Icon getDisplayIcon(Object element) {
		Icon icon = null;
		if ((element instanceof SelectionNode)) {
			element = ((SelectionNode) element).getDiagramElement();
		}
		if ((element instanceof DiagramElement2)) {
			DiagramElement2 localElement = (DiagramElement2) element;
			ProjectRegistry registry = ProjectRegistry.getInstance();
			icon = registry.getIcon(localElement);
		}
		return icon;
	}
	
	/**
	 * This keeps the trim() calls in getDisplayName from hitting null.
	 */
	protected String nullToEmpty(String name) {
		return name != null ? name : "";
	}
}
