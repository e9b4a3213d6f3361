package app.model;

/**
 * The "BPSubProcess" model element: a business process, with its sub-process type, loop and
 * transaction, as described by BpSubProcessMetaclass.
 */
public class BPSubProcess extends BusinessProcess implements v.IBPSubProcess {

	public BPSubProcess(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Moves a diagram that left the process root under the root's sub-process whose diagramId is
	 * the diagram's id; addSubdiagram takes it off its previous owner's list first.
	 */
	public static void linkSubProcess(BpProcessRoot root, DiagramElement4 diagram) {
		BPSubProcess subProcess = findSubProcess(root, diagram.getUniqueId());
		if (subProcess != null) {
			subProcess.addSubdiagram(diagram);
		}
	}

	private static BPSubProcess findSubProcess(ModelNode2 node, String diagramId) {
		ModelNode2[] children = node.getChildArray();
		if (children == null || diagramId == null) {
			return null;
		}
		for (ModelNode2 child : children) {
			if (child instanceof BPSubProcess && diagramId.equals(((BPSubProcess) child).getDiagramId())) {
				return (BPSubProcess) child;
			}
			BPSubProcess found = findSubProcess(child, diagramId);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
