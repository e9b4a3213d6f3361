package v;

/** A model element of type TimeMessage. */
public interface ITimeMessage extends app.model.ModelNode2 {}
