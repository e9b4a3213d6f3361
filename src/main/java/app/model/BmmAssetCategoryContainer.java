package app.model;

/**
 * The asset category container (model type "BMMAssetCategoryContainer"): holds the asset
 * categories as BMMAssetCategory children.
 */
public class BmmAssetCategoryContainer extends ModelElement implements v.IBMMAssetCategoryContainer
{
	public BmmAssetCategoryContainer(ElementType type)
	{
		super(type);
	}
}
