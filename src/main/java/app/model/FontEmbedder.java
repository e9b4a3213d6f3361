package app.model;

import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Embeds TrueType font files in a PDF. The file of a font is the one fontconfig (fc-match) picks
 * for the font's name and style, the same choice that stands in for a font that is not installed.
 * Each file is embedded once, as a FontFile2 stream written on close().
 */
public class FontEmbedder
{
    private final PdfWriter pdf;

    /** The stream name of each file to embed. */
    private final Map<File, String> files = new LinkedHashMap<File, String>();

    public FontEmbedder(PdfWriter pdf)
    {
        this.pdf = pdf;
    }

    /**
     * The TrueType file that draws the font.
     */
    File findFile(Font font) throws IOException
    {
        String pattern = font.getName() + (font.isBold() ? ":bold" : "")
                + (font.isItalic() ? ":italic" : "");
        Process process = new ProcessBuilder("fc-match", "-f", "%{file}", pattern).start();
        String path;
        try (InputStream in = process.getInputStream())
        {
            path = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (!path.toLowerCase().endsWith(".ttf"))
            throw new IOException("No TrueType file for font " + pattern + ": '" + path + "'");
        return new File(path);
    }

    /**
     * The name of the FontFile2 stream that holds the file.
     */
    String embed(File file)
    {
        String ref = files.get(file);
        if (ref == null)
        {
            ref = "FontFile" + (files.size() + 1);
            files.put(file, ref);
        }
        return ref;
    }

    /**
     * Writes the font file streams.
     */
    public void close() throws IOException
    {
        for (Map.Entry<File, String> entry : files.entrySet())
        {
            byte[] data = Files.readAllBytes(entry.getKey().toPath());
            PdfContent stream = pdf.createStream(entry.getValue(), new String[] { "Flate" });
            stream.put("Length1", Integer.valueOf(data.length));
            stream.write(data);
            pdf.writeObject(stream);
        }
    }
}
