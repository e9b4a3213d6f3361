/*
 * Runs ProjectConverter as the command line does and reads the one status code it prints to
 * standard output. The run helper swaps System.out for a buffer around main; the last test does
 * the same around convert. The inputs cover usage errors, a missing path, a directory, a zip with
 * no project inside and a real saved project.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The status codes of the command line that need no real project. */
class ProjectConverterTest
{
    @TempDir
    Path dir;

    /**
     * System.out is restored in the finally block even when main throws, so later tests print
     * normally; the output is trimmed to the bare code.
     */
    private static String run(String... args)
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try
        {
            ProjectConverter.main(args);
        }
        finally
        {
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    @Test
    void printsOneStatusCode()
    {
        String out = new File(dir.toFile(), "converted").getPath();
        // Calling with no arguments, or with -project but no -out, both give the usage code.
        assertEquals("18_INVALID_USAGE", run());
        assertEquals("18_INVALID_USAGE", run("-project", "project"));
        assertEquals("11_PROJECT_NOT_EXIST", run("-project", new File(dir.toFile(), "missing").getPath(), "-out", out));
        assertEquals("12_PROJECT_IS_DIRECTORY", run("-project", dir.toString(), "-out", out));
    }

    @Test
    void zipWithoutProjectEntryIsNoProject() throws Exception
    {
        File zip = new File(dir.toFile(), "hello.vpp");
        try (ZipOutputStream stream = new ZipOutputStream(new FileOutputStream(zip)))
        {
            // This is a valid zip that holds only a text entry, so the converter reports that it
            // cannot open the project and writes no output file.
            stream.putNextEntry(new ZipEntry("hello.txt"));
            stream.write("hello".getBytes("UTF-8"));
        }
        File out = new File(dir.toFile(), "out.vpp");
        assertEquals("17_CANNOT_OPEN_PROJECT", run("-project", zip.getPath(), "-out", out.getPath()));
        assertFalse(out.exists());
    }

    @Test
    void convertsASavedProject() throws Exception
    {
        UmlProject project = new UmlProject();
        ModelNode2 comment = ElementType.forName("Comment").newModelElement();
        comment.setName("note");
        ModelElement action = (ModelElement) project.getChangeTracker().createElement("AcceptEventAction", true);
        action.setName("Receive order");
        action.getComments().add(comment);
        File in = new File(dir.toFile(), "in.vpp");
        File out = new File(dir.toFile(), "out.vpp");
        assertTrue(project.save(in, null));

        PrintStream stdout = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try
        {
            // Calls convert directly, with the same capture of standard output that run uses.
            ProjectConverter.convert(new String[] { "-project", in.getPath(), "-out", out.getPath() });
        }
        finally
        {
            System.setOut(stdout);
        }
        assertEquals("15_SUCCESS", buffer.toString().trim());
        // The converted file must open in a new project built with the true flag.
        assertTrue(new UmlProject(true).open(out, false));
    }
}
