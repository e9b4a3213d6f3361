/*
 * Keeps viewer preference flags as boolean entries of a PDF dictionary, with one key set per
 * setter call.
 */
package app.model;

/**
 * The viewer preferences dictionary.
 */
public class PdfPreferences extends PdfDictionary
{
    PdfPreferences(String name)
    {
        super(name);
    }

    public void setHideToolbar(boolean hide)
    {
        put("HideToolbar", Boolean.valueOf(hide));
    }

    public void setHideWindowUI(boolean hide)
    {
        put("HideWindowUI", Boolean.valueOf(hide));
    }
}
