package v;

/** A model element of type ZachmanContainer. */
public interface IZachmanContainer extends app.model.ModelNode2 {}
