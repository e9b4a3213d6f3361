package app.model;

/**
 * Plugin-side glossary element interface.
 */
public interface Glossary extends ModelObject {
}
