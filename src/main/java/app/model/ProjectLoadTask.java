package app.model;

/**
 * A loader of a project, which can tell in advance how many elements its load goes through (the
 * total for progress).
 */
public interface ProjectLoadTask {
	int countElements();
}
