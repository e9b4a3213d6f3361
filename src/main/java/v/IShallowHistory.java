package v;

/** A model element of type ShallowHistory. */
public interface IShallowHistory extends app.model.ModelNode2 {}
