package app.model;

/**
 * The contract of a container element whose named list items are kept by a delegate; nothing
 * calls a member through it yet, so it declares none.
 */
public interface ElementContainerContract {
}
