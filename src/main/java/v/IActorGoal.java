package v;

/** A model element of type ActorGoal. */
public interface IActorGoal extends app.model.ModelNode2 {}
