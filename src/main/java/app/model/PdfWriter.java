package app.model;

import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Writes a PDF file object by object. Objects are named by strings; each name gets its object
 * number the first time it is referenced or written, and close() writes the cross-reference table
 * and the trailer.
 */
public class PdfWriter
{
    private static final DecimalFormat NUMBER = new DecimalFormat("0.####",
            DecimalFormatSymbols.getInstance(Locale.US));

    private final CountingOutputStream out;

    /** Object number of each name, in the order the names were first seen. */
    private final Map<String, Integer> numbers = new HashMap<String, Integer>();

    /** Byte offset of each written object, by object number minus one; null while unwritten. */
    private final List<Integer> offsets = new ArrayList<Integer>();

    private String rootRef;

    private String infoRef;

    /** The number the next run-time object (PdfRuntimeObjectHolder) is named by. */
    static int objectCounter;

    public PdfWriter(OutputStream out) throws IOException
    {
        this.out = new CountingOutputStream(out);
        // The second line holds bytes above 127 so that transfer programs treat the file as binary.
        print("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
    }

    public void addComment(String comment) throws IOException
    {
        print("% " + comment + "\n");
    }

    public PdfInfo createInfo(String ref)
    {
        return new PdfInfo(ref);
    }

    /**
     * Writes the document information dictionary and names it in the trailer.
     */
    public void setInfo(PdfInfo info) throws IOException
    {
        infoRef = info.getName();
        writeObject(info);
    }

    /**
     * Creates the document catalog, named after its type, whose page tree is pagesRef.
     */
    public PdfCatalog createTypedDictionary(String type, String pagesRef)
    {
        rootRef = type;
        return new PdfCatalog(this, type, pagesRef);
    }

    public PdfPreferences createPreferences(String ref)
    {
        return new PdfPreferences(ref);
    }

    public PdfPage createPage(String ref, String parentRef)
    {
        return new PdfPage(this, ref, parentRef);
    }

    public PdfPageTree createPageTree(String ref, String parentRef)
    {
        return new PdfPageTree(this, ref, parentRef);
    }

    /**
     * Creates a stream object; filters are the PDF filter names without "Decode", in the order a
     * reader applies them.
     */
    public PdfContent createStream(String ref, String[] filters)
    {
        return new PdfContent(this, ref, filters);
    }

    public PdfDictionary createDictionary(String ref)
    {
        return new PdfDictionary(ref);
    }

    /**
     * Writes an array object at once.
     */
    public void createArray(String ref, Object[] items) throws IOException
    {
        begin(ref);
        print(format(items));
        print("\nendobj\n");
    }

    public PdfRef reference(String ref)
    {
        return new PdfRef(numberOf(ref));
    }

    public PdfName name(String name)
    {
        return new PdfName(name);
    }

    /**
     * Writes the dictionary as an indirect object under its name, with its stream if it has one.
     */
    public void writeObject(PdfDictionary object) throws IOException
    {
        begin(object.getName());
        if (object instanceof PdfContent)
        {
            byte[] data = ((PdfContent) object).encode();
            object.put("Length", Integer.valueOf(data.length));
            print(format(object) + "\nstream\n");
            out.write(data);
            print("\nendstream");
        }
        else
        {
            print(format(object));
        }
        print("\nendobj\n");
    }

    /**
     * Writes the cross-reference table, the trailer and the end of file, and closes the stream.
     */
    public void close() throws IOException
    {
        int start = out.getCount();
        StringBuilder xref = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n");
        xref.append("0000000000 65535 f \n");
        for (Integer offset : offsets)
        {
            // An object that was referenced but never written is listed as free.
            xref.append(offset == null ? "0000000000 00001 f \n"
                    : String.format("%010d 00000 n \n", offset));
        }
        print(xref.toString());
        PdfDictionary trailer = new PdfDictionary("trailer");
        trailer.put("Size", Integer.valueOf(offsets.size() + 1));
        if (rootRef != null)
            trailer.put("Root", reference(rootRef));
        if (infoRef != null)
            trailer.put("Info", reference(infoRef));
        print("trailer\n" + format(trailer) + "\nstartxref\n" + start + "\n%%EOF\n");
        out.close();
    }

    private int numberOf(String ref)
    {
        Integer number = numbers.get(ref);
        if (number == null)
        {
            offsets.add(null);
            number = Integer.valueOf(offsets.size());
            numbers.put(ref, number);
        }
        return number.intValue();
    }

    private void begin(String ref) throws IOException
    {
        int number = numberOf(ref);
        offsets.set(number - 1, Integer.valueOf(out.getCount()));
        print(number + " 0 obj\n");
    }

    private void print(String text) throws IOException
    {
        out.write(text.getBytes("ISO-8859-1"));
    }

    /**
     * The PDF form of a value: names, references, dictionaries, arrays, numbers, booleans, dates
     * and text strings.
     */
    static String format(Object value)
    {
        if (value instanceof PdfDictionary)
        {
            StringBuilder text = new StringBuilder("<<");
            for (Map.Entry<String, Object> entry : ((PdfDictionary) value).entries().entrySet())
                text.append(" /").append(entry.getKey()).append(' ').append(format(entry.getValue()));
            return text.append(" >>").toString();
        }
        if (value instanceof Object[])
        {
            StringBuilder text = new StringBuilder("[");
            for (Object item : (Object[]) value)
                text.append(' ').append(format(item));
            return text.append(" ]").toString();
        }
        if (value instanceof Number)
            return NUMBER.format(((Number) value).doubleValue());
        if (value instanceof Calendar)
            return format(date((Calendar) value));
        if (value instanceof String)
        {
            StringBuilder text = new StringBuilder("(");
            for (char c : ((String) value).toCharArray())
            {
                if (c == '(' || c == ')' || c == '\\')
                    text.append('\\').append(c);
                else if (c < 32 || c > 126)
                    // Latin-1 codes as octal escapes; characters outside Latin-1 become '?'.
                    text.append(String.format("\\%03o", c > 255 ? '?' : (int) c));
                else
                    text.append(c);
            }
            return text.append(')').toString();
        }
        // PdfName, PdfRef and Boolean print their PDF form.
        return String.valueOf(value);
    }

    /**
     * A date in the PDF form D:YYYYMMDDHHmmSS+HH'mm'.
     */
    private static String date(Calendar time)
    {
        int zone = (time.get(Calendar.ZONE_OFFSET) + time.get(Calendar.DST_OFFSET)) / 60000;
        return String.format("D:%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%2$c%3$02d'%4$02d'", time,
                zone < 0 ? '-' : '+', Math.abs(zone) / 60, Math.abs(zone) % 60);
    }

    /**
     * A reference to an indirect object, printed as "N 0 R".
     */
    public static class PdfRef
    {
        private final int number;

        PdfRef(int number)
        {
            this.number = number;
        }

        @Override
        public String toString()
        {
            return number + " 0 R";
        }
    }

    /**
     * A PDF name, printed with its slash.
     */
    public static class PdfName
    {
        private final String name;

        PdfName(String name)
        {
            this.name = name;
        }

        @Override
        public String toString()
        {
            return "/" + name;
        }
    }
}
