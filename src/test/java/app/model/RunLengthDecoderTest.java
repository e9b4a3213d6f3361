/*
 * Runs RunLengthDecoder.main on a file and compares its System.out output, then runs it without
 * arguments in a child JVM to check the usage text and exit status.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RunLengthDecoderTest
{
    @Test
    void decodesLiteralAndRepeatedRunsUpToEnd(@TempDir Path dir) throws Exception
    {
        // "Hello" copied, '!' three times, two newlines copied, then the end mark and ignored bytes.
        Path file = dir.resolve("text.rle");
        // As the expected text shows, count byte n copies the next n+1 bytes (4 gives Hello, 1 two
        // newlines), and 254, the signed byte -2, repeats the next byte three times.
        Files.write(file, new byte[] { 4, 'H', 'e', 'l', 'l', 'o', (byte) 254, '!', 1, '\n', '\n', (byte) 128, 'x' });
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try
        {
            RunLengthDecoder.main(new String[] { file.toString() });
        } finally
        {
            System.setOut(out);
        }
        assertEquals("Hello!!!\n\n", bytes.toString(StandardCharsets.ISO_8859_1));
    }

    @Test
    void withoutOneFileNamePrintsUsageAndExits() throws Exception
    {
        // main exits with status 1 here, so it runs in its own JVM on the test's class path.
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), RunLengthDecoder.class.getName())
                .redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(1, process.waitFor());
        assertEquals("Usage: RunLengthInputStreamTest filename", out.trim());
    }
}
