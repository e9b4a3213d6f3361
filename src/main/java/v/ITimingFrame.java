package v;

/** A model element of type TimingFrame. */
public interface ITimingFrame extends app.model.ModelNode2 {}
