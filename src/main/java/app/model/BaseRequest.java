package app.model;

/**
 * Base of the requests made within a RequestContext.
 */
class BaseRequest {
	protected final RequestContext context;

	BaseRequest(RequestContext context) {
		this.context = context;
	}
}
