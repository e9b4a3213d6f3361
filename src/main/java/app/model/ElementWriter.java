package app.model;

import java.io.IOException;

/**
 * Writes a model item.
 */
public interface ElementWriter {
	/**
	 * Writes the item to the output sink.
	 * @param item item to serialize
	 * @param result output for the item
	 * @param context context for input and output
	 * @throws IOException
	 */
	void write(Object item, OutputSink result, WriteContext context) throws IOException;
}
