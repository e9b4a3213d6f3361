package app.model;

/**
 * The XML nodes an element holds.
 */
public class XmlList extends ElementList3 {
	public XmlList() {
	}

	public XmlList(ElementList3 list) {
		super(list);
	}
}
