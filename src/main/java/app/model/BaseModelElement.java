package app.model;

public class BaseModelElement extends ModelElementSupport {
}
