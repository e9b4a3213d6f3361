package v;

/** A model element of type ImageShape. */
public interface IImageShape extends app.model.ModelNode2 {}
