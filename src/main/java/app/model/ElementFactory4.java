package app.model;

/**
 * The factory an ObjectPool2 is made for.
 */
public class ElementFactory4 {
}
