package app.model;

/**
 * Menu item of a user interface menu ("UIMenuItem"): mnemonic, accelerator and icon path as its
 * simple properties.
 */
public class UiMenuItem extends CodeDetailElement implements v.IUIMenuItem {
	public UiMenuItem(ElementType type) {
		super(type, "UIMenuItem", new String[] { "mnemonic", "accelerator", "iconPath" },
				new Object[] { "", "", "" });
	}
}
