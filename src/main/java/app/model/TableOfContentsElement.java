package app.model;

/**
 * The table of contents template element ("RDTableOfContentsTemplate"); its attributes and row
 * children are those TableOfContentsTemplate describes.
 */
public class TableOfContentsElement extends ModelElementBase implements v.IRDTableOfContentsTemplate {

	public TableOfContentsElement(ElementType type) {
		super(type);
		setMetaValue("RDTableOfContentsTemplate");
	}

	/**
	 * The attributes TableOfContentsTemplate lists; the element keeps none of them, so the
	 * descriptors read them through the element's accessors.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if ("heights".equals(name)) {
			return new StringProperty(this, name, "Heights", true, null);
		} else if ("maxLevel".equals(name)) {
			return new IntPropertyDescriptor(this, name, "Max Level", true, 0);
		} else if ("levelStyles".equals(name)) {
			return new ClassifierFeature(this, name, "Level Styles", true, new String[] { "ValueSpecification" });
		} else if ("rows".equals(name)) {
			return new ClassifierFeature(this, name, "Rows", true, new String[] { "RDTableOfContentRow" });
		} else if ("tocStyle".equals(name)) {
			return new StringProperty(this, name, "Toc Style", true, null);
		} else if ("rowStyles".equals(name)) {
			return new ClassifierFeature(this, name, "Row Styles", true, new String[] { "ValueSpecification" });
		}
		return super.getProperty(name);
	}
}
