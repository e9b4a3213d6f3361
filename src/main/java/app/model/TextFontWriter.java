/*
 * Embeds a TrueType font file and writes its PDF font dictionary and font descriptor as two
 * objects of a PdfWriter. write loads the file the FontEmbedder finds and derives the face at size
 * 1000. It then builds a Widths array and an Encoding Differences array for codes 1 to 255 from
 * the FontEncoding. The font object is written under ref and the descriptor under ref +
 * "Descriptor". The font object refers to the descriptor by that name before the descriptor itself
 * is written.
 */
package app.model;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;

/**
 * Writes a TrueType font dictionary and its font descriptor, with the widths of the codes of an
 * encoding, and has the font file embedded. Widths and metrics are taken from the embedded file,
 * in units of 1/1000 of the text size.
 */
public class TextFontWriter
{
    /**
     * Codes 1 to 255 give 255 entries in Widths; the Differences array needs one more slot for its
     * leading code.
     */
    private static final int FIRST_CHAR = 1;

    private static final int LAST_CHAR = 255;

    /**
     * Used for every glyph, line and bounding-box metric taken from the derived face.
     */
    private final FontRenderContext context;

    private final PdfWriter pdf;

    /**
     * Object name of the font dictionary; the descriptor's object name is this plus "Descriptor".
     */
    private final String ref;

    private final FontEmbedder embedder;

    public TextFontWriter(FontRenderContext context, PdfWriter pdf, String ref, FontEmbedder embedder)
    {
        this.context = context;
        this.pdf = pdf;
        this.ref = ref;
        this.embedder = embedder;
    }

    /**
     * Writes the font under the resource name fontName.
     */
    public void write(Font font, FontEncoding encoding, String fontName) throws IOException
    {
        File file = embedder.findFile(font);
        Font face;
        try
        {
            // At size 1000 a glyph advance of half an em comes out as 500, the unit the Widths
            // array is in.
            face = Font.createFont(Font.TRUETYPE_FONT, file).deriveFont(1000f);
        }
        catch (FontFormatException e)
        {
            // A malformed font file is reported as an IOException that names the file and keeps
            // the cause.
            throw new IOException(file + ": " + e.getMessage(), e);
        }

        Object[] widths = new Object[LAST_CHAR - FIRST_CHAR + 1];
        // Holds the first code followed by one glyph name per code, the PDF form [1 name1 name2
        // ...]. Code c's name therefore sits at index c - FIRST_CHAR + 1, one past its width
        // index.
        Object[] differences = new Object[widths.length + 1];
        differences[0] = Integer.valueOf(FIRST_CHAR);
        for (int code = FIRST_CHAR; code <= LAST_CHAR; code++)
        {
            String charName = encoding.getCharName(code);
            double width = 0;
            // A code with no character name is written as .notdef with width 0. Otherwise the
            // width is the advance of the first glyph of that character in the size-1000 face.
            if (charName == null)
                charName = ".notdef";
            else
                width = face.createGlyphVector(context, String.valueOf(encoding.toChar(charName)))
                        .getGlyphMetrics(0).getAdvance();
            // Example: code 65 goes to index 64, and an advance of 611.4 is stored as 611.
            widths[code - FIRST_CHAR] = Math.round(width);
            differences[code - FIRST_CHAR + 1] = pdf.name(charName);
        }

        // Removes every character outside the printable range ! to ~ and each PDF delimiter or #,
        // so the PostScript name can be written as a PDF name without escapes.
        String baseFont = face.getPSName().replaceAll("[^!-~]|[/()<>\\[\\]{}%#]", "");
        String descriptorRef = ref + "Descriptor";

        PdfDictionary dictionary = pdf.createDictionary(ref);
        dictionary.put("Type", pdf.name("Font"));
        dictionary.put("Subtype", pdf.name("TrueType"));
        dictionary.put("Name", pdf.name(fontName));
        dictionary.put("BaseFont", pdf.name(baseFont));
        dictionary.put("FirstChar", Integer.valueOf(FIRST_CHAR));
        dictionary.put("LastChar", Integer.valueOf(LAST_CHAR));
        dictionary.put("Widths", widths);
        PdfDictionary fontEncoding = new PdfDictionary("Encoding");
        fontEncoding.put("Type", pdf.name("Encoding"));
        fontEncoding.put("Differences", differences);
        dictionary.put(fontEncoding);
        // Referenced by object name here; the descriptor is written under that name further down.
        dictionary.put("FontDescriptor", pdf.reference(descriptorRef));
        pdf.writeObject(dictionary);

        // Ascent and descent are read from the line metrics of the sample text "Hx" at size 1000,
        // so they are also in 1/1000 units.
        LineMetrics metrics = face.getLineMetrics("Hx", context);
        Rectangle2D box = face.getMaxCharBounds(context);
        PdfDictionary descriptor = pdf.createDictionary(descriptorRef);
        descriptor.put("Type", pdf.name("FontDescriptor"));
        descriptor.put("FontName", pdf.name(baseFont));
        // 32: the font uses the standard Latin character set.
        descriptor.put("Flags", Integer.valueOf(32));
        // Java's y axis points down, PDF's up.
        descriptor.put("FontBBox", new Object[] { Math.round(box.getMinX()), Math.round(-box.getMaxY()),
                Math.round(box.getMaxX()), Math.round(-box.getMinY()) });
        descriptor.put("ItalicAngle", Float.valueOf(face.getItalicAngle()));
        // Java reports descent as a positive distance below the baseline; negating it gives the
        // negative Descent PDF expects.
        descriptor.put("Ascent", Math.round(metrics.getAscent()));
        descriptor.put("Descent", Math.round(-metrics.getDescent()));
        // CapHeight is given the same value as Ascent.
        descriptor.put("CapHeight", Math.round(metrics.getAscent()));
        descriptor.put("StemV", Integer.valueOf(80));
        // The name embed returns is used as the object name that FontFile2 refers to.
        descriptor.put("FontFile2", pdf.reference(embedder.embed(file)));
        pdf.writeObject(descriptor);
    }
}
