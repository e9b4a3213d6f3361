package app.model;

/**
 * Plugin-side element interface (ModelElementWrapper18, ModelElementAdapter16 and InteractionProxy
 * implement it; "XSDSelector" children are handed out as it).
 */
public interface StereotypeHolder extends ModelObject {
}
