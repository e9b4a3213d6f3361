package app.model;

import java.util.ArrayList;

/**
 * The providers the settings list, in settings order.
 */
public class ProviderList extends ArrayList<ProviderDescriptor> {
}
