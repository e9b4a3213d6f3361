package app.model;

/**
 * The link between interaction lifelines and actors (model type "InteractionLifeLineLink"), with
 * the generic properties its descriptor lists.
 */
public class LifeLineLinkElement extends ModelElement implements v.IInteractionLifeLineLink
{
	public LifeLineLinkElement(ElementType type)
	{
		super(type);
	}
}
