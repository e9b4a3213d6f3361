package app.model;

/**
 * Owns the property bindings of the element links it manages.
 */
class PropertyManager
{
}
