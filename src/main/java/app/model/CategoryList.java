package app.model;

/**
 * The category nodes an element holds.
 */
public class CategoryList extends ElementList3 {
	public CategoryList() {
	}

	public CategoryList(ElementList3 list) {
		super(list);
	}
}
