package app.model;

/**
 * Root process element that moves a diagram removed from it under the sub-process whose
 * diagramId is the diagram's id.
 */
public class BpProcessRoot extends BpProcess implements ModelRoot, v.IBPProcess
{
    public BpProcessRoot(final ElementType elementType) {
        super(elementType);
    }
    
    @Override
	public final void removeSubdiagramEx(final DiagramElement4 diagramElement4, final boolean b, final boolean b2, final ModelNode2 modelNode2) {
        super.removeSubdiagramEx(diagramElement4, b, b2, modelNode2);
        // Runs after the superclass removal, so the diagram has left this root (and may sit under
        // the nearest Model) when it is linked to its sub-process.
        // A diagram handed to a new owner (modelNode2) goes there, not under a sub-process.
        if (modelNode2 == null) {
            BPSubProcess.linkSubProcess(this, diagramElement4);
        }
    }
}
