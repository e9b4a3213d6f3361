package v;

/** A model element of type Choice. */
public interface IChoice extends app.model.ModelNode2 {}
