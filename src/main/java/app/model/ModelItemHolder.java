package app.model;

/**
 * Plugin-side interface of a call ("Call" element), as its wrapper hands it out.
 */
public interface ModelItemHolder extends ModelObject {
}
