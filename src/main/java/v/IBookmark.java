package v;

/** A model element of type Bookmark. */
public interface IBookmark extends app.model.ModelNode2 {}
