package app.model;

/**
 * Told when a project merge starts, with the diagrams it will refresh, and when it ends.
 */
public interface MergeProgress {

	void start(DiagramElement4[] diagrams);

	void finish();
}
