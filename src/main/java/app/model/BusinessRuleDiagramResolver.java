package app.model;

import java.util.Iterator;

public class BusinessRuleDiagramResolver extends BusinessRuleNode {
   
    /**
     * Returns the first BusinessRuleEditorDiagram whose owner name equals the editor's name. If
     * there is none, a new one is created and registered only when createIfMissing is set and the
     * project is not read-only; otherwise the result is null.
     */
    public static Diagram findOrCreateDiagram(DiagramContainer container, DiagramEditorPane activeEditor,
        boolean createIfMissing)
    {
        Iterator iter = container.getDiagrams("BusinessRuleEditorDiagram").iterator();
        String name = activeEditor.getName();

        DiagramElement4 result = null;
        if (iter != null) {
            while (result == null && iter.hasNext()) {
                Diagram diags = (Diagram)iter.next();
                if (name.equals(diags.getOwnerName())) {
                    result = diags;
                }
            }
        }

        if (result == null && createIfMissing && !activeEditor.getProject().getOptions().isReadOnly())
        {
            result = BPELMessages.getInstance().createElement("BusinessRuleEditorDiagram");
            ((Diagram)result).setTitle(activeEditor.getTitle());
            ((Diagram)result).setOwnerName(name);
            container.addDiagram(result);
        }


        return (Diagram)result;
    }

@Override
protected ModelNode2 adjustNode( ElementCache cache,
    ModelNode2     node,
    DiagramElement2         diagramElement,
    DiagramElement4   parent ) {
// preferSecond always returns its second argument, so the superclass result is returned unchanged.
return preferSecond(node, super.adjustNode(cache, node, diagramElement, parent));
}


public static ModelNode2 preferSecond(ModelNode2 a, ModelNode2 b) {
return b;
}

}
