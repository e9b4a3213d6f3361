package app.model;

/**
 * The loader that creates value holders (ModelLoader2); holders keep it as their owner and no
 * caller reads anything from it through this type, so it declares no members.
 */
public interface ElementVisitor2 {
}
