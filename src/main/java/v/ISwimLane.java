package v;

/** A model element of type SwimLane. */
public interface ISwimLane extends app.model.ModelNode2 {}
