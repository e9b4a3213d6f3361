/*
 * A PDF dictionary of type MR whose title is "Rendition for " plus the given name, and whose media
 * entry is a MediaClip built from the name, source and type.
 */
package app.model;

import java.io.IOException;

public class RenditionPackage extends CosDictionary
{

    RenditionPackage(String name, MediaSource source, String type)
        throws IOException
    {
        put(PdfNames.TYPE, new PdfNames("MR"));
        put(PdfNames.TITLE, new PdfString((new StringBuffer()).append("Rendition for ").append(name).toString()));
        put(PdfNames.MEDIA, new MediaClip(name, source, type));
    }
}
