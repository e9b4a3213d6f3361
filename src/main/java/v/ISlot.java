package v;

/** A model element of type Slot. */
public interface ISlot extends app.model.ModelNode2 {}
