package app.model;

/**
 * A handler of one property's value on export and import, kept by PropertyRegistry under the
 * property's key. No member of it is called in the tree yet, so it declares none.
 */
public interface PropertyHandler {
}
