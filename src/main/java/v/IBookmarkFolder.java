package v;

/** A model element of type BookmarkFolder. */
public interface IBookmarkFolder extends app.model.ModelNode2 {}
