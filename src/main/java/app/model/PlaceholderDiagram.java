/*
 * Declares a subclass of SEChordBase that adds no members of its own.
 */
package app.model;

public class PlaceholderDiagram extends SEChordBase {}
