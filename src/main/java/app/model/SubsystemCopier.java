package app.model;

/**
 * Merger of subsystems.
 */
public class SubsystemCopier extends DiagramCopier {
}
