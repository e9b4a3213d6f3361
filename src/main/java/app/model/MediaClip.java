package app.model;

public class MediaClip extends CosDictionary
{

    /**
     * Media clip data dictionary, titled "Media clip for " plus the name, whose data is the given
     * source and whose content type is the given MIME type.
     */
    MediaClip(String name, MediaSource source, String type)
    {
        put(PdfNames.TYPE, new PdfNames("MediaClip"));
        put(PdfNames.S, new PdfNames("MCD"));
        put(PdfNames.N, new PdfString((new StringBuffer()).append("Media clip for ").append(name).toString()));
        put(new PdfNames("CT"), new PdfString(type));
        put(PdfNames.DECIMAL, source);
    }
}
