package app.model;

import java.io.UnsupportedEncodingException;

/**
 * A font as FontEncoder uses it: it encodes text into the codes its font program reads, and fills
 * in the font dictionary with the codes that were used. This one is a standard Type 1 font under
 * WinAnsiEncoding (encoding type 0); CID and TrueType fonts implement CidHandler or CmapHandler.
 */
class EncodingHandler {

    protected final String baseFont;

    EncodingHandler(String baseFont) {
        this.baseFont = baseFont;
    }

    int getEncodingType() {
        return 0;
    }

    boolean usesSymbolTable() {
        return false;
    }

    byte[] encodeString(String text) {
        try {
            return text.getBytes("Cp1252");
        } catch (UnsupportedEncodingException e) {
            throw new WrappedException(e);
        }
    }

    /**
     * Fills the font dictionary that fontReference names. For encoding types 0 and 1 the
     * parameters are the first and last used code, the usage table and the font flag.
     */
    void writeTo(PdfDocument document, PdfObjectReference fontReference, Object[] parameters) {
        CosDictionary font = (CosDictionary) document.getObject(fontReference.getObjectNumber());
        font.put(PdfNames.TYPE, new PdfNames("Font"));
        font.put(new PdfNames("Subtype"), new PdfNames("Type1"));
        font.put(new PdfNames("BaseFont"), new PdfNames(baseFont));
        // The symbolic standard fonts keep their own encoding.
        if (!baseFont.equals("Symbol") && !baseFont.equals("ZapfDingbats")) {
            font.put(new PdfNames("Encoding"), new PdfNames("WinAnsiEncoding"));
        }
        font.put(new PdfNames("FirstChar"), new PdfNumber(((Integer) parameters[0]).intValue()));
        font.put(new PdfNames("LastChar"), new PdfNumber(((Integer) parameters[1]).intValue()));
    }
}
