package app.model;

/**
 * Declares no members beyond those inherited from DiagramBase.
 */
public class BaseSimpleDiagram extends DiagramBase2 {
}
