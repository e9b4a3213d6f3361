package app.model;

/**
 * A project template read by ProjectTemplateLoader. No caller calls a member through it.
 */
public interface ProjectTemplate {
}
