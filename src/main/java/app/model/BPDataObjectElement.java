package app.model;

/**
 * The data object shape of a business process diagram ("BPDataObject"), showing one of the
 * object's possible states by its state model id.
 */
public class BPDataObjectElement extends BusinessProcessDataObject
{
}
