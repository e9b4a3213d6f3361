/*
 * Turns strings into the byte codes a PDF font expects and records which codes were used, so the
 * font resource can later be written from that usage. The constructor picks one of several modes
 * from the encoding handler's type. encode updates the usage record for that mode on every call,
 * and write hands the accumulated record to the handler. All calls to encode must therefore come
 * before write for the written font to cover them.
 */
package app.model;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

class FontEncoder {

    PdfObjectReference fontReference;
    PdfNames fontProgram;
    EncodingHandler encodingHandler;
    CidHandler cidHandler;
    CmapHandler cmapHandler;
    /**
     * The mode is chosen once from the handler: 0 and 1 track single bytes, 2 tracks CIDs, 3
     * tracks glyphs, and 4 and 5 pass straight through the handler.
     */
    int encodingType;
    /**
     * One slot per byte value, set to 1 once that byte has been emitted.
     */
    byte[] byteUsage;
    CidUsage usedCids;
    /**
     * Maps a glyph index to an int array holding the glyph index, a second glyph value from the
     * handler and the source code point.
     */
    HashMap glyphMap;
    boolean useSymbolTable;
    /**
     * Passed to the handler in modes 0, 1 and 3; it must be set before write to take effect.
     */
    protected boolean fontFlag = true;

    FontEncoder(PdfNames fontProgram, PdfObjectReference fontReference, EncodingHandler encodingHandler) {
        this.fontProgram = fontProgram;
        this.fontReference = fontReference;
        this.encodingHandler = encodingHandler;
        encodingType = encodingHandler.getEncodingType();

        switch (encodingType) {
            case 0:
            case 1:
                byteUsage = new byte[256];
                break;
            case 2:
                usedCids = new CidUsage();
                // Modes 2 and 3 require the handler to be a CidHandler or a CmapHandler; any other
                // type fails here with a ClassCastException.
                cidHandler = (CidHandler) encodingHandler;
                break;
            case 3:
                glyphMap = new HashMap();
                cmapHandler = (CmapHandler) encodingHandler;
                useSymbolTable = encodingHandler.usesSymbolTable();
                break;
            default:
                break;
        }
    }

    PdfObjectReference getFontReference() {
        return fontReference;
    }

    PdfNames getFontProgram() {
        return fontProgram;
    }

    EncodingHandler getEncodingHandler() {
        return encodingHandler;
    }

    byte[] encode(String string) {
        byte[] b = null;
        switch (encodingType) {
            case 0:
            case 1:
                // single-byte codes: remember which ones were used
                b = encodingHandler.encodeString(string);
                int n = b.length;
                for (int i = 0; i < n; i++) {
                    // Masking with 0xff turns signed bytes into indices 0 to 255, so byte -1 marks
                    // slot 255.
                    byteUsage[b[i] & 0xff] = 1;
                }
                break;
            case 2:
                n = string.length();
                for (int i = 0; i < n; i++) {
                    // CIDs are looked up per char, not per code point.
                    usedCids.add(cidHandler.getCid(string.charAt(i)), 0);
                }
                b = encodingHandler.encodeString(string);
                break;
            case 3:
                // map characters to glyph indices and emit them as UTF-16BE
                try {
                    n = string.length();
                    int[] glyphInfo;
                    char[] chars = new char[n];
                    int offset = 0;
                    if (useSymbolTable) {
                        // With a symbol table the string is first encoded to bytes and each byte
                        // is used as the cmap key; unlike the other branch, a repeated glyph
                        // overwrites its map entry.
                        b = TextCodec.encode(string, "symboltt");
                        int m = b.length;
                        for (int i = 0; i < m; i++) {
                            glyphInfo = cmapHandler.getGlyphInfo(b[i] & 0xff);
                            if (glyphInfo != null) {
                                int[] specifics = new int[]{glyphInfo[0], glyphInfo[1], cmapHandler.getUnicode(b[i] & 0xff)};
                                glyphMap.put(new Integer(glyphInfo[0]), specifics);
                                chars[offset++] = (char) glyphInfo[0];
                            }
                        }
                    } else {
                        for (int i = 0; i < n; i++) {
                            int codePoint;
                            if (CodePoints.isSurrogatePair(string, i)) {
                                codePoint = CodePoints.toCodePoint(string, i);
                                i++; // Skip the second char of the pair.
                            } else {
                                codePoint = string.charAt(i);
                            }

                            // Characters without glyph info are dropped from the output, so offset
                            // can end below n.
                            glyphInfo = cmapHandler.getGlyphInfo(codePoint);
                            if (glyphInfo != null) {
                                int index = glyphInfo[0];
                                Integer glyphIndex = new Integer(index);
                                if (!glyphMap.containsKey(glyphIndex)) {
                                    int[] specifics = new int[]{index, glyphInfo[1], codePoint};
                                    glyphMap.put(glyphIndex, specifics);
                                }
                                chars[offset++] = (char) index;
                            }
                        }
                    }
                    // Each glyph index becomes a two-byte unit with no byte-order mark: index
                    // 0x0102 becomes bytes 0x01, 0x02.
                    b = new String(chars, 0, offset).getBytes("UnicodeBigUnmarked");
                } catch (UnsupportedEncodingException e) {
                    // An unsupported charset is rethrown as an unchecked WrappedException.
                    throw new WrappedException(e);
                }
                break;
            case 4:
                b = encodingHandler.encodeString(string);
                break;
            case 5:
                b = encodingHandler.encodeString(string);
                break;
            default:
                break;
        }
        return b;
    }

    void write(PdfDocument pdfDocument) {
        try {
            switch (encodingType) {
                case 0:
                case 1:
                    // find the first and last used code
                    int start = 0;
                    // Example: if only bytes 65 and 90 were used, start stops at 65 and end stops
                    // at 90.
                    for (; start < 256; start++) {
                        if (byteUsage[start] != 0) {
                            break;
                        }
                    }

                    int end = 255;
                    for (; end >= start; end--) {
                        if (byteUsage[end] != 0) {
                            break;
                        }
                    }

                    // With no byte used, start reaches 256 and the end loop never runs, so both
                    // are set to 255 to give the handler a one-code range.
                    if (start > 255) {
                        start = end = 255;
                    }
                    encodingHandler.writeTo(pdfDocument, fontReference, new Object[]{new Integer(start), new Integer(end), byteUsage, Boolean.valueOf(fontFlag)});
                    break;
                case 2:
                    encodingHandler.writeTo(pdfDocument, fontReference, new Object[]{usedCids});
                    break;
                case 3:
                    encodingHandler.writeTo(pdfDocument, fontReference, new Object[]{glyphMap, Boolean.valueOf(fontFlag)});
                    break;
                // Mode 5 writes with no arguments; mode 4 and unknown modes write nothing.
                case 5:
                    encodingHandler.writeTo(pdfDocument, fontReference, null);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any failure during writing, checked or unchecked, is rethrown wrapped.
            throw new WrappedException(e);
        }
    }

    public boolean getFontFlag() {
        return fontFlag;
    }

    public void setFontFlag(boolean fontFlag) {
        this.fontFlag = fontFlag;
    }
}
