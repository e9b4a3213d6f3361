/*
 * Builds a data node through the inherited strategy, then tags it with the owner model's element
 * id as "parentProcessId" when the diagram, which must be a DiagramBase2, has an owner model.
 */
package app.model;

import java.util.Collection;

public class ParentProcessAttributeLoader extends NodeBuildStrategy {
    @Override
    protected DataNode buildNode(DataNode node, DiagramElement4 diagram, DiagramElement2[] elements, Collection collection) {
        DataNode result = super.buildNode(node, diagram, elements, collection);
        ModelNode2 parentProcess = ((DiagramBase2)diagram).getOwnerModel();
        if (parentProcess != null)
            result.setAttribute("parentProcessId", parentProcess.getElementId());
        return result;
    }
}
