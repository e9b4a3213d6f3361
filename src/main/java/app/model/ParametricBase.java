package app.model;

/**
 * Provides a default importer for general elements.
 */
public class ParametricBase extends AbstractElementImporter
{
} // ParametricBase
