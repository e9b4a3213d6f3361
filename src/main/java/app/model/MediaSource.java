package app.model;

/**
 * File specification of the media a clip plays.
 */
public class MediaSource extends CosDictionary
{

    public MediaSource(String fileName)
    {
        put(PdfNames.TYPE, new PdfNames("Filespec"));
        put(new PdfNames("F"), new PdfString(fileName));
        put(new PdfNames("UF"), new PdfString(fileName, "UnicodeBig"));
    }
}
