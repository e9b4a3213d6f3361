package app.model;

/**
 * An asset category of the business motivation model (model type "BMMAssetCategory"). Assets
 * refer to one through their category property; the categories are children of the asset
 * category container.
 */
public class BmmAssetCategory extends ModelElement implements v.IBMMAssetCategory
{
	public BmmAssetCategory(ElementType type)
	{
		super(type);
	}
}
