package app.model;

public class SymbolList extends ItemList
{

	public SymbolList()
	{
		// Every constructor passes true to the superclass, then switches the label font to
		// "Symbol" at the template's current size.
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
		float size = labelTemplate.getFont().getSize();
		labelTemplate.setFont(FontCatalog.getFont("Symbol", size, 0)); //$NON-NLS-1$
	}

	public boolean add(Object element)
	{
		if (element instanceof ListEntry)
		{
			ListEntry e = (ListEntry) element;
			TextChunk label = new TextChunk(labelPrefix, labelTemplate.getFont());
			label.append(NumberLabelFactory.getLabel(firstNumber + entries.size(), labelVariant));
			label.append(labelSuffix);
			e.setLabel(label);
			e.setIndent(labelIndent, autoIndent);
			e.setRightIndent(0.0F);
			entries.add(e);
		}
		else if (element instanceof ItemList)
		{
			ItemList child = (ItemList) element;
			child.setIndent(child.getIndent() + labelIndent);
			// A nested list takes no number, so firstNumber drops to keep the sequence. Example:
			// firstNumber 1 with entry a labelled 1; after a child, firstNumber is 0 and the next
			// entry gets 0+2 = 2.
			firstNumber--;
			return entries.add(child);
		}
		else if (element instanceof String)
		{
			return add(new ListEntry((String) element));
		}
		return false;
	}

}
