package v;

/** A model element of type CheckListItem. */
public interface ICheckListItem extends app.model.ModelNode2 {}
