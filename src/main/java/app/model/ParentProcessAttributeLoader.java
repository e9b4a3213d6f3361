package app.model;

import java.util.Collection;

public class ParentProcessAttributeLoader extends ElementAttributeLoader {
    @Override
    protected DataNode loadAttributes(DataNode node, DiagramElement4 diagram, DiagramElement2[] elements, Collection collection) {
        DataNode result = super.loadAttributes(node, diagram, elements, collection);
        // The cast requires the diagram to be a NamedElement.
        ModelNode2 parentProcess = ((NamedElement)diagram).getProcessModel();
        // parentProcessId is set only when a process model exists; readers must accept its
        // absence.
        if (parentProcess != null)
            result.setAttribute("parentProcessId", parentProcess.getId());
        return result;
    }
}
