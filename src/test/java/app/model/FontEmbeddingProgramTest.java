/*
 * Runs the font embedding program's main and inspects the PDF it writes to the working directory.
 * A security manager installed only for that call turns System.exit into a thrown error, so the
 * exit status can be checked, and the previous manager is restored before any assertion runs. When
 * pdftotext is present, the test also extracts the page text and looks for the expected string.
 * The file is deleted whether the test passes or fails.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/** The font embedding program writes fonttest.pdf with an embedded TrueType font. */
class FontEmbeddingProgramTest
{
	/**
	 * Thrown instead of ending the test JVM when the program calls System.exit; an Error, so the
	 * program's catch of Exception lets it through.
	 */
	private static class ExitCalled extends Error
	{
		final int status;

		ExitCalled(int status)
		{
			this.status = status;
		}
	}

	@Test
	@SuppressWarnings("removal")
	void writesPdfWithEmbeddedFont() throws Exception
	{
		File file = new File("fonttest.pdf");
		SecurityManager previous = System.getSecurityManager();
		// Every other permission check passes, so only the exit is intercepted.
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkPermission(Permission permission)
			{}

			@Override
			public void checkExit(int status)
			{
				throw new ExitCalled(status);
			}
		});
		try
		{
			// Stays -1 if main returns without calling exit, which then fails the status check.
			int status = -1;
			try
			{
				FontEmbeddingTest.main(new String[0]);
			}
			catch (ExitCalled e)
			{
				status = e.status;
			}
			finally
			{
				System.setSecurityManager(previous);
			}
			assertEquals(0, status);
			assertTrue(file.isFile());
			// ISO-8859-1 maps each byte to one char, so the binary parts of the PDF survive the
			// conversion and its ASCII markers can still be searched.
			String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
			assertTrue(pdf.startsWith("%PDF"));
			assertTrue(pdf.contains("/FontFile2"));

			File tool = new File("/usr/bin/pdftotext");
			// Without the tool the rest is reported as skipped, not failed, after the structural
			// checks have already passed.
			Assumptions.assumeTrue(tool.canExecute(), "pdftotext not installed");
			Process process = new ProcessBuilder(tool.getPath(), file.getPath(), "-").redirectErrorStream(true).start();
			String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			assertEquals(0, process.waitFor(), text);
			assertTrue(text.contains("ABC abc!"), text);
		}
		finally
		{
			file.delete();
		}
	}
}
