package app.model;

/**
 * Adds nothing to PlaceholderBase and inherits all of its behavior as a distinct type.
 */
public class PlaceholderNode2 extends PlaceholderBase {


}
