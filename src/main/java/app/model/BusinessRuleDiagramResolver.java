/*
 * Finds the business rule diagram that belongs to an editor and, when asked, creates and registers
 * one. It also overrides model copying so that the node copied by the superclass is returned.
 */
package app.model;

import java.util.Iterator;

public class BusinessRuleDiagramResolver extends BusinessRuleNode {
   
    public static BusinessRuleEditorDiagram findOrCreateDiagram(DiagramContainer container, DiagramEditorPane activeEditor,
        boolean createIfMissing)
    {
        // Searches an array snapshot of the collection; if the container has no such collection,
        // the search is skipped.
        ElementCollection diagrams = container.getCollection("BusinessRuleEditorDiagram"); Iterator iter = diagrams == null ? null : java.util.Arrays.asList(diagrams.toArray()).iterator();
        String name = activeEditor.getName();

        DiagramElement4 result = null;
        if (iter != null) {
            // Stops at the first diagram whose owner name equals the editor's name.
            while (result == null && iter.hasNext()) {
                BusinessRuleEditorDiagram diags = (BusinessRuleEditorDiagram)iter.next();
                if (name.equals(diags.getOwnerName())) {
                    result = diags;
                }
            }
        }

        // A new diagram is made only when none matched, creation was requested and the project is
        // writable; otherwise the result can be null.
        if (result == null && createIfMissing && !activeEditor.getProject().isReadOnly())
        {
            result = new BusinessRuleEditorDiagram();
            ((BusinessRuleEditorDiagram)result).setTitle(activeEditor.getTitle());
            ((BusinessRuleEditorDiagram)result).setOwnerName(name);
            container.addDiagram(result);
        }


        return (BusinessRuleEditorDiagram)result;
    }

@Override
protected ModelNode2 copyModel( ElementCache cache,
    ModelNode2     node,
    DiagramElement2         diagramElement,
    DiagramElement4   parent ) {
return preferSecond(node, super.copyModel(cache, node, diagramElement, parent));
}


public static ModelNode2 preferSecond(ModelNode2 a, ModelNode2 b) {
return b;
}

}
