package app.model;

/**
 * Business motivation model defaults. updateModel and upgradeModel are upgrade steps whose changes are not
 * recorded in this code base; they leave the model as loaded.
 */
public class BusinessMotivationDefaults
{
	public static void updateModel(ChangeTracker tracker)
	{
	}

	public static void upgradeModel(ChangeTracker tracker)
	{
	}

	/**
	 * Adds the "Offerings" asset category (translated) to the container; the loader checks for it to
	 * skip a repeat run.
	 */
	public static void addDefaultCategories(ChangeTracker tracker, ModelNode2 container)
	{
		ModelNode2 category = tracker.createElement("BMMAssetCategory", true);
		category.setName(MessageCatalog.getInstance().translate("Offerings"));
		container.addChild(category);
	}
}
