/*
 * Splits a string into runs, each paired with the first registered font that can display its
 * characters. Fonts are added in priority order through addFont, which must be called at least
 * once before splitIntoRuns. The font list is the only state and is kept across calls.
 */
package app.model;

import java.util.ArrayList;

public class FontRunSplitter {

    /**
     * FontSpec entries added by addFont, searched front to back for each character.
     */
    protected ArrayList fonts;

    public FontRunSplitter() {
        fonts = new ArrayList();
    }

    public void addFont(FontSpec font) {
        if (font.getFont() != null) {
            this.fonts.add(font);
            return;
        }

        // With no concrete Font set, the spec is replaced by a new one built from its resolved
        // base font, keeping its size, style and colour.
        java.awt.Font baseFont = font.getBaseFont(true);
        FontSpec baseVisual = new FontSpec(baseFont, font.getSize(), font.getStyle(), font.getColor());
        this.fonts.add(baseVisual);
    }

    public TextRunList splitIntoRuns(String text) {
        int fontCount = this.fonts.size();
        if (fontCount == 0) {
            throw new IndexOutOfBoundsException("No font is defined.");
        }

        char[] chars = text.toCharArray();
        int length = chars.length;
        StringBuffer buffer = new StringBuffer();
        char ch = 0;
        int currentFont = -1;
        TextRunList runs = new TextRunList();

        for (int i = 0; i < length; i++) {
            ch = chars[i];
            // Line breaks join the open buffer without a font check. Leading line breaks therefore
            // end up in the first run that gets a font.
            if ((ch == '\n') || (ch == '\r')) {
                buffer.append(ch);
            }
            else if (CodePoints.isSurrogatePair(text, i)) {
                int codePoint = CodePoints.toCodePoint(text, i);

                for (int j = 0; j < fontCount; j++) {
                    if (((FontSpec) this.fonts.get(j)).getFont().canDisplay(codePoint)) {
                        if (currentFont != j) {
                            // Pending text is flushed under its previous font before switching.
                            // While currentFont is still -1 no font has been chosen, so buffered
                            // line breaks carry over.
                            if ((buffer.length() > 0) && (currentFont != -1)) {
                                runs.add(new TextRun(buffer.toString(), (FontSpec) this.fonts.get(currentFont)));
                                buffer.setLength(0);
                            }
                            currentFont = j;
                        }

                        buffer.append(ch);
                        // Both UTF-16 halves go into the buffer, and i skips past the low
                        // surrogate.
                        buffer.append(chars[++i]);

                        break;
                    }
                }

            }
            else {
                // Example: if font 0 displays a and b but not X, and font 1 displays X, then
                // "abXa" yields runs ab, X, a with fonts 0, 1, 0. A character that no font
                // displays is not added to any run.
                for (int j = 0; j < fontCount; j++) {
                    if (((FontSpec) this.fonts.get(j)).getFont().canDisplay(ch)) {
                        if (currentFont != j) {
                            if ((buffer.length() > 0) && (currentFont != -1)) {
                                runs.add(new TextRun(buffer.toString(), (FontSpec) this.fonts.get(currentFont)));
                                buffer.setLength(0);
                            }
                            currentFont = j;
                        }

                        buffer.append(ch);

                        break;
                    }
                }
            }
        }

        if (buffer.length() > 0) {
            // Falls back to font 0 when no character chose a font, as with text made only of line
            // breaks.
            runs.add(new TextRun(buffer.toString(), (FontSpec) this.fonts.get(currentFont == -1 ? 0 : currentFont)));
        }

        return runs;
    }
}
