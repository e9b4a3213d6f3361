package app.model;

/**
 * Root process element that links sub-processes once a diagram is bound.
 */
public class BpProcessRoot extends BpProcess implements ModelRoot, v.IBPProcess
{
    public BpProcessRoot(final ElementType elementType) {
        super(elementType);
    }
    
    @Override
	public final void removeSubdiagramEx(final DiagramElement4 diagramElement4, final boolean b, final boolean b2, final ModelNode2 modelNode2) {
        super.removeSubdiagramEx(diagramElement4, b, b2, modelNode2);
        // Runs after the superclass binding, so the diagram is already attached when sub-processes
        // are linked.
        // A diagram handed to a new owner (modelNode2) goes there, not under a sub-process.
        if (modelNode2 == null) {
            BPSubProcess.linkSubProcess(this, diagramElement4);
        }
    }
}
