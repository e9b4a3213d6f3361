/*
 * A list that labels each item from NumberLabelFactory in the Symbol font, at the current font
 * size. Every constructor switches the font before any item is added.
 */
package app.model;

public class SymbolList extends ListBase
{
	protected boolean labelVariant;

	public SymbolList()
	{
		super(true);
		addDefaultSymbol();
	}

	public SymbolList(int indent)
	{
		super(true, indent);
		addDefaultSymbol();
	}

	public SymbolList(boolean labelVariant, int indent)
	{
		super(true, indent);
		this.labelVariant = labelVariant;
		addDefaultSymbol();
	}

	protected void addDefaultSymbol()
	{
		float size = fontHolder.getFont().getSize();
		fontHolder.setFont(FontProvider.getFont("Symbol", size, 0)); //$NON-NLS-1$
	}

	public boolean add(Object element)
	{
		if (element instanceof ListItemBase)
		{
			ListItemBase e = (ListItemBase) element;
			ChunkBuilder label = new ChunkBuilder(writer, fontHolder.getFont());
			// The label number is counter plus the items already held. With counter 1 and two
			// items, the new item gets label 3.
			label.append(NumberLabelFactory.getLabel(counter + items.size(), labelVariant));
			label.append(separator);
			e.setBullet(label);
			e.setSpacing(suffix, leading);
			e.setRightIndent(0.0F);
			return items.add(e);
		}
		else if (element instanceof ListBase)
		{
			ListBase child = (ListBase) element;
			child.setSuffix(child.getSuffix() + suffix);
			// A nested list takes a slot in items, so counter drops by one to keep the next item's
			// number unchanged.
			counter--;
			return items.add(child);
		}
		else if (element instanceof String)
		{
			return add(new ListItemBase((String) element));
		}
		return false;
	}

}
