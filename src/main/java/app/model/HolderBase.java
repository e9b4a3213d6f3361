package app.model;

/**
 * Base of the holders that keep one value for their owner.
 */
abstract class HolderBase {
}
