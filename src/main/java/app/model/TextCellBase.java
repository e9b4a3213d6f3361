package app.model;

import java.awt.Color;
import java.util.ArrayList;

/**
 * A column of text cells (CellElement) and nested columns; a subclass decides what each cell is
 * prefixed with. The cells are written in the font of the document chunk.
 */
public abstract class TextCellBase {
    /** The cells and nested columns, in order. */
    protected ArrayList elements = new ArrayList();
    /** The number of the next cell; a nested column takes a place but no number. */
    protected int count = 1;
    protected boolean numbered;
    /** The chunk whose font the cells are written in. */
    protected ChunkBuilder document;
    /** The document the cells are written in; null for the one the column is painted in. */
    protected DocumentContext font;
    /** What goes between a cell's prefix and its text. */
    protected String spacer = ". ";
    /** The width of the line drawn between cells. */
    protected float separator = 1.0f;
    protected Color borderColor = Color.black;
    private String text = "";

    public TextCellBase(boolean numbered) {
        this(numbered, 12);
    }

    public TextCellBase(boolean numbered, int fontSize) {
        this.numbered = numbered;
        document = new ChunkBuilder(font, FontProvider.getFont("Helvetica", fontSize, 0));
    }

    public abstract boolean add(Object obj);

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
