package app.model;

/**
 * Resolves the value of the source/target of a control flow element.
 */
public class ValueResolver
    extends ResolverBase
{

    /**
     * Resolves the element source for a control flow.
     */
    @Override
    protected ElementSource resolveValue(DiagramElement2 element,
                                        boolean as_source) {
        // The element must be a ControlFlowElement. Any other DiagramElement2 throws
        // ClassCastException.
        return ((ControlFlowElement) element).getElementSource(as_source);
    }
}
