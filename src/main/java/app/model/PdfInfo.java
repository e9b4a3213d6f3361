/*
 * Collects the document information entries; each setter puts one key, and calling it again
 * replaces the earlier value while the key keeps its first position.
 */
package app.model;

import java.util.Calendar;

/**
 * The document information dictionary.
 */
public class PdfInfo extends PdfDictionary
{
    PdfInfo(String name)
    {
        super(name);
    }

    public void setTitle(String title)
    {
        put("Title", title);
    }

    public void setAuthor(String author)
    {
        put("Author", author);
    }

    public void setSubject(String subject)
    {
        put("Subject", subject);
    }

    public void setProducer(String producer)
    {
        put("Producer", producer);
    }

    public void setCreator(String creator)
    {
        put("Creator", creator);
    }

    /**
     * The Calendar is stored as given, not as text.
     */
    public void setCreationDate(Calendar date)
    {
        put("CreationDate", date);
    }
}
