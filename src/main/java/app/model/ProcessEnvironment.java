package app.model;

import java.io.File;

/**
 * Where and how launched commands run: the working directory (null for this program's), the
 * environment as NAME=value entries (null to inherit this program's), the charset of their output
 * (null for the platform default) and a handler that takes their output lines (null to have the
 * launcher collect them).
 */
public class ProcessEnvironment {
	final File workingDirectory;
	final String[] environmentVariables;
	final String encoding;
	final LineHandler lineHandler;

	public ProcessEnvironment(File workingDirectory, String[] environmentVariables, String encoding,
			LineHandler lineHandler) {
		this.workingDirectory = workingDirectory;
		this.environmentVariables = environmentVariables;
		this.encoding = encoding;
		this.lineHandler = lineHandler;
	}

	public ProcessLauncher createLauncher() {
		return new ProcessLauncher(this, null, 0);
	}
}
