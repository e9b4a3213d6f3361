package app.model;

/**
 * The settings of the "General" group. The proxy is off, with no host and port 0, until the
 * settings set it.
 */
public class GeneralSettings {
	private boolean useProxy;
	private String proxyHost;
	private int proxyPort;

	public boolean isUseProxy() {
		return useProxy;
	}

	public void setUseProxy(boolean useProxy) {
		this.useProxy = useProxy;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}
}
