package app.model;

/**
 * Installed on UmlProject by the command-line conversion (ProjectConverter) before it opens a
 * project, marking the run as a conversion.
 */
public class ConversionHandler {
}
