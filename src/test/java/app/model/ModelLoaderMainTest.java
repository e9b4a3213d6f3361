/*
 * Saves a project holding one named element into a temporary folder, then runs ModelLoader's main
 * in a child JVM started in that folder with the test's own classpath. It expects exit status 0
 * and "deleted" in the output.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ModelLoader.main opens its project by the path as written, relative to the working directory here. */
class ModelLoaderMainTest
{
    @TempDir
    Path dir;

    @Test
    void deletesTheElementItNames() throws Exception
    {
        UmlProject project = new UmlProject();
        project.getChangeTracker().createNamed("AcceptEventAction", "_YSqo3CGAqAKZmRq", "Receive order");
        assertTrue(project.save(new File(dir.toFile(), "C:\\jdk.vpp"), null));

        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), ModelLoader.class.getName())
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from blocking on a full pipe, and with
        // stderr merged in, the text serves as the failure message.
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), out);
        assertTrue(out.contains("deleted"), out);
    }
}
