package app.model;

/**
 * Base of the marker interfaces that declare no members and only give a type a name.
 */
public interface MarkerBase {
}
