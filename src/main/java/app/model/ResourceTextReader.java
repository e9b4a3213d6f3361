/*
 * Extracts the text of one page. readText fetches the page's resources dictionary, reads the
 * page's bytes through a PageReader that is released afterwards, and hands both to one
 * TextExtractor that is reused across calls.
 */
package app.model;

import java.io.IOException;

public class ResourceTextReader {

    private final PageGeometry geometry;

    private final TextExtractor reader;

    public ResourceTextReader(final PageGeometry geometry) {
        this.geometry = geometry;
        this.reader = new TextExtractor();
    }

    private byte[] readBytes(final int pageNumber) throws IOException {
        final PageReader panel = geometry.openReader();

        final byte[] data = geometry.readPage(pageNumber, panel);

        panel.release();

        return data;
    }

    public String readText(final int pageNumber) throws IOException {
        final CosDictionary procSett = geometry.getPage(pageNumber).getDictionary(PdfNames.RESOURCES);

        reader.process(readBytes(pageNumber), procSett);
        // The result is whatever the shared extractor holds after processing this page.
        return reader.getText();
    }

}
