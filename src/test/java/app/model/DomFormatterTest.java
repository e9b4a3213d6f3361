/*
 * Runs the formatter's command-line entry point on small XML files in a temporary directory and
 * checks three outcomes. A well-formed input is rewritten into a second file with line breaks, and
 * its element names, attributes and values survive. A malformed input given as the only argument
 * stays byte-for-byte unchanged. Zero or three arguments print the usage line once per call.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DomFormatterTest
{
    /**
     * The output is read back through ProjectFile, so the check is that the formatted text still
     * parses. The assertion also expects the nested property element named weight to come back
     * through getAttribute with its text 2.
     */
    @Test
    void reformatsIntoSecondFileKeepingContent(@TempDir Path dir) throws Exception
    {
        File in = dir.resolve("in.xml").toFile();
        File out = dir.resolve("out.xml").toFile();
        Files.write(in.toPath(), ("<Project><projectFormat id=\"f1\" name=\"Default\">"
            + "<property name=\"weight\">2</property><ref path=\"d1:s7\"/></projectFormat></Project>")
            .getBytes(StandardCharsets.UTF_8));

        DomFormatter.main(new String[] { in.getPath(), out.getPath() });

        String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // The input has no line breaks, so a line break in the output is the sign that formatting
        // happened.
        assertTrue(text.contains("\n"), text);
        ProjectFile file = new ProjectFile();
        DataNode format = file.read(out).getNode("projectFormat", 0);
        assertEquals("Default", format.getAttribute("name"));
        assertEquals("2", format.getAttribute("weight"));
        // The ref path is checked in the raw text rather than through a node, so it only has to
        // appear somewhere in the output.
        assertTrue(text.contains("d1:s7"), text);
    }

    @Test
    void malformedFileIsLeftAsItWas(@TempDir Path dir) throws Exception
    {
        Path in = dir.resolve("broken.xml");
        String text = "<Project><projectFormat name=\"Default\">";
        Files.write(in, text.getBytes(StandardCharsets.UTF_8));

        // With a single argument the file is its own output, so the assertion below expects a
        // parse failure to leave the text exactly as written.
        DomFormatter.main(new String[] { in.toString() });

        assertEquals(text, new String(Files.readAllBytes(in), StandardCharsets.UTF_8));
    }

    @Test
    void otherArgumentCountsPrintUsage()
    {
        // System.out is swapped for a buffer and restored in finally, so a failing call cannot
        // leave later tests writing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try
        {
            DomFormatter.main(new String[0]);
            DomFormatter.main(new String[] { "a", "b", "c" });
        } finally
        {
            System.setOut(out);
        }
        String usage = "Usage: xmlmodifier.DomFormatter <XML file> [output XML file]";
        // Two calls give two usage lines, each ended by the platform line separator, and nothing
        // else is printed.
        assertEquals(usage + System.lineSeparator() + usage + System.lineSeparator(), bytes.toString());
    }
}
