package app.model;

/**
 * Merger of submachine states.
 */
public class SubmachineCopier extends DiagramCopier {
}
