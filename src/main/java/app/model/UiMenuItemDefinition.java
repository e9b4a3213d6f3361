/*
 * Describes the UIMenuItem type with display name "MenuItem" and three code-14 attributes:
 * mnemonic, accelerator and iconPath.
 */
package app.model;

/**
 * ClassDefinition for UIMenuItem.
 */
public class UiMenuItemDefinition extends ClassDescriptor {
    public UiMenuItemDefinition() {
        // The sixth argument is 1 here, where the other definitions pass 0.
        super(UiMenuItem.class, "UIMenuItem", false, 0, new String[] {}, 1, false,
                new String[] {}, new String[] {}, false, false, false, false);

        setDisplayName("MenuItem");
        addAttribute(new AttributeDefinition("mnemonic", 14));
        addAttribute(new AttributeDefinition("accelerator", 14));
        addAttribute(new AttributeDefinition("iconPath", 14));
    }
}
