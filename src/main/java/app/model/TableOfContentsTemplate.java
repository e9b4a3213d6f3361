/*
 * Describes the table-of-contents classifier, tying TableOfContentsElement to the name
 * RDTableOfContentsTemplate. It adds scalar heights, maxLevel and tocStyle attributes. The rows
 * collection holds RDTableOfContentRow items, while levelStyles and rowStyles hold
 * ValueSpecification items.
 */
package app.model;

/**
 * The classifier template for tables of contents.
 * 
 * <p>It adds the attributes 'heights', 'maxLevel', 'levelStyles',
 * 'rows', 'tocStyle' and 'rowStyles'.
 */
public class TableOfContentsTemplate extends ClassDescriptor
{

	public TableOfContentsTemplate()
	{
		// The two type names given here are the same ones the collection attributes below hold.
		super(
				TableOfContentsElement.class,
				"RDTableOfContentsTemplate",
				true,
				0,
				new String[]
				{
					"RDTableOfContentRow",
					"ValueSpecification"
				},
				0,
				false,
				new String[0],
				new String[0],
				false,
				false,
				true,
				false);
		setDescription("");
		addAttribute(new AttributeDescriptor("heights", 14));
		addAttribute(new AttributeDescriptor("maxLevel", 5));
		CollectionProperty levelStyles = new CollectionProperty("levelStyles", 
				6, new String[] { "ValueSpecification" } );
		addAttribute(levelStyles);
		CollectionProperty rows = new CollectionProperty("rows", 
				6, new String[] { "RDTableOfContentRow" } );
		addAttribute(rows);
		addAttribute(new AttributeDescriptor("tocStyle", 14));
		CollectionProperty rowStyles = new CollectionProperty("rowStyles", 
				6, new String[] { "ValueSpecification" } );
		addAttribute(rowStyles);
	}
}
