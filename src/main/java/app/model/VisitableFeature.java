/*
 * Adds visitor double dispatch to VisitableElement, with both constructors passing their arguments
 * through unchanged.
 */
package app.model;

public class VisitableFeature extends VisitableElement
{
    public VisitableFeature(final int n) {
        super(n);
    }
    
    public VisitableFeature(final Object featureContext, final int n) {
        super(featureContext, n);
    }
    
    @Override
    public Object accept(final ModelVisitor modelVisitor, final Object o) {
        // Passing this, statically typed as VisitableFeature, lets the compiler pick
        // ModelVisitor's most specific visit overload.
        return modelVisitor.visit(this, o);
    }
}
