package app.model;

/**
 * A styled text component.
 */
public class StyledTextComponent extends BaseTextPane {
}
