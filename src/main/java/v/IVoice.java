package v;

/** A model element of type Voice. */
public interface IVoice extends app.model.ModelNode2 {}
