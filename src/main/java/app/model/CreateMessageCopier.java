package app.model;

/**
 * Merger of create messages of the older sequence diagrams.
 */
public class CreateMessageCopier extends ElementCopier {
}
