package v;

/** A model element of type ValuePin. */
public interface IValuePin extends app.model.ModelNode2 {}
