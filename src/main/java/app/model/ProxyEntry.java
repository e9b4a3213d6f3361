/*
 * Declares a proxy type that adds nothing to what ProxyBase provides.
 */
package app.model;

public class ProxyEntry extends ProxyBase {

}
