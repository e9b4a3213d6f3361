package app.model;

import java.io.File;

/**
 * One run of a launcher. Its two stream readers hand it the lines the child prints and tell it
 * when their stream ends.
 */
class ProcessHost {
	final ProcessLauncher element;

	private final StringBuffer output = new StringBuffer();

	private int openStreams = 2;

	ProcessHost(ProcessLauncher element) {
		this.element = element;
	}

	/**
	 * Lines from both streams go into the one output, each ended by '\n', in the order they
	 * arrive.
	 */
	synchronized void handleLine(String line, File workingDirectory, String[] environmentVariables, String streamName) {
		output.append(line).append('\n');
	}

	synchronized void finish(String streamName) {
		openStreams--;
		notifyAll();
	}

	/**
	 * Returns once both streams have ended, so the output is complete.
	 */
	synchronized void waitForStreams() throws InterruptedException {
		while (openStreams > 0) {
			wait();
		}
	}

	synchronized String getOutput() {
		return output.toString();
	}
}
