package app.model;

/**
 * The user's export options handed to the content renderer; none of them changes the plain
 * text it makes.
 */
public class ExportOptions {
}
