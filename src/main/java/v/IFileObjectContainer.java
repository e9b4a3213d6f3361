package v;

/** A model element of type FileObjectContainer. */
public interface IFileObjectContainer extends app.model.ModelNode2 {}
