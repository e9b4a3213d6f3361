package app.model;

import java.awt.Color;

/**
 * One cell of a TextCellBase column: its text, the chunk written before it, the line drawn
 * around it and the least height it keeps.
 */
public class CellElement {
    private final String text;
    private ChunkBuilder phrase;
    private float borderWidth;
    private Color borderColor;
    private float minimumHeight;

    public CellElement(String text) {
        this.text = text;
    }

    public void setPhrase(ChunkBuilder phrase) {
        this.phrase = phrase;
    }

    public void setBorder(float width, Color color) {
        borderWidth = width;
        borderColor = color;
    }

    public void setMinimumHeight(float height) {
        minimumHeight = height;
    }
}
