package v;

/** A model element of type ZachmanCell. */
public interface IZachmanCell extends app.model.ModelNode2 {}
