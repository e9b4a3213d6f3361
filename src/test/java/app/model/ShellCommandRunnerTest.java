/*
 * Builds ShellCommandRunner instances around a ProcessEnvironment, giving them command text or a
 * command file plus a user argument. The tests check output collected by the runner, the result of
 * a non-zero exit, the working directory, extra environment entries, and lines handed to a
 * LineHandler.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs real child processes through the system shell; the commands are sh commands.
 */
class ShellCommandRunnerTest
{
    private static ShellCommandRunner runner(ProcessEnvironment environment, String commandText)
    {
        // Sets the command text; null leaves it unset for the test that runs a command file.
        ShellCommandRunner runner = new ShellCommandRunner(environment, "test", 0);
        runner.setCommandText(commandText);
        return runner;
    }

    @Test
    void outputComesBackLineByLine()
    {
        // With no directory, environment, charset or handler, output is collected and each line
        // ends with a newline.
        ShellCommandRunner runner = runner(new ProcessEnvironment(null, null, null, null), "echo hi");
        assertTrue(runner.runAndWait());
        assertEquals("hi\n", runner.getOutput());
    }

    @Test
    void userArgumentComesBeforeTheCommandFile(@TempDir File dir) throws Exception
    {
        File script = new File(dir, "say.sh");
        // The script prints one line to stdout, one to stderr and exits with 3, so runAndWait
        // returns false and both lines land in the output.
        Files.write(script.toPath(), "echo from script\necho to stderr 1>&2\nexit 3\n".getBytes("UTF-8"));
        ShellCommandRunner runner = runner(new ProcessEnvironment(null, null, null, null), null);
        // The user argument sh goes before the file, so sh runs the script.
        runner.setUserArgument("sh");
        runner.setCommandFile(script);
        assertFalse(runner.runAndWait());
        String output = runner.getOutput();
        // The order of lines from the two streams is not fixed, so only their presence and a count
        // of two are checked.
        assertTrue(output.contains("from script\n") && output.contains("to stderr\n"), output);
        assertEquals(2, output.split("\n").length);
    }

    @Test
    void lineHandlerTakesTheLinesInTheWorkingDirectory(@TempDir File dir) throws Exception
    {
        final List<String> lines = new ArrayList<String>();
        LineHandler handler = new LineHandler() {
            public void handleLine(String line, String streamName) {
                // Guards the list in case the handler is called from a thread other than the
                // test's.
                synchronized (lines) {
                    lines.add(streamName + ":" + line);
                }
            }
        };
        // Sets the working directory, adds GREETING to the environment, reads as UTF-8 and passes
        // lines to the handler.
        ProcessEnvironment environment = new ProcessEnvironment(dir, new String[] {"GREETING=hello"}, "UTF-8", handler);
        ShellCommandRunner runner = runner(environment, "pwd -P; echo $GREETING");
        assertTrue(runner.runWithFlagAndWait(true));
        // With a handler set, the lines go to the handler tagged with their stream name and the
        // runner's output stays empty.
        assertEquals("", runner.getOutput());
        assertEquals(2, lines.size());
        // pwd -P prints the path with symbolic links resolved, as getCanonicalPath does.
        assertEquals("stdout:" + dir.getCanonicalPath(), lines.get(0));
        assertEquals("stdout:hello", lines.get(1));
    }
}
