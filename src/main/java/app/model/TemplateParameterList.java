package app.model;

/**
 * The template parameter nodes an element holds.
 */
public class TemplateParameterList extends ElementList3 {
	public TemplateParameterList() {
	}

	public TemplateParameterList(ElementList3 list) {
		super(list);
	}
}
