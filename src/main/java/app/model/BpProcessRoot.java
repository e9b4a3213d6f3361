package app.model;

/**
 * Root process element that links sub-processes once a diagram is bound.
 */
public class BpProcessRoot extends BpProcess implements ModelRoot
{
    public BpProcessRoot(final ElementType elementType) {
        super(elementType);
    }
    
    @Override
	public final void bindDiagram(final DiagramElement4 diagramElement4, final boolean b, final boolean b2, final ModelNode2 modelNode2) {
        super.bindDiagram(diagramElement4, b, b2, modelNode2);
        // Runs after the superclass binding, so the diagram is already attached when sub-processes
        // are linked.
        BPSubProcess.linkSubProcess(this, diagramElement4);
    }
}
