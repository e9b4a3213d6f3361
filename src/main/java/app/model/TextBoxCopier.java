package app.model;

/**
 * Merger of text boxes.
 */
public class TextBoxCopier extends DiagramCopier {
}
