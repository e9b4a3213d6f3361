package app.model;

/**
 * The owner of a list of elements that shows each element once (UniqueItemFilter's owner).
 */
interface ElementPresenter {
}
