package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PDF dictionary for the PdfWriter. Its name is the object name when it is written as an
 * indirect object, or its key when it is put into another dictionary.
 */
public class PdfDictionary
{
    private final String name;

    private final Map<String, Object> entries = new LinkedHashMap<String, Object>();

    public PdfDictionary(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void put(String key, Object value)
    {
        entries.put(key, value);
    }

    /**
     * Puts the dictionary under its own name.
     */
    public void put(PdfDictionary dictionary)
    {
        entries.put(dictionary.getName(), dictionary);
    }

    /**
     * The dictionary held under key, or a new one of that name; a new one is held only once it is
     * put.
     */
    public PdfDictionary getOrCreateDictionary(String key)
    {
        Object value = entries.get(key);
        return value instanceof PdfDictionary ? (PdfDictionary) value : new PdfDictionary(key);
    }

    Map<String, Object> entries()
    {
        return entries;
    }
}
