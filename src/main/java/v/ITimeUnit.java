package v;

/** A model element of type TimeUnit. */
public interface ITimeUnit extends app.model.ModelNode2 {}
