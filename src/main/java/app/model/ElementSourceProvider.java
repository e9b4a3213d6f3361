/*
 * Single-method interface returning an ElementSource, chosen according to the isETC flag.
 */
package app.model;

public interface ElementSourceProvider
{
    ElementSource getElementSource(boolean isETC);
}
