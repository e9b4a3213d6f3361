/*
 * Resolves a name to its property value through one lookup method.
 */
package app.model;

interface ElementLookup2
{
    PropertyValue lookup(String name);
}
