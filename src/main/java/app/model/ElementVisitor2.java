package app.model;

/**
 * The loader that creates value holders (ModelLoader2); holders keep it as their owner, and the
 * model file loader hands each queued holder back to it once every element is read.
 */
public interface ElementVisitor2 {
	void visit(VersionedEntry entry, OwnedHolder holder);
}
