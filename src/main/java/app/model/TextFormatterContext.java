package app.model;

/**
 * Where a text formatter is used (the owner a formatter is built for).
 */
interface TextFormatterContext {
}
