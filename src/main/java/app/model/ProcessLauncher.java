package app.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs a command line as a child process through the system shell (sh -c, or cmd /c on Windows),
 * so the shell's quoting applies to it, and collects what the child prints on its output and error
 * streams. The working directory, environment, output charset and line handler come from the
 * ProcessEnvironment it was made with.
 */
public class ProcessLauncher {
	private final ProcessEnvironment environment;

	private String[] command;

	private Process process;

	private ProcessHost host;

	/**
	 * name and options describe the element that owns the launcher; the launcher reads neither.
	 */
	protected ProcessLauncher(ProcessEnvironment environment, String name, int options) {
		this.environment = environment;
	}

	/**
	 * The parts are joined with single spaces into the command line the shell runs.
	 */
	public void setCommand(String[] command) {
		this.command = command;
	}

	/**
	 * Starts the last set command without waiting for it. A failure to start is logged and gives
	 * null.
	 */
	public Process start() {
		try {
			return launch();
		} catch (IOException e) {
			Logger.error(e);
			return null;
		}
	}

	public boolean run() throws Exception {
		return runWithFlagAndWait(false);
	}

	public boolean runAndWait() {
		return runWithFlag(true);
	}

	/**
	 * Like runWithFlagAndWait, but a failure is logged and gives false.
	 */
	public boolean runWithFlag(boolean waitForStop) {
		try {
			return runWithFlagAndWait(waitForStop);
		} catch (Exception e) {
			Logger.error(e);
			return false;
		}
	}

	/**
	 * Starts the command. With waitForStop it waits until the child has ended and all its output
	 * is read, and tells whether it exited with 0; without, it tells that the child started.
	 */
	public boolean runWithFlagAndWait(boolean waitForStop) throws Exception {
		Process started = launch();
		if (!waitForStop) {
			return true;
		}
		int exitCode = started.waitFor();
		host.waitForStreams();
		return exitCode == 0;
	}

	private synchronized Process launch() throws IOException {
		String line = String.join(" ", command);
		String[] shell = System.getProperty("os.name").startsWith("Windows") ? new String[] {"cmd", "/c", line}
				: new String[] {"/bin/sh", "-c", line};
		process = Runtime.getRuntime().exec(shell, getEnvironmentVariables(), getWorkingDirectory());
		host = new ProcessHost(this);
		// The child gets no input: its input ends at once.
		process.getOutputStream().close();
		read(process.getInputStream(), "stdout");
		read(process.getErrorStream(), "stderr");
		return process;
	}

	private void read(InputStream stream, final String streamName) {
		Thread reader = new Thread(new ProcessStreamReader(host, stream, streamName) {
			protected void processLine(LineHandler lineHandler, String line) {
				lineHandler.handleLine(line, streamName);
			}
		}, "process " + streamName);
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * Ends the child, if one was started.
	 */
	public void destroy() {
		if (process != null) {
			process.destroy();
		}
	}

	/**
	 * What the child of the last run printed so far, or null before the first run. Lines that a
	 * line handler took are not in it.
	 */
	public String getOutput() {
		return host == null ? null : host.getOutput();
	}

	protected boolean isStarted() {
		return process != null;
	}

	public String getEncoding() {
		return environment.encoding;
	}

	public LineHandler getLineHandler() {
		return environment.lineHandler;
	}

	public File getWorkingDirectory() {
		return environment.workingDirectory;
	}

	public String[] getEnvironmentVariables() {
		return environment.environmentVariables;
	}
}
