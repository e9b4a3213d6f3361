package app.model;

import java.util.UUID;

/**
 * Makes the ids of new elements, diagram elements and projects.
 */
public final class IdGenerator {

	private IdGenerator() {
	}

	/** A new id, different from every id made before. */
	public static String newId() {
		return UUID.randomUUID().toString();
	}
}
