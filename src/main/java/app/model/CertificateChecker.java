package app.model;

import java.security.cert.Certificate;

/**
 * certificate check
 */
public interface CertificateChecker {
  /**
   * certificate check; throws if the check fails.
   */
  void check(byte[] codeSignature, byte[] codeSignature1, int offset, int length) throws CertificateFailure;
  
  /**
   * certificate check; throws if the check fails.
   */
  void check(Certificate[] que, int[] cacheInfo, int type) throws CertificateFailure;
}
