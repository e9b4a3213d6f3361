package app.model;

/**
 * Root of the plain element classes; holds nothing of its own.
 */
public class ElementCore
{
}
