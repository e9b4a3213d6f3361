package app.model;

/**
 * List of a project format's fill color models (FillColorModel2 elements).
 */
public class FillColorModelList extends ElementList3 {
	public FillColorModelList() {
	}

	public FillColorModelList(ElementList3 list) {
		super(list);
	}
}
