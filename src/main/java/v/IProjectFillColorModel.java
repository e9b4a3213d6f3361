package v;

/** A model element of type ProjectFillColorModel. */
public interface IProjectFillColorModel extends app.model.ModelNode2 {}
