package app.model;

import java.util.ArrayList;

/**
 * A list of items and nested lists, laid out as text lines from the top of the box it is painted
 * in; each item gets its symbol from the subclass (in the font of fontHolder), in the space the
 * indentation keeps before the item text.
 */
public abstract class ListBase implements Figure {

	/** The items (ListItemBase) and nested lists, in order. */
	protected ArrayList items = new ArrayList();
	/** The number of the first item; added to the position of an item to number it. */
	protected int counter = 1;
	protected boolean numbered;
	/** The space kept for the symbol before the item text. */
	protected float symbolIndent;
	/** Where the item text starts, from the left of the box; nested lists add their parent's. */
	protected float suffix;
	/** The height of a line. */
	protected float leading;
	/** The symbol chunk whose font the symbols are written in. */
	protected ChunkBuilder fontHolder;
	/** What goes between the symbol and the item text. */
	protected String separator = ". ";
	/** The document the symbols are written in; null for the one the list is painted in. */
	protected DocumentContext writer;

	public ListBase(boolean numbered) {
		this(numbered, 20);
	}

	public ListBase(boolean numbered, int indentation) {
		this.numbered = numbered;
		symbolIndent = indentation;
		suffix = indentation;
		fontHolder = new ChunkBuilder(writer, FontProvider.getFont("Helvetica", 12, 0));
		leading = fontHolder.getFont().getSize2D() * 1.5f;
	}

	/**
	 * Adds an item (a ListItemBase or a String), or a nested list.
	 */
	public abstract boolean add(Object o);

	public float getSuffix() {
		return suffix;
	}

	/**
	 * Moves the item text to start at suffix; the items and nested lists already added move
	 * with it.
	 */
	public void setSuffix(float suffix) {
		float moved = suffix - this.suffix;
		this.suffix = suffix;
		for (Object item : items) {
			if (item instanceof ListItemBase) {
				((ListItemBase) item).setSpacing(suffix, leading);
			}
			else {
				((ListBase) item).setSuffix(((ListBase) item).getSuffix() + moved);
			}
		}
	}

	/**
	 * Lays the items out one below the other from the top of the box, moved right and down by
	 * shift; the element is a form of the document (a page appearance).
	 */
	public void paint(FigureElement element, float x, float y, float w, float h, float shift) {
		DocumentContext document = writer != null ? writer : ((PdfForm) element).document;
		paintItems(element, document, x + shift, y + h - shift, w - shift);
	}

	/**
	 * Paints the items below top and gives the height they end at.
	 */
	float paintItems(FigureElement element, DocumentContext document, float x, float top, float width) {
		for (Object item : items) {
			if (item instanceof ListItemBase) {
				top = ((ListItemBase) item).paint(element, document, x, top, width, symbolIndent);
			}
			else {
				top = ((ListBase) item).paintItems(element, document, x, top, width);
			}
		}
		return top;
	}
}
