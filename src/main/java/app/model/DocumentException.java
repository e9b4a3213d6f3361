package app.model;

/**
 * A PDF document could not be written as asked (its encryption or its certificates refused).
 */
public class DocumentException extends Exception {
	private static final long serialVersionUID = 1L;
}
