package app.model;

/**
 * A reference to a type, as ElementUtil tells reference kinds apart.
 */
public interface TypeReference
{
}
