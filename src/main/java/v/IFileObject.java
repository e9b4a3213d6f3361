package v;

/** A model element of type FileObject. */
public interface IFileObject extends app.model.ModelNode2 {}
