/*
 * Text cell that prefixes each added cell with one character built from the int column, followed
 * by a space, in ZapfDingbats at the document's font size.
 */
package app.model;

public class TextColumnCell extends TextCellBase {
    /**
     * This value is used as a character code: add appends (char) column, so only the low 16 bits
     * count, and 65601 gives the same char as 65.
     */
    protected int column;

    public TextColumnCell(int columnWidth) {
        super(true);
        this.column = columnWidth;
        // The size is read before the font is replaced, so the ZapfDingbats font keeps the current
        // size.
        float fontHeight = this.document.getFont().getSize();
        this.document.setFont(FontProvider.getFont("ZapfDingbats", fontHeight, 0));
        this.spacer = " ";
    }

    public TextColumnCell(int columnWidth, int fontSize) {
        super(true, fontSize);
        this.column = columnWidth;
        float fontHeight = this.document.getFont().getSize();
        this.document.setFont(FontProvider.getFont("ZapfDingbats", fontHeight, 0));
        this.spacer = " ";
    }

    public void setColumn(int columnWidth) {
        this.column = columnWidth;
    }

    public int getColumn() {
        return this.column;
    }

    @Override // app.model.TextCellBase
    public boolean add(Object obj) {
        if (obj instanceof CellElement) {
            CellElement ce = (CellElement) obj;
            ChunkBuilder c = new ChunkBuilder(this.font, this.document.getFont());
            c.append(String.valueOf((char) this.column));
            c.append(this.spacer);
            ce.setPhrase(c);
            ce.setBorder(this.separator, this.borderColor);
            ce.setMinimumHeight(0.0f);
            this.elements.add(ce);
            return false;
        }
        if (obj instanceof TextCellBase) {
            TextCellBase tcb = (TextCellBase) obj;
            tcb.setText(tcb.getText() + this.separator);
            this.count--;
            return this.elements.add(tcb);
        }
        if (obj instanceof String) {
            // A String is wrapped and handled as a CellElement, so, as in that branch, it is
            // stored and false is returned.
            return add(new CellElement((String) obj));
        }
        return false;
    }
}
