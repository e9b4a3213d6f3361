package app.model;

/**
 * Base of the model element factories (ModelElementFactoryImpl).
 */
public abstract class AbstractModelElementFactory {
}
