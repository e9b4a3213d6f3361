/*
 * Resolves a diagram element, which must be an InteractionElement2, to its source, passing the
 * error flag on.
 */
package app.model;

public class SkinFactory extends ResolverBase
{
	protected ElementSource resolveValue(DiagramElement2 skin, boolean reportError)
	{
		InteractionElement2 interactionElement=(InteractionElement2)skin;
		return interactionElement.getSource(reportError);
	}
}
