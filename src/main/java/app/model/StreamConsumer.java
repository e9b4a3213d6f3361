package app.model;

import java.io.IOException;

/**
 * Takes in the whole of a tagged stream.
 */
interface StreamConsumer {

	void dump(TaggedInputStream stream) throws IOException;
}
