package app.model;

/**
 * Plugin view of a BPWSRole model element.
 */
public interface BpwsRole extends ModelObject {
}
