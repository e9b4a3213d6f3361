package app.model;

/**
 * The plugin view of a WSDLPart model node, as a BPWS property alias's part.
 */
public interface Reviewer extends ModelObject {
}
