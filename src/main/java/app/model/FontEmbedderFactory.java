package app.model;

import java.awt.font.FontRenderContext;

/**
 * Makes the writer that embeds a font in a PdfWriter.
 */
public class FontEmbedderFactory
{
    private FontEmbedderFactory()
    {}

    public static TextFontWriter create(FontRenderContext context, PdfWriter pdf, String ref,
            FontEmbedder embedder)
    {
        return new TextFontWriter(context, pdf, ref, embedder);
    }
}
