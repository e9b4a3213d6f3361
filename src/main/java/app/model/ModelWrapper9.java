/*
 * Wraps a diagram element that must be a BMMVisionElement, since the constructor cast throws
 * ClassCastException otherwise, and getElement returns that same node.
 */
package app.model;

public class ModelWrapper9 extends ElementWrapperBase implements BMMVision
{
    protected final BMMVisionElement element;
    
    public ModelWrapper9(DiagramElement2 node) {
        super(node);
        element = (BMMVisionElement)node;
    }
    
    @Override
    public DiagramElement2 getElement() {
        return element;
    }
}
