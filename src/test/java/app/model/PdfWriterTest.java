/*
 * Checks the program's PDF output in two styles: PdfWriter writes objects named by strings plus a
 * hand-built text stream, while PdfDocument turns Cos dictionaries, arrays and references into
 * numbered indirect objects and closes with the catalog as root. Results are verified by string
 * search over the ISO-8859-1 bytes, by reading back through PageGeometry and PageCodec, and by
 * extracting text with /usr/bin/pdftotext or comparing font tables with AWT. The parts needing
 * that tool or the DejaVu font end in a skip through Assumptions when the file is absent.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

class PdfWriterTest
{
    @Test
    void writesOnePageWithText() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PdfWriter names each object by a string and refers to others by those names, so an
        // object may be referenced before it is written, as Pages and Helvetica are here.
        PdfWriter pdf = new PdfWriter(bytes);
        // The catalog is written first, yet the expected numbers give Pages, mentioned inside the
        // catalog, number 1 and the catalog itself number 2.
        pdf.writeObject(pdf.createTypedDictionary("Catalog", "Pages"));
        PdfPage pages = pdf.createPage("Pages", null);
        pages.setParentRef("Page1");
        pages.setMediaBox(0, 0, 200, 100);
        pages.setResources("Resources");
        pdf.writeObject(pages);
        PdfPageTree page = pdf.createPageTree("Page1", "Pages");
        page.setContents("Content");
        pdf.writeObject(page);
        PdfContent content = pdf.createStream("Content", new String[0]);
        content.beginText();
        content.setFont(pdf.name("F1"), 12);
        content.setTextPosition(10, 50);
        // The parentheses inside the text must be escaped so the literal string stays balanced;
        // the expected stream shows (Hello \(PDF\)).
        content.showText("Hello (PDF)");
        content.endText();
        pdf.writeObject(content);
        PdfDictionary resources = pdf.createDictionary("Resources");
        PdfDictionary fonts = resources.getOrCreateDictionary("Font");
        fonts.put("F1", pdf.reference("Helvetica"));
        resources.put(fonts);
        pdf.writeObject(resources);
        PdfDictionary font = pdf.createDictionary("Helvetica");
        font.put("Type", pdf.name("Font"));
        font.put("Subtype", pdf.name("Type1"));
        font.put("BaseFont", pdf.name("Helvetica"));
        pdf.writeObject(font);
        // close appends the cross-reference table, trailer and %%EOF; the six named objects plus
        // the free entry 0 give /Size 7.
        pdf.close();

        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-1.4\n"));
        assertTrue(text.endsWith("%%EOF\n"));
        assertTrue(text.contains("/Type /Catalog /Pages 1 0 R"));
        assertTrue(text.contains("BT\n/F1 12 Tf\n10 50 Td\n(Hello \\(PDF\\)) Tj\nET\n"));
        assertTrue(text.contains("trailer\n<< /Size 7 /Root 2 0 R >>"));

        // startxref gives the byte offset of the xref keyword; reading the text as ISO-8859-1 maps
        // each byte to one char, so string indexes equal byte offsets.
        Matcher start = Pattern.compile("startxref\n(\\d+)\n").matcher(text);
        assertTrue(start.find());
        int xref = Integer.parseInt(start.group(1));
        assertTrue(text.startsWith("xref\n0 7\n0000000000 65535 f \n", xref));
        // Each xref entry gives the offset of its object.
        for (int number = 1; number <= 6; number++)
        {
            // Entries are fixed 20-byte lines after the 9-character header, and entry 0 is the
            // free one, so object 1 starts at xref + 9 + 20 and object 6 at xref + 9 + 120.
            int entry = xref + "xref\n0 7\n".length() + 20 * number;
            // The first 10 characters of an entry are the zero-padded offset of the object's
            // header.
            int offset = Integer.parseInt(text.substring(entry, entry + 10));
            assertEquals(number + " 0 obj\n", text.substring(offset, offset + (number + " 0 obj\n").length()));
        }
    }

    @Test
    void writesIndirectObjectsThatReadBack() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PdfDocument pdf = new PdfDocument(bytes);
        CosDictionary pages = new CosDictionary(new PdfNames("Pages"));
        // addObject numbers the Pages dictionary before its Kids, Count and MediaBox are filled
        // in; the read-back page count of 1 shows those later entries still reach the output.
        PdfIndirectObject pagesObject = pdf.addObject(pages);
        CosDictionary page = new CosDictionary(new PdfNames("Page"));
        page.put(new PdfNames("Parent"), pagesObject.toReference());
        ContentStream content = new ContentStream("BT /F1 12 Tf 10 50 Td (Hello) Tj ET".getBytes(StandardCharsets.ISO_8859_1));
        content.setFlags(9);
        page.put(PdfNames.CONTENTS, pdf.addObject(content).toReference());
        CosDictionary font = new CosDictionary(new PdfNames("Font"));
        font.put(new PdfNames("Subtype"), new PdfNames("Type1"));
        font.put(new PdfNames("BaseFont"), new PdfNames("Helvetica"));
        CosDictionary fonts = new CosDictionary();
        fonts.put(new PdfNames("F1"), pdf.addObject(font).toReference());
        CosDictionary resources = new CosDictionary();
        resources.put(new PdfNames("Font"), fonts);
        page.put(PdfNames.RESOURCES, resources);
        PdfArray kids = new PdfArray();
        kids.add(pdf.addObject(page).toReference());
        pages.put(PdfNames.KIDS, kids);
        pages.put(new PdfNames("Count"), new PdfNumber(1));
        PdfArray box = new PdfArray();
        for (int edge : new int[] { 0, 0, 200, 100 })
            box.add(new PdfNumber(edge));
        pages.put(new PdfNames("MediaBox"), box);
        // More than 64 page labels make the number tree keep its leaves as indirect objects.
        HashMap<Integer, CosDictionary> labels = new HashMap<Integer, CosDictionary>();
        for (int i = 0; i < 70; i++)
        {
            labels.put(i, new CosDictionary());
            // Keys run 0 to 69, each label carrying the prefix L plus its key as a UnicodeBig
            // string.
            labels.get(i).put(PdfNames.PREFIX, new PdfString("L" + i, "UnicodeBig"));
        }
        CosDictionary catalog = new CosDictionary(new PdfNames("Catalog"));
        catalog.put(new PdfNames("Pages"), pagesObject.toReference());
        // encodeEntries is given the document so it can add the number tree's leaves to it as
        // indirect objects.
        catalog.put(PdfNames.PAGE_LABELS, PageCodec.encodeEntries(labels, pdf));
        // close takes the catalog's indirect object, which read.getCatalog() later finds.
        pdf.close(pdf.addObject(catalog));

        PageGeometry read = new PageGeometry(bytes.toByteArray());
        assertEquals(1, read.getPageCount());
        // decodeMap walks the tree back into a map from page index to label entry.
        HashMap<?, ?> decoded = PageCodec.decodeMap((CosDictionary) read.getCatalog().get(PdfNames.PAGE_LABELS));
        assertEquals(70, decoded.size());
        // Values may come back as references to the leaf objects, so resolve turns them into the
        // dictionary before the prefix is read.
        CosDictionary last = (CosDictionary) PageGeometry.resolve((PdfObject) decoded.get(69));
        assertEquals("L69", ((PdfString) last.get(PdfNames.PREFIX)).stringValue());
    }

    @Test
    void fontEncoderTextReadsBackThroughPdftotext() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PdfDocument pdf = new PdfDocument(bytes);
        // An empty dictionary is added first only to reserve a reference for the font; the encoder
        // gets that reference, and the font dictionary checked for /FirstChar 32 appears after
        // encoder.write.
        PdfObjectReference fontRef = pdf.addObject(new CosDictionary()).toReference();
        FontEncoder encoder = new FontEncoder(new PdfNames("F1"), fontRef, new EncodingHandler("Helvetica"));
        // encode returns bytes in the font's encoding; decoding them as ISO-8859-1 maps each byte
        // to one char, so PdfString writes exactly those bytes back.
        String shown = new String(encoder.encode("Encoded caf\u00e9 text"), StandardCharsets.ISO_8859_1);
        ContentStream content = new ContentStream(("BT /F1 12 Tf 10 50 Td " + new PdfString(shown).toPdf()
            + " Tj ET").getBytes(StandardCharsets.ISO_8859_1));
        CosDictionary pages = new CosDictionary(new PdfNames("Pages"));
        PdfIndirectObject pagesObject = pdf.addObject(pages);
        CosDictionary page = new CosDictionary(new PdfNames("Page"));
        page.put(new PdfNames("Parent"), pagesObject.toReference());
        page.put(PdfNames.CONTENTS, pdf.addObject(content).toReference());
        CosDictionary fonts = new CosDictionary();
        // The font resource is keyed by what getFontProgram returns and points at the reserved
        // reference, which the content stream's /F1 must resolve to.
        fonts.put(encoder.getFontProgram(), encoder.getFontReference());
        CosDictionary resources = new CosDictionary();
        resources.put(new PdfNames("Font"), fonts);
        page.put(PdfNames.RESOURCES, resources);
        PdfArray kids = new PdfArray();
        kids.add(pdf.addObject(page).toReference());
        pages.put(PdfNames.KIDS, kids);
        pages.put(new PdfNames("Count"), new PdfNumber(1));
        PdfArray box = new PdfArray();
        for (int edge : new int[] { 0, 0, 300, 100 })
            box.add(new PdfNumber(edge));
        pages.put(new PdfNames("MediaBox"), box);
        encoder.write(pdf);
        CosDictionary catalog = new CosDictionary(new PdfNames("Catalog"));
        catalog.put(new PdfNames("Pages"), pagesObject.toReference());
        pdf.close(pdf.addObject(catalog));
        // The font dictionary written by the encoder declares 32 as its first character code.
        assertTrue(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1).contains("/FirstChar 32"));

        File tool = new File("/usr/bin/pdftotext");
        // Without the tool the test is skipped, not failed, after the in-memory checks above have
        // run.
        Assumptions.assumeTrue(tool.canExecute(), "pdftotext not installed");
        File file = File.createTempFile("encoded", ".pdf");
        try
        {
            Files.write(file.toPath(), bytes.toByteArray());
            // The "-" argument sends the extracted text to standard output, which is read back
            // here.
            Process process = new ProcessBuilder(tool.getPath(), file.getPath(), "-").redirectErrorStream(true).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(0, process.waitFor(), text);
            assertTrue(text.contains("Encoded caf\u00e9 text"), text);
        }
        finally
        {
            // Deleting in finally removes the temporary file even when an assertion fails.
            file.delete();
        }
    }

    @Test
    void fontTablesGiveTheGlyphCountOfATrueTypeFile() throws Exception
    {
        File ttf = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
        Assumptions.assumeTrue(ttf.canRead(), "DejaVu font not installed");
        byte[] data = Files.readAllBytes(ttf.toPath());
        // AWT's own parse of the same file gives an independent glyph count to compare with the
        // maxp table.
        int glyphs = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, ttf).getNumGlyphs();
        assertEquals(glyphs, ((MaxpTable) FontTable.read(data, "maxp")).numGlyphs);
        long[] offsets = ((LocaTable) FontTable.read(data, "loca")).glyphOffsets;
        // loca holds one offset per glyph plus one marking the end of the last glyph, so n glyphs
        // give n + 1 offsets.
        assertEquals(glyphs + 1, offsets.length);
        // toString starts with the quoted table tag; the remainder is not checked.
        assertTrue(FontTable.read(data, "loca").toString().startsWith("'loca' table at "));
        // Each glyph ends where the next one starts.
        for (int i = 1; i < offsets.length; i++)
            assertTrue(offsets[i - 1] <= offsets[i]);
    }

    @Test
    void encryptedWriterTextOpensWithTheUserPassword() throws Exception
    {
        File tool = new File("/usr/bin/pdftotext");
        Assumptions.assumeTrue(tool.canExecute(), "pdftotext not installed");
        // The whole round trip runs twice, once with strong set to false and once with it true.
        for (boolean strong : new boolean[] { false, true })
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            EncryptedWriter writer = new EncryptedWriter(bytes);
            writer.setEncryption(strong, "user", "owner", 4);
            writer.writeText("Secret caf\u00e9 text");
            // The HTML form of the second line is expected back as the literal angle brackets,
            // each writeText call on its own line.
            writer.writeText(TextUtils.toHtml("Second <line>"));
            writer.close();
            String pdf = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
            // /Encrypt must appear and no Tf operator may show as plain text, which shows the text
            // streams were not written in the clear.
            assertTrue(pdf.contains("/Encrypt ") && !pdf.contains("Tf"), pdf);
            File file = File.createTempFile("encrypted", ".pdf");
            try
            {
                Files.write(file.toPath(), bytes.toByteArray());
                // -upw supplies the user password, so a successful extraction shows that password
                // opens the file.
                Process process = new ProcessBuilder(tool.getPath(), "-upw", "user", file.getPath(), "-").redirectErrorStream(true).start();
                String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                assertEquals(0, process.waitFor(), text);
                assertTrue(text.contains("Secret caf\u00e9 text\nSecond <line>"), text);
            }
            finally
            {
                file.delete();
            }
        }
    }

    @Test
    void contentWriterStampsTextThatPdftotextReads() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PdfDocument pdf = new PdfDocument(bytes);
        FontEncoder font = new FontEncoder(new PdfNames("F1"), pdf.addObject(new CosDictionary()).toReference(), new EncodingHandler("Helvetica"));
        CosDictionary pages = new CosDictionary(new PdfNames("Pages"));
        PdfIndirectObject pagesObject = pdf.addObject(pages);
        CosDictionary page = new CosDictionary(new PdfNames("Page"));
        page.put(new PdfNames("Parent"), pagesObject.toReference());
        page.put(PdfNames.CONTENTS, pdf.addObject(new ContentStream("BT /F1 12 Tf 10 80 Td (Page text) Tj ET".getBytes(StandardCharsets.ISO_8859_1))).toReference());
        PdfArray kids = new PdfArray();
        kids.add(pdf.addObject(page).toReference());
        pages.put(PdfNames.KIDS, kids);
        pages.put(new PdfNames("Count"), new PdfNumber(1));
        PdfArray box = new PdfArray();
        for (int edge : new int[] { 0, 0, 300, 100 })
            box.add(new PdfNumber(edge));
        pages.put(new PdfNames("MediaBox"), box);
        DocumentContext document = new DocumentContext(pdf, 9, false);
        // No page geometry is passed here; the writer works from the page dictionary and the
        // document context alone.
        ContentWriter writer = new ContentWriter(null, page, document);
        FigureElement stamp = writer.getNormalAppearance();
        stamp.beginText();
        stamp.setFont(font, 12);
        stamp.moveText(10, 40);
        stamp.showText("Stamped caf\u00e9");
        stamp.endText();
        // writeAppearanceStreams adds the drawn stamp to the page as a content stream.
        writer.writeAppearanceStreams();
        // The stamp goes in front of the page's own content, which stays as the second stream.
        assertEquals(2, ((PdfArray) page.get(PdfNames.CONTENTS)).size());
        CosDictionary catalog = new CosDictionary(new PdfNames("Catalog"));
        catalog.put(new PdfNames("Pages"), pagesObject.toReference());
        // DocumentContext.close takes the plain catalog dictionary rather than an indirect object.
        document.close(catalog);

        File tool = new File("/usr/bin/pdftotext");
        Assumptions.assumeTrue(tool.canExecute(), "pdftotext not installed");
        File file = File.createTempFile("stamped", ".pdf");
        try
        {
            Files.write(file.toPath(), bytes.toByteArray());
            Process process = new ProcessBuilder(tool.getPath(), file.getPath(), "-").redirectErrorStream(true).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(0, process.waitFor(), text);
            // The stamp stream comes first, yet its text sits at y 40, below the page text at y
            // 80, and PDF y grows upward, so reading top to bottom gives "Page text" before the
            // stamp.
            assertTrue(text.contains("Page text\nStamped caf\u00e9"), text);
        }
        finally
        {
            file.delete();
        }
    }

    @Test
    void bulletListAndFieldLabelReadBackThroughPdftotext() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PdfDocument pdf = new PdfDocument(bytes);
        CosDictionary pages = new CosDictionary(new PdfNames("Pages"));
        PdfIndirectObject pagesObject = pdf.addObject(pages);
        CosDictionary page = new CosDictionary(new PdfNames("Page"));
        page.put(new PdfNames("Parent"), pagesObject.toReference());
        PdfArray kids = new PdfArray();
        // The page starts with no Contents, Resources or Annots; the content writer and the field
        // label add what they need.
        kids.add(pdf.addObject(page).toReference());
        pages.put(PdfNames.KIDS, kids);
        pages.put(new PdfNames("Count"), new PdfNumber(1));
        PdfArray box = new PdfArray();
        for (int edge : new int[] { 0, 0, 300, 200 })
            box.add(new PdfNumber(edge));
        pages.put(new PdfNames("MediaBox"), box);
        // The geometry only reads the page's rotation; any read file gives it.
        ByteArrayOutputStream empty = new ByteArrayOutputStream();
        PdfDocument emptyPdf = new PdfDocument(empty);
        emptyPdf.close(emptyPdf.addObject(new CosDictionary(new PdfNames("Catalog"))));
        DocumentContext document = new DocumentContext(pdf, 9, false);
        ContentWriter writer = new ContentWriter(new PageGeometry(empty.toByteArray()), page, document);
        BulletList list = new BulletList(0);
        BulletList nested = new BulletList(1);
        nested.add("Nested item");
        list.add("First item");
        list.add(nested);
        list.add("Second item that is long enough to wrap onto a line of its own");
        list.paint(writer.getNormalAppearance(), 0, 50, 300, 150, 10);
        writer.writeAppearanceStreams();
        PickHandle cell = new PickHandle(20, 10, 280, 40);
        // drawLabel adjusts the given cell in place, which the next assertion reads back.
        new FieldLabel().drawLabel(writer, null, cell, "Label caf\u00e9");
        // The field box is the cell's, 3 lower at the bottom.
        assertEquals(7f, cell.getBottom());
        // The label adds one annotation to the page.
        assertEquals(1, ((PdfArray) page.get(PdfNames.ANNOTS)).size());
        CosDictionary catalog = new CosDictionary(new PdfNames("Catalog"));
        catalog.put(new PdfNames("Pages"), pagesObject.toReference());
        document.close(catalog);
        // Closing the document emits an AcroForm entry with a Fields array.
        assertTrue(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1).contains("/AcroForm << /Fields ["));

        File tool = new File("/usr/bin/pdftotext");
        Assumptions.assumeTrue(tool.canExecute(), "pdftotext not installed");
        File file = File.createTempFile("list", ".pdf");
        try
        {
            Files.write(file.toPath(), bytes.toByteArray());
            Process process = new ProcessBuilder(tool.getPath(), file.getPath(), "-").redirectErrorStream(true).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(0, process.waitFor(), text);
            // The nested list takes a slot but no number, so the second item gets the second
            // circled number; the long item wraps.
            assertTrue(text.contains("\u2460 First item\n\u2776 Nested item\n\u2461 Second item"), text);
            // The wrap point is not pinned down; only text on either side of it is checked, with
            // the last words ending a line.
            assertTrue(text.contains("long enough to") && text.contains("its own\n"), text);
            assertTrue(text.contains("Label caf\u00e9"), text);
        }
        finally
        {
            file.delete();
        }
    }
}
