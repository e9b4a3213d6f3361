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
}
