package app.model;

/**
 * Plugin-side interface of an XML schema include ("XSDInclude").
 */
public interface XsdIncludeImpl extends ModelObject {
}
