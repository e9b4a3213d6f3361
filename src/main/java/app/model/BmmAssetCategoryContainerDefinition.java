/*
 * Registers the asset category container under its type name, with an empty display name and no
 * attributes.
 */
package app.model;

/**
 * Descriptor for BmmAssetCategoryContainer, registered under the name "BMMAssetCategoryContainer".
 */
public class BmmAssetCategoryContainerDefinition extends ClassDescriptor {
    public BmmAssetCategoryContainerDefinition() {
        // BMMAssetCategory is the only type name listed here, whereas the category descriptor
        // passes an empty array and false in the third place.
        super(BmmAssetCategoryContainer.class, "BMMAssetCategoryContainer", true, 0, new String[]{"BMMAssetCategory"}, 0, false, new String[0], new String[0], false, false, false, false);
        setDisplayName("");
    }
}
