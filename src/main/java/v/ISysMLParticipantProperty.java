package v;

/** A model element of type SysMLParticipantProperty. */
public interface ISysMLParticipantProperty extends app.model.ModelNode2 {}
