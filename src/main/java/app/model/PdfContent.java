package app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.DeflaterOutputStream;

/**
 * A stream object: a content stream of drawing and text operators, or raw data. The body is kept
 * until the writer writes the object, and is then encoded with the stream's filters.
 */
public class PdfContent extends PdfDictionary
{
    private final String[] filters;

    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    PdfContent(PdfWriter pdf, String name, String[] filters)
    {
        super(name);
        this.filters = filters;
        Object[] decoders = new Object[filters.length];
        for (int i = 0; i < filters.length; i++)
            decoders[i] = pdf.name(filters[i] + "Decode");
        if (filters.length > 0)
            put("Filter", decoders);
    }

    public void moveTo(double x, double y)
    {
        operator(PdfWriter.format(x) + " " + PdfWriter.format(y) + " m");
    }

    public void lineTo(double x, double y)
    {
        operator(PdfWriter.format(x) + " " + PdfWriter.format(y) + " l");
    }

    public void stroke()
    {
        operator("S");
    }

    public void beginText()
    {
        operator("BT");
    }

    public void endText()
    {
        operator("ET");
    }

    public void setFont(PdfWriter.PdfName font, double size)
    {
        operator(font + " " + PdfWriter.format(size) + " Tf");
    }

    public void setTextPosition(double x, double y)
    {
        operator(PdfWriter.format(x) + " " + PdfWriter.format(y) + " Td");
    }

    /**
     * Shows the text; each character is written as its Latin-1 code.
     */
    public void showText(String text)
    {
        operator(PdfWriter.format(text) + " Tj");
    }

    /**
     * Appends raw data to the body.
     */
    public void write(byte[] data)
    {
        body.write(data, 0, data.length);
    }

    private void operator(String text)
    {
        byte[] line = (text + "\n").getBytes(StandardCharsets.ISO_8859_1);
        body.write(line, 0, line.length);
    }

    /**
     * The body encoded so that the filters, applied in their order, decode it: the last filter
     * encodes first.
     */
    byte[] encode() throws IOException
    {
        byte[] data = body.toByteArray();
        for (int i = filters.length - 1; i >= 0; i--)
        {
            ByteArrayOutputStream encoded = new ByteArrayOutputStream();
            if (filters[i].equals("Flate"))
            {
                DeflaterOutputStream deflater = new DeflaterOutputStream(encoded);
                deflater.write(data);
                deflater.close();
            }
            else if (filters[i].equals("ASCIIHex"))
            {
                StringBuilder hex = new StringBuilder();
                for (byte b : data)
                    hex.append(String.format("%02X", b & 0xFF));
                encoded.write(hex.append('>').toString().getBytes("ISO-8859-1"));
            }
            else
                throw new IOException("Unknown filter " + filters[i]);
            data = encoded.toByteArray();
        }
        return data;
    }
}
