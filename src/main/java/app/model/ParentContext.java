package app.model;

/**
 * Where a new child shape goes (DialogSupport.addChild).
 */
class ParentContext {
}
