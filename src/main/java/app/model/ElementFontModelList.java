package app.model;

/**
 * List of a project format's element font models (FontModel elements).
 */
public class ElementFontModelList extends ElementList3 {
	public ElementFontModelList() {
	}

	public ElementFontModelList(ElementList3 list) {
		super(list);
	}
}
